// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// stand-in for the OpenGL render view: it draws through a TextureView, and the effect filter, matrix and
// renderer it is given are only kept.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYVideoGLView extends GSYTextureView {
    public static final int MODE_LAYOUT_SIZE = 0;
    public static final int MODE_RENDER_SIZE = 1;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    public static GSYVideoGLView addGLView(Context context, ViewGroup textureViewContainer, int rotate,
                                           IGSYSurfaceListener surfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                           ShaderInterface effect, float[] transform,
                                           GSYVideoGLViewBaseRender customRender, int renderMode) {
        GSYVideoGLView view = attach(new GSYVideoGLView(context), textureViewContainer, rotate, surfaceListener, videoParamsListener);
        view.setGLEffectFilter(effect);
        view.setGLMVPMatrix(transform);
        view.setGLRenderer(customRender);
        view.setRenderMode(renderMode);
        return view;
    }

    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }
}
