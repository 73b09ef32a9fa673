/*
 * Models a queue list response for Gson: a root holding a list of ListBean rows and a provincelist
 * string. Most fields have no @SerializedName, so Gson matches JSON keys to the snake_case field
 * names directly, and renaming a field breaks its mapping without any error. The root and the rows
 * implement Serializable, but only the root fixes a serialVersionUID.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueueListBean implements Serializable {
    /**
     * Fixed at 1L, so the root's stream UID stays the same when fields change. The nested ListBean
     * declares none, so its computed UID still changes whenever its fields do.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Mapped from the key list by field name. It is null, not empty, when the key is absent.
     */
    private List<ListBean> list;
    /**
     * A single String, so a JSON array or object under provincelist fails the parse instead of
     * being accepted.
     */
    private String provincelist;

    public String getProvincelist() {
        return provincelist;
    }

    public void setProvincelist(String provincelist) {
        this.provincelist = provincelist;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable{

        /**
         * Keys such as order_id map to these fields by exact name. The Object-typed fields
         * (freight, car_num_plan, goods_id, link_man, link_phone) accept any JSON value, and
         * numbers arrive as Double, so freight 500 reads as 500.0.
         */
        private String order_id;
        private String order_code;
        private Object freight;
        private Object car_num_plan;
        private Object goods_id;
        private String goods_name;
        private String delivery_goods_date;
        private String delivery_goods_date_text;
        private String start_address;
        private String end_address;
        private String service_customer_line;
        private Object link_man;
        private Object link_phone;
        /**
         * A primitive int: an absent or null carnum reads as 0, and a non-numeric value aborts the
         * parse.
         */
        private int carnum;
        /**
         * These three fields need annotations because their camelCase names differ from the keys.
         * Without them Gson would look for carrierFeeType and the others and leave the fields
         * null.
         */
        @SerializedName("carrier_fee_type")
        private String carrierFeeType;
        @SerializedName("carrier_fee_type_unit")
        private String carrierFeeTypeUnit;
        @SerializedName("carrier_fee_type_name")
        private String carrierFeeTypeName;

        public String getCarrierFeeType() {
            return carrierFeeType;
        }

        public void setCarrierFeeType(String carrierFeeType) {
            this.carrierFeeType = carrierFeeType;
        }

        public String getCarrierFeeTypeUnit() {
            return carrierFeeTypeUnit;
        }

        public void setCarrierFeeTypeUnit(String carrierFeeTypeUnit) {
            this.carrierFeeTypeUnit = carrierFeeTypeUnit;
        }

        public String getCarrierFeeTypeName() {
            return carrierFeeTypeName;
        }

        public void setCarrierFeeTypeName(String carrierFeeTypeName) {
            this.carrierFeeTypeName = carrierFeeTypeName;
        }

        /**
         * The accessor names keep the fields' underscores. Gson ignores accessors, so renaming
         * them doesn't affect parsing but does affect callers.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public Object getFreight() {
            return freight;
        }

        public void setFreight(Object freight) {
            this.freight = freight;
        }

        public Object getCar_num_plan() {
            return car_num_plan;
        }

        public void setCar_num_plan(Object car_num_plan) {
            this.car_num_plan = car_num_plan;
        }

        public Object getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(Object goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDelivery_goods_date() {
            return delivery_goods_date;
        }

        public void setDelivery_goods_date(String delivery_goods_date) {
            this.delivery_goods_date = delivery_goods_date;
        }

        public String getDelivery_goods_date_text() {
            return delivery_goods_date_text;
        }

        public void setDelivery_goods_date_text(String delivery_goods_date_text) {
            this.delivery_goods_date_text = delivery_goods_date_text;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public String getService_customer_line() {
            return service_customer_line;
        }

        public void setService_customer_line(String service_customer_line) {
            this.service_customer_line = service_customer_line;
        }

        public Object getLink_man() {
            return link_man;
        }

        public void setLink_man(Object link_man) {
            this.link_man = link_man;
        }

        public Object getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(Object link_phone) {
            this.link_phone = link_phone;
        }

        public int getCarnum() {
            return carnum;
        }

        public void setCarnum(int carnum) {
            this.carnum = carnum;
        }
    }
}
