/*
 * GL renderer that, on the rendering thread, forwards each surface size change and each frame to
 * two static native methods.
 */
package org.BrireNex.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Hands the surface size and each frame to the native game (BrireNex_cpp). */
public class BrireNexRenderer implements GLSurfaceView.Renderer {

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeResize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeRender();
    }

    /**
     * Static natives: the library must be loaded before the first surface change, or this call
     * throws UnsatisfiedLinkError.
     */
    private static native void nativeResize(int width, int height);

    private static native void nativeRender();
}
