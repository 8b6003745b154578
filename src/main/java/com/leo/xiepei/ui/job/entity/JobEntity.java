/*
 * Plain holder for one job posting: each getter and setter passes its value through unchanged,
 * with no checks, so nothing here keeps minWage at or below maxWage or faceDiscuss within 0 and 1.
 * Fields never set keep Java defaults: null for the String fields and 0 for the int ones.
 */
package com.leo.xiepei.ui.job.entity;

/**
 * A job posting, as the server's JSON gives it; screens hand it on as JSON. welfare is
 * comma-separated, faceDiscuss is 0 or 1.
 */
public class JobEntity {

    private String id;
    private String station;
    /**
     * money is text kept apart from minWage and maxWage; nothing in this class derives one from
     * the others, so they can disagree.
     */
    private String money;
    private String workPlace;
    private String eduAsk;
    private String workYears;
    /**
     * Held as one string; splitting it on commas is left to each reader, and a null value is
     * returned as null.
     */
    private String welfare;
    private String createdName;
    private String jobDesc;
    private String mobile;
    /**
     * Unlike OrderEntity's long createTime, this one is kept as text and is never parsed here.
     */
    private String createTime;
    /**
     * Reads 0 both when the wage is zero and when it was never set, so 0 cannot mark a missing
     * value.
     */
    private int minWage;
    private int maxWage;
    private int faceDiscuss;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getEduAsk() {
        return eduAsk;
    }

    public void setEduAsk(String eduAsk) {
        this.eduAsk = eduAsk;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMinWage() {
        return minWage;
    }

    public void setMinWage(int minWage) {
        this.minWage = minWage;
    }

    public int getMaxWage() {
        return maxWage;
    }

    public void setMaxWage(int maxWage) {
        this.maxWage = maxWage;
    }

    public int getFaceDiscuss() {
        return faceDiscuss;
    }

    public void setFaceDiscuss(int faceDiscuss) {
        this.faceDiscuss = faceDiscuss;
    }
}
