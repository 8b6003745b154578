/*
 * Adapter placed in front of an inner adapter. Positions below the header count belong to header
 * views, and every later position maps to the inner adapter at that position minus the count. A
 * data observer registered in the constructor turns the inner adapter's notices into this
 * adapter's positions. onAttachedToRecyclerView wraps a grid's span lookup in the same way.
 */
package com.ly.widget.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views before the rows of an inner adapter. Changes notified on the inner adapter
 * are passed on shifted by the header count, so callers keep notifying the inner adapter with its
 * own positions. In a grid each header spans the full width.
 */
@SuppressWarnings("unchecked")
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i has view type HEADER_TYPE + i, kept clear of the inner adapter's types.
     */
    private static final int HEADER_TYPE = 100000;

    /**
     * Raw type, so the holders of any adapter can be passed back to it; this is why unchecked
     * warnings are suppressed.
     */
    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Header views in display order. Each view's index is both its position and the offset of its
     * view type.
     */
    private final List<View> mHeaders = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // Example: with two headers, an insert at inner position 0 is reported at position 2.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // The new header's position is its index, and every row after it moves down by one, which
        // this insert notice tells RecyclerView.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return HEADER_TYPE + position;
        }
        return mInnerAdapter.getItemViewType(position - mHeaders.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header type is recognised only within the current header count; any other type goes to
        // the inner adapter.
        if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + mHeaders.size()) {
            // The header view itself becomes the holder's item view, so each header has exactly
            // one view and one type.
            return new RecyclerView.ViewHolder(mHeaders.get(viewType - HEADER_TYPE)) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers are left as they were given; only inner rows are bound, at their inner position.
        if (position >= mHeaders.size()) {
            mInnerAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mInnerAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The full-width span is set up only when a grid manager is already attached before the
        // adapter. The grid's earlier lookup is kept and asked with shifted positions.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < mHeaders.size()) {
                        return grid.getSpanCount();
                    }
                    return inner.getSpanSize(position - mHeaders.size());
                }
            });
        }
    }
}
