/*
 * Tests the transfer posts in three places: MainActivity's 设备买卖 tab, the full TransferActivity
 * list with its keyword filter and menu, and TransferCreateActivity for posting. Each test
 * restarts the server and creates posts directly with API.transferCreate, so the screens load
 * those posts from the server. Helpers read TransferAdapter's data, bind rows by laying the
 * RecyclerView out very tall, start pulls on SmartRefreshLayout, and answer the CALL_PHONE request
 * to check the dial intent.
 */
package com.leo.xiepei.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.databinding.ItemTransferBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.transfer.adapter.TransferAdapter;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cc.shinichi.library.ImagePreviewActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void setUp() {
        // Tests sign in themselves, so the first test can create one post before any sign-in.
        TestServer.restart();
    }

    /** The home tab lists, loads more, refreshes, previews a photo and dials the poster. */
    @Test
    public void homeTabListsPostsAndContactsThePoster() {
        // Created before sign-in; with the eight later posts ahead of it, it lands at row 8, and
        // its contact shows the missing-number toast.
        post("无号码", null);
        TestServer.signIn(TestServer.SHOP);
        posts(8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((View) Screens.find(main.findViewById(R.id.tab), "设备买卖").getParent()).performClick();
        // tab searches nested fragment managers, since the fragment may sit inside another
        // fragment.
        View screen = tab(main.getSupportFragmentManager()).getView();
        // A page holds 10 rows; loading more brings the 11th, which is the oldest post.
        TestServer.until(() -> rows(screen).size() == 10);
        pull(screen, false);
        TestServer.until(() -> rows(screen).size() == 11);
        ItemTransferBinding lift = row(screen, 10);
        assertEquals("九成新举升机转让", lift.tvPhone.getText().toString());
        assertEquals("转让", lift.tvType.getText().toString());
        // The view count shown is the seeded post's value.
        assertEquals("12", lift.tvViews.getText().toString());

        lift.ninePic.getChildAt(0).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the post's imgUrl split on "&@&", in stored order.
        assertEquals(List.of(rows(screen).get(10).getImgUrl().split("&@&")),
                preview.getStringArrayListExtra("images"));

        row(screen, 8).tvContract.performClick();
        assertEquals("未获取到正确的手机号~", toast());
        lift.tvContract.performClick();
        // The lift post belongs to the supplier, so the dialler opens on that number.
        assertDialled(main, TestServer.SUPPLIER);

        post("刚发布", "");
        pull(screen, true);
        // Refresh reloads the first page, so the list is back to 10 rows with the new post at the
        // top.
        TestServer.until(() -> rows(screen).size() == 10 && "刚发布".equals(rows(screen).get(0).getHeadline()));
    }

    /**
     * The full list from the home screen's right command filters the loaded posts after a pause
     * in typing, and its menu opens posting a buy or a sell notice.
     */
    @Test
    public void fullListFiltersByKeywordAndItsMenuOpensPosting() {
        TestServer.signIn(TestServer.SHOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.fl_command_right).performClick();
        // The right command opens the full list; the captured intent is used to build it.
        Intent open = shadowOf(main).getNextStartedActivity();
        TransferActivity list = Robolectric.buildActivity(TransferActivity.class, open).setup().get();
        View screen = list.getWindow().getDecorView();
        // Only the two seeded posts exist here.
        TestServer.until(() -> rows(screen).size() == 2);
        ((TextView) list.findViewById(R.id.et_search)).setText("九成新");
        // The filter applies after typing, so the test polls.
        TestServer.until(() -> rows(screen).size() == 1);
        assertEquals("九成新举升机转让", rows(screen).get(0).getHeadline());

        // The buy entry opens posting with type 1, and the sell entry with type 2.
        assertEquals(1, menu(list, R.id.tv_buy).getIntExtra("type", 0));
        assertEquals(2, menu(list, R.id.tv_sell).getIntExtra("type", 0));
    }

    /** The keyword filter keeps the loaded posts whose headline or content holds the keyword. */
    @Test
    public void keywordFilterMatchesHeadlineOrContent() {
        TestServer.signIn(TestServer.SHOP);
        TransferActivity list = Robolectric.buildActivity(TransferActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        TestServer.until(() -> rows(screen).size() == 2);
        assertEquals(List.of("九成新举升机转让"), filter(list, "举升机转让"));
        // 供应商 matches only the notice's content, not any headline.
        assertEquals(List.of("平台上线公告"), filter(list, "供应商"));
        assertEquals(List.of(), filter(list, "发动机"));
        // An empty keyword keeps every loaded post in loaded order.
        assertEquals(List.of("平台上线公告", "九成新举升机转让"), filter(list, ""));
    }

    /** The kind label: "2" sell, "3" notice, anything else buy. */
    @Test
    public void kindLabelFollowsTheType() {
        TestServer.signIn(TestServer.SHOP);
        // Type 9 is neither 2 nor 3, so it is labelled 求购, like the type 1 post.
        API.getInstance().transferCreate("其他", "内容", "", 9).blockingFirst();
        post("求购", "");
        TransferActivity list = Robolectric.buildActivity(TransferActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        TestServer.until(() -> rows(screen).size() == 4);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            labels.add(row(screen, i).tvType.getText().toString());
        }
        // Newest first: the type 1 post, the type 9 post, then the seeded notice and sell post.
        assertEquals(List.of("求购", "求购", "公告", "转让"), labels);
    }

    /**
     * Posting from the full list's menu: refused while empty; the picked photos (one removed) are
     * uploaded, their urls joined with "&@&" in order, the post is created and shows at the top
     * of the list, and its contact dials the poster.
     */
    @Test
    public void postingUploadsPhotosCreatesThePostAndShowsItFirst() throws Exception {
        TestServer.signIn(TestServer.SHOP);
        TransferActivity list = Robolectric.buildActivity(TransferActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        TestServer.until(() -> rows(screen).size() == 2);
        Intent open = menu(list, R.id.tv_sell);
        TransferCreateActivity create = Robolectric.buildActivity(TransferCreateActivity.class, open).setup().get();
        assertNotNull(Screens.find(create.getWindow().getDecorView(), "发布转让信息"));
        create.findViewById(R.id.tv_publish).performClick();
        // Publishing with empty fields is refused with a toast.
        assertEquals("请完成发布信息", toast());

        ((TextView) create.findViewById(R.id.et_name)).setText("二手烤漆房");
        ((TextView) create.findViewById(R.id.et_content)).setText("八成新, 自提");
        RecyclerView pics = create.findViewById(R.id.rv_pic);
        // Camera is granted before tapping the first cell, so the picker opens without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        item(pics, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(create).getNextStartedActivityForResult();
        ClipData clip = ClipData.newRawUri("", photo("a"));
        clip.addItem(new ClipData.Item(photo("b")));
        clip.addItem(new ClipData.Item(photo("c")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(create).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
        // Three picked photos give four adapter items, and the photos are added asynchronously.
        TestServer.until(() -> pics.getAdapter().getItemCount() == 4);
        item(pics, 0).findViewById(R.id.delete_iv).performClick();
        // Deleting the item at position 0 drops the count to three.
        assertEquals(3, pics.getAdapter().getItemCount());

        create.findViewById(R.id.tv_publish).performClick();
        // The screen finishes only after the uploads and the create call have returned.
        TestServer.until(create::isFinishing);
        String stored = JSON.parseObject(API.getInstance().transferList(1, 10).blockingFirst())
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("imgUrl");
        String[] urls = stored.split("&@&");
        // Two URLs remain, ending in _1 and _2 in upload order, with the separator after the last.
        assertTrue(stored, stored.endsWith("&@&") && urls.length == 2
                && urls[0].endsWith("_1") && urls[1].endsWith("_2"));

        // Passes the create screen's result back to the list, which puts the new post first
        // without reloading.
        shadowOf(list).receiveResult(open, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        TransferEntity first = rows(screen).get(0);
        assertEquals("二手烤漆房", first.getHeadline());
        assertEquals(stored, first.getImgUrl());
        ItemTransferBinding mine = row(screen, 0);
        assertEquals(2, mine.ninePic.getChildCount());
        mine.ninePic.getChildAt(1).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(List.of(urls), preview.getStringArrayListExtra("images"));
        // Tapping the second picture opens the preview at index 1.
        assertEquals(1, preview.getIntExtra("index", 0));
        mine.tvContract.performClick();
        // The new post belongs to the signed-in shop, so its contact dials the shop.
        assertDialled(list, TestServer.SHOP);
    }

    /**
     * A failed load more leaves more to load, and loading again asks for the page that failed.
     */
    @Test
    public void failedLoadMoreCanBeRetried() {
        TestServer.signIn(TestServer.SHOP);
        // Nine posts plus the two seeded ones make 11, one more than a page.
        posts(9);
        TransferActivity list = Robolectric.buildActivity(TransferActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        TestServer.until(() -> rows(screen).size() == 10);
        AppServer.stop();
        pull(screen, false);
        // With the server down, loading more fails with a toast.
        TestServer.until(() -> "网络错误~".equals(toast()));
        // The restart clears the data, so the nine posts are created again to rebuild the same 11.
        TestServer.restart();
        posts(9);
        pull(screen, false);
        // The retry asks for page 2 again and gets the 11th post, the seeded lift post.
        TestServer.until(() -> rows(screen).size() == 11);
        assertEquals("九成新举升机转让", rows(screen).get(10).getHeadline());
    }

    private static Fragment tab(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first: a fragment that is not the tab is searched through its child manager.
            Fragment found = f instanceof TransferFragment ? f : tab(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static String toast() {
        // Runs pending main-looper work first, so a toast posted by a click is counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void post(String headline, String imgUrl) {
        // Content is the headline followed by 内容, with type 1.
        API.getInstance().transferCreate(headline, headline + "内容", imgUrl, 1).blockingFirst();
    }

    private static void posts(int count) {
        for (int i = 0; i < count; i++) {
            post("帖子" + i, "");
        }
    }

    private static List<TransferEntity> rows(View screen) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        return ((TransferAdapter) rv.getAdapter()).getData();
    }

    /** Lays the list out tall enough to hold every row, and gives the row's binding. */
    private static ItemTransferBinding row(View screen, int position) {
        return DataBindingUtil.getBinding(item(screen.findViewById(R.id.rv), position));
    }

    private static View item(RecyclerView rv, int position) {
        // An exact 720 × 100000 size gives every row room to be laid out; otherwise
        // findViewHolderForAdapterPosition returns null for rows off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 100_000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls to refresh or up to load more, and lets the pull's animation run. */
    private static void pull(View screen, boolean refresh) {
        SmartRefreshLayout srl = screen.findViewById(R.id.srl);
        // autoRefresh and autoLoadMore return false when the pull cannot start, and the 2 s idle
        // lets the pull call its listener.
        assertTrue(refresh ? srl.autoRefresh() : srl.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static List<String> filter(TransferActivity list, String keyword) {
        TextView search = list.findViewById(R.id.et_search);
        search.setText(keyword);
        // Enter filters at once, so the rows can be read straight after.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        List<String> headlines = new ArrayList<>();
        for (TransferEntity e : rows(list.getWindow().getDecorView())) {
            headlines.add(e.getHeadline());
        }
        return headlines;
    }

    /** Opens the full list's menu, taps one entry and gives the intent it starts. */
    private static Intent menu(TransferActivity list, int entry) {
        list.findViewById(R.id.iv_more).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(entry).performClick();
        // Tapping an entry dismisses the menu.
        assertFalse(pop.isShowing());
        // Posting is started for a result, which the posting test passes back to the list.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TransferCreateActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Grants the call permission asked for and checks the dialler opens on the number. */
    private static void assertDialled(FragmentActivity activity, String phone) {
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        // The toast text is in the message, to show why no permission was asked.
        assertNotNull("asked no permission: " + toast(), ask);
        // Exactly one permission, CALL_PHONE, must be requested.
        assertEquals(List.of(Manifest.permission.CALL_PHONE), List.of(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Answers the request as granted; the dial intent starts only after this.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialler with the number, without placing the call.
        assertEquals("tel:" + phone, dial.getDataString());
    }

    private static Uri photo(String name) throws Exception {
        File file = File.createTempFile("pic" + name, ".png");
        // Three bytes are written so the picked file exists and is not empty.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return Uri.fromFile(file);
    }
}
