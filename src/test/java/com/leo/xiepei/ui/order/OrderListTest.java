/*
 * Drives the orders tab of the main screen through Robolectric against a test server that each
 * test restarts, with orders published and quoted through the API helpers in Orders. The first
 * test walks one shop session through paging, copying an order number, cancelling, opening
 * details, switching tabs and a bus-driven reload. The second checks that a load more that fails
 * while the server is stopped can be asked for again. The third binds an OrderAdapter by hand and
 * checks each role's status label and where the cancel action appears.
 */
package com.leo.xiepei.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.App;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.bus.AppEvent;
import com.leo.xiepei.bus.AppEventType;
import com.leo.xiepei.databinding.FragmentOrderBinding;
import com.leo.xiepei.databinding.ItemOrderBinding;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.ui.order.adapter.OrderAdapter;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.ly.bus.AppBus;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() {
        // The exact counts asserted below (10, 11, 12) assume the list holds only the orders the
        // test itself publishes.
        TestServer.restart();
    }

    /**
     * Orders.row lays the list out 1080 by 20000 px first, so every row asserted here is attached
     * and has a binding.
     */
    private static ItemOrderBinding row(RecyclerView rv, int i) {
        return DataBindingUtil.getBinding(Orders.row(rv, i));
    }

    private static String status(RecyclerView rv, int i) {
        return row(rv, i).tvStatus.getText().toString();
    }

    @Test
    public void shopListsByTabLoadsMoreCopiesCancelsOpensAndReloads() {
        // Twelve inquiries are published and only the first is quoted by the supplier, so eleven
        // stay in the shop's inquiry tab and one moves to the quoted tab used later.
        Orders.quote(Orders.publish("车0"));
        for (int i = 1; i < 12; i++) Orders.publish("车" + i);
        // ordersTab returns once tvCommit, the first tab, is selected and has loaded.
        FragmentOrderBinding b = Orders.ordersTab(TestServer.SHOP);
        assertEquals("询价中", b.tvCommit.getText().toString());
        // The first page holds 10 of the 11 inquiries.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 10);
        assertEquals("询价中", status(b.rv, 0));
        // Rows are newest first, so the last one published heads the list.
        assertEquals("车11", row(b.rv, 0).tvCarInfo.getText().toString());
        Orders.pull(b.srl, true);
        // Load more brings the eleventh: 12 published minus the quoted one.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 11);

        row(b.rv, 0).ivCopy.performClick();
        assertEquals("复制成功", Orders.toast());
        String number = row(b.rv, 0).tvOrderNumber.getText().toString();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // tvLeft is the cancel action on the shop's own inquiry; cancelling drops the order from
        // this tab (11 to 10) and the server records status 5.
        row(b.rv, 0).tvLeft.performClick();
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 10);
        assertEquals("取消成功", Orders.toast());
        assertEquals(5, Orders.find(number).getStatus());
        Orders.pull(b.srl, false);
        // The wait also covers the header's close, so the row tapped next is bound after the
        // refresh.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 10 && !b.srl.getState().isOpening);
        // The fragment's context is MainActivity, whose shadow records the screens the rows start.
        Activity main = (Activity) b.getRoot().getContext();
        row(b.rv, 0).llRoot.performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The quoted tab holds only the one quoted order, and its row opens OrderBJDetailActivity
        // with "end" false.
        assertEquals("已报价", b.tvFinish.getText().toString());
        b.tvFinish.performClick();
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 1 && "报价单".equals(status(b.rv, 0)));
        row(b.rv, 0).llRoot.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderBJDetailActivity.class.getName(), open.getComponent().getClassName());
        assertFalse(open.getBooleanExtra("end", false));
        assertEquals("已下单", b.tvCancel.getText().toString());
        b.tvCancel.performClick();
        // No order was confirmed, so the tab is empty and the empty view shows.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 0 && b.empty.getVisibility() == View.VISIBLE);

        b.tvAll.performClick();
        // The top row in the all tab is the cancelled order, and a cancelled order opens with
        // "end" true.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 10 && "已取消".equals(status(b.rv, 0)));
        row(b.rv, 0).llRoot.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("end", false));

        Orders.publish("新车");
        // Posting ORDER_CHANGE on the bus makes the tab reload, which brings the newly published
        // order to the top.
        AppBus.getInstance().post(new AppEvent(AppEventType.ORDER_CHANGE));
        TestServer.until(() -> "新车".equals(row(b.rv, 0).tvCarInfo.getText().toString()));
    }

    /** A failed load more stops its spinner, and the next one asks for the same page again. */
    @Test
    public void aFailedLoadMoreStopsItsSpinnerAndIsAskedForAgain() {
        for (int i = 0; i < 12; i++) Orders.publish("车" + i);
        FragmentOrderBinding b = Orders.ordersTab(TestServer.SHOP);
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 10);
        // With the server stopped, the load more fails with the network toast; idling lets the
        // footer finish so the state can be read as None.
        AppServer.stop();
        Orders.pull(b.srl, true);
        TestServer.until(() -> "网络错误~".equals(Orders.toast()));
        Orders.idle();
        assertEquals(RefreshState.None, b.srl.getState());

        // The assertions expect the second page of a twelve-order list: the 10 rows kept plus two
        // more, the oldest last, which is the page that failed.
        for (int i = 0; i < 12; i++) Orders.publish("车" + i);
        Orders.pull(b.srl, true);
        TestServer.until(() -> b.rv.getAdapter().getItemCount() == 12);
        assertEquals("车0", row(b.rv, 11).tvCarInfo.getText().toString());
    }

    /**
     * The order number follows the status, so status 3 gives "N3".
     */
    private static OrderEntity order(int status, String owner) {
        OrderEntity o = new OrderEntity();
        o.setStatus(status);
        o.setUserId(owner);
        o.setOrderNumber("N" + status);
        return o;
    }

    /** Each role's label for statuses 1-5, and the cancel action only on one's own inquiry. */
    @Test
    public void rowsLabelByRoleAndOfferCancelOnlyOnOwnInquiry() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        OrderAdapter adapter = new OrderAdapter(host);
        // Rows 0 to 4 are user 7's orders with statuses 1 to 5; row 5 is a status 1 inquiry owned
        // by user 8.
        for (int s = 1; s <= 5; s++) adapter.getData().add(order(s, "7"));
        adapter.getData().add(order(1, "8"));
        rv.setAdapter(adapter);
        // Each entry is a role id followed by that role's labels for statuses 1 to 5; roles 1 and
        // 4 expect the same labels and role 2 differs.
        String[][] labels = {
                {"1", "询价中", "报价单", "待发货", "已发货", "已取消"},
                {"2", "新订单", "已报价", "已下单", "已发货", "已取消"},
                {"4", "询价中", "报价单", "待发货", "已发货", "已取消"}};
        for (String[] role : labels) {
            UserEntity me = new UserEntity();
            me.setId("7");
            me.setRoleId(role[0]);
            // Signing in user 7 in each role, then rebinding, makes every row read the current
            // role.
            App.getInstance().updateUser(me);
            adapter.notifyDataSetChanged();
            for (int s = 1; s <= 5; s++) {
                assertEquals(role[s], status(rv, s - 1));
                // Cancel shows only on status 1, the own open inquiry.
                assertEquals(s == 1 ? View.VISIBLE : View.GONE, row(rv, s - 1).tvLeft.getVisibility());
            }
            // An inquiry owned by someone else never offers cancel, even at status 1.
            assertEquals(View.GONE, row(rv, 5).tvLeft.getVisibility());
        }
    }
}
