/*
 * Holds one contract record as a plain serializable bean. Every field is private and is read or
 * written only through its matching getter and setter, which store and return values unchanged
 * with no checks. Status is an int meant to match the two constants below. The status name, the
 * type name and the formatted date texts sit in their own fields, and nothing here derives them
 * from the raw values, so callers must keep each pair in step.
 */
package com.telrelor.defangdriver.bean;

import java.io.Serializable;

/**
 * 合同实体类
 */
public class ContractBean implements Serializable{

    /**
     * These are the codes stored in status. A fresh bean holds 0, which matches neither constant.
     */
    public static final int STATUS_UNSIGN = 10;//未签署
    public static final int STATUS_SIGN = 20;//已签署

    /**
     * Each String field stays null until its setter is called.
     */
    private String contract_id;//合同ID
    private String contract_code;//合同编号
    private String order_type;//订单类型
    private String yht_contract_id;
    private String send_id;
    private String car_code;
    private int status;//状态（10=未签 20=已签）
    /**
     * Kept apart from status, so setting one never updates the other; a status of 20 can sit
     * beside a stale name.
     */
    private String status_name;//状态名称
    private String contract_type;//合同类型
    private String contract_type_name;//合同类型名称
    private String contract_name;//合同名称
    private String party_a_address;//甲方地址
    private String party_b_address;//乙方地址
    /**
     * Raw numeric date that stays 0 until set. Its display text lives in create_date_text and is
     * not computed from it here.
     */
    private long create_date;//创建日期
    /**
     * Stays 0 unless set, and nothing here ties it to status becoming STATUS_SIGN.
     */
    private long sign_date;//签署日期
    /**
     * The caller must refresh this whenever setCreate_date changes the raw value, or the two will
     * disagree.
     */
    private String create_date_text;//创建日期格式化文本
    private String sign_date_text;//签署日期格式化文本
    private String flow_id;//流程ID
    private String signer;//签署方
    private String contract_type_local;

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_code() {
        return contract_code;
    }

    public void setContract_code(String contract_code) {
        this.contract_code = contract_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getYht_contract_id() {
        return yht_contract_id;
    }

    public void setYht_contract_id(String yht_contract_id) {
        this.yht_contract_id = yht_contract_id;
    }

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int as given, with no check against STATUS_UNSIGN or STATUS_SIGN.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getContract_type() {
        return contract_type;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public String getContract_type_name() {
        return contract_type_name;
    }

    public void setContract_type_name(String contract_type_name) {
        this.contract_type_name = contract_type_name;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getParty_a_address() {
        return party_a_address;
    }

    public void setParty_a_address(String party_a_address) {
        this.party_a_address = party_a_address;
    }

    public String getParty_b_address() {
        return party_b_address;
    }

    public void setParty_b_address(String party_b_address) {
        this.party_b_address = party_b_address;
    }

    public long getCreate_date() {
        return create_date;
    }

    /**
     * Replaces only the numeric date and leaves create_date_text as it was.
     */
    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public long getSign_date() {
        return sign_date;
    }

    /**
     * Replaces only the numeric date and leaves sign_date_text as it was.
     */
    public void setSign_date(long sign_date) {
        this.sign_date = sign_date;
    }

    public String getCreate_date_text() {
        return create_date_text;
    }

    public void setCreate_date_text(String create_date_text) {
        this.create_date_text = create_date_text;
    }

    public String getSign_date_text() {
        return sign_date_text;
    }

    public void setSign_date_text(String sign_date_text) {
        this.sign_date_text = sign_date_text;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public String getSigner() {
        return signer;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public String getContract_type_local() {
        return contract_type_local;
    }

    /**
     * Stored as given, with no link to contract_type or contract_type_name.
     */
    public void setContract_type_local(String contract_type_local) {
        this.contract_type_local = contract_type_local;
    }
}
