package com.landavan.lib_photo;

import androidx.fragment.app.FragmentActivity;

import com.landavan.lib_photo.callback.OnPickResultListener;

/**
 * Picks images through the system's own pickers: set the config and the listener, then start.
 * Each start uses the config and listener set before it, and clears them.
 */
public class ImagePicker {

    /**
     * One shared instance, so a setter call followed by start must not be interleaved with another
     * caller's setter calls.
     */
    private static final ImagePicker INSTANCE = new ImagePicker();

    private PickerConfig mConfig;
    private OnPickResultListener mListener;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setPickerConfig(PickerConfig config) {
        mConfig = config;
        return this;
    }

    public ImagePicker setOnPickResultListener(OnPickResultListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Adds a headless fragment to the activity that opens the picker and delivers the result.
     */
    public void start(FragmentActivity activity) {
        PickerFragment fragment = new PickerFragment();
        // A missing config falls back to the defaults: gallery only, images only,
        // DEFAULT_IMAGE_SIZE files at most.
        fragment.mConfig = mConfig != null ? mConfig : new PickerConfig();
        fragment.mListener = mListener;
        // Cleared so that a later start never reuses this config or listener.
        mConfig = null;
        mListener = null;
        // State loss is allowed because the fragment keeps nothing in saved state and removes
        // itself when it is recreated.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ImagePicker")
                .commitAllowingStateLoss();
    }
}
