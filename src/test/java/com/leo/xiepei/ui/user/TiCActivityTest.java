/*
 * Tests the promoter's commission screen against a server restarted before each test, with orders
 * filed and moved on directly over HTTP rather than through the app. Each test opens TiCActivity
 * once its shop list has loaded. It then sets the dates through the picker lists, filters by shop
 * through the selector dialog and taps 查询. Every wait checks for an exact row count and an idle
 * SmartRefreshLayout, so a check never reads a half-finished load. The job tests cover the entry
 * row, the date picker, the shop filter, the summed commission and the row actions; the rule tests
 * cover the whole-day range and paging by 20.
 */
package com.leo.xiepei.ui.user;

import static com.leo.xiepei.ui.user.UserTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.order.adapter.OrderAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The promoter's commission statistics (TiCActivity) against the stand-in server: the seed's shop
 * 10001 was referred by the promoter 10003. Orders are filed straight through the server's paths.
 */
@RunWith(RobolectricTestRunner.class)
public class TiCActivityTest {

    /**
     * Ids as the server stores them; order and ship file and move orders under them as the
     * ordering user, the quoter and the referrer.
     */
    private static final String SHOP_ID = "10001", SUPPLIER_ID = "10002", PROMOTER_ID = "10003";
    /**
     * Fixed when the class loads, in the yyyy-MM-dd form the date fields display.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

    @Before
    public void setUp() {
        TestServer.restart();
        // Every test runs as the promoter, whose referred orders the screen lists.
        TestServer.signIn(TestServer.PROMOTER);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void theCommissionRowOpensTheScreenWithTheReferredShops() {
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the row shows for promoters (role 4) only
        TestServer.until(() -> main.findViewById(R.id.ll_tic) != null
                && main.findViewById(R.id.ll_tic).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_tic).performClick();
        // The click only records the intent; the test builds the next activity from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TiCActivity.class.getName(), next.getComponent().getClassName());

        TiCActivity tic = Robolectric.buildActivity(TiCActivity.class, next).setup().get();
        // mCompanys fills when the shop list answers, and the selector cannot be checked before
        // then.
        TestServer.until(() -> !tic.mCompanys.isEmpty());
        // The selector heads its list with 全部, followed by the one shop that the seed links to the
        // promoter.
        assertEquals(List.of("全部", "顺达汽修厂"), titles(openShops(tic)));
    }

    @Test
    public void datesDefaultToTodayAndThePickerSetsThemWithin2010AndToday() {
        TiCActivity tic = open();
        assertEquals(TODAY, text(tic, R.id.tv_time_start));
        assertEquals(TODAY, text(tic, R.id.tv_time_end));

        // The year list starts at 2010, so 2010-01-01 is the first item of each of the three
        // lists.
        pick(tic, R.id.tv_time_start, 2010, 1, 1);
        assertEquals("2010-01-01", text(tic, R.id.tv_time_start));
        assertEquals(TODAY, text(tic, R.id.tv_time_end));
        // the lists end at today: the last day offered this month is today
        tic.findViewById(R.id.tv_time_end).performClick();
        Calendar now = Calendar.getInstance();
        // Year Y sits at index Y minus 2010, and Calendar.MONTH is already zero-based, so it
        // serves as the month's index as it is.
        choose(now.get(Calendar.YEAR) - 2010);
        choose(now.get(Calendar.MONTH));
        ListAdapter days = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        // The day list stops at today, so its last item is today's day number followed by 日.
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "日", days.getItem(days.getCount() - 1));
    }

    @Test
    public void aShopNarrowsTheSearchAndAllClearsIt() {
        // Two orders under the same promoter, one for the shop and one for the supplier, so the
        // filter has one to leave out.
        order(SHOP_ID, PROMOTER_ID);
        order(SUPPLIER_ID, PROMOTER_ID);
        TiCActivity tic = open();

        // Row 0 is 全部 and row 1 is the shop.
        chooseShop(tic, 1);
        assertEquals("顺达汽修厂", text(tic, R.id.tv_select_xiuli));
        assertEquals(List.of(SHOP_ID), userIds(search(tic, 1)));

        chooseShop(tic, 0);
        // Choosing 全部 empties the field, and the search then applies no shop filter.
        assertEquals("", text(tic, R.id.tv_select_xiuli));
        // Newest first: the supplier's order was filed last, so it leads.
        assertEquals(List.of(SUPPLIER_ID, SHOP_ID), userIds(search(tic, 2)));
    }

    @Test
    public void searchListsTheOrdersOfTheDayWithTheirCommissionSummed() {
        // Commission counts only shipped orders at 5% of money: 105 gives 5.25 and 50 gives 2.50,
        // while the unshipped middle order adds nothing, for a total of 7.75.
        ship(order(SHOP_ID, PROMOTER_ID), 105);
        order(SHOP_ID, PROMOTER_ID);
        ship(order(SHOP_ID, PROMOTER_ID), 50);
        TiCActivity tic = open();
        assertEquals(3, search(tic, 3).size());
        assertEquals("7.75", text(tic, R.id.tv_total_money));
    }

    @Test
    public void aRowOpensItsGoodsAndTheUsersOwnOpenOrderCanBeCancelled() {
        ship(order(SHOP_ID, PROMOTER_ID), 105);
        // The promoter files an order for themself, which makes it a row the signed-in user may
        // cancel.
        order(PROMOTER_ID, PROMOTER_ID);
        TiCActivity tic = open();
        RecyclerView rv = tic.findViewById(R.id.rv);
        // Newest first, so row 0 is the promoter's own open order and row 1 is the shop's shipped
        // one.
        search(tic, 2);

        // The shop's shipped order is not the user's own, so it offers no cancel.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_left).getVisibility());
        row(rv, 1).findViewById(R.id.ll_root).performClick();
        Intent next = shadowOf(tic).getNextStartedActivity();
        TiCDetailActivity detail = Robolectric.buildActivity(TiCDetailActivity.class, next).setup().get();
        RecyclerView goods = detail.findViewById(R.id.rv);
        assertEquals("前刹车片", ((TextView) row(goods, 0).findViewById(R.id.tv_name)).getText().toString());
        // The detail lists the goods quoted in ship: one 前刹车片 line with number 2.
        assertEquals("2", ((TextView) row(goods, 0).findViewById(R.id.tv_amount)).getText().toString());

        View cancel = row(rv, 0).findViewById(R.id.tv_left);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Once the cancel has answered, the list holds only the shipped order.
        TestServer.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void theRangeSentCoversTheChosenDaysWhole() {
        order(SHOP_ID, PROMOTER_ID);
        TiCActivity tic = open();
        // Today's order is found when the range runs from today to today, so the end date must
        // reach the end of its day.
        assertEquals(1, search(tic, 1).size());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pick(tic, R.id.tv_time_start, 2010, 1, 1);
        // The picker helper takes a 1-based month, so one is added to Calendar.MONTH here and
        // taken off again in pick.
        pick(tic, R.id.tv_time_end, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1,
                yesterday.get(Calendar.DAY_OF_MONTH));
        // A range ending yesterday leaves out today's order, and with nothing to sum the total
        // shows 0.
        assertEquals(0, search(tic, 0).size());
        assertEquals("0", text(tic, R.id.tv_total_money));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshReturnsToTheFirst() {
        // 25 orders, newest first: the oldest (on page 2) and the newest (on page 1) earn commission
        ship(order(SHOP_ID, PROMOTER_ID), 50);
        // 23 plain orders between the two shipped ones make 25 in all: a full page of 20 and a
        // short page of 5.
        for (int i = 0; i < 23; i++) {
            order(SHOP_ID, PROMOTER_ID);
        }
        ship(order(SHOP_ID, PROMOTER_ID), 105);
        List<String> all = new ArrayList<>();
        // The server is asked directly for all 25 in its own order, and the screen's pages are
        // compared against that list.
        for (Object o : post("/appDesiredOrder/orderTj", new JSONObject().fluentPut("referralId", PROMOTER_ID)
                .fluentPut("limit", 25)).getJSONObject("data").getJSONArray("records")) {
            all.add(((JSONObject) o).getString("orderNumber"));
        }
        TiCActivity tic = open();
        SmartRefreshLayout srl = tic.findViewById(R.id.srl);
        assertEquals(all.subList(0, 20), numbers(search(tic, 20)));
        // Only the newest shipped order is on page 1: 105 × 0.05 = 5.25.
        assertEquals("5.25", text(tic, R.id.tv_total_money));

        assertTrue("load-more is on after a full page", srl.autoLoadMore());
        // The second page appends 5 rows and brings the oldest order's 2.50 into the total: 7.75.
        List<OrderEntity> rows = settle(tic, 25);
        assertEquals(all, numbers(rows));
        assertEquals("7.75", text(tic, R.id.tv_total_money));
        // A page shorter than 20 turns load-more off, so a further call starts nothing.
        assertFalse("load-more is off after a short page", srl.autoLoadMore());

        // Refresh reloads page 1 alone, replacing both the 25 rows and the total.
        assertTrue(srl.autoRefresh());
        assertEquals(all.subList(0, 20), numbers(settle(tic, 20)));
        assertEquals("5.25", text(tic, R.id.tv_total_money));
    }

    // ---------------------------------------------------------------- helpers

    private static TiCActivity open() {
        // Built with no intent extras, and returned only once the shop list has loaded, which is
        // the state the tests expect to start from.
        TiCActivity tic = Robolectric.buildActivity(TiCActivity.class).setup().get();
        TestServer.until(() -> !tic.mCompanys.isEmpty());
        return tic;
    }

    /** Taps 查询 and waits for that many rows. */
    private static List<OrderEntity> search(TiCActivity tic, int count) {
        tic.findViewById(R.id.tv_search).performClick();
        return settle(tic, count);
    }

