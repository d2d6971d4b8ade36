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
public class InterstitialAdTest {
    private static final String SHOW =
            "listenerMSDK_InsertAd('show',{'adId':'946741490','ecpm':'0','platformId':1})";

    @Before
    public void start() throws Exception {
        Game.start();
    }

    @Test
    public void autoShownAdIsClickedAndClosed() {
        AppActivity.loadMSDK_InsertAd(true);
        ShadowLooper.idleMainLooper();
        // Opening reports a click, and the dialog then closes, which reports close.
        Game.press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), Game.lines());
    }

    @Test
    public void loadedAdShowsOnceWhenAsked() {
        // Nothing is loaded yet, so this show sends the game no line.
        AppActivity.showMSDK_InsertAd();
        AppActivity.loadMSDK_InsertAd(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadSuccess')"), Game.lines());

        AppActivity.showMSDK_InsertAd();
        Game.press(DialogInterface.BUTTON_NEGATIVE);
        // The closed ad is no longer ready, so this second show sends nothing.
        AppActivity.showMSDK_InsertAd();

        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('close')"), Game.lines());
    }

    @Test
    public void loadWithoutNetworkFails() {
        Game.goOffline();

        AppActivity.loadMSDK_InsertAd(true);
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(
                "listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'no active network'})"),
                Game.lines());
    }
}
