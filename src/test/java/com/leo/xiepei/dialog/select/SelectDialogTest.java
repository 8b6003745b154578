/*
 * Checks SelectDialog end to end under Robolectric. A dialog built with a title and three entities
 * is shown on a bare FragmentActivity, and its row at position 2 is bound and clicked. The
 * listener must then receive that very entity and its position, and the dialog must no longer be
 * visible. The main looper is drained after show and after the click, so that any work those calls
 * posted has run before the view and the callback are checked.
 */
package com.leo.xiepei.dialog.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.xiepei.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectDialogTest {

    @Test
    public void aTappedRowCallsBackWithItsEntityAndPositionAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<DialogSelectEntity<Integer>> data = new ArrayList<>();
        data.add(new DialogSelectEntity<>("修理厂", 1));
        data.add(new DialogSelectEntity<>("供应商", 2));
        data.add(new DialogSelectEntity<>("地推人员", 4));
        // Collects what the listener receives, entity first and position second, so one list can
        // check both the order and the count of callbacks.
        final List<Object> got = new ArrayList<>();
        SelectDialog dialog = SelectDialog.newInstance("请选择角色");
        dialog.updateData(data);
        dialog.setOnItemClick(new SelectDialog.OnItemClick<Integer>() {
            @Override
            public void onItemClick(DialogSelectEntity<Integer> entity, int position) {
                got.add(entity);
                got.add(position);
            }
        });
        dialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择角色", ((TextView) dialog.getView().findViewById(R.id.gl_title)).getText().toString());
        RecyclerView rv = dialog.getView().findViewById(R.id.rv);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // The row is created and bound through the adapter directly rather than looked up among
        // rv's children, so the test does not depend on whether a layout pass has made any rows.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        assertEquals("地推人员", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, got.size());
        // assertSame, not assertEquals: the callback must hand back the same object that was put
        // into data.
        assertSame(data.get(2), got.get(0));
        // Position 2 is the adapter index of the third entry, whose own value is 4, so a mix-up
        // between index and value would fail here.
        assertEquals(2, got.get(1));
        assertFalse(dialog.isVisible());
    }
}
