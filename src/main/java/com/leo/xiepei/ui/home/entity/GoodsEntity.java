package com.leo.xiepei.ui.home.entity;

import java.io.Serializable;

/**
 * A goods type or goods row, as the server's JSON gives it; travels to TypeSelectActivity as a
 * Serializable extra.
 */
public class GoodsEntity implements Serializable {

    /**
     * Serializable because it travels as an extra, so every field must stay serializable too.
     */
    private String id;
    private String name;
    private String imgUrl;
    /**
     * salesVolume is a primitive and reads 0 when unset.
     */
    private int salesVolume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }
}
