/*
 * Pins down the format helpers by example: RegexUtil's phone and simple-password checks, DateUtil
 * and TextUtil formatting, and EditTextUtil tying a view's enabled state to whether the text
 * fields are filled.
 */
package com.ly.utils.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(RegexUtil.isPhoneNum("13800000001"));
        // A number starting with 12 is rejected while one starting with 138 passes. Ten digits is
        // too short, and null gives false instead of throwing.
        assertFalse(RegexUtil.isPhoneNum("12800000001"));
        assertFalse(RegexUtil.isPhoneNum("1380000000"));
        assertFalse(RegexUtil.isPhoneNum(null));
        assertTrue(RegexUtil.isPwdSimple("abc123"));
        // Five characters is too short and a space is refused, while six letters and digits pass.
        assertFalse(RegexUtil.isPwdSimple("abc12"));
        assertFalse(RegexUtil.isPwdSimple("abc 123"));
    }

    @Test
    public void dateAndPriceFormats() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the constant. set leaves the milliseconds from the
        // current time, but the format shows none.
        calendar.set(2024, Calendar.MARCH, 5, 9, 7, 2);
        assertEquals("2024年03月05日 09:07:02", DateUtil.formatyMdHmsCh(calendar.getTimeInMillis()));
        // formatePrice always keeps two places, padding 12.5 to 12.50 and rounding 1234.567 up to
        // 1234.57. formatDecimal drops trailing zeros, down to no point at all for 3.0.
        assertEquals("12.50", TextUtil.formatePrice(12.5, 2));
        assertEquals("1234.57", TextUtil.formatePrice(1234.567, 2));
        assertEquals("12.5", TextUtil.formatDecimal(12.5, 2));
        assertEquals("3", TextUtil.formatDecimal(3.0, 2));
    }

    @Test
    public void targetIsEnabledOnlyWhileEveryFieldIsFilled() {
        EditText account = new EditText(RuntimeEnvironment.getApplication());
        EditText password = new EditText(RuntimeEnvironment.getApplication());
        TextView login = new TextView(RuntimeEnvironment.getApplication());
        // Each field is paired with a one-entry array holding an empty string. The login view is
        // expected to be enabled only while both fields are non-empty, and it must turn off again
        // when one is cleared.
        EditTextUtil.checkEditText(new TextView[]{account, password}, new String[][]{{""}, {""}}, login);
        assertFalse(login.isEnabled());
        account.setText("13800000001");
        assertFalse(login.isEnabled());
        password.setText("abc123");
        assertTrue(login.isEnabled());
        account.setText("");
        assertFalse(login.isEnabled());
    }
}
