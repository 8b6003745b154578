/*
 * Opens the order detail screen for the order published in setUp and checks it per role. For a
 * supplier it checks the fields, media, call and quote actions; it also checks the service binding
 * released on close, and the owner's and promoter's actions. open signs in the given phone,
 * launches the screen from a bare host activity and follows it. answer plays the system permission
 * dialog, so the call button is tested both denied and granted. Screens are closed after each
 * test.
 */
package com.leo.xiepei.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.databinding.ActivityOrderDetailBinding;
import com.leo.xiepei.databinding.ItemOrderImgBinding;
import com.leo.xiepei.databinding.ItemOrderTextBinding;
import com.leo.xiepei.databinding.ItemOrderVoiceBinding;
import com.leo.xiepei.ui.Screens;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.purchase.PlayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Published fresh in each setUp with the car text the tests assert.
     */
    private OrderEntity order;
    /**
     * The player the screen binds to; taps on the voice clip are checked against its state.
     */
    private PlayService player;

    @Before
    public void setUp() {
        TestServer.restart();
        order = Orders.publish("大众帕萨特");
        player = Orders.player();
    }

    /** Ends the screens a test followed, so none stays on the app's bus for the next test. */
    @After
    public void tearDown() {
        Screens.close();
    }

    private static OrderDetailActivity open(String phone, OrderEntity o) {
        TestServer.signIn(phone);
        // A plain activity serves as the launcher; follow then returns the screen it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.launch(host, o);
        return Screens.follow(host);
    }

    /** Answers the permission request the screen made, as the system's dialog would. */
    private static void answer(Activity a, int grant) {
        Intent ask = shadowOf(a).getNextStartedActivity();
        // The screen's permission request shows up as a started intent whose extra lists the
        // permissions asked for.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.CALL_PHONE, names[0]);
        // Grants only when asked to, so the app's permission state matches the result sent back.
        if (grant == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(names);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant}));
    }

    @Test
    public void supplierSeesInquiryPreviewsPlaysFoldsCallsAndQuotes() {
        OrderDetailActivity detail = open(TestServer.SUPPLIER, order);
        ActivityOrderDetailBinding b = Orders.binding(detail);
        assertEquals("新订单", b.tvStatus.getText().toString());
        assertEquals("大众帕萨特", b.tvOrderCarInfo.getText().toString());
        assertEquals("中国人保", b.tvOrderCompany.getText().toString());
        assertEquals("顺达汽修厂", b.tvOrderCaigouCompany.getText().toString());
        // The detail block starts folded, and each tap on its header toggles it.
        assertEquals(View.GONE, b.llInfo.getVisibility());
        b.flInfo.performClick();
        assertEquals(View.VISIBLE, b.llInfo.getVisibility());
        b.flInfo.performClick();
        assertEquals(View.GONE, b.llInfo.getVisibility());

        assertEquals("右大灯破裂", ((ItemOrderTextBinding) DataBindingUtil.getBinding(Orders.row(b.rvText, 1))).tvContent.getText().toString());
        ((ItemOrderImgBinding) DataBindingUtil.getBinding(Orders.row(b.rvPic, 1))).iv.performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(2, preview.getStringArrayListExtra("images").size());

        ItemOrderVoiceBinding clip = DataBindingUtil.getBinding(Orders.row(b.rvVoice, 0));
        // The clip's length label is filled in asynchronously, so the test waits for it before
        // tapping.
        TestServer.until(() -> "12‘".equals(clip.tvVoice.getText().toString()));
        clip.cvRightVoice.performClick();
        assertTrue(player.isPlaying());
        assertEquals("播放中", clip.tv.getText().toString());
        assertEquals(Orders.voice(), player.getUrl());
        // A second tap on the playing clip stops it.
        clip.cvRightVoice.performClick();
        assertFalse(player.isPlaying());

        b.tvKefu.performClick();
        // Denying the call permission shows a dialog saying the other party cannot be reached.
        answer(detail, PackageManager.PERMISSION_DENIED);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals("您没有同意拨打电话的权限，无法联系到对方", ((TextView) tips.findViewById(android.R.id.message)).getText().toString());
        b.tvKefu.performClick();
        answer(detail, PackageManager.PERMISSION_GRANTED);
        // Once the permission is granted, the dialer opens on the phone of the shop that owns the
        // inquiry.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + TestServer.SHOP, dial.getDataString());

        b.tvBaojia.performClick();
        ShadowActivity.IntentForResult quote = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(QuotedActivity.class.getName(), quote.intent.getComponent().getClassName());
        // The quote screen is started for result with request code 273, and the order is passed in
        // the "car" extra.
        assertEquals(273, quote.requestCode);
        assertEquals(order.getOrderNumber(), ((OrderEntity) quote.intent.getSerializableExtra("car")).getOrderNumber());
    }

    /** Closing the screen lets go of the player it bound. */
    @Test
    public void closingTheScreenUnbindsThePlayer() {
        OrderDetailActivity detail = open(TestServer.SHOP, order);
        ShadowApplication app = shadowOf(detail.getApplication());
        // While open, the screen holds a bound connection; after finish and idle it holds none.
        assertFalse(app.getBoundServiceConnections().isEmpty());
        detail.finish();
        Screens.idle();
        assertTrue(app.getBoundServiceConnections().isEmpty());
    }

    /** The owner may not quote its own inquiry, and a promoter reminds instead of quoting. */
    @Test
    public void ownerIsRefusedAndPromoterReminds() {
        OrderDetailActivity mine = open(TestServer.SHOP, order);
        TextView action = mine.findViewById(R.id.tv_baojia);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        // The owner's quote tap is refused with a toast and starts nothing.
        assertEquals("不能对自己的询价订单\n进行报价!", Orders.toast());
        assertNull(shadowOf(mine).getNextStartedActivity());

        OrderDetailActivity promoter = open(TestServer.PROMOTER, order);
        TextView remind = promoter.findViewById(R.id.tv_baojia);
        assertEquals("提醒", remind.getText().toString());
        remind.performClick();
        // For a promoter the same button reads as a reminder; tapping it leads to a success toast
        // from the server's answer, again without starting a screen.
        TestServer.until(() -> "提醒成功".equals(Orders.toast()));
        assertNull(shadowOf(promoter).getNextStartedActivity());
    }
}
