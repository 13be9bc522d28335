/*
 * Stand-in for Umeng push's UPushRegisterCallback (newer than the served push 6.0.1, which lacks it): the
 * registration callback; it is the served IUmengRegisterCallback under its newer name, so PushAgent.register
 * takes it.
 */
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
    @Override
    void onSuccess(String deviceToken);

    @Override
    void onFailure(String errCode, String errDesc);
}
