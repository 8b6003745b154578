/*
 * Wraps one title string as an ITag for the flow layout; selection is always reported as false and
 * set requests are ignored.
 */
package com.leo.xiepei.ui.job.adapter;

import com.ly.widget.flowlayout.ITag;

public class Tags implements ITag {
    private String title;

    public Tags(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean isSelect) {

    }
}
