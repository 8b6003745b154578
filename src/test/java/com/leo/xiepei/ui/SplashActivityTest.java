/*
 * Checks the launcher screen on a first run and on later runs, which are told apart by a stored
 * boolean under 1.2. With the flag unset, a privacy dialog appears. Refusing it closes the app,
 * its two links open the agreement and privacy pages, and accepting it stores the flag and opens
 * MainActivity. With the flag set, a countdown on the skip button leads to MainActivity. Each test
 * restarts TestServer first and closes all screens afterwards, so no test sees the screens of
 * another.
 */
package com.leo.xiepei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.user.PrivicyActivity;
import com.leo.xiepei.ui.user.UserServiceActivity;
import com.ly.storage.SPUtil;
import com.tendcloud.tenddata.TCAgent;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestServer.restart();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /**
     * Relies on ShadowDialog tracking the most recently shown dialog; the splash screen's privacy
     * prompt is expected to be that dialog.
     */
    private static AlertDialog privacyDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The message holds its clickable spans in text order, so index 0 is the first link and 1 the
     * second. onClick is called on the span directly, because a click on the TextView itself would
     * need a touch position.
     */
    private static void clickLink(AlertDialog dialog, int index) {
        TextView message = dialog.findViewById(android.R.id.message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[index].onClick(message);
    }

    @Test
    public void firstRunRefusingThePrivacyDialogClosesTheApp() {
        Activity splash = Screens.launcher();
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The flag stays unset, so the next launch asks again.
        assertFalse(SPUtil.getBooleanPub("1.2", false));
    }

    @Test
    public void firstRunLinksOpenTheAgreementAndPrivacyPagesAndKeepTheDialog() {
        Activity splash = Screens.launcher();
        clickLink(privacyDialog(), 0);
        // Starting the linked page leaves the splash as it was, so the same dialog still answers
        // the second link.
        assertTrue(Screens.follow(splash) instanceof UserServiceActivity);
        clickLink(privacyDialog(), 1);
        assertTrue(Screens.follow(splash) instanceof PrivicyActivity);
        assertTrue(privacyDialog().isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void firstRunAcceptingStoresTheFlagStartsSetupAndOpensMain() {
        // Cleared first, so the later assert proves that accepting turns it on.
        TCAgent.LOG_ON = false;
        Activity splash = Screens.launcher();
        privacyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(SPUtil.getBooleanPub("1.2", false));
        assertTrue(TCAgent.LOG_ON);
        assertTrue(splash.isFinishing());
        Activity main = Screens.follow(splash);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void laterRunsCountDownToMain() {
        // Set before launch, so the splash skips the dialog and shows the countdown.
        SPUtil.putPub("1.2", true);
        Activity splash = Screens.launcher();
        TextView skip = splash.findViewById(R.id.welcome_skip_btn);
        assertEquals("跳过(3)", skip.getText().toString());
        // Each one-second step should lower the label by one, from 3 to 2 to 1, with no screen
        // started until the third second has passed.
        Screens.wait(Duration.ofSeconds(1));
        assertEquals("跳过(2)", skip.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.wait(Duration.ofSeconds(1));
        assertEquals("跳过(1)", skip.getText().toString());
        Screens.wait(Duration.ofSeconds(1));
        assertTrue(Screens.follow(splash) instanceof MainActivity);
    }

    @Test
    public void laterRunsSkipTapGoesToMainAtOnceAndOnlyOnce() {
        SPUtil.putPub("1.2", true);
        Activity splash = Screens.launcher();
        TextView skip = splash.findViewById(R.id.welcome_skip_btn);
        // Tapped twice in a row. getNextStartedActivity takes started intents off one at a time,
        // so a null on the second read proves that MainActivity was started only once.
        skip.performClick();
        skip.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
