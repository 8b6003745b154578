/*
 * Shared integer defaults: image size nine, span count four.
 */
package com.landavan.lib_photo;

public class PickerConstant {
    public static final int DEFAULT_IMAGE_SIZE = 9;

    public static final int DEFAULT_SPAN_COUNT = 4;
}
