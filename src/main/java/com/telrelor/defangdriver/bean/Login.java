/*
 * Carries the user fields from the login reply: identity, contact, account, bound car, company,
 * token, review outcome and plate prefix. Every field is a String, ids and regStatus included, so
 * status codes must be compared as text, for example "10".equals(regStatus). Register reuses these
 * fields unchanged.
 */
package com.telrelor.defangdriver.bean;

/**
 * 登录返回的用户信息（LoginBean 的 param）
 */
public class Login {

    private String regStatus;//新注册:0，审核中：10，审核不通过：20，其余为审核通过
    private String userId;
    private String userName;
    private String linkMobile;
    private String accountId;
    /**
     * Kept apart from regStatus, which holds the review stage; this class fixes no values for
     * status.
     */
    private String status;
    private String carId;
    private String carCode;
    private String userType;
    private String companyId;
    private String token;
    private String approveRemark;
    private String prefix;//车牌前缀

    public String getRegStatus() {
        return regStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getStatus() {
        return status;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getUserType() {
        return userType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getToken() {
        return token;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public String getPrefix() {
        return prefix;
    }
}
