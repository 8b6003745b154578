/*
 * Holds one selectable row: the title shown in the list, a select flag and a payload item of type
 * T. The Adapter passes the whole entity back to its click handler, so the item travels with the
 * chosen row.
 */
package com.leo.xiepei.dialog.select;

public class DialogSelectEntity<T> {

    public DialogSelectEntity(String title, T item) {
        this.title = title;
        this.item = item;
    }

    /**
     * Leaves title and item null and select false until the setters run.
     */
    public DialogSelectEntity() {
    }

    private String title;
    private boolean select;
    private T item;

    public DialogSelectEntity(String title, boolean select, T item) {
        this.title = title;
        this.select = select;
        this.item = item;
    }


    public DialogSelectEntity(String title) {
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

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
