// Stand-in for the push SDK's entry point (the real SDK is not usable here: see README). It keeps the
// device token per app, as the push service would hand it out, and holds the handlers that the push
// service hands messages and notification clicks to.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
    }

    /** One agent per application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** The real SDK reports the app's start to its statistics server, which is not here. */
    public void onAppStart() {
    }

    /** Answers on the main looper, after this returns: a device token, or why there is none. */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivity =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    callback.onFailure("-1", "no active network connection");
                    return;
                }
                String token = getRegistrationId();
                if (token.isEmpty()) {
                    // The token is made from a random UUID and stored here; the real SDK receives
                    // it from the push server.
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply();
                }
                callback.onSuccess(token);
            }
        });
    }

    /** The device token stored by an earlier registration, or "" before the first. */
    public String getRegistrationId() {
        return prefs.getString(KEY_DEVICE_TOKEN, "");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
