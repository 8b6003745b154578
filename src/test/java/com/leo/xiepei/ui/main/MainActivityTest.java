/*
 * Opens main through the launcher and checks what it does in three cases: with no user, with a
 * signed-in user who has a role, and with the service dialog shown once. Each test restarts
 * TestServer and closes its screens afterward. openMain is also the way LoginActivityTest reaches
 * sign-in.
 */
package com.leo.xiepei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.dialog.ServiceDialog;
import com.leo.xiepei.ui.Screens;
import com.ly.storage.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.restart();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** A later run (the privacy dialog accepted before): the launcher, then a tap on skip. */
    static MainActivity openMain() {
        // Without this stored flag the launcher first shows the privacy dialog; the service-dialog
        // test accepts that dialog itself.
        SPUtil.putPub("1.2", true);
        Activity splash = Screens.launcher();
        splash.findViewById(R.id.welcome_skip_btn).performClick();
        Screens.idle();
        return Screens.follow(splash);
    }

    @Test
    public void withNoSignedInUserMainOpensSignIn() {
        MainActivity main = openMain();
        // With nobody signed in, main finishes itself and opens the sign-in screen.
        assertTrue(main.isFinishing());
        assertTrue(Screens.follow(main) instanceof LoginActivity);
    }

    @Test
    public void signedInUserWithARoleSwitchesTabsAndExitsOnASecondBack() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        assertFalse(main.isFinishing());
        // A user who already has a role gets no role picker.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
        ViewGroup tabs = main.findViewById(R.id.bt_tab);
        ViewPager pages = main.findViewById(R.id.vp);
        assertEquals(3, tabs.getChildCount());
        // Tapping from the last tab down makes each tap move the pager off the page it is on,
        // starting from page 0.
        for (int i : new int[]{2, 1, 0}) {
            tabs.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(i, pages.getCurrentItem());
        }

        main.onBackPressed();
        Screens.idle();
        // The first back press only shows a toast; the second finishes main.
        assertEquals("再按一次,返回退出~", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void serviceDialogShowsOncePerInstallToTheSignedInUser() {
        Activity splash = Screens.launcher();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        LoginActivity login = Screens.follow(Screens.follow(splash));
        LoginActivityTest.signInByPassword(login, TestServer.SHOP);
        MainActivity main = Screens.follow(login);
        // After this first sign-in, main shows the service dialog under the tag "service".
        DialogFragment service = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("service");
        assertTrue(service instanceof ServiceDialog);
        assertTrue(service.getDialog().isShowing());
        Screens.close();

        // Opening the same install again shows no service dialog.
        main = openMain();
        assertFalse(main.isFinishing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("service"));
    }
}
