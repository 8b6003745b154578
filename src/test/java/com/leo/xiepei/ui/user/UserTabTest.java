/*
 * Tests the me tab by starting from the launcher, as a user would, against a server restarted
 * before each test, and closes all screens after each one. It also holds static helpers, used by
 * ProfileSaveTest too, for opening the main screen, following started activities, answering the
 * avatar and city pickers, and reading toasts, fields and the user stored on the server. The
 * helpers wait on TestServer.until for answers that arrive later rather than sleeping for a fixed
 * time. The tests cover showing the user, the profile editor, password change, sign-out, the two
 * web pages and the hotline's permission flow.
 */
package com.leo.xiepei.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.main.LoginActivity;
import com.leo.xiepei.ui.main.MainActivity;
import com.ly.storage.SPUtil;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The me tab's jobs, driven from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Before
    public void setUp() {
        TestServer.restart();
    }

    /** Screens left alive would stay on the app's bus and activity list for the next test. */
    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void meTabShowsTheUserAndFollowsIt() {
        TestServer.signIn(TestServer.PROMOTER);
        View tab = meTab(openMain());
        assertEquals("张推广", text(tab, R.id.tv_name));
        assertEquals("地推人员", text(tab, R.id.tv_phone));
        assertEquals(TestServer.PROMOTER, text(tab, R.id.tv_phone_1));
        assertEquals("v1.2", text(tab, R.id.tv_version));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_tic).getVisibility());

        // Signing in as another user updates the shown tab in place, without reopening the main
        // screen.
        TestServer.signIn(TestServer.SHOP);
        assertEquals("王师傅", text(tab, R.id.tv_name));
        assertEquals("修理厂", text(tab, R.id.tv_phone));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_tic).getVisibility());
    }

    @Test
    public void profileEditorSavesThePicksAndTheMeTabShowsThem() throws Exception {
        String id = TestServer.signIn(TestServer.SHOP).getId();
        MainActivity main = openMain();
        View tab = meTab(main);
        tab.findViewById(R.id.ll_user_info).performClick();
        UserInfoSetActivity set = follow(main, UserInfoSetActivity.class);
        assertEquals("王师傅", text(set, R.id.et_name));
        // The city field joins province and city with a hyphen.
        assertEquals("浙江省-杭州市", text(set, R.id.et_city));
        assertEquals("您的角色是: 修理厂", text(set, R.id.tv_juese));

        pickAvatar(set);
        pickCity(set, "广东省", "深圳市");
        type(set, R.id.et_name, "王大师");
        assertEquals("修改成功", toastOf(set.findViewById(R.id.tv_logout)));
        // A successful save closes the editor and updates the tab's name.
        assertTrue(set.isFinishing());
        assertEquals("王大师", text(tab, R.id.tv_name));

        JSONObject saved = serverUser(id);
        assertEquals("广东省", saved.getString("province"));
        assertEquals("深圳市", saved.getString("city"));
        // The upload's url, not the local file, becomes the avatar.
        assertTrue(saved.getString("avatar"), saved.getString("avatar").contains("/files/"));
        // The cached user holds the same uploaded url as the server.
        assertEquals(saved.getString("avatar"), App.getInstance().getCurrentUser().getAvatar());
    }

    @Test
    public void changedPasswordIsCheckedSavedAndSignsIn() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        meTab(main).findViewById(R.id.ll_pwd).performClick();
        ChangePWDActivity pwd = follow(main, ChangePWDActivity.class);
        View save = pwd.findViewById(R.id.tv_logout);
        // The same three-letter text in both fields fails the validity check, so it is rejected
        // before the two fields are compared.
        type(pwd, R.id.er_pwd, "abc");
        type(pwd, R.id.er_pwd_again, "abc");
        assertEquals("密码不合法", toastOf(save));
        type(pwd, R.id.er_pwd, "abc12345");
        type(pwd, R.id.er_pwd_again, "abc12346");
        assertEquals("两次密码不一致", toastOf(save));
        type(pwd, R.id.er_pwd_again, "abc12345");
        assertEquals("修改成功", toastOf(save));
        assertTrue(pwd.isFinishing());

        // The new password signs in with code 0, and the old one is refused with code 1.
        assertEquals(0, code(API.getInstance().phoneLogin(TestServer.SHOP, "abc12345", null).blockingFirst()));
        assertEquals(1, code(API.getInstance().phoneLogin(TestServer.SHOP, TestServer.PASSWORD, null).blockingFirst()));
    }

    @Test
    public void signOutClearsTheUserAndOpensSignIn() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        // The sign-out button has the tv_logout id that the editors use for save.
        assertEquals("退出登陆成功", toastOf(meTab(main).findViewById(R.id.tv_logout)));
        assertFalse(App.getInstance().isLogin());
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyAndAgreementPagesOpenTheirAddresses() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        meTab(main).findViewById(R.id.ll_privicy).performClick();
        WebView web = follow(main, PrivicyActivity.class).findViewById(R.id.web);
        // Each page loads a fixed address into its WebView; the check reads the last url loaded.
        assertEquals("https://app-site.example/privicy.html", shadowOf(web).getLastLoadedUrl());
        meTab(main).findViewById(R.id.ll_help).performClick();
        web = follow(main, UserServiceActivity.class).findViewById(R.id.web);
        assertEquals("http://203.0.113.10:8888/skzx/xiepeiys.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void hotlineAsksToCallThenDialsOrTellsWhy() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        View hotline = meTab(main).findViewById(R.id.ll_ts);
        hotline.performClick();
        // The first tap only asks for CALL_PHONE, because the permission has not been granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The wait allows the reason dialog to appear after the denial has been handled.
        TestServer.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您没有同意拨打电话的权限，无法联系到对方", text(tips.getWindow().getDecorView(), android.R.id.message));

        // Once the permission is granted, a tap skips the request and starts the dial intent.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        hotline.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    // ---------------------------------------------------------------- the app as a user drives it

    /** Checks that the screen last started is of type and opens it as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Fails unless the started screen is exactly the class asked for, since a subclass would
        // not pass assertEquals.
        Activity next = Screens.follow(from);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /**
     * From the launcher (privacy already accepted) past the splash into the main screen, once the
     * main screen's fetch of the signed-in user has answered.
     */
    static MainActivity openMain() {
        // Set before the launch, since the splash reads them when it starts.
        SPUtil.putPub("1.2", true);
        SPUtil.putPub("isFirst", false);
        // Kept to compare by reference: the main screen's fetch replaces the current user with a
        // new object, and that change is how the wait knows the fetch has answered.
        UserEntity before = App.getInstance().getCurrentUser();
        Activity splash = Screens.launcher();
        splash.findViewById(R.id.welcome_skip_btn).performClick();
        MainActivity main = follow(splash, MainActivity.class);
        TestServer.until(() -> App.getInstance().getCurrentUser() != before);
        return main;
    }

    static View meTab(MainActivity main) {
        // Returns the view of the first UserFragment the manager holds, and fails if no such tab
        // was added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    /** Answers the image picker's chooser with a picture file. */
    static void pickAvatar(Activity activity) throws Exception {
        File picture = new File(activity.getFilesDir(), "avatar.png");
        // Only a PNG signature is written, which is enough for the picker to copy and upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        activity.findViewById(R.id.id_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the camera permission the picker offers the gallery alone.
        ShadowActivity.PermissionsRequest camera = shadowOf(activity).getLastRequestedPermission();
        // Denying the camera leaves the gallery chooser as the next started activity.
        activity.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The picker copies the file on an io thread; here it copies at once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } finally {
            // Reset in finally so the trampoline does not carry into later io work, even if
            // delivering the result throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs what the result posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a province, then its city, in the address picker's lists. */
    static void pickCity(Activity activity, String province, String city) {
        activity.findViewById(R.id.et_city).performClick();
        for (String name : new String[]{province, city}) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pick opens the next list, so the latest dialog holds the province list first
            // and the city list second.
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int i = 0;
            // Finds the row whose text equals the name, so the name must be in the list.
            while (!name.equals(String.valueOf(list.getItemAtPosition(i)))) {
                i++;
            }
            // The item listener gets the position even though the view passed is null.
            list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and gives the toast that answers it. */
    static String toastOf(View view) {
        // Cleared first so that a toast from an earlier step is not taken as this tap's answer.
        ShadowToast.reset();
        view.performClick();
        // Waits for any toast at all, so the first toast after the tap is the one returned.
        TestServer.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searches the whole window through its decor view.
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Replaces the field's text at once; the screen reads it when save is tapped.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static JSONObject serverUser(String id) {
        // Fetches the user the server holds for that id and returns the reply's data object.
        return JSON.parseObject(API.getInstance().getUserInfo(id).blockingFirst()).getJSONObject("data");
    }

    private static int code(String reply) {
        return JSON.parseObject(reply).getIntValue("code");
    }
}
