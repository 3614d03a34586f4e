// Stand-in for the push SDK's notification click handler (the real SDK is not usable here: see README).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Called when the user clicks a push notification: opens the app's launcher activity. */
    public void handleMessage(Context context, UMessage msg) {
        // Always opens the app, whereas the real one honours after_open.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
