/*
 * Creates one render view for a video player, a surface view, a GL view or a texture view
 * depending on the global render type, and forwards sizing, rotation, frame capture and GL effect
 * calls to it. initRenderView must run first. Until then renderView is null, so the null-checked
 * methods do nothing and their getters return 0 or null. The static helpers add a view centered in
 * a RelativeLayout or FrameLayout parent, filling it for the default show type and wrapping
 * content otherwise.
 */
package app.video.render;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

/**
 * 渲染视图的持有者，按渲染类型创建 GSYSurfaceView/GSYTextureView/GSYVideoGLView，并代理对其的操作
 */
public class VideoRenderHolder {

    public IGSYRenderView renderView;

    /**
     * Any other parent type gets no view added.
     */
    public static void addCenteredView(ViewGroup parent, View view) {
        // The same size is used for width and height.
        int size = getLayoutSize();
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view, layoutParams);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER;
            parent.addView(view, layoutParams);
        }
    }

    public static int getLayoutSize() {
        // 非默认显示比例时自适应大小
        return GSYVideoType.getShowType() != 0 ?
                ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 初始化render视图
     */
    public void initRenderView(Context context, ViewGroup renderContainer, int surfaceType, IGSYSurfaceListener player,
                               MeasureHelper.MeasureFormVideoParamsListener videoParamsListener, GSYVideoGLView.ShaderInterface effectFilter,
                               float[] mMatrixGL, GSYVideoGLViewBaseRender renderer, int mode) {

        // 1: SurfaceView, 2: GLSurfaceView, 其它: TextureView
        if (GSYVideoType.getRenderType() == 1) {
            renderView = GSYSurfaceView.addSurfaceView(context,
                    renderContainer, surfaceType,
                    player, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            // Only the GL branch uses the effect filter, the matrix, the renderer and the mode.
            renderView = GSYVideoGLView.addGLView(context,
                    renderContainer, surfaceType,
                    player, videoParamsListener,
                    effectFilter, mMatrixGL, renderer, mode);
        } else {
            renderView = GSYTextureView.addTextureView(context,
                    renderContainer, surfaceType,
                    player, videoParamsListener);
        }

    }

    public int getRenderHeight() {
        // Returns 0 before initRenderView has created a view.
        return (renderView != null) ? renderView.getRenderView().getHeight() : 0;
    }

    public ViewGroup.LayoutParams getRenderLayoutParams() {
        return renderView.getRenderView().getLayoutParams();
    }

    public float getRenderRotation() {
        return renderView.getRenderView().getRotation();
    }

    public View getRenderView() {
        return (renderView != null) ? renderView.getRenderView() : null;
    }

    public int getRenderWidth() {
        return (renderView != null) ? renderView.getRenderView().getWidth() : 0;
    }

    public Bitmap getScreenshot() {
        // Delegates to initCover; getFrameBitmap uses initCoverHigh instead.
        return (renderView != null) ? renderView.initCover() : null;
    }

    public Bitmap getFrameBitmap() {
        return (renderView != null) ? renderView.initCoverHigh() : null;
    }

    public void invalidateRender() {
        if (renderView != null) {
            // getRenderView is non-null here because renderView was just checked.
            getRenderView().invalidate();
        }
    }

    public void resumeRender() {
        if (renderView != null) {
            renderView.onRenderResume();
        }
    }
    public void pauseRender() {
        if (renderView != null) {
            renderView.onRenderPause();
        }
    }

    public void releaseRender() {
        if (renderView != null) {
            renderView.releaseRenderAll();
        }
    }

    public void requestRenderLayout() {
        if (renderView != null) {
            renderView.getRenderView().requestLayout();
        }
    }

    public void saveFrame(File file, GSYVideoShotSaveListener listener) {
        // Uses the mode with highQuality set to false.
        saveFrameWithMode(file, false, listener);
    }

    public void saveFrameWithMode(File file, boolean highQuality, GSYVideoShotSaveListener listener) {
        if (renderView != null) {
            renderView.saveFrame(file, highQuality, listener);
        }
    }

    public void setGLEffect(GSYVideoGLView.ShaderInterface effect) {
        if (renderView != null) {
            renderView.setGLEffectFilter(effect);
        }
    }

    public void setRenderMode(int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    public void setRenderLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (renderView != null) {
            renderView.getRenderView().setLayoutParams(layoutParams);
        }
    }

    public void setGLMVPMatrix(float[] matrix) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(matrix);
        }
    }

    public void setRenderRotation(float rotation) {
        if (renderView != null) {
            renderView.getRenderView().setRotation(rotation);
        }
    }

    public void setRenderTransform(Matrix matrix) {
        if (renderView != null) {
            renderView.setRenderTransform(matrix);
        }
    }

    public void setMeasureHelper(GSYVideoShotListener helper) {
        // Passes the listener to taskShotPic with mapping false; setMeasureHelperWithMode lets the
        // caller choose.
        setMeasureHelperWithMode(helper, false);
    }
    public void setMeasureHelperWithMode(GSYVideoShotListener helper, boolean mapping) {
        if (renderView != null) {
            renderView.taskShotPic(helper, mapping);
        }
    }
}
