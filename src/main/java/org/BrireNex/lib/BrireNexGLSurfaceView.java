/*
 * A GLSurfaceView with no added behaviour; the game activity shows this type.
 */
package org.BrireNex.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class BrireNexGLSurfaceView extends GLSurfaceView {

    public BrireNexGLSurfaceView(Context context) {
        super(context);
    }
}
