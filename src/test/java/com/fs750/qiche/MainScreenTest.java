/*
 * Launches fs_qiche and takes the GL view it set as content. It then reads that view's private EGL
 * config chooser and renderer by reflection, checks the requested buffer sizes, and checks that a
 * surface change reaches the native side.
 */
package com.fs750.qiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import java.util.List;

import org.BrireNex.lib.BrireNexGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Job 5: the launcher activity shows the game's GL view, whose renderer drives the native game. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsTheGlViewWhoseRendererHandsTheSurfaceSizeToTheGame() {
        fs_qiche activity = Robolectric.setupActivity(fs_qiche.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        BrireNexGLSurfaceView view = (BrireNexGLSurfaceView) content.getChildAt(0);

        // The chooser is the one set through setEGLConfigChooser; its size fields hold the
        // requested bits per buffer.
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        int[] sizes = new int[6];
        String[] names = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
        for (int i = 0; i < names.length; i++) {
            sizes[i] = ReflectionHelpers.<Integer>getField(chooser, names[i]);
        }
        // The order is red, green, blue, alpha, depth, stencil: RGB565 with no alpha, a 16-bit
        // depth buffer and an 8-bit stencil buffer.
        assertArrayEquals(new int[] {5, 6, 5, 0, 16, 8}, sizes);

        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(view, "mRenderer");
        // Called directly on the test thread with a null GL, which onSurfaceChanged does not use.
        renderer.onSurfaceChanged(null, 800, 480);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("BrireNex");
        assertEquals("nativeResize: 800x480", log.get(log.size() - 1).msg);
    }
}
