/*
 * Drives the sign-in screen against TestServer through both of its forms: by phone code and by
 * password. It also covers the agreement checkbox, refused input and the session stored for the
 * next start. Each test restarts TestServer, reaches the sign-in screen through
 * MainActivityTest.openMain with no user signed in, and moves between screens with Screens.follow.
 * The code screen's countdown runs on mClock, so its time passes only when tick advances it.
 * signInByPassword is also used by MainActivityTest.
 */
package com.leo.xiepei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.user.UserInfoSetActivity;
import com.ly.storage.SPUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Phone used for code sign-in; after signing in, its user is shown the role picker. It passes
     * the screen's phone check, unlike the number starting 129 in the same test.
     */
    private static final String NEW_PHONE = "13900000009";
    /**
     * Virtual time for Rx computation work; nothing scheduled on it runs until advanceTimeBy is
     * called.
     */
    private final TestScheduler mClock = new TestScheduler();

    @Before
    public void setUp() {
        TestServer.restart();
        // The code screen's countdown ticks on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> mClock);
    }

    @After
    public void tearDown() {
        Screens.close();
        // Undoes the scheduler hook from setUp, so the TestScheduler does not freeze timers in
        // later tests.
        RxJavaPlugins.reset();
    }

    private static LoginActivity openLogin() {
        // With nobody signed in, main finishes and starts the sign-in screen, which is what follow
        // returns.
        return Screens.follow(MainActivityTest.openMain());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void tapLogin(Activity login) {
        login.findViewById(R.id.tv_login).performClick();
        // Runs the work the click posted, so toasts and started screens can be checked right
        // after.
        Screens.idle();
    }

    private static void awaitToast(String text) {
        // Server answers arrive asynchronously, so this waits for the toast instead of reading it
        // once.
        TestServer.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs in on the sign-in screen by phone and password; the screen then opens main. */
    static void signInByPassword(LoginActivity login, String phone) {
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        type(login, R.id.et_account, phone);
        // Switches from the default code form to the password form; the phone typed before the
        // switch is kept.
        login.findViewById(R.id.tv_login_type_change).performClick();
        type(login, R.id.et_password, TestServer.PASSWORD);
        tapLogin(login);
        TestServer.until(() -> login.isFinishing());
    }

    private void tick(int seconds) {
        mClock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        Screens.idle();
    }

    @Test
    public void signInByCodeThenANewUserPicksARoleAndGetsTheProfile() {
        LoginActivity login = openLogin();
        type(login, R.id.et_account, NEW_PHONE);
        tapLogin(login);
        // The box is still unchecked, so the agreement check refuses the tap even though the phone
        // is valid.
        assertEquals("请阅读并勾选“用户协议”和“隐私政策”", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        type(login, R.id.et_account, "12900000009");
        tapLogin(login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_account, NEW_PHONE);
        tapLogin(login);
        // The default form signs in by code, so a valid phone opens the code screen once the
        // server has answered.
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity code = Screens.follow(login);
        assertTrue(code instanceof PhoneCodeActivity);
        assertEquals("验证码已发送至" + NEW_PHONE, text(code, R.id.tv_code));
        assertEquals("60秒后重新发送", text(code, R.id.tv_send));
        assertFalse(code.findViewById(R.id.tv_send).isEnabled());
        // The countdown starts at 60 with the button disabled: one second shows 59, and 59 more
        // (60 in all) re-enable it with the plain resend label.
        tick(1);
        assertEquals("59秒后重新发送", text(code, R.id.tv_send));
        tick(59);
        assertEquals("重新发送", text(code, R.id.tv_send));
        code.findViewById(R.id.tv_send).performClick();
        // Resending disables the button again and restarts the count at 60.
        TestServer.until(() -> !code.findViewById(R.id.tv_send).isEnabled());
        assertEquals("60秒后重新发送", text(code, R.id.tv_send));

        // Kept by reference, so the wait below can tell when the server's refresh has replaced the
        // current user.
        UserEntity signedIn = App.getInstance().getCurrentUser();
        // Typing the server's last code is enough to submit it; no button is pressed.
        type(code, R.id.tv_input, AppServer.lastCode(NEW_PHONE));
        TestServer.until(() -> code.isFinishing());
        // A successful code sign-in finishes both the code screen and the sign-in screen.
        assertTrue(login.isFinishing());
        MainActivity main = Screens.follow(code);
        // The user's refresh from the server answers before the role is picked.
        TestServer.until(() -> App.getInstance().getCurrentUser() != signedIn);
        // The role picker, shown under the tag "dialog", cannot be cancelled and hides its cancel
        // button.
        DialogFragment roles = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(roles.getDialog().isShowing());
        assertFalse(roles.isCancelable());
        assertEquals(View.GONE, roles.getDialog().findViewById(R.id.tv_cancel).getVisibility());
        RecyclerView list = roles.getDialog().findViewById(R.id.rv);
        assertEquals("供应商", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Tapping the role at row 1 opens the profile screen, which shows that role.
        list.getChildAt(1).performClick();
        Activity profile = Screens.follow(main);
        assertTrue(profile instanceof UserInfoSetActivity);
        assertEquals("您的角色是: 供应商", text(profile, R.id.tv_juese));
    }

    @Test
    public void signInByPasswordTogglesTheFormAndRefusesAnInvalidPassword() {
        LoginActivity login = openLogin();
        // The password field is hidden until the form is toggled, and toggling also changes the
        // button and toggle labels.
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        login.findViewById(R.id.tv_login_type_change).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_password).getVisibility());
        assertEquals("登陆", text(login, R.id.tv_login));
        assertEquals("手机号登陆", text(login, R.id.tv_login_type_change));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        type(login, R.id.et_account, TestServer.SHOP);
        type(login, R.id.et_password, "pass 1234");
        tapLogin(login);
        // This password is refused with a toast while the screen stays on the form.
        assertEquals("密码输入不合法", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_password, TestServer.PASSWORD);
        tapLogin(login);
        TestServer.until(() -> login.isFinishing());
        assertTrue(Screens.follow(login) instanceof MainActivity);
    }

    @Test
    public void signInButtonWaitsForBothFieldsInEitherForm() {
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.tv_login);
        // With an empty account the button is off; in the code form the account alone turns it on.
        assertFalse(button.isEnabled());
        type(login, R.id.et_account, TestServer.SHOP);
        assertTrue(button.isEnabled());
        login.findViewById(R.id.tv_login_type_change).performClick();
        // The password form starts with an empty password, so the button stays off until one is
        // typed.
        assertEquals("", text(login, R.id.et_password));
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, TestServer.PASSWORD);
        assertTrue(button.isEnabled());
        login.findViewById(R.id.tv_login_type_change).performClick();
        // Back in the code form the password no longer counts, so the button stays enabled.
        assertEquals("获取验证码", text(login, R.id.tv_login));
        assertTrue(button.isEnabled());
    }

    @Test
    public void refusedPasswordOrCodeIsToastedAndTheScreenStays() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        type(login, R.id.et_account, TestServer.SHOP);
        login.findViewById(R.id.tv_login_type_change).performClick();
        type(login, R.id.et_password, "wrong123");
        tapLogin(login);
        // A password the server refuses comes back as a toast, and the screen stays open.
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        login.findViewById(R.id.tv_login_type_change).performClick();
        tapLogin(login);
        TestServer.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity code = Screens.follow(login);
        // Picks a code that differs from the one sent: if the server's last code is 000000 the
        // test types 111111, otherwise it types 000000.
        type(code, R.id.tv_input, "000000".equals(AppServer.lastCode(TestServer.SHOP)) ? "111111" : "000000");
        awaitToast("验证码错误");
        // The wrong code leaves both screens open and starts nothing.
        assertFalse(code.isFinishing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void signedInUserIsKeptAndRestoredOnTheNextStart() {
        LoginActivity login = openLogin();
        signInByPassword(login, TestServer.SHOP);
        String token = App.getInstance().getToken();
        // The signed-in user is stored as JSON under "user", with its id, role id and session
        // token.
        UserEntity stored = JSON.parseObject(SPUtil.getString("user", ""), UserEntity.class);
        assertEquals("10001", stored.getId());
        assertEquals("1", stored.getRoleId());
        assertEquals(token, stored.getToken());
        Screens.close();

        // The next start: the application reads the user it stored.
        App.getInstance().initApp();
        UserEntity restored = App.getInstance().getCurrentUser();
        MainActivity main = MainActivityTest.openMain();
        assertFalse(main.isFinishing());
        assertEquals("10001", App.getInstance().getCurrentUserId());
        // The refresh from the server keeps the session's token.
        TestServer.until(() -> App.getInstance().getCurrentUser() != restored);
        assertEquals(token, App.getInstance().getToken());
        assertEquals("顺达汽修厂", App.getInstance().getCurrentUser().getCompanyName());
    }
}
