package player;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.dravator.gsyplayer.CustomGSYTextureView;

import surface.VideoPlayerHost;
import app.video.render.VideoRenderHolder;
import glrender.GLRenderer;

public class RenderViewFactory extends VideoRenderHolder {
    @Override
    public void initRenderView(Context context, ViewGroup textureViewContainer, int rotate, VideoPlayerHost videoAllCallBack, MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface shaderInterface, float[] gestureMatrix, GLRenderer renderer, int renderMode) {
        // Render type 1 uses SurfaceView, type 2 uses GLSurfaceView, and any other value uses the
        // custom TextureView. Only the GL path receives the shader, gesture matrix and renderer;
        // the TextureView path receives the render mode but not the others.
        if (GSYVideoType.getRenderType() == 1) {
            //SurfaceView
            renderView = GSYSurfaceView.addSurfaceView(context, textureViewContainer,
                    rotate, videoAllCallBack, listener);
        } else if (GSYVideoType.getRenderType() == 2) {
            // GLSurfaceView
            renderView = GSYVideoGLView.addGLView(context, textureViewContainer, rotate,
                    videoAllCallBack, listener, shaderInterface, gestureMatrix, renderer, renderMode);
        } else {
            // TextureView
            renderView = CustomGSYTextureView.addTextureView(context, textureViewContainer,
                    rotate, videoAllCallBack, listener, renderMode);
        }
    }

}
