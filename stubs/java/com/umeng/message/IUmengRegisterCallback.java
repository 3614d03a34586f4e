// Stand-in for the push SDK's registration callback (the real SDK is not usable here: see README).
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
