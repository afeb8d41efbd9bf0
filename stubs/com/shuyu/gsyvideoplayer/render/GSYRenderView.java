// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// holds the render view of a player (TextureView, SurfaceView or GL view, by GSYVideoType.getRenderType())
// and passes calls on to it.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

public class GSYRenderView {
    protected IGSYRenderView mShowView;

    public static void addToParent(ViewGroup textureViewContainer, View render) {
        int params = getTextureParams();
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(params, params);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureViewContainer.addView(render, lp);
        } else if (textureViewContainer instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(params, params);
            lp.gravity = Gravity.CENTER;
            textureViewContainer.addView(render, lp);
        }
    }

    public static int getTextureParams() {
        return GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener surfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                        GSYVideoGLView.ShaderInterface effect, float[] transform, GSYVideoGLViewBaseRender customRender, int mode) {
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            mShowView = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, surfaceListener, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            // For GLSURFACE this stub hands back a TextureView-based view whose effect filter,
            // matrix, renderer and mode setters have empty bodies, so those four arguments are
            // dropped. The library's GL view is instead a GLSurfaceView that draws with the given
            // effect filter, matrix and renderer.
            mShowView = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, surfaceListener, videoParamsListener,
                    effect, transform, customRender, mode);
        } else {
            mShowView = GSYTextureView.addTextureView(context, textureViewContainer, rotate, surfaceListener, videoParamsListener);
        }
    }

    public IGSYRenderView getShowView() {
        return mShowView;
    }

    public View getRenderView() {
        return mShowView != null ? mShowView.getRenderView() : null;
    }

    public void requestLayout() {
        if (mShowView != null) {
            mShowView.getRenderView().requestLayout();
        }
    }

    public void invalidate() {
        if (mShowView != null) {
            mShowView.getRenderView().invalidate();
        }
    }

    public float getRotation() {
        return mShowView != null ? mShowView.getRenderView().getRotation() : 0;
    }

    public void setRotation(float rotation) {
        if (mShowView != null) {
            mShowView.getRenderView().setRotation(rotation);
        }
    }

    public int getWidth() {
        return mShowView != null ? mShowView.getRenderView().getWidth() : 0;
    }

    public int getHeight() {
        return mShowView != null ? mShowView.getRenderView().getHeight() : 0;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return mShowView != null ? mShowView.getRenderView().getLayoutParams() : null;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (mShowView != null) {
            mShowView.getRenderView().setLayoutParams(layoutParams);
        }
    }

    public Bitmap initCover() {
        return mShowView != null ? mShowView.initCover() : null;
    }

    public Bitmap initCoverHigh() {
        return mShowView != null ? mShowView.initCoverHigh() : null;
    }

    public void taskShotPic(GSYVideoShotListener gsyVideoShotListener, boolean shotHigh) {
        if (mShowView != null) {
            mShowView.taskShotPic(gsyVideoShotListener, shotHigh);
        }
    }

    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener) {
        if (mShowView != null) {
            mShowView.saveFrame(file, high, gsyVideoShotSaveListener);
        }
    }

    public void setTransform(Matrix transform) {
        if (mShowView != null) {
            mShowView.setRenderTransform(transform);
        }
    }

    public void onResume() {
        if (mShowView != null) {
            mShowView.onRenderResume();
        }
    }

    public void onPause() {
        if (mShowView != null) {
            mShowView.onRenderPause();
        }
    }

    public void releaseAll() {
        if (mShowView != null) {
            mShowView.releaseRenderAll();
        }
    }
}
