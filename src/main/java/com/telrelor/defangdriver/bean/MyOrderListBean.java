/*
 * Models the order-list response: a list of order items that Gson fills from the orderList key.
 * Each item is a flat record of addresses, goods, vehicle, status, contract, weighing, exception
 * and return fields. Both types only hold values: their getters and setters do no checking or
 * conversion. Fields typed String also take JSON numbers and booleans as their text. Fields typed
 * Object keep whatever JSON type arrives, so readers of those getters must test the runtime type
 * before using a value.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;
import com.telrelor.defangdriver.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的运单列表返回数据
 */
public class MyOrderListBean extends BaseBean {

    /**
     * Stays null when the response lacks the orderList key or sends null, and is empty when it
     * sends an empty array, so readers must check both cases before iterating. Gson builds it as
     * an ArrayList of OrderListBean.
     */
    @SerializedName("orderList")
    private List<OrderListBean> orderList;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static, so an item holds no reference to the enclosing response and Gson can create it with
     * its no-argument constructor. Being Serializable lets an item be passed on its own, which
     * also needs every value held in its Object fields to be serializable.
     */
    public static class OrderListBean implements Serializable {
        @SerializedName("send_id")
        private String sendId;
        @SerializedName("start_area")
        private String startArea;
        @SerializedName("end_area")
        private String endArea;
        @SerializedName("start_address")
        private String startAddress;
        @SerializedName("end_address")
        private String endAddress;
        @SerializedName("line_name")
        private String lineName;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_weight")
        private String goodsWeight;
        @SerializedName("opt_date")
        private String optDate;
        @SerializedName("date50")
        private String date50;
        @SerializedName("car_code")
        private String carCode;
        @SerializedName("driver_name")
        private String driverName;
        @SerializedName("carrier_name")
        private String carrierName;
        /**
         * Status arrives as text: a JSON number 2 is read into this String as "2", so comparisons
         * must use string equality.
         */
        @SerializedName("status")
        private String statusX;
        @SerializedName("status_name")
        private String statusName;
        /**
         * Kept exactly as sent; nothing here parses or validates it.
         */
        @SerializedName("status_color")
        private String statusColor;
        /**
         * Declared as Object, so Gson stores the JSON value by its own type. null stays null, a
         * string becomes a String, a number becomes a Double (3 arrives as 3.0), an object becomes
         * a map and an array becomes a list.
         */
        @SerializedName("next_status")
        private Object nextStatus;
        @SerializedName("status_btn")
        private Object statusBtn;
        @SerializedName("next_if_img")
        private String nextIfImg;
        @SerializedName("cur_date")
        private String curDate;
        @SerializedName("remark")
        private String remark;
        @SerializedName("contract_id")
        private String contractId;
        @SerializedName("contract_type")
        private String contractType;
        @SerializedName("yht_contract_id")
        private Object yhtContractId;
        @SerializedName("contract_status")
        private String contractStatus;
        @SerializedName("contract_status_name")
        private String contractStatusName;
        /**
         * The weighing fields below are also Object. A weight sent as 12.5 arrives as Double 12.5,
         * while one sent as "12.5" arrives as a String. Any arithmetic, such as subtracting tare
         * from rough weight, must first convert both values to numbers.
         */
        @SerializedName("start_tare_weight")
        private Object startTareWeight;
        @SerializedName("start_rough_weight")
        private Object startRoughWeight;
        @SerializedName("end_net_weight")
        private Object endNetWeight;
        @SerializedName("end_tare_weight")
        private Object endTareWeight;
        @SerializedName("end_rough_weight")
        private Object endRoughWeight;
        @SerializedName("start_net_weight")
        private Object startNetWeight;
        @SerializedName("settle_weight")
        private Object settleWeight;
        @SerializedName("loss_weight")
        private Object lossWeight;
        /**
         * The same rule applies here: a fee of 0 arrives as Double 0.0 and a missing fee as null,
         * so null and zero must be told apart before display.
         */
        @SerializedName("deduction_fee")
        private Object deductionFee;
        @SerializedName("upload_date")
        private Object uploadDate;
        @SerializedName("check_date")
        private Object checkDate;
        /**
         * The status code and its display name come in separate keys and are stored separately.
         * Nothing ties one to the other if either is changed through its setter.
         */
        @SerializedName("weight_status")
        private String weightStatus;
        @SerializedName("weight_status_name")
        private String weightStatusName;
        @SerializedName("weight_img_url")
        private Object weightImgUrl;
        @SerializedName("ex_id")
        private Object exId;
        @SerializedName("ex_status")
        private Object exStatus;
        /**
         * backOrder is a String, while the related backDate and backImgUrl are Object. A JSON
         * number here still reads as its text, but the two fields below keep their raw JSON types.
         */
        @SerializedName("back_order")
        private String backOrder;
        @SerializedName("back_date")
        private Object backDate;
        @SerializedName("back_img_url")
        private Object backImgUrl;

