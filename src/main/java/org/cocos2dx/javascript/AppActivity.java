package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher activity. The game's script calls its static methods on its own thread; the
 * listener methods pass each event back to the game as one line of JavaScript.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    public static IWXAPI wxApi;
    /**
     * 0 while a WeChat login waits for its reply, -1 otherwise.
     */
    public static int ReqState = -1;

    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);
        TTMediationAdSdk.initialize(this, AppConfig.AppId);
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    /************************ 游戏调用 *********************/

    //微信登录，回调 listener_weiXin
    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    //加载插屏广告，autoShow 为 true 时加载成功后直接展示
    public static void loadMSDK_InsertAd(final boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    /************************ 回调游戏 *********************/

    public static void listener_weiXin(String code) {
        callGame("listener_weiXin", "'" + code + "'");
    }

    public static void listenerMSDK_InsertAd(String event) {
        callGame("listenerMSDK_InsertAd", "'" + event + "'");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        callGame("listenerMSDK_InsertAd", "'" + event + "'," + data);
    }

    public static void listenerMSDK_Video(String event) {
        callGame("listenerMSDK_Video", "'" + event + "'");
    }

    public static void listenerMSDK_Video(String event, String data) {
        callGame("listenerMSDK_Video", "'" + event + "'," + data);
    }

    /**
     * Calls the game's global function with the given arguments, on the GL thread.
     */
    private static void callGame(String function, String arguments) {
        final String line = function + "(" + arguments + ")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(line));
    }
}
