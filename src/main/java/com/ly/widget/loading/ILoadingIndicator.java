package com.ly.widget.loading;

import io.reactivex.ObservableTransformer;

/**
 * A loading indicator a screen shows while its requests run.
 */
public interface ILoadingIndicator {

    /**
     * bindLoading calls this once for each subscription, and dismissLoading once when it ends.
     */
    void showLoading();

    void dismissLoading();

    /**
     * Shows the indicator when the request is subscribed and dismisses it when it ends, on the
     * main thread.
     */
    <T> ObservableTransformer<T, T> bindLoading();
}
