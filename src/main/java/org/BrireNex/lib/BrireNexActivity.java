/*
 * Base activity for the game screen: a subclass supplies the configured GL view, and this class
 * gives that view the renderer that drives the native game and makes it the content view. The
 * view's rendering thread is paused and resumed along with the activity.
 */
package org.BrireNex.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class BrireNexActivity extends Activity {

    private BrireNexGLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass chooses the EGL config in onCreateView(); GLSurfaceView wants that before the renderer.
        mGLSurfaceView = onCreateView();
        mGLSurfaceView.setRenderer(new BrireNexRenderer());
        setContentView(mGLSurfaceView);
    }

    public abstract BrireNexGLSurfaceView onCreateView();

    @Override
    protected void onResume() {
        super.onResume();
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLSurfaceView.onPause();
    }
}
