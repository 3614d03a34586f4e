/*
 * Loads three native libraries once when the class is initialized, then starts push setup through
 * AppTool when the application is created.
 */
package com.fs750.qiche;

import android.app.Application;

import com.fs750.tool.AppTool;

public class PushInCAApplication extends Application {
static {
    // These loads run before onCreate, so the libraries are already in place when AppTool.initPush
    // is called.
    System.loadLibrary("cocklogic-1.1.3");
    System.loadLibrary("tnet-3.1.11");
    System.loadLibrary("BrireNex_cpp");
}
	@Override
	public void onCreate() {
		super.onCreate();
		AppTool.initPush(this);
	}

}
