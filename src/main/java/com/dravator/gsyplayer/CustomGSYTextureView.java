/*
 * Provides a TextureView that the GSY video player renders into, passing SurfaceTexture lifecycle
 * callbacks to an IGSYSurfaceListener and leaving sizing to a MeasureHelper. create builds one,
 * wires the listeners, rotation and mode, and adds it to the holder. setIGSYSurfaceListener must
 * run before any surface callbacks can arrive, because it registers the view as its own
 * SurfaceTextureListener. The Surface made when the texture becomes available is stored and passed
 * to every later callback. Frame capture copies the current texture into a bitmap sized by
 * MeasureHelper, and the GL and render-pause methods only log.
 */
package com.dravator.gsyplayer;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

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

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * A TextureView render target that hands its Surface to a IGSYSurfaceListener and measures either
 * itself or through MeasureHelper.
 */
public class CustomGSYTextureView extends TextureView implements
        TextureView.SurfaceTextureListener, IGSYRenderView, MeasureHelper.MeasureFormVideoParamsListener {

    /**
     * Set when the texture becomes available and null before that; the size, update and destroy
     * callbacks pass this stored value.
     */
    public Surface surface;

    public IGSYSurfaceListener surfaceListener;

    /**
     * Source of the video size and sample aspect ratio; the matching get* methods return 0 while
     * it is null.
     */
    public MeasureHelper.MeasureFormVideoParamsListener videoParamsListener;

    public MeasureHelper measureHelper;

    // 1: measure by the view itself, otherwise by MeasureHelper
    public int renderMode = 1;

    public CustomGSYTextureView(Context context) {
        super(context);
        initMeasureHelper();
    }

    public CustomGSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMeasureHelper();
    }

    public static CustomGSYTextureView create(Context context, ViewGroup holder, int rotate, IGSYSurfaceListener listener,
                                              MeasureHelper.MeasureFormVideoParamsListener videoParamsListener, int mode) {
        // Clears any earlier render view so the holder ends up with only this one.
        if(holder.getChildCount() > 0) {
            holder.removeAllViews();
        }
        CustomGSYTextureView gsyTextureView = new CustomGSYTextureView(context);
        gsyTextureView.setIGSYSurfaceListener(listener);
        gsyTextureView.setVideoParamsListener(videoParamsListener);
        gsyTextureView.setRotation(rotate);
        gsyTextureView.setRenderMode(mode);
        GSYRenderView.addToParent(holder, gsyTextureView);
        return gsyTextureView;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void setVideoParamsListener(
            MeasureHelper.MeasureFormVideoParamsListener listener) {
        this.videoParamsListener = listener;
    }

    @Override
    public void setIGSYSurfaceListener(IGSYSurfaceListener listener) {
        // Registering this view as its own SurfaceTextureListener is what routes the four
        // onSurfaceTexture* callbacks to the listener; without this call none of them reach it.
        this.setSurfaceTextureListener(this);
        this.surfaceListener = listener;
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
        Debuger.printfLog(getClass().getSimpleName() + " not support setGLRenderer now");
    }

    @Override
    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        Debuger.printfLog(getClass().getSimpleName() + " not support setGLEffectFilter now");
    }

    @Override
    public void setGLMVPMatrix(float[] MVPMatrix) {
        Debuger.printfLog(getClass().getSimpleName() + " not support setGLMVPMatrix now");
    }

    @Override
    public void setRenderTransform(Matrix transform) {
        setTransform(transform);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each available texture is wrapped in a new Surface, which replaces the stored one.
        Surface s = new Surface(surface);
        this.surface = s;
        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(s);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceSizeChanged(this.surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceDestroyed(this.surface);
        }
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (surfaceListener != null) {
            surfaceListener.onSurfaceUpdated(this.surface);
        }
    }

    @Override
    public int getSizeW() {
        // Reads MeasureHelper's last result, which onMeasure refreshes on every pass.
        return measureHelper.getMeasuredWidth();
    }

    @Override
    public int getSizeH() {
        return measureHelper.getMeasuredHeight();
    }

    @Override
    public void taskShotPic(GSYVideoShotListener renderFrameCallback, boolean high) {
        // high chooses ARGB_8888 at 4 bytes per pixel over RGB_565 at 2; the callback runs
        // synchronously on the calling thread.
        if (high) {
            renderFrameCallback.getBitmap(initCoverHigh());
        } else {
            renderFrameCallback.getBitmap(initCover());
        }
    }

    @Override
    public Bitmap initCoverHigh() {
        // TextureView.getBitmap fills the supplied bitmap with the current frame, scaled to the
        // bitmap's size.
        return getBitmap(Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.ARGB_8888));
    }

    @Override
    public Bitmap initCover() {
        return getBitmap(Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.RGB_565));
    }

    @Override
    public void saveFrame(final File saveFile, boolean high, final GSYVideoShotSaveListener saveFrameListener) {
        GSYVideoShotListener renderFrameCallback = new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                // Failure is reported only for a null bitmap; otherwise the bitmap is saved and
                // success is reported once FileUtils.saveBitmap returns.
                if (bitmap == null) {
                    saveFrameListener.result(false, saveFile);
                } else {
                    FileUtils.saveBitmap(bitmap, saveFile);
                    saveFrameListener.result(true, saveFile);
                }
            }
        };
        if (high) {
            renderFrameCallback.getBitmap(initCoverHigh());
        } else {
            renderFrameCallback.getBitmap(initCover());
        }
    }

    @Override
    public void onRenderPause() {
        Debuger.printfLog(getClass().getSimpleName() + " not support onRenderPause now");
    }

    @Override
    public void onRenderResume() {
        Debuger.printfLog(getClass().getSimpleName() + " not support onRenderResume now");
    }

    @Override
    public void releaseRenderAll() {
        Debuger.printfLog(getClass().getSimpleName() + " not support releaseRenderAll now");
    }

    @Override
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    @Override
    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return surfaceListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // prepareMeasure runs first on every pass, so getSizeW and getSizeH stay current even in
        // mode 1, where its result is not applied; the rotation in degrees is cut to an int.
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());

        if (renderMode == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
        }
    }

    @Override
    public int getCurrentVideoWidth() {
        return videoParamsListener != null ? videoParamsListener.getCurrentVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        if (videoParamsListener == null) {
            return 0;
        }
        // Rescales the height by the sample aspect ratio only when both parts are positive.
        // Example: height 720 with SAR 4:3 gives 720 * 3 / 4 = 540, and integer division drops any
        // remainder.
        if (getVideoSarNum() > 0 && getVideoSarDen() > 0) {
            return videoParamsListener.getCurrentVideoHeight() * getVideoSarDen() / getVideoSarNum();
        }
        return videoParamsListener.getCurrentVideoHeight();
    }

    @Override
    public int getVideoSarNum() {
        return videoParamsListener != null ? videoParamsListener.getVideoSarNum() : 0;
    }

    @Override
    public int getVideoSarDen() {
        return videoParamsListener != null ? videoParamsListener.getVideoSarDen() : 0;
    }

    public final void initMeasureHelper() {
        // This view is both the measured view and the params source, so MeasureHelper reads sizes
        // through the get* methods here, which forward to videoParamsListener. Both constructors
        // call this, so measureHelper is set before any measure pass.
        this.measureHelper = new MeasureHelper(this, this);
    }
}
