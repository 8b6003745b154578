package com.leo.xiepei.ui.purchase.entity;

/**
 * An insurance company, as the server's JSON gives it.
 */
public class BXCompanyEntity {

    /**
     * This is the only field, so the name is all that is kept of each company.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
