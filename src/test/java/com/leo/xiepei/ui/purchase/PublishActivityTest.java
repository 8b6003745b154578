/*
 * Drives PublishActivity under Robolectric as a signed-in shop against the test server that
 * TestServer restarts before each test. setUp clears FileProvider's cached roots, grants
 * permissions, registers the PlayService binder for binding, and opens the screen through
 * PublishActivity.launch for one car. The helpers send, record and pick add text, voice and photo
 * rows the way a user would, then wait on the main looper or on TestServer.until. publish,
 * chooseInsurer and confirm go through the insurer dialog tagged "conpany" and its list dialog
 * tagged "dialog", and return the intent for PublishResultActivity. Outcomes are read from the
 * adapter's PublishEntity list, from that intent, and from the first order that API.orderList
 * returns.
 */
package com.leo.xiepei.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.order.OrderFragment;
import com.leo.xiepei.ui.order.adapter.OrderAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.purchase.adapter.PublishAdapter;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.ui.purchase.entity.PublishEntity;
import com.leo.xiepei.widgt.ScrollViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.AppServer;

/**
 * The request screen, its publishing and its result screen, signed in as a repair shop against
 * the stand-in server. The recorder writes no sound under Robolectric, so the test writes the
 * clip's file, and tells the player how long it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    /**
     * The Robolectric application: permissions are granted on it, the service binder is registered
     * on it, and its cache dir holds the picked photos.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The PublishActivity under test; fromBanner replaces it with the screen the home banner
     * opens.
     */
    private PublishActivity screen;
    /**
     * Null unless a test builds MainActivity, which is why tearDown checks it before destroying.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // FileProvider keeps its roots in a static map, and each test has its own cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection and setAccessible are needed before the map can be read
        // and emptied.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The restart comes before sign-in, so each test starts on fresh server data with the
        // shop's session.
        TestServer.restart();
        TestServer.signIn(TestServer.SHOP);
        // All five permissions are granted up front, so recording, picking and permission checks
        // go ahead without a request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // setupService creates the service and runs its creation, so onBind can hand out a working
        // binder.
        PlayService player = Robolectric.setupService(PlayService.class);
        // Once this binder is registered, a bindService call in the app for this component
        // receives this player instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), player.onBind(null));

        // The car's name comes back in the greeting row that the first test checks.
        CarEntity car = new CarEntity();
        car.setName("奥迪");
        car.setLetter("A");
        // A plain activity calls launch, and the intent it starts is captured to build the real
        // screen, so the screen receives exactly the extras that launch puts in.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishActivity.launch(from, car);
        screen = Robolectric.buildActivity(PublishActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // With a zero duration, work already posted to the main looper runs without the clock
        // moving forward.
        idle(Duration.ZERO);
    }

    /** The order tab listens on the app's bus, which outlives a test. */
    @After
    public void tearDown() {
        // Destroying the controller stops the order tab from staying registered after the test
        // ends.
        if (main != null) main.destroy();
    }

    @Test
    public void requestTakesTextVoiceAndPhotosAndDeletesAnItem() throws IOException {
        // The greeting with the car's name sits at adapter position 1.
        assertEquals("您好，您选择的车辆类型是奥迪", ((TextView) row(1).findViewById(R.id.tv_content_left)).getText().toString());

        send("刹车片");
        // The sent text becomes row 2, on the right side.
        assertEquals("刹车片", ((TextView) row(2).findViewById(R.id.tv_content_right)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.et_input)).getText().toString());
        // With the input cleared, the button label goes back from 发送 (which send asserted) to 发布.
        assertEquals("发布", ((TextView) screen.findViewById(R.id.tv_publish)).getText().toString());

        // The sound icon switches the bar to voice mode: the text input is hidden and the hold
        // button is shown.
        screen.findViewById(R.id.iv_sound).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.et_input).getVisibility());
        assertEquals(View.VISIBLE, holdButton().getVisibility());
        record(3);
        // The voice row shows the clip's seconds followed by a suffix: a 3 s hold reads "3‘".
        assertEquals("3‘", ((TextView) row(3).findViewById(R.id.tv_voice)).getText().toString());

        pick(2);
        // Rows are 0 and 1 from the start, 2 text, 3 voice, and 4 and 5 photos, which makes 6.
        assertEquals(6, items().size());
        // Photos have content type 1; record asserts that voice rows have type 2.
        assertEquals(1, items().get(5).getContentType());

        // The first delete removes the text at position 2, so the voice row moves up to position 2
        // and the second delete removes it.
        row(2).findViewById(R.id.iv_delete).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(5, items().size());
        row(2).findViewById(R.id.iv_delete).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(4, items().size());
        // After both deletes, position 2 holds the first photo, and its image view is visible.
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.iv_right_png).getVisibility());
        // The layout manager's count matching the adapter's data shows that the list was notified
        // of both removals.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rv_publish)).getLayoutManager().getItemCount());
    }

    @Test
    public void aPhotoOpensThePreviewAtItAndAVoicePlaysAndStops() throws IOException {
        send("刹车片");
        screen.findViewById(R.id.iv_sound).performClick();
        record(2);
        pick(2);

        // Position 5 is the second photo. The preview receives only the photo URIs and index 1,
        // which counts among the photos, not among the adapter positions.
        row(5).findViewById(R.id.iv_right_png).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, preview.getStringArrayListExtra("images").size());
        assertEquals(items().get(5).getUri().toString(), preview.getStringArrayListExtra("images").get(1));
        assertEquals(1, preview.getIntExtra("index", -1));

        TextView action = row(3).findViewById(R.id.tv_voice_action);
        row(3).findViewById(R.id.cv_right_voice).performClick();
        // 100 ms lets the player prepare; record registered the clip's duration with
        // ShadowMediaPlayer.
        idle(Duration.ofMillis(100));
        assertEquals("播放中", action.getText().toString());
        assertTrue(AppCache.getPlayService().isPlaying());
        // A second tap on the playing clip stops it, and the label goes back to 点击播放.
        row(3).findViewById(R.id.cv_right_voice).performClick();
        assertEquals("点击播放", action.getText().toString());
        assertFalse(AppCache.getPlayService().isPlaying());

        // with no player bound yet a tap does nothing
        AppCache.setPlayService(null);
        row(3).findViewById(R.id.cv_right_voice).performClick();
        assertEquals("点击播放", action.getText().toString());
    }

    @Test
    public void publishingNeedsContentAndAnInsurerFromTheServersList() {
        // Publishing with only the starting rows still opens the insurer dialog; content is
        // checked only on confirm.
        screen.findViewById(R.id.tv_publish).performClick();
        idle(Duration.ZERO);
        View complete = dialog("conpany");
        complete.findViewById(R.id.tv_sure).performClick();
        idle(Duration.ZERO);
        // The insurer check comes before the content check.
        assertEquals("请先选择保险公司", ShadowToast.getTextOfLatestToast());

        chooseInsurer("平安保险");
        assertEquals("平安保险", ((TextView) complete.findViewById(R.id.tv_company)).getText().toString());
        complete.findViewById(R.id.tv_sure).performClick();
        idle(Duration.ZERO);
        // After an insurer is chosen, the content check refuses, and no result screen is started.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void publishedRequestShowsSuccessClosesAndIsInTheOrdersTab() throws IOException {
        send("刹车片");
        screen.findViewById(R.id.iv_sound).performClick();
        record(2);
        pick(1);
        Intent result = publish("平安保险");
        // On success the result intent carries result=true, and the request screen finishes.
        assertTrue(result.getBooleanExtra("result", false));
        assertTrue(screen.isFinishing());

        PublishResultActivity done = Robolectric.buildActivity(PublishResultActivity.class, result).setup().get();
        assertEquals("恭喜！您已经成功发布采购信息！", ((TextView) done.findViewById(R.id.tv_result_tip)).getText().toString());

        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        ((ViewPager) main.get().findViewById(R.id.vp)).setCurrentItem(1);
        OrderFragment tab = null;
        // If several OrderFragment instances are attached, the last one found is used.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) tab = (OrderFragment) f;
        }
        final List<OrderEntity> orders = ((OrderAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.rv)).getAdapter()).getData();
        // Orders load asynchronously, so the test polls until the single new order arrives.
        TestServer.until(() -> orders.size() == 1);
        assertEquals("奥迪", orders.get(0).getCar());
        assertEquals("平安保险", orders.get(0).getInsuranceCompany());
        // Texts are joined with "&@&", and the separator also follows the last one.
        assertEquals("刹车片&@&", orders.get(0).getContent());
        // The photo URL is under /files/<digits>/ with an IMG_ name, and the voice URL below has a
        // voice_ name; each is followed by the separator.
        assertTrue(orders.get(0).getImgsUrl().matches("http://[^&]+/files/\\d+/IMG_\\w+&@&"));
        assertTrue(orders.get(0).getFilesUrl().matches("http://[^&]+/files/\\d+/voice_\\w+&@&"));
    }

    @Test
    public void anOrderCarriesItsTextsPhotoUrlsAndVoiceUrlsJoinedInTurn() throws IOException {
        // Rows end up as 2 左前大灯, 3 photo, 4 右前大灯, 5 voice, 6 photo; content, imgsUrl and filesUrl
        // each keep that order within their kind.
        send("左前大灯");
        pick(1);
        send("右前大灯");
        screen.findViewById(R.id.iv_sound).performClick();
        record(2);
        pick(1);
        publish("中国人保");

        JSONObject order = newestOrder();
        assertEquals("左前大灯&@&右前大灯&@&", order.getString("content"));
        String[] photos = order.getString("imgsUrl").split("&@&");
        assertEquals(2, photos.length);
        assertTrue(photos[0].endsWith(items().get(3).getFile().getName()));
        // The second photo URL ends with the file name of row 6, so photo URLs follow row order.
        assertTrue(photos[1].endsWith(items().get(6).getFile().getName()));
        assertTrue(order.getString("filesUrl").endsWith(items().get(5).getFile().getName() + "&@&"));
    }

    @Test
    public void aTextOnlyOrderUploadsNothingAndHasNoUrls() {
        send("机油滤清器");
        assertTrue(publish("大地保险").getBooleanExtra("result", false));
        JSONObject order = newestOrder();
        assertEquals("机油滤清器&@&", order.getString("content"));
        // With no photo or voice rows, both URL fields are empty strings rather than a trailing
        // separator.
        assertEquals("", order.getString("imgsUrl"));
        assertEquals("", order.getString("filesUrl"));
    }

    @Test
    public void aFailedPublishIsToldOnTheResultScreenAndTheRequestStays() {
        send("机油滤清器");
        screen.findViewById(R.id.tv_publish).performClick();
        idle(Duration.ZERO);
        chooseInsurer("大地保险");
        // The server stops after the insurer list has loaded, so only the publish request fails.
        AppServer.stop();
        Intent result = confirm();
        assertFalse(result.getBooleanExtra("result", true));
        // On failure the request screen stays open, so the same content can be sent again.
        assertFalse(screen.isFinishing());
        PublishResultActivity failed = Robolectric.buildActivity(PublishResultActivity.class, result).setup().get();
        assertEquals("很抱歉，采购信息发布失败，请稍后重试！", ((TextView) failed.findViewById(R.id.tv_result_tip)).getText().toString());
        assertEquals("重新发布", ((TextView) failed.findViewById(R.id.tv_btn_right)).getText().toString());
    }

    @Test
    public void backWithContentAsksToDiscardOrPublish() {
        send("刹车片");
        // Back with content does not finish; it shows the dialog tagged "backDialog".
        screen.onBackPressed();
        idle(Duration.ZERO);
        assertFalse(screen.isFinishing());
        // Confirming the back dialog leads to the publish path and opens the insurer dialog.
        dialog("backDialog").findViewById(R.id.tv_sure).performClick();
        idle(Duration.ZERO);
        assertTrue(shown("conpany"));
        dialog("conpany").findViewById(R.id.tv_cancel).performClick();
        idle(Duration.ZERO);

        screen.onBackPressed();
        idle(Duration.ZERO);
        // Cancelling the back dialog discards the request and finishes the screen.
        dialog("backDialog").findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWithNothingEnteredCloses() {
        // Back with only the starting rows finishes at once, with no dialog.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** A banner's request has no greeting row; it still sends every item, and one is enough. */
    @Test
    public void aRequestFromAHomeBannerSendsEveryItemAndOneAloneIsNotRefused() throws IOException {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The banner request's greeting is absent, so the text lands at position 1 and the photo
        // at position 2.
        fromBanner();
        send("机油+机滤 套餐");
        pick(1);
        publish("平安保险");
        JSONObject order = newestOrder();
        // The car name comes from the banner's request, not from a CarEntity built by the test.
        assertEquals("保养套餐", order.getString("car"));
        assertEquals("机油+机滤 套餐&@&", order.getString("content"));
        assertTrue(order.getString("imgsUrl").endsWith("/" + items().get(2).getFile().getName() + "&@&"));

        // A second banner request with a single text item still publishes, and no image URLs are
        // added.
        fromBanner();
        send("机油+机滤 套餐");
        assertTrue(publish("平安保险").getBooleanExtra("result", false));
        assertEquals("", newestOrder().getString("imgsUrl"));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the home banner on show and opens the request screen it starts. */
    private void fromBanner() {
        // The page whose left edge equals the pager's scroll offset is the one on show, so only
        // that page is clicked.
        ScrollViewPager banner = main.get().findViewById(R.id.svp_home_banner);
        // The banner pages come from the server asynchronously, so the test waits for the adapter
        // to have at least one.
        TestServer.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        for (int i = 0; i < banner.getChildCount(); i++) {
            View page = banner.getChildAt(i);
            if (page.getLeft() == banner.getScrollX()) page.findViewById(R.id.iv_homeBanner).performClick();
        }
        // The intent started by the banner tap builds the new screen under test.
        screen = Robolectric.buildActivity(PublishActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        idle(Duration.ZERO);
    }

    private static JSONObject newestOrder() {
        // Asks for page 1 of size 10 and takes the first record, which the tests treat as the
        // newest order.
        return JSON.parseObject(API.getInstance().orderList(1, 10, 0).blockingFirst())
                .getJSONObject("data").getJSONArray("records").getJSONObject(0);
    }

    private static void idle(Duration time) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private List<PublishEntity> items() {
        // Returns the adapter's own list, so each call sees the latest rows.
        return ((PublishAdapter) ((RecyclerView) screen.findViewById(R.id.rv_publish)).getAdapter()).getData();
    }

    private View row(int position) {
        RecyclerView list = screen.findViewById(R.id.rv_publish);
        // Scrolling first gets the row bound, and the 100 ms idle lets layout run;
        // findViewHolderForAdapterPosition returns null for an unbound row.
        list.scrollToPosition(position);
        idle(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void send(String text) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(text);
        // Text in the input switches the button to 发送, so this click sends rather than publishes.
        assertEquals("发送", ((TextView) screen.findViewById(R.id.tv_publish)).getText().toString());
        screen.findViewById(R.id.tv_publish).performClick();
    }

    /** Holds the voice button for that many seconds; writes the clip the shadow recorder leaves out. */
    private void record(int seconds) throws IOException {
        View hold = holdButton();
        // Pressing changes the button's label to 松开 结束 while recording.
        touch(hold, MotionEvent.ACTION_DOWN);
        assertEquals("松开 结束", ((TextView) hold).getText().toString());
        // Advancing the looper clock is what gives the clip its length: a 3 s idle gives time 3.
        idle(Duration.ofSeconds(seconds));
        touch(hold, MotionEvent.ACTION_UP);
        PublishEntity clip = items().get(items().size() - 1);
        assertEquals(2, clip.getContentType());
        assertEquals(seconds, clip.getTime());
        // The voice row's content is a file path; the file is written so it exists for upload and
        // playback.
        write(new File(clip.getContent()), "amr");
        // Registers a duration of seconds × 1000 ms and no preparation delay, so ShadowMediaPlayer
        // can prepare and play the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getContent()),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** The rows' voice labels share the hold button's id, so it is looked up in the input bar. */
    private View holdButton() {
        // Searching from the input's parent avoids matching a row's tv_voice first.
        return ((View) screen.findViewById(R.id.et_input).getParent()).findViewById(R.id.tv_voice);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-point event at (10, 10) with its down time equal to its event time and no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /** Taps the picture icon and answers the picker with that many new pictures. */
    private void pick(int count) throws IOException {
        int before = items().size();
        screen.findViewById(R.id.iv_pic).performClick();
        idle(Duration.ZERO);
        // The picture icon must start a chooser; its intent is needed to deliver the result.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // nanoTime in each name keeps the files distinct when several are picked in one call.
            File photo = new File(app.getCacheDir(), "gallery" + System.nanoTime() + ".png");
            write(photo, "png");
            // The first picture creates the ClipData with an empty label, and each later picture
            // is added as an item.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(photo));
            else clip.addItem(new ClipData.Item(Uri.fromFile(photo)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The result goes back as the chooser's answer, as onActivityResult would receive it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, data);
        // Rows for picked photos appear asynchronously, so the test waits until all count photos
        // are added.
        TestServer.until(() -> items().size() == before + count);
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the text's bytes as the file's whole content.
            out.write(text.getBytes());
        }
    }

    private View dialog(String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a missing dialog reports which one.
        assertNotNull(tag, dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.requireView();
    }

    private boolean shown(String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Unlike dialog, this returns false instead of failing when the fragment or its dialog is
        // absent or hidden.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /** In the open insurer dialog: opens the server's list and picks one. */
    private void chooseInsurer(String name) {
        dialog("conpany").findViewById(R.id.tv_company).performClick();
        // The insurer list dialog fills from the server, so the test waits for it before the 100
        // ms layout idle.
        TestServer.until(() -> shown("dialog"));
        idle(Duration.ofMillis(100));
        ViewGroup list = dialog("dialog").findViewById(R.id.rv);
        // The server offers five insurers.
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                idle(Duration.ZERO);
                return;
            }
        }
        // Reached only when no row's title equals the name.
        throw new AssertionError("no insurer " + name);
    }

    /** Taps 发布, picks the insurer, confirms, and returns the result screen's intent. */
    private Intent publish(String insurer) {
        screen.findViewById(R.id.tv_publish).performClick();
        idle(Duration.ZERO);
        chooseInsurer(insurer);
        return confirm();
    }

    private Intent confirm() {
        dialog("conpany").findViewById(R.id.tv_sure).performClick();
        // peek leaves the intent in the queue while polling; getNextStartedActivity then takes it.
        TestServer.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        // Both success and failure lead to PublishResultActivity.
        assertEquals(PublishResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }
}
