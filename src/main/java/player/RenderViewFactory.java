/*
 * Builds the video render view inside the given container according to the global render type and
 * stores it in the inherited mShowView. Type 1 gives a SurfaceView, and type 2 a GL view that also
 * takes the shader, gesture matrix, renderer and render mode. Any other value gives a
 * CustomGSYTextureView.
 */
package player;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.dravator.gsyplayer.CustomGSYTextureView;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

public class RenderViewFactory extends GSYRenderView {
    @Override
    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener videoAllCallBack, MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface shaderInterface, float[] gestureMatrix, GSYVideoGLViewBaseRender renderer, int renderMode) {
        // Any value other than 1 or 2 goes to the texture branch, which ignores the shader,
        // gesture matrix and GL renderer.
        if (GSYVideoType.getRenderType() == 1) {
            //SurfaceView
            mShowView = GSYSurfaceView.addSurfaceView(context, textureViewContainer,
                    rotate, videoAllCallBack, listener);
        } else if (GSYVideoType.getRenderType() == 2) {
            // GLSurfaceView
            mShowView = GSYVideoGLView.addGLView(context, textureViewContainer, rotate,
                    videoAllCallBack, listener, shaderInterface, gestureMatrix, renderer, renderMode);
        } else {
            // TextureView
            mShowView = CustomGSYTextureView.create(context, textureViewContainer,
                    rotate, videoAllCallBack, listener, renderMode);
        }
    }

}
