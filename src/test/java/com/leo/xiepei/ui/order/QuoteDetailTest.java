package com.leo.xiepei.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.leo.xiepei.App;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.databinding.ActivityOrderBjDetailBinding;
import com.leo.xiepei.databinding.ActivityQuotedBinding;
import com.leo.xiepei.databinding.ItemQuotedGoodBinding;
import com.leo.xiepei.entity.UserEntity;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QuoteDetailTest {

    @Before
    public void setUp() {
        TestServer.restart();
        // Registers a 12 s clip for the inquiries' voice URL and binds PlayService, so detail
        // screens that play the voice find a service.
        Orders.player();
    }

    /** Ends the screens a test followed, so none stays on the app's bus for the next test. */
    @After
    public void tearDown() {
        Screens.close();
    }

    /**
     * Opens an order the way the orders tab does, handing over a copy without its parts, and
     * waits for the screen's own reload to show them.
     */
    private static ActivityOrderBjDetailBinding open(String phone, String orderNumber, boolean end) {
        // Sign in first: find and the screen's reload both run as this user.
        TestServer.signIn(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderEntity o = Orders.find(orderNumber);
        // Clearing the parts means any rows shown later come from the screen's own reload, not
        // from the handed-over copy.
        o.setList(null);
        if (end) OrderBJDetailActivity.launchCancel(host, o);
        else OrderBJDetailActivity.launch(host, o);
        ActivityOrderBjDetailBinding b = Orders.binding(Screens.follow(host));
        // Waits for that reload to fill the list.
        TestServer.until(() -> b.rv.getAdapter().getItemCount() > 0);
        return b;
    }

    /** A supplier can open a quote that names no quoting user. */
    @Test
    public void aQuoteNamingNoQuotingUserOpens() {
        OrderEntity o = Orders.quote(Orders.publish("大众帕萨特"));
        // Only the local copy loses its quoting user; the screen must not finish itself when it
        // gets one without it.
        o.setOrderUserId(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderBJDetailActivity.launch(host, o);
        assertFalse(Screens.follow(host).isFinishing());
    }

    private static ItemQuotedGoodBinding row(ActivityOrderBjDetailBinding b, int i) {
        return DataBindingUtil.getBinding(Orders.row(b.rv, i));
    }

    @Test
    public void supplierRequotesShopConfirmsPickedPartsSupplierShips() {
        // The order starts quoted once, with one wiper blade, before the supplier quotes again.
        String no = Orders.quote(Orders.publish("大众帕萨特")).getOrderNumber();
        List<RepertoryEntity> stock = Orders.stock();
        ActivityOrderBjDetailBinding b = open(TestServer.SUPPLIER, no, false);
        Activity detail = (Activity) b.getRoot().getContext();
        b.tvBaojia.performClick();
        ShadowActivity.IntentForResult again = shadowOf(detail).getNextStartedActivityForResult();
        // The repeat quote opens QuotedActivity for a result, marked with isAgain.
        assertTrue(again.intent.getBooleanExtra("isAgain", false));
        QuotedActivity q = Robolectric.buildActivity(QuotedActivity.class, again.intent).setup().get();
        ActivityQuotedBinding qb = Orders.binding(q);
        Orders.add(q, stock.get(0));
        Orders.add(q, stock.get(1));
        ((ItemQuotedGoodBinding) DataBindingUtil.getBinding(Orders.row(qb.rv, 0))).ivNumAdd.performClick();
        ((ItemQuotedGoodBinding) DataBindingUtil.getBinding(Orders.row(qb.rv, 0))).ivNumAdd.performClick();
        qb.cbCacsh.setChecked(true);
        qb.tvCommit.performClick();
        TestServer.until(q::isFinishing);
        // Returning RESULT_OK to the detail screen closes it; the new quote replaces the old one,
        // leaving the two parts just added.
        shadowOf(detail).receiveResult(again.intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        assertEquals(2, Orders.find(no).getList().size());

        b = open(TestServer.SHOP, no, false);
        Activity confirm = (Activity) b.getRoot().getContext();
        // The shop gets no repeat quote button but does get the action bar, with the quoted amount
        // of 3 on row 0.
        assertEquals(View.GONE, b.tvBaojia.getVisibility());
        assertEquals(View.VISIBLE, b.llAction.getVisibility());
        assertEquals("3", row(b, 0).tvAmount.getText().toString());
        b.tvCommit.performClick();
        assertEquals("请选择配件", Orders.toast());
        row(b, 0).llContent.performClick();
        // Choosing row 0 counts all 3 quoted pieces: 3 × 280 = 840.
        assertEquals("￥840.00", b.tvTotalMoney.getText().toString());
        row(b, 0).ivNumAdd.performClick();
        // The quoted amount is the ceiling, so plus past 3 only shows the stock limit toast.
        assertEquals("已达到最大库存数量", Orders.toast());
        row(b, 0).ivNumLess.performClick();
        assertEquals("2", b.tvTotalAmount.getText().toString());
        // Down to 2 pieces: 2 × 280 = 560.
        assertEquals("￥560.00", b.tvTotalMoney.getText().toString());
        b.tvCommit.performClick();
        TestServer.until(confirm::isFinishing);
        assertEquals("下单成功", Orders.toast());
        OrderEntity ordered = Orders.find(no);
        assertEquals(3, ordered.getStatus());
        assertEquals(1, ordered.getList().size());
        assertEquals("前刹车片", ordered.getList().get(0).getName());
        assertEquals(2, ordered.getList().get(0).getNumber());
        // After confirming, the order is at status 3 with only the chosen part and amount, and the
        // quote's orderUserId is kept.
        assertEquals("10002", ordered.getOrderUserId());

        ActivityOrderBjDetailBinding s = open(TestServer.SUPPLIER, no, true);
        OrderBJDetailActivity ship = (OrderBJDetailActivity) s.getRoot().getContext();
        assertEquals("发货", s.tvCommit.getText().toString());
        s.tvCommit.performClick();
        // Idling lets the confirm dialog be shown before its button is looked up by tag.
        Orders.idle();
        DialogFragment dialog = (DialogFragment) ship.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // Shipping hides the action bar, and the server moves the order to status 4.
        TestServer.until(() -> s.llAction.getVisibility() == View.GONE);
        assertEquals("发货成功", Orders.toast());
        assertEquals("已发货", s.tvStatus.getText().toString());
        assertEquals(4, Orders.find(no).getStatus());

        b = open(TestServer.SHOP, no, true);
        assertEquals(View.GONE, b.llAction.getVisibility());
        row(b, 0).llContent.performClick();
        // Once shipped, tapping a row no longer adds to the shop's total.
        assertEquals("0", b.tvTotalAmount.getText().toString());
    }

    /** The repeat quote, confirm and ship actions by status, role and whether one quoted it. */
    @Test
    public void actionsFollowStatusRoleAndQuoter() {
        Object[][] cases = {
                // status, role, quoted by me, repeat quote shown, action bar text or null
                {2, "1", false, false, "确认下单"},
                {2, "2", true, true, "确认下单"},
                {2, "2", false, false, "确认下单"},
                {3, "2", true, false, "发货"},
                {3, "2", false, false, null},
                {3, "1", false, false, null},
                {4, "2", true, false, null},
                {5, "1", false, false, null}};
        // Each case signs in user 7 in the given role; the order's owner is "1", and orderUserId
        // is "7" only when the case says user 7 quoted it.
        for (Object[] c : cases) {
            UserEntity me = new UserEntity();
            me.setId("7");
            me.setRoleId((String) c[1]);
            App.getInstance().updateUser(me);
            OrderEntity o = new OrderEntity();
            o.setOrderNumber("X");
            o.setStatus((Integer) c[0]);
            o.setUserId("1");
            o.setOrderUserId((Boolean) c[2] ? "7" : "9");
            ActivityOrderBjDetailBinding b = Orders.binding(Robolectric.buildActivity(OrderBJDetailActivity.class,
                    new Intent().putExtra("car", o).putExtra("end", (Integer) c[0] > 2)).setup().get());
            // A label such as "3/2/true" names the failing case in the assertion message.
            String at = c[0] + "/" + c[1] + "/" + c[2];
            assertEquals(at, (Boolean) c[3] ? View.VISIBLE : View.GONE, b.tvBaojia.getVisibility());
            assertEquals(at, c[4] == null ? View.GONE : View.VISIBLE, b.llAction.getVisibility());
            if (c[4] != null) assertEquals(at, c[4], b.tvCommit.getText().toString());
        }
    }
}
