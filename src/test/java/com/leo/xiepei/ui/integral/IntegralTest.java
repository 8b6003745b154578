/*
 * Walks the points shop from the main screen through the product detail, redeeming and the address
 * form, checking what each screen shows and what the server returns afterwards. Screens from
 * com.leo.xiepei.ui starts the activities and follows the one a click opened, while the helpers
 * here wait on the main looper and on TestServer until the lists fill. Most tests begin with
 * shop(null), which returns only once the first page is in; redeem() and address() build on it, so
 * a card must be laid out before it is clicked. Results between activities are handed over with
 * receiveResult, because one activity does not deliver to another on its own in these tests.
 */
package com.leo.xiepei.ui.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.integral.entity.IntegralEntity;
import com.leo.xiepei.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The points shop as a signed-in repair shop (2000 points) uses it against the stand-in server's
 * twelve products, ten to a page.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    @Before
    public void signIn() {
        // Restarting the server for each test keeps redemptions and stock changes from one test
        // out of the next.
        TestServer.restart();
        TestServer.signIn(TestServer.SHOP);
    }

    /** Ends the screens a test opened, so none stays on the app's event bus for the next test. */
    @After
    public void close() {
        Screens.close();
    }

    @Test
    public void shopShowsMyPointsAndTheProductsAndOpensOne() {
        Activity main = Screens.start(MainActivity.class);
        // Lets the main screen's loads and delayed work finish before tv_more is clicked.
        settle();
        main.findViewById(R.id.tv_more).performClick();
        // tv_more on the main screen starts the shop; next() takes that intent so the shop is
        // built from it.
        IntegralActivity shop = shop(next(main));
        assertEquals("2000", text(shop, R.id.tv_user_jf));
        View card = card(shop, 0);
        assertEquals("车载吸尘器", text(card, R.id.tv_title));
        assertEquals("300", text(card, R.id.tv_jf));
        assertEquals("5", text(card, R.id.tv_change_num));
        assertEquals("20", text(card, R.id.tv_lave_num));
        card.performClick();
        // Clicking a card sends its product as a serializable extra named data, and the first
        // card's id is 1.
        assertEquals("1", ((IntegralEntity) next(shop).getSerializableExtra("data")).getId());
    }

    @Test
    public void detailShowsTheProductAndItsPicturesAndOpensRedeeming() {
        IntegralActivity shop = shop(null);
        card(shop, 0).performClick();
        Activity detail = Screens.follow(shop);
        assertEquals("车载吸尘器", text(detail, R.id.tv_name));
        assertEquals("大吸力, 车充供电", text(detail, R.id.tv_des));
        assertEquals("积分: 300", text(detail, R.id.tv_jf));
        assertEquals("剩余: 20", text(detail, R.id.tv_sy));
        // The detail body is loaded into a WebView as HTML, so the pictures are checked as paths
        // inside the loaded data.
        String html = shadowOf((WebView) detail.findViewById(R.id.tv_content)).getLastLoadData().data;
        assertTrue(html.contains("/img/product-vacuum-1.png") && html.contains("/img/product-vacuum-2.png"));
        detail.findViewById(R.id.tv_action).performClick();
        assertEquals(IntegralActionActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    @Test
    public void redeemingLowersMyPointsAndTheStock() {
        Screens.start(MainActivity.class);
        IntegralActivity shop = shop(null);
        Activity action = redeem(shop, 0);
        // One add on product 0 makes the quantity 2 and the total 2 x 300 = 600.
        action.findViewById(R.id.iv_num_add).performClick();
        assertEquals("600", text(action, R.id.tv_total));
        address(action, true);
        action.findViewById(R.id.tv_commit).performClick();
        TestServer.until(action::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 2000 - 600 = 1400, and the shop shows it without a manual refresh.
        TestServer.until(() -> text(shop, R.id.tv_user_jf).equals("1400"));

        // Stock and redeemed count change only after a refresh: stock 20 - 2 = 18 and redeemed 5 +
        // 2 = 7.
        refresh(shop);
        assertEquals("18", text(card(shop, 0), R.id.tv_lave_num));
        assertEquals("7", text(card(shop, 0), R.id.tv_change_num));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStockAndTheTotalFollows() {
        IntegralActivity shop = shop(null);
        // Product 2 costs 1200 and, as the assertions show, lets the quantity reach 2 at most.
        Activity action = redeem(shop, 2);
        assertQuantity(action, "1", "1200");
        action.findViewById(R.id.iv_num_add).performClick();
        assertQuantity(action, "2", "2400");
        action.findViewById(R.id.iv_num_add).performClick();
        // A further add at the stock limit leaves both the quantity and the total unchanged.
        assertQuantity(action, "2", "2400");
        action.findViewById(R.id.iv_num_less).performClick();
        // Two removes from 2 stop at 1, never 0.
        action.findViewById(R.id.iv_num_less).performClick();
        assertQuantity(action, "1", "1200");

        // Product 5 costs 200, and the add button does not raise its quantity above 1.
        Activity soldOut = redeem(shop, 5);
        assertQuantity(soldOut, "1", "200");
        soldOut.findViewById(R.id.iv_num_add).performClick();
        assertQuantity(soldOut, "1", "200");
    }

    @Test
    public void redeemingNeedsAnAddressAndTheFormEveryField() {
        Activity action = redeem(shop(null), 0);
        // Without an address, commit is refused with a toast and the screen stays open.
        refused(action, R.id.tv_commit, "请输入收货地址信息");
        Activity form = address(action, false);
        refused(form, R.id.tv_commit, "请完成所有信息");
        ((TextView) form.findViewById(R.id.et_name)).setText("王师傅");
        refused(form, R.id.tv_commit, "请完成所有信息");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13800000001");
        refused(form, R.id.tv_commit, "请完成所有信息");
        pickRegion(form);
        // Name, phone and region filled without the street are still refused; only once all four
        // are set does commit finish the form.
        refused(form, R.id.tv_commit, "请完成所有信息");

        ((TextView) form.findViewById(R.id.et_address_2)).setText("文三路100号");
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(form.isFinishing());
        Intent result = shadowOf(form).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("浙江省-杭州市-西湖区", result.getStringExtra("address"));
        // Hands the form's result to the redeeming screen. getNextStartedActivityForResult still
        // finds the request because address() only peeked at it.
        shadowOf(action).receiveResult(shadowOf(action).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, result);
        // Once an address arrives, tv_info is hidden and the four parts fill the address card.
        assertEquals(View.GONE, action.findViewById(R.id.tv_info).getVisibility());
        assertEquals("王师傅 13800000001 浙江省-杭州市-西湖区 文三路100号", text(action, R.id.tv_name) + " "
                + text(action, R.id.tv_phone) + " " + text(action, R.id.tv_address_1) + " " + text(action, R.id.tv_address_2));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndEachSpinnerStops() {
        IntegralActivity shop = shop(null);
        SmartRefreshLayout srl = shop.findViewById(R.id.srl);
        assertEquals(10, items(shop).size());
        srl.autoLoadMore();
        settle();
        // Waits on the server, then settles again so the load-more spinner can finish before the
        // state is read.
        TestServer.until(() -> items(shop).size() > 10);
        settle();
        assertEquals(12, items(shop).size());
        // Twelve distinct ids means page two appended new products rather than repeating page one.
        assertEquals(12, items(shop).stream().map(IntegralEntity::getId).distinct().count());
        assertEquals(RefreshState.None, srl.getState());

        // A refresh replaces the twelve rows with a first page of ten.
        refresh(shop);
        assertEquals(10, items(shop).size());
        assertEquals(RefreshState.None, srl.getState());
    }

    // ---------------------------------------------------------------- helpers

    private static void settle() {
        // Advances the main looper's clock by three seconds, running every delayed post due in
        // that time, such as the spinner animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static Intent next(Activity from) {
        // Takes the next started intent off the queue, so a second call sees only later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<IntegralEntity> items(Activity shop) {
        return ((IntegralAdapter) ((RecyclerView) shop.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /** The shop from this intent, or from the one its launch builds. */
    private static IntegralActivity shop(Intent intent) {
        // A null intent starts the shop directly instead of from the main screen.
        intent = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class);
        IntegralActivity shop = Screens.start(intent);
        // Waits for the first page, then settles so its rows are laid out for card().
        TestServer.until(() -> items(shop).size() > 0);
        settle();
        return shop;
    }

    private static View card(Activity shop, int position) {
        RecyclerView rv = shop.findViewById(R.id.rv);
        // Scrolls first because a RecyclerView binds only the rows in view; without this, the
        // holder for a far position would be null.
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the shop to refresh and waits for the first page to come back. */
    private static void refresh(Activity shop) {
        SmartRefreshLayout srl = shop.findViewById(R.id.srl);
        srl.autoRefresh();
        settle();
        // Ten items means the first page has replaced whatever was loaded before.
        TestServer.until(() -> items(shop).size() == 10);
        settle();
    }

    /** Opens the product at this position, then its redeeming screen. */
    private static Activity redeem(Activity shop, int position) {
        card(shop, position).performClick();
        Activity detail = Screens.follow(shop);
        detail.findViewById(R.id.tv_action).performClick();
        return Screens.follow(detail);
    }

    /** Opens the address form from redeeming; filled, it is sent back as the form sends it. */
    private static Activity address(Activity action, boolean fill) {
        action.findViewById(R.id.cv_address).performClick();
        // Peeks at the request rather than taking it, so it stays queued for the receiveResult
        // below or for the caller.
        Intent ask = shadowOf(action).peekNextStartedActivityForResult().intent;
        Activity form = Screens.start(ask);
        if (fill) {
            ((TextView) form.findViewById(R.id.et_name)).setText("王师傅");
            ((TextView) form.findViewById(R.id.et_phone)).setText("13800000001");
            pickRegion(form);
            ((TextView) form.findViewById(R.id.et_address_2)).setText("文三路100号");
            form.findViewById(R.id.tv_commit).performClick();
            // Hands the form's result to the redeeming screen, with the code and intent the form
            // set when it committed.
            shadowOf(action).receiveResult(shadowOf(action).getNextStartedActivityForResult().intent,
                    shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        }
        return form;
    }

    /** 浙江省, 杭州市, 西湖区 in the address picker. */
    private static void pickRegion(Activity form) {
        form.findViewById(R.id.et_address_1).performClick();
        // One click per dialog, each pick opening the next level, until the field holds the whole
        // region.
        for (int item : new int[]{4, 0, 1}) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(item);
            // Idles so the next dialog is showing before getLatestAlertDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("浙江省-杭州市-西湖区", text(form, R.id.et_address_1));
    }

    private static void refused(Activity a, int button, String msg) {
        // Clears earlier toasts so the assertion reads the one this click raised.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        // A refused commit must leave the screen open.
        assertFalse(a.isFinishing());
    }

    private static void assertQuantity(Activity action, String quantity, String total) {
        assertEquals(quantity, text(action, R.id.tv_num));
        assertEquals(total, text(action, R.id.tv_total));
    }
}
