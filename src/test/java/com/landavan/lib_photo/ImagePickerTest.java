/*
 * Drives the picker from start to finish. It starts the picker with the camera off and a maximum
 * of one, answers the system pick request with two files, and expects the listener to get one item
 * whose path points to a file holding the first file's three bytes.
 */
package com.landavan.lib_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.landavan.lib_photo.bean.MediaBean;
import com.leo.xiepei.TestServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void handsThePickedFilesToItsListenerUpToTheMaximum() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<MediaBean> picked = new ArrayList<>();
        ImagePicker.getInstance()
                .setPickerConfig(new PickerConfig().setShowCamera(false).setMaxPickCount(1))
                .setOnPickResultListener(picked::addAll)
                .start(activity);
        // The request may be started after the call returns, so the test idles the main looper
        // until a started activity appears.
        TestServer.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent carries the actual pick intent as an extra, and that intent must ask
        // for content.
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File first = File.createTempFile("first", ".jpg");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        // The second file is left empty; with a maximum of one, it must not reach the listener.
        File second = File.createTempFile("second", ".jpg");
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);

        // Results reach the listener only after more looper work, so the test waits for them.
        TestServer.until(() -> !picked.isEmpty());
        assertEquals(1, picked.size());
        File copy = new File(picked.get(0).path);
        assertTrue(copy.exists());
        assertEquals(3, copy.length());
    }
}
