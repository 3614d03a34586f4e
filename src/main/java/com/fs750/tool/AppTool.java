/*
 * Starts the Umeng push service for the app and passes push data to native code. initPush
 * registers the device, then sends the device token to native code from the registration callback
 * and from any stored registration id. It also installs handlers that tell native code about
 * incoming messages and clicked notifications.
 */
package com.fs750.tool;

import android.app.Notification;
import android.content.Context;

import com.fs750.qiche.CustomNotificationHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class AppTool {
	public static void initPush(Context co){
		PushAgent pushAgent = PushAgent.getInstance(co);
		pushAgent.onAppStart();
		
		pushAgent.register(new IUmengRegisterCallback() {

	            @Override
	            public void onSuccess(String deviceToken) {

	                System.out.println("device_token:" + deviceToken);
	                NativeSetDeviceToken(deviceToken);
	            }

	            @Override
	            public void onFailure(String code, String message) {
	                System.out.println("Get Device Token Failed!!!");
	                // On failure the message text itself is passed as the token, so native code
	                // must tell it apart from a real token.
	                NativeSetDeviceToken("Get Device Token Failed!!!");
	            }
	        });
		
		 // A stored registration id is sent at once, so native code may get the token twice: here
		 // and again from the callback.
		 if((null != pushAgent.getRegistrationId()) && (!pushAgent.getRegistrationId().equals("")))
         { 	
			 String devicestr = pushAgent.getRegistrationId();
			System.out.println("device_token:" + devicestr);
			NativeSetDeviceToken(devicestr);
         }
		 

	       
		 pushAgent.setNotificationClickHandler(new CustomNotificationHandler());
		 pushAgent.setMessageHandler(new UmengMessageHandler(){
		    
			 @Override
			 public Notification getNotification(Context context,
					 UMessage msg) {

				        // Native code is told about the message first; the default notification is
				        // still built and returned.
				        NativeMessageComing(msg.title, msg.text);

				        return super.getNotification(context, msg);
				    }
				});
	}
	
	
	static native void NativeSetDeviceToken(String deviceToken);
	public static native void NativePushMessage(String title, String text);
	
	static native void NativeMessageComing(String title, String text);
}
