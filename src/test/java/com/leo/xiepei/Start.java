/*
 * Launches the app's launcher screen under Robolectric with native graphics, so drawing produces
 * real pixels, and reports what is on it. It prints the server address, the activity class and
 * every visible non-empty text in view-tree order, and it saves a PNG of the window. If the latest
 * dialog is showing, its texts and a picture of it are written too.
 */
package com.leo.xiepei;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.leo.xiepei.ui.Screens;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see the README): runs the app as Android does, from the manifest's launcher
 * activity with App as the Application, against the stand-in server in this JVM; prints the texts
 * on the screen and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Starts the server first so the launcher screen's requests have something to answer them,
        // and prints the address it returns.
        System.out.println("server: " + TestServer.start());
        Activity activity = Screens.launcher();

        System.out.println("screen: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        save(screen, new File("target/start.png"));
        // Null when no dialog was created; a dialog that was dismissed is also skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), new File("target/start-dialog.png"));
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // createBitmap rejects zero sizes, so a view that has not been laid out gets a 1x1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The stream is closed even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
