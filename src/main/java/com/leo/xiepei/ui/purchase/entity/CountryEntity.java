package com.leo.xiepei.ui.purchase.entity;

/**
 * A car-origin tab of the search screen and whether it is the selected one.
 */
public class CountryEntity {

    private String name;
    /**
     * Every tab starts unselected; name has no setter, so a tab keeps the name it was built with.
     */
    private boolean select;

    public CountryEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
