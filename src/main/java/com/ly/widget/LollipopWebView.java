package com.ly.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that can be inflated on Android 5.0 and 5.1 inside an AppCompat activity: there the
 * system WebView fails to find its resources through the AppCompat-wrapped context, so it gets a
 * fresh configuration context instead. Pages and their links load inside the view.
 */
public class LollipopWebView extends WebView {

    public LollipopWebView(Context context) {
        this(context, null);
    }

    public LollipopWebView(Context context, AttributeSet attrs) {
        // webViewStyle is the default style of a WebView, as used when inflated from XML.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public LollipopWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
        // A plain WebViewClient keeps link navigation in this view instead of handing it to
        // another app.
        setWebViewClient(new WebViewClient());
    }

    private static Context fixedContext(Context context) {
        // Only API 21 and 22; on every other version the given context is used unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // An empty Configuration overrides nothing, so the new context keeps the current
            // settings.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
