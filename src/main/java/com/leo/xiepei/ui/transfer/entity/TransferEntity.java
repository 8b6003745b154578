/*
 * Plain holder for one trade post that also serves as an Item: getTitle returns headline, and
 * label maps type to the tag shown. Fields never set keep Java defaults: null for the text fields
 * and 0 for createTime and viewsNumber.
 */
package com.leo.xiepei.ui.transfer.entity;

import com.leo.xiepei.entity.UserEntity;
import com.ly.entity.Item;

/**
 * A trade post, as the server's JSON gives it; screens hand it on as JSON. type is "1" buy, "2"
 * sell, "3" notice; imgUrl is joined with "&@&"; createTime is epoch milliseconds. As an Item its
 * title is the headline.
 */
public class TransferEntity implements Item {

    private String headline;
    private String content;
    private long createTime;
    /**
     * viewsNumber is only stored here; nothing in this class changes it.
     */
    private int viewsNumber;
    private String type;
    private String imgUrl;
    private String createdBy;
    private UserEntity user;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }

    public void setViewsNumber(int viewsNumber) {
        this.viewsNumber = viewsNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    @Override
    public String getTitle() {
        // Returns headline as stored, including null.
        return headline;
    }

    @Override
    public String label() {
        // Comparing with the literal first keeps a null type from throwing; "2" gives 转让, "3"
        // gives 公告, and "1", null or any other value falls through to 求购.
        return "2".equals(type) ? "转让" : "3".equals(type) ? "公告" : "求购";
    }
}
