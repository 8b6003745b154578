package com.leo.xiepei.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /**
     * Controllers of screens started and not yet destroyed, in start order.
     */
    private static final List<ActivityController<? extends Activity>> sLive = new ArrayList<>();

    /**
     * The manifest's launcher activity, started as the launcher starts it, as a new process would
     * (no screen of an earlier test or run is left).
     */
    public static Activity launcher() {
        // Ends any screens left by an earlier test first.
        close();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    /** The screen this intent names, started as Android starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component, because the class is taken from it rather than
            // from intent resolution.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // Added before setup so that a screen that finishes while starting is still destroyed
            // by idle().
            sLive.add(controller);
            controller.setup();
            idle();
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            // A component class that is not on the test classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** The screen started by an intent that names it alone. */
    public static <T extends Activity> T start(Class<T> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the given one started next, started in its turn. */
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        return start(next);
    }

    /** Runs the main looper now, and destroys the screens that finished. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Walks a copy, since finished controllers are removed from the list.
        for (ActivityController<? extends Activity> c : new ArrayList<>(sLive)) {
            if (c.get().isFinishing()) {
                sLive.remove(c);
                // The same order Android uses to take a finishing screen down.
                c.pause().stop().destroy();
            }
        }
        // Runs what the destroy callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view showing this text, or the nearest parent that listens for taps, as a finger
     * would, and runs the main looper. The views are laid out first, as a frame would, so that
     * lists have rows.
     */
    public static void tap(View root, String text) {
        // A phone-sized frame: exactly 1080 wide and at most 1920 tall.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Some ancestor must have a click listener, because the climb does not stop at the root.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The first view in the tree that shows this text, or null. */
    public static View find(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the given time pass on the main looper. The clock jumps to the end first, so a task
     * that reposts itself is late by the rest of the span: step a tick at a time.
     */
    public static void wait(Duration time) {
        // Advances the clock by the whole span, running tasks that fall due on the way, then
        // destroys screens that finished.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        idle();
    }

    /** Destroys the screens still open (call from @After). */
    public static void close() {
        // Newest first, so a screen finishes before the one that started it.
        for (int i = sLive.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = sLive.get(i);
            c.get().finish();
        }
        idle();
        // Otherwise the activity manager's list would still hold this test's screens.
        LYActivityManger.Companion.getInstance().getMActivities().clear();
        try {
            // Set by LoginActivity.launch and cleared when that screen is destroyed.
            java.lang.reflect.Field show = LoginActivity.class.getDeclaredField("show");
            // The field is private and static, so the target passed to set is null.
            show.setAccessible(true);
            show.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
