package com.leo.xiepei.ui.transfer.entity;

/**
 * A picked picture for a trade post. Nothing here crops or compresses, so the original path is the
 * one shown and uploaded.
 */
public class LocalMedia {

    private final String path;
    private final String pictureType;
    /**
     * cut and compressed stay false and their paths stay null, since nothing here sets them.
     */
    private boolean cut;
    private boolean compressed;
    private String cutPath;
    private String compressPath;

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    /**
     * Pass this to PictureMimeType.pictureToVideo to tell image, video or audio apart.
     */
    public String getPictureType() {
        return pictureType;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
