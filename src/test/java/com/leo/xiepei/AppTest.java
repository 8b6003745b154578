/*
 * Checks App, the Application that Robolectric starts, from three sides. The manifest's App is
 * created with the network base URL set and nobody signed in. A user saved with updateUser
 * survives a fresh initApp, and null clears it. Each updateUser posts a USER_CHANGE event on
 * AppBus, which reaches registered subscribers only.
 */
package com.leo.xiepei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.APIPath;
import com.ly.bus.AppBus;
import com.ly.bus.annotation.Subscribe;
import com.ly.net.NetManager;
import com.ly.storage.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    public static class Listener {
        final List<AppEventType> got = new ArrayList<>();

        @Subscribe
        public void onAppEvent(AppEvent event) {
            got.add(event.getType());
        }
    }

    @Test
    public void startsAsTheManifestsApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.getInstance());
        assertEquals(APIPath.Host.URL, NetManager.Companion.getInstance().getMBaseUrl());
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void savedUserComesBackAfterARestartAndNullClearsIt() {
        UserEntity user = new UserEntity();
        user.setId("9");
        user.setToken("t");
        user.setRoleId("2");
        App.getInstance().updateUser(user);

        // Calling initApp again reloads the user from storage, as a restart would.
        App.getInstance().initApp();
        assertTrue(App.getInstance().isLogin());
        assertEquals("9", App.getInstance().getCurrentUserId());
        assertEquals("2", App.getInstance().getCurrentUser().getRoleId());

        App.getInstance().updateUser(null);
        assertFalse(App.getInstance().isLogin());
        // The stored user entry reads back as an empty string, not as the null default.
        assertEquals("", SPUtil.getString("user", null));
        App.getInstance().initApp();
        assertEquals("", App.getInstance().getCurrentUserId());
    }

    @Test
    public void userChangeReachesSubscribersUntilTheyUnregister() {
        Listener listener = new Listener();
        AppBus.getInstance().register(listener);
        App.getInstance().updateUser(new UserEntity());
        // Exactly one event arrives for each updateUser call.
        assertEquals(1, listener.got.size());
        assertEquals(AppEventType.USER_CHANGE, listener.got.get(0));

        AppBus.getInstance().unregister(listener);
        App.getInstance().updateUser(null);
        // Still one: after unregister, the second change is not delivered.
        assertEquals(1, listener.got.size());
    }
}
