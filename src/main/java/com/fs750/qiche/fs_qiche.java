/*
 * Sets up the app's activity as a BrireNex activity whose rendering view is a configured OpenGL
 * surface.
 */
package com.fs750.qiche;

import android.os.Bundle;

import org.BrireNex.lib.BrireNexActivity;
import org.BrireNex.lib.BrireNexGLSurfaceView;

public class fs_qiche extends BrireNexActivity{
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public BrireNexGLSurfaceView onCreateView() {
        BrireNexGLSurfaceView glSurfaceView = new BrireNexGLSurfaceView(this);
        // Requests an RGB 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
}
