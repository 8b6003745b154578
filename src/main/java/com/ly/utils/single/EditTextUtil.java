package com.ly.utils.single;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 输入框联动
 */
public class EditTextUtil {

    /**
     * Keeps target enabled only while every view's text differs from all the strings in its rule
     * (rules[i] for views[i]); a rule of {""} means the field must not be empty. Checked now and
     * after every change to any of the views.
     */
    public static void checkEditText(final TextView[] views, final String[][] rules, final View target) {
        // One watcher serves every view, so a change in any field rechecks all of them.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check(views, rules, target);
            }
        };
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
        // Sets the starting state before any typing.
        check(views, rules, target);
    }

    private static void check(TextView[] views, String[][] rules, View target) {
        boolean ok = true;
        // Stops at the first field whose text matches its rule; rules needs at least as many
        // entries as views.
        for (int i = 0; i < views.length && ok; i++) {
            ok = !Arrays.asList(rules[i]).contains(views[i].getText().toString());
        }
        target.setEnabled(ok);
    }
}
