/*
 * Holds the Gson-mapped model of an order detail response. The root holds three lists under the
 * keys orderLog, orderList and exList, and each element type is a nested static class. Exception
 * entries nest one more list of detail entries. Gson fills the private fields by reflection from
 * the @SerializedName keys, so the getters and setters serve app code and play no part in parsing.
 * Fields typed Object accept any JSON value, while String and int fields need a compatible JSON
 * value. Every class in the tree implements Serializable, so the whole graph can go through Java
 * serialization as long as the list and Object values it holds are serializable too.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Any change to the
 * fields makes instances serialized earlier fail to deserialize with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {


    /**
     * The lists are filled only from JSON keys spelled exactly as annotated. An absent key or a
     * JSON null leaves a list null rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("orderLog")
    private List<OrderLogBean> orderLog;
    @SerializedName("orderList")
    private List<OrderListBean> orderList;
    @SerializedName("exList")
    private List<ExListBean> exList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's content.
     */
    public List<OrderLogBean> getOrderLog() {
        return orderLog;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, like every setter in this
     * tree.
     */
    public void setOrderLog(List<OrderLogBean> orderLog) {
        this.orderLog = orderLog;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public List<ExListBean> getExList() {
        return exList;
    }

    public void setExList(List<ExListBean> exList) {
        this.exList = exList;
    }

    /**
     * One element of exList. It is the only element type here with a child list: ex_detail holds
     * ExDetailBean entries.
     */
    public static class ExListBean implements Serializable{


        /**
         * The status arrives as text and its display label arrives separately under
         * ex_status_name. Nothing here links or checks the two.
         */
        @SerializedName("ex_status")
        private String exStatus;
        @SerializedName("ex_status_name")
        private String exStatusName;
        @SerializedName("ex_id")
        private String exId;
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("ex_memo")
        private String exMemo;
        @SerializedName("ex_start_date")
        private String exStartDate;
        /**
         * Typed Object, unlike ex_start_date. With Gson's defaults a JSON string stays a String, a
         * number becomes a Double (20 reads back as 20.0), an object becomes a map and null stays
         * null. Check the runtime type before casting.
         */
        @SerializedName("ex_end_date")
        private Object exEndDate;
        @SerializedName("ex_date")
        private String exDate;
        @SerializedName("ex_type_name")
        private String exTypeName;
        /**
         * Null when ex_detail is missing, the same as the top-level lists. Each element is parsed
         * with the ExDetailBean mapping below.
         */
        @SerializedName("ex_detail")
        private List<ExDetailBean> exDetail;
        /**
         * Uses the same JSON key as OrderListBean's send_id, but nothing in these classes joins
         * entries by it.
         */
        @SerializedName("send_id")
        private String sendId;

        public String getSendId() {
            return sendId;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public String getExStatus() {
            return exStatus;
        }

        public void setExStatus(String exStatus) {
            this.exStatus = exStatus;
        }

        public String getExStatusName() {
            return exStatusName;
        }

        public void setExStatusName(String exStatusName) {
            this.exStatusName = exStatusName;
        }

        public String getExId() {
            return exId;
        }

        public void setExId(String exId) {
            this.exId = exId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getExMemo() {
            return exMemo;
        }

        public void setExMemo(String exMemo) {
            this.exMemo = exMemo;
        }

        public String getExStartDate() {
            return exStartDate;
        }

        public void setExStartDate(String exStartDate) {
            this.exStartDate = exStartDate;
        }

        public Object getExEndDate() {
            return exEndDate;
        }

        public void setExEndDate(Object exEndDate) {
            this.exEndDate = exEndDate;
        }

        public String getExDate() {
            return exDate;
        }

        public void setExDate(String exDate) {
            this.exDate = exDate;
        }

        public String getExTypeName() {
            return exTypeName;
        }

        public void setExTypeName(String exTypeName) {
            this.exTypeName = exTypeName;
        }

        public List<ExDetailBean> getExDetail() {
            return exDetail;
        }

        public void setExDetail(List<ExDetailBean> exDetail) {
            this.exDetail = exDetail;
        }

        /**
         * Leaf of the exception branch. Some fields are declared after their accessors, but field
         * order has no effect on Gson mapping, so all seven keys are parsed alike.
         */
        public static class ExDetailBean implements Serializable{
            @SerializedName("ex_id")
            private String exId;
            @SerializedName("ex_status")
            private String exStatus;
            @SerializedName("opt_date")
            private String optDate;
            @SerializedName("img_url")
            private String imgUrl;

            public String getExId() {
                return exId;
            }

            public void setExId(String exId) {
                this.exId = exId;
            }

            public String getOptDate() {
                return optDate;
            }

            public void setOptDate(String optDate) {
                this.optDate = optDate;
            }

            public String getExStatus() {
                return exStatus;
            }

            public void setExStatus(String exStatus) {
                this.exStatus = exStatus;
            }

            public String getExStatusName() {
                return exStatusName;
            }

            public void setExStatusName(String exStatusName) {
                this.exStatusName = exStatusName;
            }

            @SerializedName("ex_status_name")
            private String exStatusName;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAuditMemo() {
                return auditMemo;
            }

            public void setAuditMemo(String auditMemo) {
                this.auditMemo = auditMemo;
            }

            /**
             * Like ex_status_name and user_name, this field sits below its accessors and is still
             * mapped from its key, here audit_memo.
             */
            @SerializedName("audit_memo")
            private String auditMemo;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            @SerializedName("user_name")
            private String userName;


        }
    }

    /**
     * One element of orderList, with route, goods, vehicle, status and weighing values. Many
     * fields are typed Object so any JSON type is accepted, and backOrder is the only primitive
     * field in the whole tree.
     */
    public static class OrderListBean implements Serializable{




        /**
         * A primitive int, so a missing key or JSON null leaves 0, and 0 can't be told apart from
         * absent. A numeric string such as "1" parses to 1, but a non-numeric value makes Gson
         * throw JsonSyntaxException and the whole parse fails.
         */
        @SerializedName("back_order")
        private int backOrder;
        @SerializedName("back_date")
        private String backDate;
        @SerializedName("back_img_url")
        private String backImgUrl;


        /**
         * Typed Object, so a JSON number arrives as a Double and a JSON string as a String, and
         * callers must check which one they have.
         */
        @SerializedName("settle_weight")
        private Object settleWeight;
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
        /**
         * Typed String, so Gson keeps a JSON number's literal text: 30 reads as "30". The Object
         * weight fields would hold Double 30.0 for the same value.
         */
        @SerializedName("goods_weight")
        private String goodsWeight;
        @SerializedName("opt_date")
        private String optDate;
        @SerializedName("date50")
        private String date50;
        @SerializedName("send_id")
        private String sendId;
        @SerializedName("car_code")
        private String carCode;
        @SerializedName("driver_name")
        private String driverName;
        @SerializedName("carrier_name")
        private String carrierName;
        @SerializedName("status")
        private String status;
        @SerializedName("status_name")
        private String statusName;
        /**
         * Kept as received; no colour format is checked here.
         */
        @SerializedName("status_color")
        private String statusColor;
        /**
         * This field and the two after it are kept as raw strings. This class never compares
         * status with next_status or acts on next_if_img.
         */
        @SerializedName("next_status")
        private String nextStatus;
        @SerializedName("status_btn")
        private String statusBtn;
        @SerializedName("next_if_img")
        private String nextIfImg;
        @SerializedName("cur_date")
        private String curDate;
        @SerializedName("remark")
        private String remark;
        /**
         * Each of the five contract fields is Object, so a JSON null, number or string is accepted
         * without failing the parse. Callers get whatever type Gson produced.
         */
        @SerializedName("contract_id")
        private Object contractId;
        @SerializedName("contract_type")
        private Object contractType;
        @SerializedName("yht_contract_id")
        private Object yhtContractId;
        @SerializedName("contract_status")
        private Object contractStatus;
        @SerializedName("contract_status_name")
        private Object contractStatusName;
        /**
         * This weight and those through start_net_weight, like settle_weight, are typed Object. So
         * 12.5 and "12.5" in the JSON give a Double and a String, and arithmetic needs a type
         * check and conversion first.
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
        @SerializedName("loss_weight")
        private Object lossWeight;
        @SerializedName("deduction_fee")
        private Object deductionFee;
        /**
         * Unlike the String date fields above, this field and check_date are Object, so a date
         * sent as a number arrives as a Double rather than as text.
         */
        @SerializedName("upload_date")
        private Object uploadDate;
        @SerializedName("check_date")
        private Object checkDate;
        @SerializedName("weight_status")
        private String weightStatus;
        @SerializedName("weight_status_name")
        private String weightStatusName;
        @SerializedName("weight_img_url")
        private String weightImgUrl;
        /**
         * Same keys as ExListBean's ex_id and ex_status, but typed Object here. JSON 7 becomes
         * Double 7.0 here but "7" in ExListBean, so convert before comparing values across the two
         * classes.
         */
        @SerializedName("ex_id")
        private Object exId;
        @SerializedName("ex_status")
        private Object exStatus;
        /**
         * Typed String like goods_weight, so its value is text, unlike the Object-typed weights
         * above.
         */
        @SerializedName("deduction_weight")
        private String deductionWeight;
        @SerializedName("trans_type_fee")
        private String transTypeFee;
        /**
         * The field name's word order differs from the key trans_fee_type_name, so only this
         * annotation ties them. Without it Gson would look for transTypeFeeName and leave the
         * field null.
         */
        @SerializedName("trans_fee_type_name")
        private String transTypeFeeName;

        public String getTransTypeFeeName() {
            return transTypeFeeName;
        }

        public void setTransTypeFeeName(String transTypeFeeName) {
            this.transTypeFeeName = transTypeFeeName;
        }

        public String getTransTypeFee() {
            return transTypeFee;
        }

        public void setTransTypeFee(String transTypeFee) {
            this.transTypeFee = transTypeFee;
        }

        public String getDeductionWeight() {
            return deductionWeight;
        }

        public void setDeductionWeight(String deductionWeight) {
            this.deductionWeight = deductionWeight;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getNextStatus() {
            return nextStatus;
        }

        public void setNextStatus(String nextStatus) {
            this.nextStatus = nextStatus;
        }

        public String getStatusBtn() {
            return statusBtn;
        }

        public void setStatusBtn(String statusBtn) {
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

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public Object getContractType() {
            return contractType;
        }

        public void setContractType(Object contractType) {
            this.contractType = contractType;
        }

        public Object getYhtContractId() {
            return yhtContractId;
        }

        public void setYhtContractId(Object yhtContractId) {
            this.yhtContractId = yhtContractId;
        }

        public Object getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(Object contractStatus) {
            this.contractStatus = contractStatus;
        }

        public Object getContractStatusName() {
            return contractStatusName;
        }

        public void setContractStatusName(Object contractStatusName) {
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

        public String getWeightImgUrl() {
            return weightImgUrl;
        }

        public void setWeightImgUrl(String weightImgUrl) {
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

        public int getBackOrder() {
            return backOrder;
        }

        /**
         * Takes any int, negatives included; no range is enforced.
         */
        public void setBackOrder(int backOrder) {
            this.backOrder = backOrder;
        }

        public String getBackDate() {
            return backDate;
        }

        public void setBackDate(String backDate) {
            this.backDate = backDate;
        }

        public String getBackImgUrl() {
            return backImgUrl;
        }

        public void setBackImgUrl(String backImgUrl) {
            this.backImgUrl = backImgUrl;
        }
    }

    /**
     * One element of orderLog; all five fields are plain strings. A JSON number or boolean is read
     * as its text, while a JSON object or array under one of these keys makes the parse fail.
     */
    public static class OrderLogBean implements Serializable{
        @SerializedName("status")
        private String status;
        @SerializedName("status_memo")
        private String statusMemo;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("opt_date")
        private String optDate;
        /**
         * Kept as a raw string; nothing here checks that it is a well-formed URL.
         */
        @SerializedName("img_url")
        private String imgUrl;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusMemo() {
            return statusMemo;
        }

        public void setStatusMemo(String statusMemo) {
            this.statusMemo = statusMemo;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getOptDate() {
            return optDate;
        }

        public void setOptDate(String optDate) {
            this.optDate = optDate;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
