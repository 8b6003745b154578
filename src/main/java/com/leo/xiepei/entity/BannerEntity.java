package com.leo.xiepei.entity;

/**
 * A home banner, as the server's JSON gives it: the image to show and the id a tap carries on.
 */
public class BannerEntity {

    private String image;
    /**
     * Both fields stay null until they are set or filled from JSON.
     */
    private String userId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
