package com.valmeto.metahair.bean;

import java.io.Serializable;

/**
 * The WeChat user the WeChat login returns (its user-info answer): the openid that names the user to
 * the app's third-party login, and the WeChat nickname.
 */
public class WechatUserInfo implements Serializable {
    private String openid;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