        /**
         * Returns null when the item JSON lacks send_id. A JSON number there is returned as its
         * text, so 1001 comes back as "1001".
         */
        public String getSendId() {
            return sendId;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public String getStartArea() {
            return startArea;
        }

        public void setStartArea(String startArea) {
            this.startArea = startArea;
        }

        public String getEndArea() {
            return endArea;
        }

        public void setEndArea(String endArea) {
            this.endArea = endArea;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getOptDate() {
            return optDate;
        }

        public void setOptDate(String optDate) {
            this.optDate = optDate;
        }

        public String getDate50() {
            return date50;
        }

        public void setDate50(String date50) {
            this.date50 = date50;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        /**
         * Returns the raw Gson value. Casting it straight to String fails with ClassCastException
         * when the server sent a number or an object.
         */
        public Object getNextStatus() {
            return nextStatus;
        }

        public void setNextStatus(Object nextStatus) {
            this.nextStatus = nextStatus;
        }

        public Object getStatusBtn() {
            return statusBtn;
        }

        public void setStatusBtn(Object statusBtn) {
            this.statusBtn = statusBtn;
        }

        public String getNextIfImg() {
            return nextIfImg;
        }

        public void setNextIfImg(String nextIfImg) {
            this.nextIfImg = nextIfImg;
        }

        public String getCurDate() {
            return curDate;
        }

        public void setCurDate(String curDate) {
            this.curDate = curDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        /**
         * Like the other Object getters, this may return null, a String, a Double, a map or a
         * list, depending on the JSON.
         */
        public Object getYhtContractId() {
            return yhtContractId;
        }

        public void setYhtContractId(Object yhtContractId) {
            this.yhtContractId = yhtContractId;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

        public void setContractStatusName(String contractStatusName) {
            this.contractStatusName = contractStatusName;
        }

        public Object getStartTareWeight() {
            return startTareWeight;
        }

        public void setStartTareWeight(Object startTareWeight) {
            this.startTareWeight = startTareWeight;
        }

        public Object getStartRoughWeight() {
            return startRoughWeight;
        }

        public void setStartRoughWeight(Object startRoughWeight) {
            this.startRoughWeight = startRoughWeight;
        }

        public Object getEndNetWeight() {
            return endNetWeight;
        }

        public void setEndNetWeight(Object endNetWeight) {
            this.endNetWeight = endNetWeight;
        }

        public Object getEndTareWeight() {
            return endTareWeight;
        }

        public void setEndTareWeight(Object endTareWeight) {
            this.endTareWeight = endTareWeight;
        }

        public Object getEndRoughWeight() {
            return endRoughWeight;
        }

        public void setEndRoughWeight(Object endRoughWeight) {
            this.endRoughWeight = endRoughWeight;
        }

        public Object getStartNetWeight() {
            return startNetWeight;
        }

        public void setStartNetWeight(Object startNetWeight) {
            this.startNetWeight = startNetWeight;
        }

        /**
         * For a JSON value of 40, this returns Double 40.0, not an Integer, so an (Integer) cast
         * fails while ((Number) value).intValue() gives 40.
         */
        public Object getSettleWeight() {
            return settleWeight;
        }

        public void setSettleWeight(Object settleWeight) {
            this.settleWeight = settleWeight;
        }

        public Object getLossWeight() {
            return lossWeight;
        }

        public void setLossWeight(Object lossWeight) {
            this.lossWeight = lossWeight;
        }

        public Object getDeductionFee() {
            return deductionFee;
        }

        public void setDeductionFee(Object deductionFee) {
            this.deductionFee = deductionFee;
        }

        public Object getUploadDate() {
            return uploadDate;
        }

        public void setUploadDate(Object uploadDate) {
            this.uploadDate = uploadDate;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public String getWeightStatus() {
            return weightStatus;
        }

        public void setWeightStatus(String weightStatus) {
            this.weightStatus = weightStatus;
        }

        public String getWeightStatusName() {
            return weightStatusName;
        }

        public void setWeightStatusName(String weightStatusName) {
            this.weightStatusName = weightStatusName;
        }

        public Object getWeightImgUrl() {
            return weightImgUrl;
        }

        public void setWeightImgUrl(Object weightImgUrl) {
            this.weightImgUrl = weightImgUrl;
        }

        public Object getExId() {
            return exId;
        }

        public void setExId(Object exId) {
            this.exId = exId;
        }

        public Object getExStatus() {
            return exStatus;
        }

        public void setExStatus(Object exStatus) {
            this.exStatus = exStatus;
        }

        public String getBackOrder() {
            return backOrder;
        }

        public void setBackOrder(String backOrder) {
            this.backOrder = backOrder;
        }

        /**
         * optDate and curDate are Strings, but this date is an Object and keeps whatever JSON type
         * the server sent.
         */
        public Object getBackDate() {
            return backDate;
        }

        public void setBackDate(Object backDate) {
            this.backDate = backDate;
        }

        public Object getBackImgUrl() {
            return backImgUrl;
        }

        /**
         * Setters accept any Object, so a value set here need not match what Gson would have
         * produced. Readers should not assume one type.
         */
        public void setBackImgUrl(Object backImgUrl) {
            this.backImgUrl = backImgUrl;
        }
    }
}