    /** Waits for the list to hold that many rows and the layout's spinners to stop. */
    private static List<OrderEntity> settle(TiCActivity tic, int count) {
        RecyclerView rv = tic.findViewById(R.id.rv);
        SmartRefreshLayout srl = tic.findViewById(R.id.srl);
        // The adapter's own list, read again on each poll rather than copied.
        List<OrderEntity> rows = ((OrderAdapter) rv.getAdapter()).getData();
        try {
            TestServer.until(() -> {
                // Each poll runs half a second of main-looper time, so that posted work such as
                // server replies and the layout's delayed state changes can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // Both conditions must hold, because the count alone could match before a refresh
                // or load-more has settled.
                return rows.size() == count && srl.getState() == RefreshState.None;
            });
        } catch (AssertionError e) {
            // Replaces the wait's failure with one that names the expected and the actual row
            // counts.
            throw new AssertionError("expected " + count + " rows, have " + rows.size());
        }
        return rows;
    }

    private static List<String> numbers(List<OrderEntity> rows) {
        List<String> l = new ArrayList<>();
        for (OrderEntity o : rows) l.add(o.getOrderNumber());
        return l;
    }

    private static List<String> userIds(List<OrderEntity> rows) {
        List<String> l = new ArrayList<>();
        for (OrderEntity o : rows) l.add(o.getUserId());
        return l;
    }

