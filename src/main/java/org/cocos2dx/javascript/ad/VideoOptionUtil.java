package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/*视频广告配置*/
public class VideoOptionUtil {
    /**
     * The video option that both ad classes put into their slots: videos play muted.
     */
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
