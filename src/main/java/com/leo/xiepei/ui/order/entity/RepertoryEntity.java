/*
 * Plain holder for one stock part: getters and setters pass values through unchanged. Every field
 * is a String or a primitive, so serializing it inside an OrderEntity's list needs nothing
 * further. select and inoutAmount are serialized too, so choices made on a screen travel with the
 * order.
 */
package com.leo.xiepei.ui.order.entity;

import java.io.Serializable;

/**
 * A stock part, as the server's JSON gives it. inoutAmount (the quantity quoted) and select are
 * set on the screen; imgUrl is comma-separated.
 */
public class RepertoryEntity implements Serializable {

    private String id;
    private String name;
    private String carModel;
    private String brand;
    private String partNo;
    /**
     * Three separate doubles with no relation kept between them here; each reads 0.0 until it is
     * set.
     */
    private double price1;
    private double price2;
    private double price3;
    /**
     * inoutAmount and number are distinct ints, both 0 until set; nothing here keeps inoutAmount
     * within number.
     */
    private int inoutAmount;
    private int number;
    /**
     * Comma-separated, unlike OrderEntity's imgsUrl, which uses "&@&", so code reading the two
     * must split them differently.
     */
    private String imgUrl;
    private String createdBy;
    private String companyName;
    /**
     * false until a screen sets it, since boolean fields default to false.
     */
    private boolean select;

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

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public int getInoutAmount() {
        return inoutAmount;
    }

    public void setInoutAmount(int inoutAmount) {
        this.inoutAmount = inoutAmount;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
