/*
 * Builds the privacy dialog the way the splash does and checks that its two links and two buttons
 * each reach the matching callback. Every callback appends its name to got, so the list records
 * the order of events.
 */
package com.leo.xiepei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivateDialogTest {

    /**
     * Log of link texts and callback names in the order they occur, made fresh for each test
     * instance.
     */
    private final List<String> got = new ArrayList<>();

    private AlertDialog show(AppCompatActivity activity) {
        // as the splash screen builds it
        return PrivateDialog.getInstace().message("").sure("我知道了").cancle("我不同意")
                .setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                    @Override
                    public void cancleClick() {
                        got.add("cancle");
                    }

                    @Override
                    public void sureClick() {
                        got.add("sure");
                    }

                    @Override
                    public void userClick() {
                        got.add("user");
                    }

                    @Override
                    public void termsClick() {
                        got.add("terms");
                    }
                }).create(activity);
    }

    @Test
    public void theLinksKeepItOpenAndEachButtonReachesItsCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog dialog = show(activity);
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // For each link, the test records the linked text and then clicks it, so the list
        // interleaves each link's text with the callback it fires.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            got.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(message);
        }
        assertEquals(List.of("《用户协议》", "user", "《隐私政策》", "terms"), got);
        // Following a link does not close the dialog.
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted dismissal before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button needs a new dialog, because the first one is already closed.
        AlertDialog again = show(activity);
        assertEquals("我不同意", again.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button fires sureClick and the negative one fires cancleClick.
        assertEquals(List.of("《用户协议》", "user", "《隐私政策》", "terms", "sure", "cancle"), got);
    }
}
