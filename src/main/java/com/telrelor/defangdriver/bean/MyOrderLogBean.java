/*
 * Describes one row of a waybill detail list. Implementing MultiItemEntity lets a multi-type
 * adapter from com.chad.library pick a layout for each row from getItemType. Unlike the reply
 * beans, it has setters, so rows are built in code, and normalid or errorid records the row's
 * position within its own kind.
 */
package com.telrelor.defangdriver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 运单详情中的一行：1 为运单记录，2 为异常记录
 */
public class MyOrderLogBean implements MultiItemEntity {

    private int itemType;
    private String time;
    private String state;
    private String type;
    private String imageUrL;//多张图片以"||"分隔
    private int normalid;//在运单记录中的位置
    private int errorid;//在异常记录中的位置

    /**
     * Returns whatever setItemType stored; the value is 0 when setItemType was never called, and 0
     * matches neither row kind.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrL() {
        return imageUrL;
    }

    public void setImageUrL(String imageUrL) {
        this.imageUrL = imageUrL;
    }

    public int getNormalid() {
        return normalid;
    }

    public void setNormalid(int normalid) {
        this.normalid = normalid;
    }

    public int getErrorid() {
        return errorid;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }
}
