/*
 * Drives the home page's second tab through MainActivity, signed in as the shop against the test
 * server. The tab holds a grid of goods types, and the grid's first row hosts a horizontal list of
 * cars. start() must run after setUp has restarted the server and signed in, and it fills the
 * fields every test reads. The first test opens offline, so both lists fail, and then checks that
 * they recover on a pull to refresh; the second checks that the grid keeps its layout after a
 * refresh.
 */
package com.leo.xiepei.ui.home;

import static com.leo.xiepei.ui.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;
import com.leo.xiepei.TestServer;
import com.leo.xiepei.ui.main.MainActivity;
import com.leo.xiepei.ui.purchase.PublishActivity;
import com.leo.xiepei.ui.purchase.PurchaseSearchActivity;
import com.leo.xiepei.ui.purchase.entity.CarEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SenondQPFragmentTest {

    private MainActivity main;
    private RecyclerView grid, cars;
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

    private void start() {
        main = Screens.main();
        View tab = Screens.fragment(main, SenondQPFragment.class).getView();
        grid = tab.findViewById(R.id.rv);
        cars = tab.findViewById(R.id.rv_cars);
        srl = tab.findViewById(R.id.srl);
    }

    /**
     * Reads the title of a bound row. findViewHolderForAdapterPosition gives null for a row that
     * is not laid out, so this throws for a position off screen.
     */
    private String text(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void goodsAndCarsLoadRefreshReloadsBothAndACarOpensItsPurchaseRequest() {
        // The server is stopped before the screen opens, so the first loads reach no server.
        AppServer.stop();
        start();
        TestServer.until(() -> ShadowToast.shownToastCount() >= 2);
        assertEquals("网络错误~", ShadowToast.getTextOfLatestToast());
        // With both loads failed, the grid holds only its car-strip row and the car list is empty.
        assertEquals(1, Screens.rows(grid));
        assertEquals(0, Screens.rows(cars));

        TestServer.start();
        Screens.pull(srl, true);
        // six goods types under the car strip; eight home cars and "更多"
        Screens.until(() -> Screens.rows(grid) == 7 && Screens.rows(cars) == 9 && !srl.isRefreshing());
        assertEquals("保养", text(grid, 1));
        assertEquals("奥迪", text(cars, 0));
        assertEquals("更多", text(cars, 8));

        tap(cars.findViewHolderForAdapterPosition(0).itemView, "奥迪");
        // The tapped car reaches PublishActivity as a serializable extra named car.
        assertEquals("奥迪", ((CarEntity) Screens.started(main, PublishActivity.class).getSerializableExtra("car")).getName());
        tap(cars.findViewHolderForAdapterPosition(8).itemView, "更多");
        Screens.started(main, PurchaseSearchActivity.class);
    }

    @Test
    public void theCarStripIsTheGridsFullWidthFirstRowAndStaysSoOnRefresh() {
        start();
        TestServer.until(() -> Screens.rows(grid) == 7 && Screens.rows(cars) == 9);
        // Counts insertions from here on, so a count of one means the refresh delivered exactly
        // one batch into the grid.
        int[] inserts = Screens.inserts(grid);
        Screens.pull(srl, true);
        Screens.until(() -> inserts[0] == 1 && srl.getState() == RefreshState.None);

        assertEquals(7, Screens.rows(grid));
        // Row zero's item view is the car list's parent, so after the refresh the strip is still
        // the grid's first cell and has been neither dropped nor repeated.
        assertSame(cars.getParent(), grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("保养", text(grid, 1));
        // one full-width row, then the goods three to a row
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(3, spans.getSpanSize(0));
        int[][] rowAndColumn = new int[7][];
        // With three spans, the group index is the row and the span index is the column. Position
        // 4 is the fourth goods cell, so it sits at row 2, column 0.
        for (int i = 0; i < 7; i++) rowAndColumn[i] = new int[] {spans.getSpanGroupIndex(i, 3), spans.getSpanIndex(i, 3)};
        assertArrayEquals(new int[][] {{0, 0}, {1, 0}, {1, 1}, {1, 2}, {2, 0}, {2, 1}, {2, 2}}, rowAndColumn);
    }
}
