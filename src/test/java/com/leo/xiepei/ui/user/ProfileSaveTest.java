/*
 * Drives the profile editor with the screens and helpers of UserTabTest, whose setUp and tearDown
 * restart the server and close the screens around each test here too. One test signs a new phone
 * in by code and picks a role in the main screen's dialog. That user is held in the editor until
 * name, company, address, city and avatar are all filled. The other test clears and refills fields
 * for the seeded shop, then checks that what the save does not send survives in the cached user
 * and on the server.
 */
package com.leo.xiepei.ui.user;

import static com.leo.xiepei.ui.Screens.tap;
import static com.leo.xiepei.ui.user.UserTabTest.follow;
import static com.leo.xiepei.ui.user.UserTabTest.meTab;
import static com.leo.xiepei.ui.user.UserTabTest.openMain;
import static com.leo.xiepei.ui.user.UserTabTest.pickAvatar;
import static com.leo.xiepei.ui.user.UserTabTest.pickCity;
import static com.leo.xiepei.ui.user.UserTabTest.serverUser;
import static com.leo.xiepei.ui.user.UserTabTest.text;
import static com.leo.xiepei.ui.user.UserTabTest.toastOf;
import static com.leo.xiepei.ui.user.UserTabTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * The rules the profile save rests on: its checks, the upload before the update, and what the
 * cached user keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSaveTest {

    /**
     * An instance rather than only its static helpers, so its per-test server restart and screen
     * cleanup can run around these tests as well.
     */
    private final UserTabTest screens = new UserTabTest();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() {
        screens.tearDown();
    }

    @Test
    public void aUserWithoutRoleIsHeldInTheEditorUntilTheProfileIsComplete() throws Exception {
        String phone = "13900000009";
        // A code is asked for first so that AppServer.lastCode has one to give back; the login
        // then passes that code with no password.
        API.getInstance().getPhoneCode(phone).blockingFirst();
        String reply = API.getInstance().phoneLogin(phone, null, AppServer.lastCode(phone)).blockingFirst();
        // The login reply's user becomes the current user, so openMain starts signed in as a user
        // who has no role yet.
        App.getInstance().updateUser(JSON.parseObject(reply).getJSONObject("data").toJavaObject(UserEntity.class));
        MainActivity main = openMain();
        // The role picker is the DialogFragment tagged dialog; tapping the 供应商 text in its window
        // picks that role and opens the editor.
        tap(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).requireDialog()
                .getWindow().getDecorView(), "供应商");
        UserInfoSetActivity set = follow(main, UserInfoSetActivity.class);
        assertEquals("您的角色是: 供应商", text(set, R.id.tv_juese));

        // Tapping the appbar's first child is answered with a toast while the profile is
        // incomplete, and the screen stays open.
        assertEquals("请完善信息", toastOf(((ViewGroup) set.findViewById(R.id.appbar)).getChildAt(0)));
        assertFalse(set.isFinishing());
        type(set, R.id.et_name, "赵老板");
        type(set, R.id.et_company, "赵记汽配");
        type(set, R.id.et_address, "天河路1号");
        View save = set.findViewById(R.id.tv_logout);
        // A user without a city has none to save, not the text "null".
        assertEquals("请完善城市信息", toastOf(save));
        pickCity(set, "广东省", "广州市");
        // Once the city is picked, the missing avatar still blocks the save with the general
        // message.
        assertEquals("请完善信息", toastOf(save));
        pickAvatar(set);
        assertEquals("修改成功", toastOf(save));

        JSONObject saved = serverUser(App.getInstance().getCurrentUserId());
        // The server stores the role picked as 供应商 under role id 2.
        assertEquals("2", saved.getString("roleId"));
        assertEquals("广州市", saved.getString("city"));
        assertEquals("供应商", text(meTab(main), R.id.tv_phone));
        // Once the role is saved, the main screen's bt_tab becomes enabled.
        assertTrue(main.findViewById(R.id.bt_tab).isEnabled());
    }

    @Test
    public void aSaveIsCheckedAndKeepsWhatItDoesNotSend() {
        UserEntity shop = TestServer.signIn(TestServer.SHOP);
        MainActivity main = openMain();
        meTab(main).findViewById(R.id.ll_user_info).performClick();
        UserInfoSetActivity set = follow(main, UserInfoSetActivity.class);
        View save = set.findViewById(R.id.tv_logout);
        // An empty name fails the check before anything is sent, so the server still holds the
        // seeded nickname.
        type(set, R.id.et_name, "");
        assertEquals("请完善信息", toastOf(save));
        assertEquals("王师傅", serverUser(shop.getId()).getString("nickname"));

        type(set, R.id.et_name, "王师傅");
        type(set, R.id.et_company, "顺达汽修二厂");
        assertEquals("修改成功", toastOf(save));
        // The cached user is merged with the save, so avatar, token, role and province stay as
        // they were at sign-in and only the edited fields change.
        UserEntity cached = App.getInstance().getCurrentUser();
        assertEquals("顺达汽修二厂", cached.getCompanyName());
        assertEquals(shop.getAvatar(), cached.getAvatar());
        assertEquals(shop.getToken(), cached.getToken());
        assertEquals("1", cached.getRoleId());
        assertEquals("浙江省", cached.getProvince());
        // No avatar was picked, so the avatar stored on the server is unchanged.
        assertEquals(shop.getAvatar(), serverUser(shop.getId()).getString("avatar"));
    }
}
