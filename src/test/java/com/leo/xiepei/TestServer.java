package com.leo.xiepei;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.task.net.APIPath;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URI;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Starts the stand-in server (stubs/server) on the port the app's server setting names; the pom
 * reserves a free one for each test run. Restarting gives the seed's data again.
 */
public final class TestServer {

    /** The seed's users (stubs/server/seed.json), all with PASSWORD. */
    public static final String SHOP = "13800000001", SUPPLIER = "13800000002", PROMOTER = "13800000003";
    public static final String PASSWORD = "pass1234";

    public static String start() {
        // The port is read from the app's own base URL, so the app and the server always agree on
        // it.
        return AppServer.start(URI.create(APIPath.Host.URL).getPort());
    }

    public static String restart() {
        // Stopping first frees the port before the server binds it again.
        AppServer.stop();
        return start();
    }

    /**
     * Signs in a seeded user by phone and password through API, and keeps the reply's user in App
     * as the sign-in screen does.
     */
    public static UserEntity signIn(String phone) {
        start();
        // blockingFirst waits for the reply on this thread, and any request error is thrown here.
        String reply = API.getInstance().phoneLogin(phone, PASSWORD, null).blockingFirst();
        // The user is taken from the reply's data object; a reply without one fails here.
        UserEntity user = JSON.parseObject(reply).getJSONObject("data").toJavaObject(UserEntity.class);
        App.getInstance().updateUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads), for at
     * most ten seconds.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling runs the posted main-thread work, such as results handed over from other
            // threads, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met at the last moment
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Sleeping 20 ms lets background threads progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
