package com.landavan.lib_photo;

/**
 * What the picker offers: the camera next to the gallery, videos next to images, and how many
 * files may be picked at most.
 */
public class PickerConfig {
    boolean showCamera;
    boolean showVideo;
    /**
     * Above 1 the pickers allow multiple selection. Files beyond this count are dropped after the
     * result comes back.
     */
    int maxPickCount = PickerConstant.DEFAULT_IMAGE_SIZE;

    public PickerConfig setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PickerConfig setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public PickerConfig setMaxPickCount(int maxPickCount) {
        this.maxPickCount = maxPickCount;
        return this;
    }
}
