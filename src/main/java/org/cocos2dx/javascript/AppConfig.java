/*
 * Gathers the game's identity, ad slot IDs and third-party keys as static constants, read directly
 * by the ad classes and the WeChat callbacks. MInterstitialView loads the slot AInterstitialID at
 * AInsertWidth by AInsertHeight, and MRewardVideo loads ARewardedVideoID. TAG labels their log
 * lines. VERTICAL and wxAppId are the only non-final fields, so code can change them at run time.
 * MRewardVideo reads VERTICAL only inside init, so a later change affects orientation only after
 * init runs again.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    public static final Boolean isDebugLog = false;
    /**
     * Every Log call in the ad classes and WXEntryActivity uses this tag, so filtering on it shows
     * the whole ad and login flow.
     */
    public static final String TAG = "AD_TAG";//日志的tag

    /************************ 以下修改为每一款游戏的唯一标识  *********************/

    public static final String GameCode = "3";//游戏ID
    public static final String GameCodeName = "1.0.3";//游戏版本
    public static final String GamePackageName = "conm.zenvezo.zdmmf";//包名
    public static final String GameName = "子弹慢慢飞";//游戏名称
    public static final String AppName = "子弹慢慢飞";//App名称
    public static final String JLChannel = "zidanmanmanfei";//极灵渠道
    public static final String AppId = "YOUR_APP_ID";//穿山甲平台维护的App编号
    public static final String AppKey = "";//穿山甲平台维护的AppKey

    public static final String ANativeID = "";
    public static final String ABannerID = "946611049";
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    public static final String ASplashID = "887571341";

    public static final String AInterstitialID = "946741490";
    public static final String ARewardedVideoID = "946741491";
    public static final String FullvideoID = "946741492";
    /**
     * MInterstitialView passes these two values, 600 by 900, to setImageAdSize when building its
     * AdSlot.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;

    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String JLInitId = "YOUR_JL_APP_ID";

    /************************ 以下微信平台提供  *********************/
    //微信平台提供唯一id，每款游戏都不同
    public static String wxAppId = "YOUR_WX_APP_ID";
    //穿山甲平台内定的组织id
    public static final String Organization = "YOUR_ORGANIZATION";

    //秘钥-官方
    public static final String PublicKey = "";

    //设置是否竖屏还是横屏-竖屏用申请竖屏广告位，横屏相反
    public static boolean VERTICAL = true;
    //高盾安全-秘钥
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    //数美设备指纹请使用渠道包名，多渠道包名一样即可
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
}
