/*
 * Carries a driver ID, a link URL and a contract ID as three plain strings on top of BaseBean.
 */
package com.telrelor.defangdriver.bean;

import com.telrelor.defangdriver.base.BaseBean;

public class DzHeTongBean extends BaseBean {

    private String driverId;
    private String linkUrl;
    private String contractId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
