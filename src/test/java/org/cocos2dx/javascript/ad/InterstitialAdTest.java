package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void autoShownAdIsClickedAndClosed() {
        AppActivity.loadMSDK_InsertAd(true);
        ShadowLooper.idleMainLooper();
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), Game.lines());
    }

    @Test
    public void loadedAdShowsOnceWhenAsked() {
        AppActivity.showMSDK_InsertAd();
        AppActivity.loadMSDK_InsertAd(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadSuccess')"), Game.lines());

        AppActivity.showMSDK_InsertAd();
        press(DialogInterface.BUTTON_NEGATIVE);
        AppActivity.showMSDK_InsertAd();

        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('close')"), Game.lines());
    }

    @Test
    public void loadWithoutNetworkFails() {
        ConnectivityManager manager = (ConnectivityManager)
                AppActivity.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        AppActivity.loadMSDK_InsertAd(true);
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(
                "listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'no active network'})"),
                Game.lines());
    }
}
