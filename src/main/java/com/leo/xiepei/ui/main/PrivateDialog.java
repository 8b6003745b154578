/*
 * Builds and shows an agreement dialog whose message carries two coloured, tappable segments and
 * routes every tap and button press to the one OnTipItemClickListener. The setters only store
 * values, and create(activity) reads them once, so all setters must run before create; calling a
 * setter afterwards does not change a dialog already shown.
 */
package com.leo.xiepei.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.leo.xiepei.R;
import com.ly.utils.single.SpanUtils;

/**
 * 隐私政策弹窗
 * Built with chained setters, then create(activity) shows it. It cannot be dismissed without a
 * choice; the links 《用户协议》 and 《隐私政策》 in the message open the documents and leave it
 * open. An empty message gives the default text, which holds both links; a custom message must
 * hold them too.
 */
public class PrivateDialog {

    /**
     * These literals are placed in the default text and also passed to SpanUtils as the segments
     * to mark, so editing one constant keeps both uses in step.
     */
    private static final String USER = "《用户协议》";
    private static final String TERMS = "《隐私政策》";

    private String message;
    private String sure;
    private String cancle;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstace() {
        return new PrivateDialog();
    }

    public PrivateDialog message(String message) {
        this.message = message;
        return this;
    }

    public PrivateDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public PrivateDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog create(Activity activity) {
        // The default text embeds sure, so sure(...) has to be set first; a null sure becomes the
        // word null inside the text through string concatenation.
        String text = TextUtils.isEmpty(message)
                ? "感谢您的信任与使用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读"
                + USER + "和" + TERMS + "，了解我们如何收集、使用和保护您的信息。点击“" + sure
                + "”即表示您已阅读并同意上述协议。"
                : message;
        // The two arrays pair by index: USER goes with userClick and TERMS with termsClick, so
        // their order must match.
        SpannableString span = SpanUtils.getDifColorString(text, new String[]{USER, TERMS},
                new View.OnClickListener[]{new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener is used without a null check, so setOnTipItemClickListener must
                        // be called before any tap.
                        listener.userClick();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.termsClick();
                    }
                }}, ContextCompat.getColor(activity, R.color.colorPrimary));
        // show() runs inside the chain so the dialog's views exist for the android.R.id.message
        // lookup that follows; giving that TextView a LinkMovementMethod is what lets taps reach
        // the clickable spans.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(span)
                .setCancelable(false)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.sureClick();
                    }
                })
                .setNegativeButton(cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancleClick();
                    }
                })
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }

    public interface OnTipItemClickListener {
        void cancleClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
