/*
 * Wraps one non-cancelable dialog that holds a progress bar. showLoading and dismissLoading post
 * their work to the main looper, so either may be called from any thread, and they run in the
 * order they were posted. bindLoading ties both calls to an Observable's lifetime.
 */
package com.ly.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The screens' loading indicator: a small dialog with a spinner, shown and dismissed on the main
 * thread.
 */
public class LoadingDialog implements ILoadingIndicator {

    private final Dialog mDialog;
    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Context context) {
        // Left null for a context that is not an activity, which turns off the finishing check
        // below.
        mActivity = context instanceof Activity ? (Activity) context : null;
        mDialog = new Dialog(context);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(false);
    }

    @Override
    public void showLoading() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // No dialog is shown for a finishing or destroyed activity. The isShowing check
                // makes repeated calls a no-op.
                boolean gone = mActivity != null && (mActivity.isFinishing() || mActivity.isDestroyed());
                if (!mDialog.isShowing() && !gone) {
                    mDialog.show();
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLoading() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The dialog is shown on each subscription. doFinally dismisses it on completion,
                // on error or on disposal, so a cancelled request also hides it.
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }
        };
    }
}
