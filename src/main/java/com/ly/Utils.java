package com.ly;

import android.app.Application;

/**
 * Holds the application for the framework's helpers (toasts, storage).
 */
public class Utils {

    private static final Utils sInstance = new Utils();

    private Application mApp;

    public static Utils getInstance() {
        return sInstance;
    }

    /**
     * Must run before getApp() is used; until then getApp() returns null.
     */
    public void init(Application app) {
        mApp = app;
    }

    public Application getApp() {
        return mApp;
    }
}
