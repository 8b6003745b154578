package com.leo.xiepei.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.leo.xiepei.ui.main.LoginActivity;
import com.ly.ui.LYActivityManger;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs screens as Android does within one test: from the launcher, or from the intent a screen
 * started; finished screens are destroyed as Android destroys them, and close() ends the rest so
 * the next test finds no screen of this one.
 */
public final class Screens {

    private static final List<ActivityController<? extends Activity>> sLive = new ArrayList<>();

    /**
     * The manifest's launcher activity, started as the launcher starts it, as a new process would
     * (no screen of an earlier test or run is left).
     */
    public static Activity launcher() {
        close();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            sLive.add(controller);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the given one started next, started in its turn. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        return (T) start(next);
    }

    /** Runs the main looper now, and destroys the screens that finished. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> c : new ArrayList<>(sLive)) {
            if (c.get().isFinishing()) {
                sLive.remove(c);
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the given time pass on the main looper. The clock jumps to the end first, so a task
     * that reposts itself is late by the rest of the span: step a tick at a time.
     */
    public static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        idle();
    }

    /** Destroys the screens still open (call from @After). */
    public static void close() {
        for (int i = sLive.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = sLive.get(i);
            c.get().finish();
        }
        idle();
        LYActivityManger.Companion.getInstance().getMActivities().clear();
        try {
            // Set by LoginActivity.launch and cleared when that screen is destroyed.
            java.lang.reflect.Field show = LoginActivity.class.getDeclaredField("show");
            show.setAccessible(true);
            show.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
