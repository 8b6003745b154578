/*
 * Drives MainActivity's home tab against the test server, signed in as TestServer.SHOP. It covers
 * the self-turning banner with its looping pages, the rolling notice board of recommended
 * transfers, the command buttons, and the child tabs with their publish menus. Tests wait for
 * server replies with TestServer.until and move time with the Screens helpers rather than
 * sleeping. AppServer is stopped after each test.
 */
package com.leo.xiepei.ui.home;

import static com.leo.xiepei.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.entity.BannerEntity;
import com.leo.xiepei.ui.home.adapter.BannerAdapter;
import com.leo.xiepei.ui.integral.IntegralActivity;
import com.leo.xiepei.ui.job.CreateJobActivity;
import com.leo.xiepei.ui.job.JobFragment;
import com.leo.xiepei.ui.job.MyJobActivity;
import com.leo.xiepei.ui.main.LoginActivity;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.PurchaseSearchActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.leo.xiepei.ui.transfer.TransferActivity;
import com.leo.xiepei.ui.transfer.TransferCreateActivity;
import com.leo.xiepei.ui.transfer.TransferFragment;
import com.leo.xiepei.widgt.ScrollViewPager;
import com.ly.widget.RollingView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The screen under test, set by each test from Screens.main().
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestServer.restart();
        TestServer.signIn(TestServer.SHOP);
    }

    /** Frees the port for tests in other sandboxes (another graphics mode has its own server). */
    @After
    public void tearDown() {
        AppServer.stop();
    }

    // ------------------------------------------------------------------ banner

    private ScrollViewPager banner;

    private void startWithBanner() {
        main = Screens.main();
        banner = main.findViewById(R.id.svp_home_banner);
        // Banner data arrives from the server, so the test waits until the adapter holds pages
        // before any banner check.
        TestServer.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
    }

    /** The page the banner shows: the one the pager has scrolled to. */
    private View shownBanner() {
        // The pager also keeps neighbouring pages as children, so the page on show is the child
        // whose left edge equals the current scroll offset. The method returns null while the
        // pager is between pages.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) return banner.getChildAt(i);
        }
        return null;
    }

    private String tapBanner() {
        // A banner tap opens PublishActivity with a CarEntity extra. Every banner is expected to
        // carry type 2, and the car's name tells which banner was tapped.
        shownBanner().findViewById(R.id.iv_homeBanner).performClick();
        CarEntity car = (CarEntity) Screens.started(main, PublishActivity.class).getSerializableExtra("car");
        assertEquals(2, car.getType());
        return car.getName();
    }

    /** Lets the banner turn by itself to its next real page and come to rest there. */
    private void nextBanner() {
        // Runs 50 frames at a time until three things hold. The pager must have left the page it
        // started on. It must not be on the padding page at either end, index 0 or count-1. Its
        // page and scroll must be unchanged over the last batch, meaning it has come to rest. A
        // 5000 ms uptime cap fails the test if the banner never turns.
        int from = banner.getCurrentItem();
        long start = SystemClock.uptimeMillis();
        int page, x;
        do {
            page = banner.getCurrentItem();
            x = banner.getScrollX();
            Screens.frames(banner, 50);
            assertTrue("the banner did not turn", SystemClock.uptimeMillis() - start < 5000);
        } while (page == from || page == 0 || page == banner.getAdapter().getCount() - 1
                || page != banner.getCurrentItem() || x != banner.getScrollX());
    }

    @Test
    public void bannerPagesInOrderAndGoesOnFromTheLastToTheFirst() {
        startWithBanner();
        // three banners: the pages are last, 1, 2, 3, first
        assertEquals(5, banner.getAdapter().getCount());
        List<String> shown = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        // Five rounds over three banners: the pages run 1, 2, 3, then the turn from 3 goes through
        // the padding page and lands back on 1, so the names repeat from the first.
        for (int i = 0; i < 5; i++) {
            shown.add(tapBanner());
            pages.add(banner.getCurrentItem());
            nextBanner();
        }
        assertEquals(List.of("保养套餐", "轮胎换新", "钣金喷漆", "保养套餐", "轮胎换新"), shown);
        assertEquals(List.of(1, 2, 3, 1, 2), pages);
    }

    /** Banners set again, fewer this time, replace the pages on show, from any page. */
    @Test
    public void bannersSetAgainReplaceThePagesOnShow() {
        startWithBanner();
        nextBanner();
        // Each banner's name is set through setUserId, and this is the name the tap later reports
        // as the car's name.
        List<BannerEntity> two = new ArrayList<>();
        for (String name : new String[] {"空调清洗", "四轮定位"}) {
            BannerEntity b = new BannerEntity();
            b.setUserId(name);
            two.add(b);
        }
        ((BannerAdapter) banner.getAdapter()).setData(main, two);
        Screens.frames(banner, 50);
        // Two banners plus the two padding pages make 4, and the pager is back on index 1, the
        // first real page, even though it had moved on before.
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals(1, banner.getCurrentItem());
        assertEquals("空调清洗", tapBanner());
    }

    // ------------------------------------------------------------------ notices

    @SuppressWarnings("unchecked")
    private static void recommendTransfer(String headline) throws Exception {
        // Adds a transfer straight into AppServer's static transfers list by reflection.
        // recommendStatus is 1 as for recommended transfers, and headline is the text the roll
        // shows after 转让.
        Field f = AppServer.class.getDeclaredField("transfers");
        f.setAccessible(true);
        JSONObject t = new JSONObject();
        t.put("id", headline);
        t.put("userId", "10002");
        t.put("type", "2");
        t.put("headline", headline);
        t.put("title", headline);
        t.put("recommendStatus", 1);
        ((List<JSONObject>) f.get(null)).add(t);
    }

    /**
     * Joins the texts of a notice page's rows, each followed by |, so a whole page compares as one
     * string.
     */
    private static String texts(View page) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            s.append(((TextView) ((ViewGroup) page).getChildAt(i)).getText()).append('|');
        }
        return s.toString();
    }

    @Test
    public void noticeRollShowsTheRecommendedTransfersAndATapOpensTheTransferList() {
        main = Screens.main();
        RollingView roll = main.findViewById(R.id.tv_notice_roll);
        TestServer.until(() -> roll.getChildCount() > 0);
        // Lets a little time pass so the rows are laid out before their heights are read.
        Screens.pass(100);
        assertEquals(1, roll.getChildCount());
        assertEquals("公告  平台上线公告|转让  九成新举升机转让|", texts(roll.getCurrentView()));
        for (int i = 0; i < 2; i++) {
            TextView row = (TextView) ((ViewGroup) roll.getCurrentView()).getChildAt(i);
            // A row counts as cut when its view is shorter than its text layout.
            assertTrue("row " + i + " is cut", row.getHeight() >= row.getLayout().getHeight());
        }
        ((ViewGroup) roll.getCurrentView()).getChildAt(1).performClick();
        Screens.started(main, TransferActivity.class);
    }

    @Test
    public void noticeRollTurnsItsPagesOfThreeOnlyWhileTheHomeTabIsShown() throws Exception {
        recommendTransfer("二手烤漆房出售");
        recommendTransfer("求购四轮定位仪");
        main = Screens.main();
        RollingView roll = main.findViewById(R.id.tv_notice_roll);
        TestServer.until(() -> roll.getChildCount() > 0);
        // With two transfers added there are four notices: a full page of three and a second page
        // of one.
        assertEquals(2, roll.getChildCount());
        assertEquals("公告  平台上线公告|转让  九成新举升机转让|转让  二手烤漆房出售|", texts(roll.getChildAt(0)));
        assertEquals("转让  求购四轮定位仪|", texts(roll.getChildAt(1)));

        assertEquals(0, roll.getDisplayedChild());
        // The roll turns every 3000 ms only while it is shown. On the orders tab it stays on page
        // 1, and back on the home tab it turns again, wrapping from page 1 to 0.
        Screens.pass(3000);
        assertEquals(1, roll.getDisplayedChild());
        tap(main.findViewById(R.id.bt_tab), "订单");
        Screens.pass(3000);
        assertEquals(1, roll.getDisplayedChild());
        tap(main.findViewById(R.id.bt_tab), "首页");
        Screens.pass(3000);
        assertEquals(0, roll.getDisplayedChild());
    }

    // ------------------------------------------------------------------ commands

    @Test
    public void searchCommandsOtherAndAvatarOpenTheirScreens() {
        main = Screens.main();
        main.findViewById(R.id.et_search).performClick();
        Screens.started(main, PurchaseSearchActivity.class);
        main.findViewById(R.id.fl_command_left).performClick();
        Screens.started(main, PurchaseSearchActivity.class);
        main.findViewById(R.id.fl_command_right).performClick();
        Screens.started(main, TransferActivity.class);
        main.findViewById(R.id.tv_more).performClick();
        Screens.started(main, IntegralActivity.class);
        // LoginActivity opens once until one closes (a static guard other tests may have left set)
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
        main.findViewById(R.id.iv_avatar).performClick();
        Screens.started(main, LoginActivity.class);
    }

    // ------------------------------------------------------------------ child tabs

    private void tapTab(int i) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(i).performClick();
        // Runs the tasks that are already due, so the tab switch or menu that the tap posted has
        // happened before returning.
        Screens.pass(0);
    }

    /**
     * Chooses an entry from the menu a tab tap opened, taken as the latest dialog, by tapping the
     * view with that text in its window.
     */
    private void pick(String item) {
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        tap(menu.getWindow().getDecorView(), item);
    }

    @Test
    public void childTabsSwitchAndTappingTheSelectedOneOpensItsPublishMenu() {
        main = Screens.main();
        ViewPager vp = Screens.fragment(main, HomeFragment.class).getView().findViewById(R.id.vp);
        // Tab 0 is selected at start, so one tap on it opens its publish menu. Tabs 1 and 2 first
        // switch the pager and need a second tap for the menu, and the first tap on tab 1 must
        // start nothing.
        tapTab(0);
        pick("发布职位");
        Screens.started(main, CreateJobActivity.class);

        tapTab(1);
        assertEquals(1, vp.getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
        tapTab(1);
        pick("求购");
        // 求购 and 转让 open the same create screen and are told apart by the type extra, 1 or 2.
        assertEquals(1, Screens.started(main, TransferCreateActivity.class).getIntExtra("type", 0));
        tapTab(1);
        pick("转让");
        assertEquals(2, Screens.started(main, TransferCreateActivity.class).getIntExtra("type", 0));

        tapTab(2);
        assertEquals(2, vp.getCurrentItem());
        tapTab(2);
        pick("我的发布");
        Screens.started(main, MyJobActivity.class);
    }

    @Test
    public void aNewTransferPostGoesToTheTransferListOnly() {
        main = Screens.main();
        JobFragment jobs = Screens.fragment(main, JobFragment.class);
        tapTab(2);
        // Opening the job tab shows a loading dialog. The dialog closing marks the job list as
        // loaded, so its row count can then be taken.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.until(() -> !loading.isShowing());
        int jobRows = Screens.rows(Screens.list(jobs));

        tapTab(1);
        TransferFragment transfers = Screens.fragment(main, TransferFragment.class);
        TestServer.until(() -> Screens.rows(Screens.list(transfers)) > 0);
        int transferRows = Screens.rows(Screens.list(transfers));
        tapTab(1);
        pick("转让");
        Intent create = Screens.started(main, TransferCreateActivity.class);
        // The create screen is built from the intent main sent, then filled and published. Its
        // result is handed back to main through receiveResult, because the screen is not started
        // as main's child here.
        Activity post = Robolectric.buildActivity(TransferCreateActivity.class, create).setup().get();
        ((TextView) post.findViewById(R.id.et_name)).setText("旧轮胎平衡机转让");
        ((TextView) post.findViewById(R.id.et_content)).setText("八成新, 自提");
        post.findViewById(R.id.tv_publish).performClick();
        TestServer.until(post::isFinishing);
        shadowOf(main).receiveResult(create, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        Screens.pass(0);

        // The new post adds exactly one transfer row and leaves the job list as it was.
        assertEquals(transferRows + 1, Screens.rows(Screens.list(transfers)));
        assertEquals(jobRows, Screens.rows(Screens.list(jobs)));
    }
}
