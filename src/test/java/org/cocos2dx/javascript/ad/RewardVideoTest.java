/*
 * Checks the rewarded video as the game sees it: one showMSDK_Video call loads the video and plays
 * it, closing it starts the next load so the next call plays at once, a finishing activity gets an
 * error, and an offline load fails.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private static final String LOADED = "listenerMSDK_Video('loadSuccess')";
    private static final String SHOW =
            "listenerMSDK_Video('show',{'adId':'946741491','ecpm':'0','platformId':1})";
    private static final String FINISH = "listenerMSDK_Video('finish')";
    private static final String REWARD = "listenerMSDK_Video('reward')";

    @Before
    public void start() throws Exception {
        Game.start();
    }

    @Test
    public void videoLoadsPlaysAndNextOnePlaysAtOnce() {
        AppActivity.showMSDK_Video("u1", "extra");
        ShadowLooper.idleMainLooper();
        Game.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(LOADED, SHOW, FINISH, REWARD,
                "listenerMSDK_Video('close')", LOADED), Game.lines());

        AppActivity.showMSDK_Video("u1", "extra");

        assertEquals(Arrays.asList(SHOW, FINISH, REWARD), Game.lines().subList(6, 9));
    }

    @Test
    public void videoOnFinishingActivityIsAnError() {
        AppActivity.activity.finish();
        // The load still succeeds; only showing on the finishing activity fails.
        AppActivity.showMSDK_Video("u1", "extra");
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(LOADED, "listenerMSDK_Video('error')"), Game.lines());
    }

    @Test
    public void loadWithoutNetworkFails() {
        Game.goOffline();

        // Offline, the load fails and nothing is shown.
        AppActivity.showMSDK_Video("u1", "extra");
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(
                "listenerMSDK_Video('loadFail',{'code':'40001','message':'no active network'})"),
                Game.lines());
    }
}
