package com.landavan.lib_photo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.landavan.lib_photo.bean.MediaBean;
import com.landavan.lib_photo.callback.OnPickResultListener;
import com.ly.ui.LYApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Headless fragment added by ImagePicker.start: it opens the system chooser for images (the
 * camera as an extra entry when asked for), copies what was picked into the cache dir off the
 * main thread, hands the copies to the listener and removes itself. If the activity is recreated
 * meanwhile the listener is gone and nothing is delivered.
 */
public class PickerFragment extends Fragment {

    private static final int REQUEST_PICK = 0x51;
    private static final int REQUEST_CAMERA = 0x52;

    /**
     * Set by ImagePicker.start before the fragment is added. These are not saved, so they are null
     * after the fragment is recreated.
     */
    PickerConfig mConfig;
    OnPickResultListener mListener;
    /**
     * Where the camera writes its photo; null when the camera is not offered.
     */
    private File mPhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: the listener is gone, so there is nobody to pick for.
        if (mConfig == null) {
            remove();
            return;
        }
        // An app that declares the camera permission may only start the camera once it is granted.
        if (mConfig.showCamera && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            // With no camera asked for, or the permission already granted, the chooser opens
            // straight away.
            open(mConfig.showCamera);
        }
    }

    /**
     * Without the permission only the gallery is offered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            // An empty result, as on a cancelled request, counts as denied and still opens the
            // gallery.
            open(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void open(boolean camera) {
        // CATEGORY_OPENABLE asks only for uris that can be opened as a stream, which copy needs.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mConfig.showVideo) {
            // The wildcard type together with EXTRA_MIME_TYPES lets a picker offer images and
            // videos at once.
            pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        // This only chooses between single and multiple selection. The count itself is enforced in
        // onActivityResult.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mConfig.maxPickCount > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (camera) {
            Context context = requireContext();
            // Named by the current time in milliseconds. The file is created only when the camera
            // writes to it.
            mPhoto = new File(dir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
            // The authority must match the app's declared FileProvider, and its paths must cover
            // cache/picker, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context,
                    ((LYApplication) context.getApplicationContext()).getFileProviderAuthorities(), mPhoto);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Granted by hand: the system only grants EXTRA_OUTPUT of a capture intent started
            // directly, not of one inside a chooser.
            capture.setClipData(ClipData.newRawUri("", uri));
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    /**
     * A non-empty photo file means the camera was used; otherwise the picked uris are read from
     * the result, at most maxPickCount of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes are not ours. A null listener means there is nobody to deliver to.
        if (requestCode != REQUEST_PICK || mListener == null) {
            return;
        }
        // Application context, because the copy still runs after this fragment has been removed.
        final Context context = requireContext().getApplicationContext();
        final OnPickResultListener listener = mListener;
        // A missing or empty file means the camera was not used, for example when the gallery was
        // chosen or the user backed out.
        final File photo = mPhoto != null && mPhoto.length() > 0 ? mPhoto : null;
        final List<Uri> uris = new ArrayList<>();
        // A taken photo takes precedence over any returned data. Multiple picks arrive in
        // ClipData, a single pick in getData.
        if (resultCode == Activity.RESULT_OK && photo == null && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // Kept in a local so the background work touches nothing on the fragment.
        final int max = mConfig.maxPickCount;
        // Removed on every result, a cancel included, so each start leaves no fragment behind.
        remove();
        if (resultCode != Activity.RESULT_OK || (photo == null && uris.isEmpty())) {
            return;
        }
        // Copies run on the io scheduler and delivery happens on the main thread. A failing copy
        // ends the whole run without calling the listener.
        Observable.fromCallable(() -> {
            ArrayList<MediaBean> list = new ArrayList<>();
            if (photo != null) {
                list.add(new MediaBean(photo.getPath(), Uri.fromFile(photo)));
            }
            // Stops once max files are in the list: 5 picked with max 3 copies only the first 3.
            // The index keeps names apart within the same millisecond.
            for (int i = 0; i < uris.size() && list.size() < max; i++) {
                File file = copy(context, uris.get(i), i);
                list.add(new MediaBean(file.getPath(), Uri.fromFile(file)));
            }
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (!list.isEmpty()) {
                        listener.onPickResult(list);
                    }
                }, throwable -> {
                });
    }

    private void remove() {
        // The result can arrive after state was saved, so state loss is allowed here too.
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private static File dir(Context context) {
        // The shared subfolder for camera photos and copies. mkdirs does nothing when the folder
        // already exists.
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies a picked uri into the cache dir, named by time and index, with the extension of its
     * mime type.
     */
    private static File copy(Context context, Uri uri, int index) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        // The extension comes from the resolver's mime type: index 0 of an image/jpeg uri becomes
        // IMG_<millis>_0.jpg. Without a known type the file has no extension.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(dir(context), "IMG_" + System.currentTimeMillis() + "_" + index
                + (ext != null ? "." + ext : ""));
        // Both streams are closed even when the copy fails, and the exception goes to the caller.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
