package com.ly.widget.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are data-bound layouts: subclasses give the layout of each view type and
 * bind the holder. The item click listener is only stored here; subclasses call it.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private OnItemClickEvent mItemClick;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * This must name a data-binding layout, because the holder is built from its binding.
     */
    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context and are not attached to the parent;
        // RecyclerView attaches them itself.
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                getLayoutId(viewType), parent, false));
    }

    public Context getMContext() {
        return mContext;
    }

    public OnItemClickEvent getMItemClick() {
        return mItemClick;
    }

    /**
     * The listener is only stored. Subclasses read it through getMItemClick and must allow for
     * null.
     */
    public void setItemClick(OnItemClickEvent itemClick) {
        mItemClick = itemClick;
    }

    public interface OnItemClickEvent {
        void onItemClick(int position);
    }
}
