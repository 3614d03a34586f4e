/*
 * Passes a clicked push notification's title and text to the game's native code through AppTool,
 * then leaves the default click handling to open the app.
 */
package com.fs750.qiche;

import android.content.Context;

import com.fs750.tool.AppTool;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class CustomNotificationHandler extends UmengNotificationClickHandler {

	@Override
	public void handleMessage(Context context, UMessage msg) {
		// Native code gets the clicked message, then the app opens as by default.
		AppTool.NativePushMessage(msg.title, msg.text);
		super.handleMessage(context, msg);
	}
}
