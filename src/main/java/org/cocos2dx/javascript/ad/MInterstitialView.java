/*
 * Wraps one interstitial slot of the mediation SDK. loadView stores whether to show automatically
 * and starts a load, or defers it to a config callback when the SDK config is not yet available.
 * Each load creates a new TTInterstitialAd, and its callback sets isLoadSuccess and reports
 * "loadSuccess" or "loadFail" to AppActivity.listenerMSDK_InsertAd, showing at once when autoShow
 * is set. showView displays only after a successful load with a ready ad and attaches
 * interstitialListener, which forwards show, click and close events to the same hook.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/*插屏广告*/
public class MInterstitialView {
    /**
     * Replaced on every load; the lifecycle listener reads platform, ad ID and eCPM from whichever
     * instance is current.
     */
    private TTInterstitialAd mInterstitialAd;

    /**
     * Nothing here sets it false after a show, so the show path also asks the ad whether it is
     * ready.
     */
    private boolean isLoadSuccess=false;
    /**
     * 是否自动播放
     */
    public boolean autoShow = true;
    //加载穿山甲广告
    public void loadView(Boolean autoShowAd) {
        // Stored before loading because onInterstitialLoad reads it later, when the load finishes.
        autoShow=autoShowAd;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调监听，config加载完成后再加载广告
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    // 展示广告
    public void showView() {
        // Without braces this if covers only the log line, guarding the isReady call against a
        // null ad.
        if(mInterstitialAd!=null)
        Log.e(AppConfig.TAG, "isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+(mInterstitialAd.isReady()));
        if (isLoadSuccess) {
            if (mInterstitialAd != null) {
                if (mInterstitialAd.isReady()) {
                    mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
                    // The listener is attached just before showing, so lifecycle events reach
                    // AppActivity.
                    mInterstitialAd.showAd(AppActivity.activity);
                } else {
                    Log.d(AppConfig.TAG, "显示插屏失败");
                }
            } else {
                Log.d(AppConfig.TAG, "显示插屏失败");
            }
        }else{
            Log.d(AppConfig.TAG, "显示插屏失败");
        }

    }

    private void loadInteractionAd() {
        // A fresh instance per load drops any earlier, unshown ad.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(videoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                isLoadSuccess=false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + error.code + ", " + error.message);
                // The error goes out as a single-quoted JSON-like string; for example code 5 with
                // message x becomes {'code':'5','message':'x'}.
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+error.code+"','message':'"+error.message+"'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess=true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果："+(mInterstitialAd.isReady()?"有":"没有"));
                // isLoadSuccess was just set, so this branch turns on isReady; a loaded but not
                // ready ad is reported as loadFail without error details.
                if(isLoadSuccess&&mInterstitialAd != null && mInterstitialAd.isReady()){
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // showView repeats the readiness checks before displaying.
                    if(autoShow){showView();}
                }else{
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    //穿山甲sdk 的config配置回调，接收到成功后，加载广告
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            //config回调后，加载广告
            loadInteractionAd();
        }
    };



    /**
     * 插屏广告的生命周期回调
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        /**
         * 插屏广告显示
         */
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            int realShowAdPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String thisAdId = mInterstitialAd.getAdNetworkRitId();
            String ecpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+realShowAdPlatformId
                    +"   adNetworkRitId："+thisAdId+"   preEcpm: "+ecpm);
            // platformId is written unquoted as a number, while adId and ecpm are quoted strings.
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+thisAdId+"','ecpm':'"+ecpm+"','platformId':"+realShowAdPlatformId+"}");
        }
        /**
         * 插屏广告点击
         */
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            //广告点击回调
            AppActivity.listenerMSDK_InsertAd("click");
        }

        /**
         * 插屏广告关闭
         */
        @Override
        public void onInterstitialClosed() {
            // Closing does not start a new load; another loadView call is needed before the next
            // show.
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            //广告关闭回调
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };
}
