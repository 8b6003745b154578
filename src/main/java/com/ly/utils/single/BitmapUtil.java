package com.ly.utils.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传前的图片压缩
 */
public class BitmapUtil {

    /**
     * Longest side, in pixels, of a compressed image.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Returns the copy to upload, in the cache dir, named after src without its extension and
     * with "_" + index appended, dots made "_" ("a.b.jpg" at index 2 gives "a_b_2"). The name has
     * no dot, so it is still the same after the server's reply has its last extension cut off, and
     * the index keeps the names of one upload apart. An image is scaled down to MAX_SIDE, turned
     * upright and written as JPEG at quality (0-100); any other file, such as a voice, is copied
     * as it is.
     */
    public static File compress(Context context, File src, int index, int quality) throws IOException {
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot, such as ".jpg", whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File dir = new File(context.getCacheDir(), "compress");
        // The result of mkdirs is ignored, so an existing directory is fine.
        dir.mkdirs();
        File out = new File(dir, name.replace('.', '_') + "_" + index);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only decode reads the size without allocating pixels, and a non-image leaves
        // the width or height at 0 or below.
        BitmapFactory.decodeFile(src.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            copy(src, out);
            return out;
        }
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles while the sampled side stays at least MAX_SIDE. For a 5000 px
        // side, 5000/2 = 2500 gives 2, then 5000/4 = 1250 stops the loop, so about 2500 px is
        // decoded.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        if (bitmap == null) {
            copy(src, out);
            return out;
        }
        // The exact scale down to MAX_SIDE after power-of-two sampling, capped at 1 so the image
        // is never enlarged; a 2500 px side gives 0.512.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rotation is applied after scaling; createBitmap sizes the result to hold the whole
        // turned image.
        matrix.postRotate(rotation(src));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Overwrites any earlier file with the same name and index.
        OutputStream os = new FileOutputStream(out);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            os.close();
            // createBitmap can return the source itself, so that bitmap is recycled only once.
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    /**
     * The clockwise turn that the file's EXIF orientation asks for; 0 when there is none.
     */
    private static int rotation(File src) {
        try {
            switch (new ExifInterface(src.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable EXIF is treated as upright.
            return 0;
        }
    }

    private static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream os = new FileOutputStream(dst);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
    }
}
