/*
 * Holds a list of strings whose size drives getItemCount, while binding does nothing and the
 * layout id is 0.
 */
package com.leo.xiepei.ui;

import android.content.Context;

import com.ly.widget.recycle.BaseAdapter;
import com.ly.widget.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends BaseAdapter {

    private List<String> mData = new ArrayList<>();

    public TestAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    public List<String> getData() {
        return mData;
    }

    /**
     * Appends labels until 20 entries exist, e.g. with 5 present it adds "List Item is 5" to "List
     * Item is 19", and returns itself for chaining.
     */
    public TestAdapter initData() {
        while (mData.size() < 20) {
            mData.add("List Item is " + mData.size());
        }
        return this;
    }
}
