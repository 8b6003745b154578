/*
 * Tests the screen that lists the goods of one type, opened the way a user reaches it: from a cell
 * in the home page's grid, whose started intent is then built into the activity. Each test signs
 * in as the shop against a freshly restarted server, and open() stores the screen, list and
 * refresh layout that the assertions read. The tests cover paging up to a short last page, a
 * refresh back to page one, and the spinners stopping after both success and a network failure.
 */
package com.leo.xiepei.ui.home;

import static com.leo.xiepei.ui.Screens.find;
import static com.leo.xiepei.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TypeSelectActivityTest {

    private TypeSelectActivity screen;
    private RecyclerView list;
    private SmartRefreshLayout srl;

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

    private void open(Intent intent) {
        screen = Robolectric.buildActivity(TypeSelectActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.rv);
        srl = screen.findViewById(R.id.srl);
    }

    /** Opens the goods of this type from its cell in the home grid. */
    private void openType(String type, int rows) {
        MainActivity main = Screens.main();
        RecyclerView grid = Screens.list(Screens.fragment(main, SenondQPFragment.class));
        // Seven grid rows means the car strip and all six types have arrived, so the cell to tap
        // exists.
        TestServer.until(() -> Screens.rows(grid) == 7);
        tap(grid, type);
        // The intent that the grid tap started is built into an activity here, because Robolectric
        // records started intents without launching them.
        open(Screens.started(main, TypeSelectActivity.class));
        // rows is the size of the type's first page, which the caller passes in.
        TestServer.until(() -> Screens.rows(list) == rows);
    }

    private boolean noMore() {
        View footer = find(srl, "No More Data");
        // The footer counts as shown only if it exists and isShown is true, which requires every
        // ancestor to be visible too.
        return footer != null && footer.isShown();
    }

    @Test
    public void aGoodsCellOpensItsGoodsAndPickingOneOpensThePurchaseRequestWithItsName() {
        openType("轮胎", 2);
        assertNotNull(find(screen.findViewById(R.id.appbar), "轮胎"));

        tap(list, "普利司通 215/60 R16");
        CarEntity car = (CarEntity) Screens.started(screen, PublishActivity.class).getSerializableExtra("car");
        assertEquals(1, car.getType());
        assertEquals("普利司通 215/60 R16", car.getName());
    }

    @Test
    public void loadMoreAddsTheNextPageUntilAShortOneAndRefreshStartsAgainFromTheFirst() {
        openType("保养", 10);
        assertFalse(noMore());
        // Ten rows is a full page, so more may follow. The next page of two brings the list to 12
        // and, because it is short, should bring up the no-more footer.
        Screens.pull(srl, false);
        Screens.until(() -> Screens.rows(list) == 12);
        Screens.pass(1000);
        // Scrolls to the last row so that it and the footer are laid out before they are looked
        // for.
        list.scrollToPosition(11);
        Screens.pass(0);
        assertNotNull(find(list, "节气门清洗剂"));
        assertTrue(noMore());

        Screens.pull(srl, true);
        Screens.until(() -> Screens.rows(list) == 10 && !noMore());
        assertEquals("小保养(机油+机滤)", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText());
    }

    @Test
    public void theSpinnerStopsAfterAFullPageAndAfterAFailure() {
        openType("保养", 10);
        // Starts counting once the first page is in, so a single insertion marks the refreshed
        // page arriving.
        int[] arrived = Screens.inserts(list);
        Screens.pull(srl, true);
        Screens.until(() -> arrived[0] == 1);
        // Three seconds pass after the page lands, giving a spinner that should stop time to
        // finish.
        Screens.pass(3000);
        assertEquals(10, Screens.rows(list));
        assertFalse("refresh of a full page still spinning", srl.isRefreshing());

        // With the server stopped, the load more fails; the list must keep its ten rows and stop
        // loading.
        AppServer.stop();
        Screens.pull(srl, false);
        Screens.until(() -> "网络错误~".equals(ShadowToast.getTextOfLatestToast()));
        Screens.pass(1000);
        assertFalse("failed load still spinning", srl.isLoading());
        assertEquals(10, Screens.rows(list));
    }
}
