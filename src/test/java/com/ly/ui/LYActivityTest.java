/*
 * Runs a minimal LYActivity subclass under Robolectric to pin down the base screen's behaviour. It
 * covers the order of the set-up hooks, where the binding's root ends up, which screen the
 * activity manager reports as current, exiting on a double back press, and the loading dialog tied
 * to an Rx stream. Screen records each hook call in a list and keeps the binding it was handed, so
 * the tests can check both.
 */
package com.ly.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;
import com.ly.widget.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LYActivityTest {

    public static class Screen extends LYActivity {
        final List<String> calls = new ArrayList<>();
        ViewDataBinding binding;

        @Override
        protected int getLayoutId() {
            // A real layout from the app gives the base class something to inflate into a binding,
            // and the first test dereferences that binding.
            return R.layout.activity_user_service;
        }

        @Override
        protected void initBindingAndParams(ViewDataBinding binding) {
            this.binding = binding;
            calls.add("initBindingAndParams");
        }

        @Override
        protected void initViews() {
            calls.add("initViews");
        }

        @Override
        protected void firstData() {
            calls.add("firstData");
        }

        @Override
        protected String getDoubleBackString() {
            // The first back press is expected to show this exact text as a toast.
            return "再按一次";
        }

        @Override
        public void handleException(Throwable throwable) {
        }
    }

    @Test
    public void runsTheSetUpStepsInOrderWithTheBinding() {
        Screen screen = Robolectric.buildActivity(Screen.class).create().get();
        assertEquals(List.of("initBindingAndParams", "initViews", "firstData"), screen.calls);
        // The binding the subclass received must be the one on screen, as the first child of the
        // android.R.id.content frame.
        assertEquals(screen.binding.getRoot(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aSecondScreenOfTheSameClassBecomesTheCurrentOne() {
        // Both screens go through create, start and resume, and the manager must report the later
        // one as current.
        Robolectric.buildActivity(Screen.class).setup();
        Screen second = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(second, LYActivityManger.Companion.getInstance().getCurrentActivity());
    }

    @Test
    public void firstBackPressToastsAndTheSecondExits() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.onBackPressed();
        // Idling the paused main looper runs anything the back press posted, before the toast and
        // the finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals("再按一次", ShadowToast.getTextOfLatestToast());
        // No looper time passes before the second press, so it falls inside whatever interval the
        // base class allows for a double press.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindLoadingShowsWhileTheRequestRunsThenDismisses() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue(screen.getLoadingIndicator() instanceof LoadingDialog);
        PublishSubject<String> request = PublishSubject.create();
        // compose applies the indicator's transformer, and subscribing starts the stream. The
        // dialog is expected to show once the main looper has run.
        request.compose(screen.getLoadingIndicator().<String>bindLoading()).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Completing the subject ends the request, and after the looper runs, the same dialog must
        // be hidden.
        request.onComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
