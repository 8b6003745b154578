package com.leo.xiepei.ui.job.entity;

/**
 * One option of a job-form picker and whether it is ticked.
 */
public class SelectEntity {

    private String title;
    /**
     * Every option starts unticked, since a boolean field defaults to false.
     */
    private boolean select;

    public SelectEntity(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
