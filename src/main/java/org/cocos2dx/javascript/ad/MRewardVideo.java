/*
 * Drives a rewarded-video slot of the mediation SDK and reports each stage to
 * AppActivity.listenerMSDK_Video. showView stores the user ID and custom data, marks a play as
 * pending and either plays a ready ad or starts a load, which waits for the SDK config when it is
 * not yet available. loadAd builds a new TTRewardAd whose callbacks report "loadSuccess" or
 * "loadFail" and play the video once it is cached while a play is pending. During playback
 * mTTRewardedAdListener forwards show, click, finish, reward, error and close events. On close it
 * clears the pending flag and loads the next ad in advance, so a later showView can play at once.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/*激励视频广告*/
public class MRewardVideo {

    private TTRewardAd mttRewardAd;
    // 1 竖屏，2 横屏
    private int orientation = 1;
    /**
     * 用户id
     */
    public String userId= "";
    /**
     * 自定义数据，透传给广告平台
     */
    public String media_extra= "";
    /**
     * Set true by either load callback and false only on load failure; a show does not reset it,
     * so readiness is always checked alongside it.
     */
    private boolean loadSuccess=false;
    /**
     * True from showView until the ad closes; onRewardVideoCached plays only while it is set, and
     * onVideoError reports only then.
     */
    private boolean isAutoPlayer=false;
    public void init(){
        userId= "";
        media_extra= "";
        isAutoPlayer=false;
        if(AppConfig.VERTICAL) {
            orientation = 1;
        }else{
            orientation = 2;
        }
    }
    public void showView(String user_id,String mediaExtra) {
        isAutoPlayer=true;
        userId=user_id;
        media_extra=mediaExtra;
        // Example: on the first call no ad exists, so a load starts; when the video caches,
        // onRewardVideoCached sees the flag set and calls showAd, which plays it.
        if (loadSuccess&&mttRewardAd != null&&mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            // The user ID and extra stored above are read by loadAd when it builds this request's
            // AdSlot.
            loadAdWithCallback();
        }
    }
    /**
     * 展示广告；未就绪且非自动播放时重新加载
     */
    private void showAd(boolean isAutoPlayAd) {
        // The cache callback calls this with true, so a not-ready ad there is only logged, not
        // reloaded.
        if (loadSuccess&&mttRewardAd != null && mttRewardAd.isReady() ) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告"+" loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null && mttRewardAd.isReady()));
            if (!isAutoPlayAd) {
                loadAdWithCallback();
            }
        }
    }

    //加载穿山甲广告
    private void loadAdWithCallback() {
        // Otherwise mSettingConfigCallback runs loadAd once the config arrives.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调监听
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    //穿山甲sdk 的config配置回调，接收到成功后，加载广告
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            //config回调后，加载广告
            loadAd();
        }
    };
    //加载穿山甲广告 拆分为方法调用
    private void loadAd() {
        // A fresh instance per load replaces any earlier ad.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();

        //设置服务端验证参数
        Map<String, String> map = new HashMap<String, String>();
        // The same media_extra value goes under both keys, so whichever network serves the ad
        // receives it.
        map.put("pangle",media_extra);
        map.put("gdt",media_extra);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(userId)
                //透传参数
                .setCustomData(map)
                .setOrientation(orientation);

        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess=false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + error.code + ", " + error.message);
                // Same single-quoted error string format as the interstitial, e.g.
                // {'code':'5','message':'x'}.
                AppActivity.listenerMSDK_Video("loadFail","{'code':'"+error.code+"','message':'"+error.message+"'}");
            }

            /**
             * 视频资源缓存到本地的回调，自动播放时在此展示广告
             */
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...."+"缓存成功"+mttRewardAd.isReady());
                loadSuccess = true;
                // Without a pending showView the cached video waits until showView finds it ready.
                if (isAutoPlayer) {
                    showAd(isAutoPlayer);
                }
            }

            /**
             * 视频广告素材加载完毕
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());
                // loadSuccess was just set, so this turns on isReady alone; not ready is reported
                // as a bare loadFail.
                if(loadSuccess&&mttRewardAd != null && mttRewardAd.isReady()){
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else{
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }
        });

    }
    /**
     * 激励视频广告生命周期回调。
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        //展示
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            int realShowAdPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String thisAdId = mttRewardAd.getAdNetworkRitId();
            String ecpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: "+realShowAdPlatformId
                    +"   adNetworkRitId："+thisAdId+"   preEcpm: "+ecpm);
            // platformId is unquoted as a number; adId and ecpm are quoted.
            AppActivity.listenerMSDK_Video("show","{'adId':'"+thisAdId+"','ecpm':'"+ecpm+"','platformId':"+realShowAdPlatformId+"}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            //激励视频广告被点击
            AppActivity.listenerMSDK_Video("click");
        }

        //关闭
        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Clearing the flag before loadAd means the next video is only cached, not played,
            // until showView is called again.
            isAutoPlayer=false;
            loadAd();
        }

        //视频播放完成。无法保证用户一定看完视频，需要根据onRewardVerify判断是否有效发放奖励。
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        /**
         * 视频播放失败
         */
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors are reported only while a play is pending.
            if(isAutoPlayer) {
                //播放失败回调
                AppActivity.listenerMSDK_Video("error");
            }
        }

        /**
         * 视频播放完毕，验证是否有效发放奖励的回调。
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //判断使用的广告平台
            Map<String, Object> customerDatas = rewardItem.getCustomData();
            if (customerDatas != null) {
                // Only the gdt network's transaction ID is logged; every network still gets the
                // "reward" event below.
                switch ((String) customerDatas.get("adnName")) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customerDatas.get("transId"));
                        break;
                    default:
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        /**
         * 激励视频广告不存在该回调
         */
        @Override
        public void onSkippedVideo() {
            // No event is sent to AppActivity for a skip.
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };
}
