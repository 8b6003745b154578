/*
 * A plain data holder for one user, with a getter and setter per field and no logic of its own. It
 * is Serializable with no transient fields, so every field goes into its serialized form, token,
 * password and salt included. A field never set keeps its Java default: null for the strings and
 * the Integer, 0 for deleted and 0.0 for royaltiesRatio.
 */
package com.leo.xiepei.entity;

import java.io.Serializable;

/**
 * The signed-in user (and an order's or a post's user), as the server's JSON gives it and App keeps it.
 */
public class UserEntity implements Serializable {

    private String id;
    private String token;
    private String phone;
    private String roleId;
    private String referralId;
    private String carModel;
    private String insuranceCompany;
    private String avatar;
    private String companyName;
    private String nickname;
    private String province;
    private String city;
    private String address;
    /**
     * Kept as a String, so no date parsing happens here; comparing two values compares text.
     */
    private String createTime;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int deleted;
    /**
     * password and salt are stored exactly as given; nothing here hashes or combines them.
     */
    private String password;
    private String salt;
    /**
     * An Integer that may be null; unboxing it, as in int n = getIntegral(), throws
     * NullPointerException.
     */
    private Integer integral;
    /**
     * A double that reads 0.0 when unset, so any amount multiplied by it gives 0, for example 100
     * * 0.0 = 0.0.
     */
    private double royaltiesRatio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Returns the boxed value as is, null included.
     */
    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public double getRoyaltiesRatio() {
        return royaltiesRatio;
    }

    public void setRoyaltiesRatio(double royaltiesRatio) {
        this.royaltiesRatio = royaltiesRatio;
    }
}
