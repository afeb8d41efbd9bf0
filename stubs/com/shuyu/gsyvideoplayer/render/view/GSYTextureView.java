// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// the video drawn into a TextureView, sized to the video's aspect.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

public class GSYTextureView extends TextureView implements TextureView.SurfaceTextureListener, IGSYRenderView,
        MeasureHelper.MeasureFormVideoParamsListener {
    private IGSYSurfaceListener mSurfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener mVideoParamsListener;
    private final MeasureHelper mMeasureHelper;
    private Surface mSurface;

    public GSYTextureView(Context context) {
        this(context, null);
    }

    public GSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMeasureHelper = new MeasureHelper(this, this);
    }

    public static GSYTextureView addTextureView(Context context, ViewGroup textureViewContainer, int rotate,
                                                IGSYSurfaceListener surfaceListener,
                                                MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        return attach(new GSYTextureView(context), textureViewContainer, rotate, surfaceListener, videoParamsListener);
    }

    static <T extends GSYTextureView> T attach(T view, ViewGroup container, int rotate, IGSYSurfaceListener surfaceListener,
                                              MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        view.setIGSYSurfaceListener(surfaceListener);
        view.setVideoParamsListener(videoParamsListener);
        view.setRotation(rotate);
        GSYRenderView.addToParent(container, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(mMeasureHelper.getMeasuredWidth(), mMeasureHelper.getMeasuredHeight());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceAvailable(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceSizeChanged(mSurface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceDestroyed(mSurface);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceUpdated(mSurface);
        }
    }

    @Override
    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return mSurfaceListener;
    }

    @Override
    public void setIGSYSurfaceListener(IGSYSurfaceListener surfaceListener) {
        setSurfaceTextureListener(this);
        mSurfaceListener = surfaceListener;
    }

    @Override
    public int getSizeH() {
        return getHeight();
    }

    @Override
    public int getSizeW() {
        return getWidth();
    }

    @Override
    public Bitmap initCover() {
        return getBitmap(Bitmap.createBitmap(Math.max(1, getSizeW()), Math.max(1, getSizeH()), Bitmap.Config.RGB_565));
    }

    @Override
    public Bitmap initCoverHigh() {
        return getBitmap(Bitmap.createBitmap(Math.max(1, getSizeW()), Math.max(1, getSizeH()), Bitmap.Config.ARGB_8888));
    }

    @Override
    public void taskShotPic(GSYVideoShotListener gsyVideoShotListener, boolean shotHigh) {
        gsyVideoShotListener.getBitmap(shotHigh ? initCoverHigh() : initCover());
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener) {
        FileUtils.saveBitmap(high ? initCoverHigh() : initCover(), file);
        gsyVideoShotSaveListener.result(file.exists(), file);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void onRenderResume() {
    }

    @Override
    public void onRenderPause() {
    }

    @Override
    public void releaseRenderAll() {
    }

    @Override
    public void setRenderMode(int mode) {
    }

    @Override
    public void setRenderTransform(Matrix transform) {
        setTransform(transform);
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
    }

    @Override
    public void setGLMVPMatrix(float[] matrixGL) {
    }

    @Override
    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
    }

    @Override
    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
        mVideoParamsListener = listener;
    }

    @Override
    public int getCurrentVideoWidth() {
        return mVideoParamsListener != null ? mVideoParamsListener.getCurrentVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return mVideoParamsListener != null ? mVideoParamsListener.getCurrentVideoHeight() : 0;
    }

    @Override
    public int getVideoSarNum() {
        return mVideoParamsListener != null ? mVideoParamsListener.getVideoSarNum() : 0;
    }

    @Override
    public int getVideoSarDen() {
        return mVideoParamsListener != null ? mVideoParamsListener.getVideoSarDen() : 0;
    }
}
