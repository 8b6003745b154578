/*
 * A plain data holder for one points-shop item, with a getter and setter per field and no logic.
 * It is Serializable with no transient field, so the whole object goes into its serialized form.
 */
package com.leo.xiepei.ui.integral.entity;

import java.io.Serializable;

/**
 * A product in the points shop, as the server's JSON gives it. type 1 is the list header and 2 the
 * footer; detailsImgUrl is comma-separated.
 */
public class IntegralEntity implements Serializable {

    private String id;
    private String name;
    private String imgUrl;
    /**
     * integral, sumNumber and exchangeNumber are ints that read 0 when unset; nothing here keeps
     * exchangeNumber within sumNumber.
     */
    private int integral;
    private int sumNumber;
    private int exchangeNumber;
    /**
     * Kept as one unsplit string that callers split on commas; it stays null if never set.
     */
    private String detailsImgUrl;
    private String remark;
    /**
     * A primitive, so an unset type reads 0, which is neither the header value 1 nor the footer
     * value 2.
     */
    private int type;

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

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getSumNumber() {
        return sumNumber;
    }

    public void setSumNumber(int sumNumber) {
        this.sumNumber = sumNumber;
    }

    public int getExchangeNumber() {
        return exchangeNumber;
    }

    public void setExchangeNumber(int exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    public String getDetailsImgUrl() {
        return detailsImgUrl;
    }

    public void setDetailsImgUrl(String detailsImgUrl) {
        this.detailsImgUrl = detailsImgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
