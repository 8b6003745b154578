package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Part of the AndroidPicker stand-in: one level of a pick (one wheel of the real library), shown
 * as a single-choice list. Tapping a row closes the list and passes its index on.
 */
final class ChoiceDialog {

    private ChoiceDialog() {
    }

    /**
     * @param checked the row shown as chosen when the list opens, or -1 for none
     */
    static void show(Activity activity, String title, String[] items, int checked,
                     final DialogInterface.OnClickListener next) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        next.onClick(dialog, which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
