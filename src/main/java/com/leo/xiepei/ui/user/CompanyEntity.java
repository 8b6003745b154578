package com.leo.xiepei.ui.user;

/**
 * A shop the user referred, as the server's JSON gives it.
 */
public class CompanyEntity {

    /**
     * Only id and companyName are kept from each JSON entry.
     */
    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
