/*
 * Exercises the app's custom views under Robolectric: the welcome skip button's countdown,
 * EmptyRecyclerView's empty view, HeaderAndFooterWrapper's position shift, the six-digit code
 * field, UILYTextView's disabled background, NinePictureView's click positions after a removal,
 * and the tab bar's change reports. Timed behaviour is driven by advancing Robolectric's paused
 * main looper instead of sleeping. The adapter tests use the small Rows adapter, whose fixed view
 * type sets its rows apart from a wrapper's header.
 */
package com.ly.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.databinding.ActivityMainBinding;
import com.ly.widget.recycle.HeaderAndFooterWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A list of strings shown as text rows. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // Every row reports type 7, so any other type at a position belongs to the wrapper,
            // not to Rows.
            return 7;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void skipButtonCountsDownAndFinishesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelcomeSkipButton button = new WelcomeSkipButton(activity);
        activity.setContentView(button);
        final List<String> ticks = new ArrayList<>();
        button.setOnchangeTimerTask(new WelcomeSkipButton.OnchangeTimerTask() {
            public void changeTime(int second) { ticks.add("" + second); }
            public void onFinish() { ticks.add("finish"); }
        });
        // With 1000 ms between ticks, the button is expected to report 2, 1 and 0 and then finish,
        // all within the 10 seconds of looper time advanced next.
        button.setPauseTime(1000);
        button.startTimerTask();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("2", "1", "0", "finish"), ticks);

        ticks.clear();
        // A second start on the same button begins again at 2, so the count must reset on every
        // start.
        button.startTimerTask();
        // After 1.5 seconds only the first tick has come. stop must cancel the rest, so that 10
        // more seconds add nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        button.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("2"), ticks);
    }

    @Test
    public void emptyListShowsItsEmptyView() {
        EmptyRecyclerView list = new EmptyRecyclerView(context);
        View empty = new View(context);
        Rows rows = new Rows();
        // The empty view is set before the adapter, and attaching an adapter with no items must
        // show it at once.
        list.setEmptyView(empty);
        list.setAdapter(rows);
        assertEquals(View.VISIBLE, empty.getVisibility());
        rows.items.add("a");
        rows.notifyItemInserted(0);
        // The check is only for not VISIBLE, so either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, empty.getVisibility());
        rows.items.clear();
        // Clearing and then calling notifyDataSetChanged must bring the empty view back, so both
        // single-item and whole-set notifications have to be observed.
        rows.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void headerComesFirstAndShiftsTheInnerRows() {
        Rows rows = new Rows();
        rows.items.add("a");
        rows.items.add("b");
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(rows);
        TextView header = new TextView(context);
        wrapper.addHeaderView(header);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(wrapper);
        // An exact 400 by 800 measure and layout make the RecyclerView create its child views,
        // which the getChildAt checks below rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        // One header plus two rows gives 3. Position 0 is the header, and position 1 maps to inner
        // row 0.
        assertEquals(3, wrapper.getItemCount());
        assertNotEquals(7, wrapper.getItemViewType(0));
        assertEquals(7, wrapper.getItemViewType(1));
        assertEquals(header, list.getChildAt(0));
        // Child 2 is inner position 1, which is b, so the offset must also be applied when rows
        // are bound.
        assertEquals("b", ((TextView) list.getChildAt(2)).getText().toString());

        final List<Integer> inserted = new ArrayList<>();
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        rows.items.add("c");
        // Rows reports an insert at its own position 2, and the wrapper must pass it on as 3, one
        // past the header.
        rows.notifyItemInserted(2);
        assertEquals(List.of(3), inserted);
    }

    @Test
    public void sixDigitCodeFiresOnceOnTheSixthDigit() {
        PhoneCodeSix code = new PhoneCodeSix(context);
        final List<String> done = new ArrayList<>();
        final int[] inputs = {0};
        code.setOnInputListener(new PhoneCodeSix.OnInputListener() {
            public void onSucess(String text) { done.add(text); }
            public void onInput() { inputs[0]++; }
        });
        // Five digits fire nothing. The sixth completes the code, and the seventh must be kept out
        // of the text without a second onSucess. Exactly two onInput calls are expected across the
        // setText and the two appends.
        code.setText("12345");
        assertEquals(0, done.size());
        code.append("6");
        code.append("7");
        assertEquals(List.of("123456"), done);
        assertEquals("123456", code.getText().toString());
        assertEquals(2, inputs[0]);
    }

    @Test
    public void aDisabledButtonGivenOneColourAndARippleIsOneColour() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.uily_background_color, "#ff3366")
                .addAttribute(R.attr.uily_ripple_color, "#33000000").build();
        UILYTextView button = new UILYTextView(context, attrs);
        button.setEnabled(false);
        // getCurrent picks the drawable for the present state, here disabled. Its gradient is
        // expected to have at least three colours, all the same one colour.
        int[] colors = ((GradientDrawable) button.getBackground().getCurrent()).getColors();
        assertEquals(colors[0], colors[1]);
        assertEquals(colors[0], colors[2]);
    }

    @Test
    public void aPictureTellsItsPlaceAfterAnEarlierOneIsRemoved() {
        NinePictureView pictures = new NinePictureView(context);
        final List<Integer> clicked = new ArrayList<>();
        pictures.setOnItemClickListener((view, position) -> clicked.add(position));
        for (int i = 0; i < 3; i++) {
            pictures.addItem(new View(context));
        }
        // After the first of three is removed, the old third picture sits at index 1 and must
        // report position 1, not its old 2.
        pictures.removeItem(0);
        pictures.getChildAt(1).performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void tabBarReportsThePickedTab() {
        // Inflating the app's real main layout gives the tab bar with its tabs as direct children.
        ActivityMainBinding main = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        final List<Integer> picked = new ArrayList<>();
        main.btTab.setOnTanChangeListener(picked::add);
        main.btTab.getChildAt(2).performClick();
        // Tapping the tab that is already picked must not report again, so the two taps on tab 2
        // give only one entry.
        main.btTab.getChildAt(2).performClick();
        main.btTab.getChildAt(0).performClick();
        assertEquals(List.of(2, 0), picked);
    }
}
