/*
 * Receives results from the WeChat SDK for this package. onCreate passes the launching intent to
 * the shared API in AppActivity, and handleIntent routes it to onReq or onResp. onResp logs the
 * result code and forwards the authorization code to AppActivity.listener_weiXin only on success
 * while AppActivity.ReqState is 0. Every response then resets ReqState to -1 and closes the
 * activity.
 */
package conm.zenvezo.qmkg.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Uses the shared API in AppActivity. If this throws, the error is printed and the
            // activity closes without a result.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(AppConfig.TAG, "微信回调" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://-4
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://-2
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK://0
                // The cast to SendAuth.Resp happens only in this branch, so other successful
                // responses are just logged.
                if (AppActivity.ReqState == 0) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    AppActivity.listener_weiXin(code);
                }
                break;
            default:
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }

        // This runs for every result code, so a repeated response cannot forward a code unless
        // ReqState is set to 0 again.
        AppActivity.ReqState = -1;

        finish();
    }
}
