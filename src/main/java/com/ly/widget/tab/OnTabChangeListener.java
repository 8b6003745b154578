package com.ly.widget.tab;

/**
 * Callback that receives the position of a newly selected tab from CommonTab.
 */
public interface OnTabChangeListener {
    void onTabChange(int position);
}
