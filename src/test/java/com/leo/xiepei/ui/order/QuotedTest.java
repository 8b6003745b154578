/*
 * Tests the supplier's quote screen, QuotedActivity, and the stock picker RepertoryListActivity
 * against a restarted test server. setUp publishes a fresh inquiry as the shop and then signs in
 * the supplier, in that order, because publishing signs in as the shop. The main test builds a
 * quote from stock, edits prices and amounts, deletes a row by swiping, picks payment and checks
 * what the server stores. The others check that prices stay with their parts after a delete and
 * that failed stock loads stop spinning and can be asked for again.
 */
package com.leo.xiepei.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.databinding.ActivityListBinding;
import com.leo.xiepei.databinding.ActivityQuotedBinding;
import com.leo.xiepei.databinding.ItemQuotedGoodBinding;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class QuotedTest {

    /**
     * The inquiry published in setUp, which each test quotes.
     */
    private OrderEntity order;

    @Before
    public void setUp() {
        TestServer.restart();
        order = Orders.publish("大众帕萨特");
        Orders.player();
        TestServer.signIn(TestServer.SUPPLIER);
    }

    /** Ends the screens a test followed, so none stays on the app's bus for the next test. */
    @After
    public void tearDown() {
        Screens.close();
    }

    private static ItemQuotedGoodBinding row(ActivityQuotedBinding b, int i) {
        return DataBindingUtil.getBinding(Orders.row(b.rv, i));
    }

    @Test
    public void supplierQuotesFromStockAndTheOrderIsQuoted() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.launch(host, order);
        OrderDetailActivity detail = Screens.follow(host);
        detail.findViewById(R.id.tv_baojia).performClick();
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        QuotedActivity q = Robolectric.buildActivity(QuotedActivity.class, open.intent).setup().get();
        ActivityQuotedBinding b = Orders.binding(q);
        b.tvCommit.performClick();
        // Submitting with no parts only shows the "add parts" toast.
        assertEquals("请添加配件", Orders.toast());

        // The stock list opens for a result: a first page of 10, and 11 after load more.
        b.llAdd.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(q).getNextStartedActivityForResult();
        RepertoryListActivity list = Robolectric.buildActivity(RepertoryListActivity.class, pick.intent).setup().get();
        ActivityListBinding lb = Orders.binding(list);
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 10);
        Orders.pull(lb.srl, true);
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 11);
        lb.etSearch.setText("滤清");
        // Typing alone filters the list, 3 rows here; the next search is sent with Enter, 2 rows.
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 3);
        lb.etSearch.setText("刹车");
        lb.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 2);
        Orders.pull(lb.srl, false);
        // A refresh keeps the search, so the list still holds 2.
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 2 && lb.srl.getState() == RefreshState.None);
        Orders.row(lb.rv, 1).performClick();
        assertTrue(list.isFinishing());
        // Tapping a row finishes the list with the part, which is handed back to the quote as the
        // stock list would return it.
        shadowOf(q).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("后刹车片", row(b, 0).tvName.getText().toString());
        assertEquals("￥220.00", b.tvTotalMoney.getText().toString());
        Orders.add(q, (RepertoryEntity) shadowOf(list).getResultIntent().getSerializableExtra("car"));
        // A part already in the quote is not added twice.
        assertEquals("已添加该配件", Orders.toast());
        Orders.add(q, Orders.stock().get(0));
        assertEquals("2", b.tvTypeNum.getText().toString());
        // Two parts: 220 + 280 = 500.
        assertEquals("￥500.00", b.tvTotalMoney.getText().toString());
        row(b, 0).tvPrice.setText("200");
        // Row 0 is at 1 piece, and minus does not take it lower, while row 1 rises to 3.
        row(b, 0).ivNumLess.performClick();
        row(b, 1).ivNumAdd.performClick();
        row(b, 1).ivNumAdd.performClick();
        assertEquals("1", row(b, 0).tvAmount.getText().toString());
        assertEquals("4", b.tvTotalAmount.getText().toString());
        // 200 × 1 + 280 × 3 = 1040, from 4 pieces in all.
        assertEquals("￥1040.00", b.tvTotalMoney.getText().toString());
        ItemQuotedGoodBinding first = DataBindingUtil.getBinding(Orders.swipe(b.rv, 0));
        // The swipe leaves the row scrolled by exactly its delete button's width, showing the
        // button.
        assertEquals(first.tvDelete.getWidth(), first.getRoot().getScrollX());
        first.tvDelete.performClick();
        assertEquals("1", b.tvTypeNum.getText().toString());
        assertEquals("3", b.tvNum.getText().toString());
        // Deleting row 0 leaves the 280 part: 1 kind, 3 pieces, 3 × 280 = 840.
        assertEquals("￥840.00", b.tvTotalMoney.getText().toString());

        b.cbShui.setChecked(true);
        b.tvCommit.performClick();
        // With the tax box ticked but no payment type, submit only shows a toast.
        assertEquals("请选择支付方式", Orders.toast());
        b.cbCacsh.setChecked(true);
        b.cbGuazhang.setChecked(true);
        // The two payment boxes exclude each other: ticking the second unticks cash.
        assertFalse(b.cbCacsh.isChecked());
        b.tvCommit.performClick();
        TestServer.until(q::isFinishing);
        assertEquals("报价成功", Orders.toast());
        OrderEntity quoted = Orders.find(order.getOrderNumber());
        assertEquals(2, quoted.getStatus());
        assertEquals("1", quoted.getPayType());
        assertEquals(1, quoted.getRevenueType());
        assertEquals("10002", quoted.getOrderUserId());
        assertEquals(1, quoted.getList().size());
        assertEquals("前刹车片", quoted.getList().get(0).getName());
        assertEquals(3, quoted.getList().get(0).getNumber());
        // The server holds status 2, payType "1", revenueType 1 from the tax box, and the single
        // part at 3 × 280; the edited price of 200 left with the deleted row.
        assertEquals(280.0, quoted.getList().get(0).getPrice1(), 0);
        shadowOf(detail).receiveResult(open.intent, shadowOf(q).getResultCode(), null);
        // Passing the quote's result code back closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /** Deleting a row rebinds the rows below it; each part must keep its own price. */
    @Test
    public void deletingARowKeepsTheOtherPartsPrices() {
        QuotedActivity q = Robolectric.buildActivity(QuotedActivity.class, new Intent().putExtra("car", order)).setup().get();
        ActivityQuotedBinding b = Orders.binding(q);
        List<RepertoryEntity> stock = Orders.stock();
        for (int i = 0; i < 3; i++) {
            Orders.add(q, stock.get(i));
            // Laying out after each add binds every new row before the next one arrives.
            Orders.row(b.rv, i);
        }
        // Row 0 is the 280 part, so the other two come to 385 - 280 = 105.
        assertEquals("￥385.00", b.tvTotalMoney.getText().toString());
        row(b, 0).tvDelete.performClick();
        Orders.row(b.rv, 0);
        assertEquals("￥105.00", b.tvTotalMoney.getText().toString());
        row(b, 0).tvPrice.setText("50");
        // The new row 0 goes from 45 to 50 while the other keeps 60, giving 110; a rebound row
        // that took another part's price would not.
        assertEquals("￥110.00", b.tvTotalMoney.getText().toString());
    }

    /**
     * A failed refresh or load more of the stock list stops its spinner, and the next load more
     * asks for the failed page again.
     */
    @Test
    public void aFailedStockRefreshStopsSpinning() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RepertoryListActivity.launch(host);
        RepertoryListActivity list = Screens.follow(host);
        ActivityListBinding lb = Orders.binding(list);
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 10);
        AppServer.stop();
        // With the server stopped, the refresh fails; the 10 rows already shown stay.
        Orders.pull(lb.srl, false);
        TestServer.until(() -> "网络错误~".equals(Orders.toast()));
        Orders.idle();
        assertEquals(RefreshState.None, lb.srl.getState());
        assertEquals(10, lb.rv.getAdapter().getItemCount());

        // Clearing toasts makes the next wait see a new network toast, not the one from the
        // refresh.
        ShadowToast.reset();
        Orders.pull(lb.srl, true);
        TestServer.until(() -> "网络错误~".equals(Orders.toast()));
        Orders.idle();
        assertEquals(RefreshState.None, lb.srl.getState());
        TestServer.restart();
        Orders.pull(lb.srl, true);
        // Load more after the restart yields 11, so the failed second page was asked for again
        // rather than skipped.
        TestServer.until(() -> lb.rv.getAdapter().getItemCount() == 11);
    }
}
