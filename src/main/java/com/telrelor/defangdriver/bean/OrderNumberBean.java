/*
 * Holds the waybill counts for the personal centre, nested one level down under orderNum; a count
 * missing from the reply keeps the int default of 0.
 */
package com.telrelor.defangdriver.bean;

/**
 * 个人中心的运单数量
 */
public class OrderNumberBean {

    private OrderNumBean orderNum;

    public OrderNumBean getOrderNum() {
        return orderNum;
    }

    public static class OrderNumBean {
        private int num3;
        private int num4;

        public int getNum3() {
            return num3;
        }

        public int getNum4() {
            return num4;
        }
    }
}
