package com.leo.xiepei.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.databinding.ActivityQuotedBinding;
import com.leo.xiepei.databinding.FragmentOrderBinding;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.order.entity.OrderEntity;
import com.leo.xiepei.ui.order.entity.RepertoryEntity;
import com.leo.xiepei.ui.purchase.PlayService;
import com.ly.net.ReqMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Steps the order tests share: inquiries published and quoted through API, screens followed. */
final class Orders {

    static String voice() {
        // The same URL is used when publishing and in player(), so the media info registered there
        // matches the clip screens play.
        return TestServer.start() + "/files/1/v.mp3";
    }

    /**
     * Stands in for Android's side of the player: binding PlayService gets its binder, and the
     * inquiries' voice clip is a 12 s clip.
     */
    static PlayService player() {
        Application app = RuntimeEnvironment.getApplication();
        // Duration 12000 ms and preparation delay 0; without media info for this source the shadow
        // player cannot play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        // Binding PlayService hands back this instance's binder, so screens drive the service
        // created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class), service.onBind(null));
        return service;
    }

    /** The data binding of a screen. */
    static <T extends ViewDataBinding> T binding(Activity a) {
        // The first child of the content frame is the root of the data-bound layout.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The shop publishes an inquiry as PublishActivity sends it; returns it as the server has it. */
    static OrderEntity publish(String car) {
        // The sign-in persists after this call. Callers that act as another user sign in again, as
        // quote() does.
        TestServer.signIn(TestServer.SHOP);
        // Each list is joined with "&@&", and a separator also follows the last item.
        API.getInstance().addOrder(car, "中国人保", "左前门凹陷&@&右大灯破裂&@&",
                TestServer.start() + "/img/a.png&@&" + TestServer.start() + "/img/b.png&@&", voice() + "&@&").blockingFirst();
        // The order is read back from the list reply so it carries the id and order number the
        // server assigned.
        return list(API.getInstance().orderList(1, 1, 1).blockingFirst()).get(0);
    }

    static List<OrderEntity> list(String reply) {
        // List and detail replies both keep their rows under data.records.
        return JSON.parseArray(JSON.parseObject(reply).getJSONObject("data").getString("records"), OrderEntity.class);
    }

    static OrderEntity find(String orderNumber) {
        return list(API.getInstance().getOrderDetail(orderNumber).blockingFirst()).get(0);
    }

    /** The supplier quotes one wiper blade for cash, as QuotedActivity sends a quote. */
    static OrderEntity quote(OrderEntity o) {
        // Quoting leaves the supplier signed in.
        TestServer.signIn(TestServer.SUPPLIER);
        // A fixed quote: one part at 68, one unit, paid in cash. After it the order is at status
        // 2.
        ReqMap map = JSON.parseObject("{'money':68,'number':1,'status':2,'payType':2,'revenueType':0,'orderUserId':'10002',"
                + "'list':[{'name':'雨刮片','partNo':'WB-6006','number':1,'price1':68}]}", ReqMap.class);
        // Id, number and owner come from the order being quoted, so the quote lands on it.
        map.put("id", o.getId());
        map.put("orderNumber", o.getOrderNumber());
        map.put("userId", o.getUserId());
        API.getInstance().baojiaOrder(map, false).blockingFirst();
        return find(o.getOrderNumber());
    }

    /** The first page of the signed-in supplier's stock. */
    static List<RepertoryEntity> stock() {
        // Page 1, 10 per page, no search text.
        return JSON.parseArray(JSON.parseObject(API.getInstance().orderRepertory(1, 10, null).blockingFirst())
                .getJSONObject("data").getString("records"), RepertoryEntity.class);
    }

    /** Adds a part to a quote the way the stock list hands one back. */
    static void add(QuotedActivity q, RepertoryEntity part) {
        ((ActivityQuotedBinding) binding(q)).llAdd.performClick();
        // The stock list returns the part under "car". Feeding that result straight back skips
        // opening RepertoryListActivity.
        shadowOf(q).receiveResult(shadowOf(q).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("car", part));
    }

    /** Signs in and opens the orders tab of the main screen; waits for its first list. */
    static FragmentOrderBinding ordersTab(String phone) {
        TestServer.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((ViewGroup) main.findViewById(R.id.bt_tab)).getChildAt(1).performClick();
        OrderFragment f = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof OrderFragment).findFirst().get();
        FragmentOrderBinding b = DataBindingUtil.getBinding(f.getView());
        // The inquiry tab's label is selected once the fragment has set itself up.
        TestServer.until(() -> b.tvCommit.isSelected());
        return b;
    }

    /** The latest toast, once the main looper has shown it. */
    static String toast() {
        // Toasts are posted to the main looper and exist only after it runs.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of row i, laid out. */
    static View row(RecyclerView rv, int i) {
        // A 1080 by 20000 exact size lays out every row of these lists. findViewByPosition returns
        // null for a row that was never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** Drags row i of a list to the left, as a finger does, and lets it snap. */
    static View swipe(RecyclerView rv, int i) {
        View v = row(rv, i);
        float y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The small first move gets past touch slop. The next drags 650 px left, with events 20 ms
        // apart.
        float[] xs = {900, 850, 200, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + k * 20, actions[k], xs[k], y, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the row snap open or shut before the caller reads its scroll.
        idle();
        return v;
    }

    /** Pulls to refresh (or up to load more) and lets the header's animation run. */
    static void pull(SmartRefreshLayout srl, boolean more) {
        // Both calls start with an animation that sends the request, so the looper has to run.
        if (more) srl.autoLoadMore(); else srl.autoRefresh();
        idle();
    }

    /** Lets two seconds of animations run. */
    static void idle() {
        // Two seconds covers the header and footer animations of SmartRefreshLayout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
