package com.leo.xiepei.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the home tests. */
final class Screens {

    /** The main screen as MainActivity.launch starts it (sign in first). */
    static MainActivity main() {
        // Runs the activity through create, start, resume and a first layout, so its pages and
        // views exist when this returns.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** A page of the main screen or of the home page's child tabs. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Looks among the activity's own pages first, then among the child tabs of its
        // HomeFragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        for (Fragment f : fragment(activity, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv);
    }

    static int rows(RecyclerView rv) {
        // A list with no adapter yet counts as zero rows, so waits can poll it before it is set
        // up.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The next screen this activity started, checked to be of that class. */
    static Intent started(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + to.getSimpleName(), next);
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Counts the row insertions the list's adapter reports from now on (a page arriving). */
    static int[] inserts(RecyclerView rv) {
        // An array so the anonymous observer can raise the count and the caller can read it later.
        int[] count = {0};
        // The observer stays registered on the adapter. It counts calls, not rows: ten rows
        // inserted in one call count as one.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                count[0]++;
            }
        });
        return count;
    }

    /** Pulls the list down (refresh) or up (load more), a moment after it last changed. */
    static void pull(SmartRefreshLayout srl, boolean down) {
        // Lets a second pass first so the layout is done with its last change before being asked
        // for another.
        pass(1000);
        if (down) srl.autoRefresh();
        else srl.autoLoadMore();
    }

    /** TestServer.until, letting time pass for animations (a pull to refresh) as it waits. */
    static void until(BooleanSupplier condition) {
        TestServer.until(() -> {
            // Advances the main looper 20 ms per poll, so looper-driven animations finish while
            // waiting.
            pass(20);
            return condition.getAsBoolean();
        });
    }

    /**
     * Lets ms pass frame by frame, drawing the view's parent at each frame as a window does (the
     * test looper lays views out but draws nothing, and a pager scrolls only as it is drawn).
     */
    static void frames(View view, long ms) {
        View parent = (View) view.getParent();
        // The parent must already be laid out, since a bitmap cannot have zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888));
        // One pass and draw per 16 ms; for example, ms = 300 gives 19 frames (t = 0, 16, ...,
        // 288).
        for (long t = 0; t < ms; t += 16) {
            pass(16);
            parent.draw(canvas);
        }
    }
}