    /** A row of a list, bound as the list binds it. */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creates and binds a new holder outside the layout, so any position can be read without
        // scrolling; clicks on it still reach the listeners bound in.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Opens the shop selector and gives its list. */
    private static RecyclerView openShops(TiCActivity tic) {
        tic.findViewById(R.id.tv_select_xiuli).performClick();
        // Lets the dialog fragment's transaction run so that its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) tic.getSupportFragmentManager().findFragmentByTag("dialog");
        return dialog.getView().findViewById(R.id.rv);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            l.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return l;
    }

    /** Picks the shop selector's row. */
    private static void chooseShop(TiCActivity tic, int position) {
        // Clicking the bound row runs the selector's item handler, which fills the shop field.
        row(openShops(tic), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date through the picker the field opens. */
    private static void pick(TiCActivity tic, int field, int year, int month, int day) {
        tic.findViewById(field).performClick();
        // Three lists open in turn, year then month then day, with each choice opening the next;
        // indexes count from 2010, January and the 1st, so 2010, 1, 1 becomes 0, 0, 0.
        choose(year - 2010);
        choose(month - 1);
        choose(day - 1);
    }

    /** Taps a row of the picker's open list. */
    private static void choose(int index) {
        // Each choice opens the next list, so the latest dialog is the one just opened.
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- server data

    private static JSONObject post(String path, JSONObject body) {
        // Posts JSON under the server's /api/auth prefix, with start giving the base url.
        Request request = new Request.Builder().url(TestServer.start() + "/api/auth" + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toJSONString())).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            // Fails the test with the server's msg on any code other than 0.
            assertEquals(reply.getString("msg"), 0, reply.getIntValue("code"));
            return reply;
        } catch (java.io.IOException e) {
            // An IO failure becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Files a new inquiry (status 1) for the user under the referral; gives its number. */
    private static String order(String userId, String referralId) {
        post("/appDesiredOrder/addDesiredOrder", new JSONObject().fluentPut("userId", userId)
                .fluentPut("car", "大众帕萨特").fluentPut("insuranceCompany", "中国人保").fluentPut("referralId", referralId));
        // The referrer's newest order, fetched with limit 1, gives the number the server assigned
        // to the order just filed.
        return post("/appDesiredOrder/orderTj", new JSONObject().fluentPut("referralId", referralId).fluentPut("limit", 1))
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("orderNumber");
    }

    /** The supplier quotes two brake pads for money, the shop confirms, the supplier ships at 5%. */
    private static void ship(String orderNumber, double money) {
        JSONArray list = JSONArray.parseArray("[{\"name\":\"前刹车片\",\"carModel\":\"大众帕萨特\",\"brand\":\"博世\","
                + "\"partNo\":\"BP-1001\",\"price1\":280,\"number\":2,\"imgUrl\":\"\"}]");
        // One body is reused and fluentPut changes it in place, so the second post sends status 3
        // with the shop as orderUserId.
        JSONObject q = new JSONObject().fluentPut("orderNumber", orderNumber).fluentPut("list", list).fluentPut("money", money);
        post("/appDesiredOrder/updateDesiredOrder", q.fluentPut("status", 2).fluentPut("orderUserId", SUPPLIER_ID));
        post("/appDesiredOrder/updateDesiredOrder", q.fluentPut("status", 3).fluentPut("orderUserId", SHOP_ID));
        // Shipping (status 4) sets the ratio that commission is computed from, for example 105 ×
        // 0.05 = 5.25.
        post("/appDesiredOrder/updateStatus", new JSONObject().fluentPut("orderNumber", orderNumber)
                .fluentPut("status", 4).fluentPut("royaltiesRatio", 0.05));
    }
}
