package com.ly.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ly.utils.single.DisplayUtil;

/**
 * 图片加载 (Glide). A url may also be a local file path. A failed load shows the error image, or
 * the placeholder when only that is given.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView view) {
        // Glide.with(context) ties the load to that context's lifecycle, so the load stops when
        // that lifecycle ends.
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * Crops to fill the view and rounds the corners by radius dp. model is a url or path String
     * or a Uri.
     */
    public static void loadCornerImage(Context context, Object model, ImageView view, float radius) {
        // CenterCrop runs before RoundedCorners so the cropped image is the one that gets rounded;
        // radius is converted from dp to px.
        Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(context, radius)))
                .into(view);
    }

    /**
     * Cropped to a circle; res shows while loading and when the load fails (an empty url too).
     */
    public static void loadRoundImage(Context context, String url, ImageView view, int res) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(res).error(res).into(view);
    }

    /**
     * Same as loadImage, with the view placed before the url.
     */
    public static void glidePE(Context context, ImageView view, String url) {
        loadImage(context, url, view);
    }

    /**
     * Same as the five-argument loadImage, with the arguments reordered.
     */
    public static void glidePE(Context context, ImageView view, String url, int placeholder, int error) {
        loadImage(context, url, view, placeholder, error);
    }
}
