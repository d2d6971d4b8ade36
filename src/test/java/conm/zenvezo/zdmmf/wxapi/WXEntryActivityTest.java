/*
 * Checks the WeChat login round trip: a reply delivered to either wxapi entry activity passes its
 * code to the game as one listener_weiXin line. Refused, repeated or early replies pass no code,
 * and the entry closes in every case.
 */
package conm.zenvezo.zdmmf.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Before
    public void start() throws Exception {
        // Launching through the launcher intent runs AppActivity.onCreate, which sets the static
        // activity and wxApi that login_weiXin and the entries use.
        Game.start();
    }

    /** Answers the login as WeChat does: its reply, sent to the entry activity of the package. */
    private static Activity reply(Class<? extends Activity> entry, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        // The response writes its errCode and code into the extras, and the entry reads them back
        // from there.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + AppConfig.wxAppId;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(
                content, Build.SDK_INT, "com.tencent.mm"));
        // An explicit component, built from the entry class's package and name, so each test picks
        // which of the two entries gets the reply.
        Intent intent = new Intent().setClassName(entry.getPackage().getName(), entry.getName())
                .putExtras(extras);
        // setup() runs create, start and resume, so the entry has handled the reply before it is
        // returned, and callers can check isFinishing().
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void loginCodeReachesTheGameThroughBothEntries() {
        AppActivity.login_weiXin();
        // login_weiXin marks the login as waiting; an accepted reply sets ReqState back to -1.
        assertEquals(0, AppActivity.ReqState);
        assertTrue(reply(WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c1").isFinishing());
        assertEquals(-1, AppActivity.ReqState);

        AppActivity.login_weiXin();
        // The second login is answered through the other package's entry, and its code reaches the
        // game too.
        reply(conm.zenvezo.qmkg.wxapi.WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c2");

        // callGame quotes the code, so "c1" becomes listener_weiXin('c1').
        assertEquals(Arrays.asList("listener_weiXin('c1')", "listener_weiXin('c2')"), Game.lines());
    }

    @Test
    public void refusedRepeatedOrEarlyRepliesPassNoCodeAndClose() {
        // Both refusals pass no code, yet each still resets ReqState and closes the entry.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            AppActivity.login_weiXin();
            assertTrue(reply(WXEntryActivity.class, errCode, null).isFinishing());
            assertEquals(-1, AppActivity.ReqState);
        }
        AppActivity.login_weiXin();
        reply(WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c1");
        // No login precedes c2, so this repeated reply is dropped.
        assertTrue(reply(WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c2").isFinishing());

        AppActivity.wxApi = null; // a reply that comes before AppActivity has set up the API
        assertTrue(reply(WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c3").isFinishing());
        assertTrue(reply(conm.zenvezo.qmkg.wxapi.WXEntryActivity.class, BaseResp.ErrCode.ERR_OK, "c4")
                .isFinishing());

        // Of the six replies, only c1 reached the game.
        assertEquals(Collections.singletonList("listener_weiXin('c1')"), Game.lines());
    }
}
