// Stand-in for the WeChat app (a sign-in service that is not on this device): the person signed in to WeChat
// approves an app's sign-in request. It reads the request that the app's WeChat SDK sent to WeChat, asks the WeChat
// OAuth stand-in (the metastyle.wechatApi setting, served by stubs/server WeChatApi) for a code for that app id and
// user, and hands the code back to the app's <package>.wxapi.WXEntryActivity through the SDK's own message channel.
package wechatapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class StandInWeChat {
    /** The package and entry activity the SDK sends requests to. */
    public static final String PACKAGE = MMessageActV2.MM_ENTRY_PACKAGE_NAME, ENTRY = MMessageActV2.MM_MSG_ENTRY_CLASS_NAME;

    /** The WeChat user signed in on this phone. */
    private final String nickname;

    public StandInWeChat(String nickname) {
        this.nickname = nickname;
    }

    /** The user approves the sign-in request (the Intent the SDK started WeChat with); false if it is none. */
    public boolean approve(Context context, Intent request) throws IOException {
        if (request == null || !PACKAGE.equals(request.getComponent().getPackageName())) return false;
        Bundle extras = request.getExtras();
        SendAuth.Req req = new SendAuth.Req(extras);
        if (!req.checkArgs()) return false;
        String appId = Uri.parse(extras.getString(ConstantsAPI.CONTENT)).getQueryParameter("appid");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = code(appId);
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = extras.getString(ConstantsAPI.APP_PACKAGE);
        args.content = "weixin://sendresp?appid=" + appId;
        args.bundle = answer;
        return MMessageActV2.send(context, args);
    }

    /** A one-time code from the OAuth server for this app and user. */
    private String code(String appId) throws IOException {
        String host = System.getProperty("metastyle.wechatApi", "").replaceAll("/+$", "");
        HttpURLConnection c = (HttpURLConnection) new URL(host + "/sns/stand-in/authorize?appid=" + Uri.encode(appId)
                + "&nickname=" + Uri.encode(nickname)).openConnection();
        c.setRequestMethod("POST");
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("code").getAsString();
        }
    }
}
