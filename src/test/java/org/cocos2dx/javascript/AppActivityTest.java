/*
 * Checks that the package's launcher intent opens AppActivity, whose onCreate stores the activity
 * in its static field and creates the WeChat API.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherIntentStartsAppActivity() throws Exception {
        Activity started = Game.start();

        assertTrue(started instanceof AppActivity);
        assertSame(started, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
    }
}
