package com.leo.xiepei.ui.transfer.adapter;

/**
 * Kind of a picked media file from its mime type.
 */
public class PictureMimeType {

    /**
     * 1 image (also for an empty type), 2 video, 3 audio.
     */
    public static int pictureToVideo(String pictureType) {
        // This is a prefix match: "video/mp4" gives 2, while null or "application/pdf" gives 1.
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
