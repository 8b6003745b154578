/*
 * Drives PurchaseSearchActivity against the test server, with RxJava's computation scheduler
 * replaced by a TestScheduler so the pause after typing elapses only when the test advances it.
 * setUp waits until all 14 cars have loaded. Tests then use the series tabs, the search box, the
 * Enter key and the letter bar, and check the names in CarAdapter's data through names and until.
 * tearDown restores the default schedulers.
 */
package com.leo.xiepei.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.purchase.adapter.CarAdapter;
import com.leo.xiepei.ui.purchase.entity.CarEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car search screen against the stand-in server; the typing pause runs on a test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSearchActivityTest {

    /**
     * Time on this scheduler moves only through advanceTimeBy, so typing alone never runs the
     * delayed search.
     */
    private final TestScheduler clock = new TestScheduler();
    private PurchaseSearchActivity screen;

    @Before
    public void setUp() {
        TestServer.restart();
        TestServer.signIn(TestServer.SHOP);
        // The handler is installed before the activity is built, so Rx chains created during setup
        // already get the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        screen = Robolectric.buildActivity(PurchaseSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseSearchActivity.class)).setup().get();
        // 14 is the full car list before any tab or keyword.
        TestServer.until(() -> cars().size() == 14);
    }

    @After
    public void tearDown() {
        // Without the reset, later tests would keep using this test's clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void carsFilterByTypingAndSeriesAndOneOpensTheRequest() {
        tab("日韩").performClick();
        // The 日韩 tab narrows the list to three cars.
        until("本田", "丰田", "现代");

        ((EditText) screen.findViewById(R.id.et_search)).setText("大");
        shadowOf(Looper.getMainLooper()).idle();
        // Right after typing, the list is unchanged until the clock passes the pause.
        assertEquals(3, cars().size());
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        // After 500 ms the keyword 大 applies within 日韩, and with no arguments until waits for an
        // empty list.
        until();

        tab("其他").performClick();
        // Switching to 其他 keeps the typed keyword, so only 大众 remains.
        until("大众");

        RecyclerView list = screen.findViewById(R.id.rv_cars);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_type).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        // The tapped car travels to PublishActivity as the serializable "car" extra.
        assertEquals("大众", ((CarEntity) next.getSerializableExtra("car")).getName());
    }

    @Test
    public void carsSortByLetterAndTheBarJumpsToTheFirstOfALetter() {
        List<String> letters = new ArrayList<>();
        for (CarEntity car : cars()) letters.add(car.getLetter());
        // Cars sort by letter with "#" first.
        assertEquals(Arrays.asList("#", "A", "A", "B", "B", "B", "B", "B", "D", "F", "F", "J", "X", "X"), letters);
        // Within one letter, names keep a fixed order: 奥迪 before 阿斯顿马丁.
        assertEquals(Arrays.asList("领克", "奥迪", "阿斯顿马丁"), names().subList(0, 3));

        RecyclerView list = screen.findViewById(R.id.rv_cars);
        View bar = screen.findViewById(R.id.cityLetterListView);
        TextView center = screen.findViewById(R.id.tv_center);
        touch(bar, MotionEvent.ACTION_DOWN, "F");
        // Touching a cell shows its letter in the centre label.
        assertEquals("F", center.getText().toString());
        assertEquals(View.VISIBLE, center.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first F car is at index 9 (# at 0, A at 1–2, B at 3–7, D at 8), so the list scrolls
        // there.
        assertEquals(9, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        touch(bar, MotionEvent.ACTION_MOVE, "C");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("C", center.getText().toString());
        // No car starts with C, so the label changes but the list stays at 9.
        assertEquals(9, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        touch(bar, MotionEvent.ACTION_UP, "F");
        // Lifting the finger hides the centre label.
        assertEquals(View.GONE, center.getVisibility());
    }

    @Test
    public void enterSearchesAtOnceAndTheSeriesTabsKeepItsKeyword() {
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("大");
        // Enter searches at once, without advancing the test clock.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until("大众");

        tab("欧系").performClick();
        // Switching series after a search keeps the keyword.
        until("大众");
    }

    /**
     * The bar's 27 cells in order, with "#" at the top.
     */
    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** Touches the bar on the middle of the letter's cell. */
    private static void touch(View bar, int action, String letter) {
        // The cell's middle is at (index + 0.5) × height / 27; for F (index 6) that is 6.5/27 of
        // the bar's height.
        float y = (LETTERS.indexOf(letter) + 0.5f) * bar.getHeight() / LETTERS.length();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0));
    }

    private View tab(String name) {
        ViewGroup tabs = screen.findViewById(R.id.rv_country);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = tabs.getChildAt(i).findViewById(R.id.tv_title);
            // Returns the title view itself, which is what the tests click.
            if (name.equals(tab.getText().toString())) return tab;
        }
        throw new AssertionError("no tab " + name);
    }

    private List<CarEntity> cars() {
        return ((CarAdapter) ((RecyclerView) screen.findViewById(R.id.rv_cars)).getAdapter()).getData();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (CarEntity car : cars()) names.add(car.getName());
        return names;
    }

    private void until(String... expected) {
        // Polls until the names equal the expected list exactly, order included.
        TestServer.until(() -> names().equals(Arrays.asList(expected)));
    }
}
