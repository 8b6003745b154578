package com.landavan.lib_photo.bean;

import android.net.Uri;

/**
 * One picked file: path is a readable local file in the app's cache dir, uri the same file as a
 * file:// Uri.
 */
public class MediaBean {
    public String path;
    public Uri uri;

    /**
     * Every use here passes a path and the file Uri of that same file.
     */
    public MediaBean(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
