// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// stand-in for the OpenGL renderer of the GL render view; the GL view here draws through a TextureView,
// so a renderer is only carried along.
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
