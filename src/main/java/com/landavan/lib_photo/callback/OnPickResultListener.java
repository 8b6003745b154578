package com.landavan.lib_photo.callback;

import com.landavan.lib_photo.bean.MediaBean;

import java.util.ArrayList;

/**
 * Called on the main thread once, with at least one file, when the user picked something; not
 * called when the user cancels.
 */
public interface OnPickResultListener {
    /**
     * Each call gets a newly built list that nothing else keeps a reference to.
     */
    void onPickResult(ArrayList<MediaBean> list);
}
