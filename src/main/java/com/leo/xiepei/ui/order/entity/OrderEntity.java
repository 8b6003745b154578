/*
 * Plain holder for one inquiry order: getters and setters store and return values unchanged, with
 * no checks. It holds the ordering user as a nested UserEntity and the quoted stock as a list of
 * RepertoryEntity, and because it is passed as a Serializable extra, those nested objects are
 * serialized inside it. No serialVersionUID is declared, so Java serialization derives one from
 * the class's structure.
 */
package com.leo.xiepei.ui.order.entity;

import com.leo.xiepei.entity.UserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * An inquiry order, as the server's JSON gives it; travels between screens as a Serializable extra.
 * status runs 1..5; imgsUrl, content and filesUrl are joined with "&@&"; createTime is epoch
 * milliseconds.
 */
public class OrderEntity implements Serializable {

    private String id;
    private String orderNumber;
    /**
     * An int, so an order whose status was never set reads 0, which is outside the 1..5 range.
     */
    private int status;
    private long createTime;
    private String car;
    private String insuranceCompany;
    private String purchasingCompany;
    private String procurement;
    private String userId;
    /**
     * userId and orderUserId are separate strings, and neither is checked here against the nested
     * user.
     */
    private String orderUserId;
    /**
     * Serializing this order also serializes user, which throws NotSerializableException unless
     * user is null or UserEntity implements Serializable.
     */
    private UserEntity user;
    /**
     * Splitting on "&@&" with String.split works literally, because none of those characters is
     * special in a regex: "a.jpg&@&b.jpg" gives two entries.
     */
    private String imgsUrl;
    private String content;
    private String filesUrl;
    private String createdBy;
    /**
     * Each entry is serialized with the order; RepertoryEntity implements Serializable, and the
     * List object stored here must be serializable as well.
     */
    private List<RepertoryEntity> list;
    private int revenueType;
    private String payType;
    /**
     * A double, so an amount such as 0.1 is held in binary floating point rather than as an exact
     * decimal.
     */
    private double pushMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getPurchasingCompany() {
        return purchasingCompany;
    }

    public void setPurchasingCompany(String purchasingCompany) {
        this.purchasingCompany = purchasingCompany;
    }

    public String getProcurement() {
        return procurement;
    }

    public void setProcurement(String procurement) {
        this.procurement = procurement;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(String imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilesUrl() {
        return filesUrl;
    }

    public void setFilesUrl(String filesUrl) {
        this.filesUrl = filesUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public List<RepertoryEntity> getList() {
        return list;
    }

    public void setList(List<RepertoryEntity> list) {
        this.list = list;
    }

    public int getRevenueType() {
        return revenueType;
    }

    public void setRevenueType(int revenueType) {
        this.revenueType = revenueType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPushMoney() {
        return pushMoney;
    }

    public void setPushMoney(double pushMoney) {
        this.pushMoney = pushMoney;
    }
}
