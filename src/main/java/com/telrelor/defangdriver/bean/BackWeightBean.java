/*
 * Gson target for a response whose JSON holds an "orderList" array, with each element mapped onto
 * OrderListBean. Each @SerializedName key ties a snake_case JSON name to its Java field, so the
 * JSON key, not the field name, decides where a value lands. Passing this class to
 * BaseInteractorImp.toRequest makes its success branch parse the response's param string into it.
 * Both classes implement Serializable, so instances can be written with Java serialization.
 * Nothing here computes or validates values: getters return whatever Gson stored or a setter last
 * put.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class declares no serialVersionUID, so Java derives one from the class's shape; adding
 * or removing members changes it and makes streams written by the old shape unreadable.
 */
public class BackWeightBean implements Serializable{

    /**
     * If the key is missing or null this stays null rather than empty, so callers iterating it
     * must check first. Gson fills a declared List with an ArrayList, which keeps the instance
     * serializable.
     */
    @SerializedName("orderList")
    private List<OrderListBean> orderList;

    /**
     * Returns the same list object Gson or the setter stored, so changes made through it show up
     * in this bean.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Static nested, so Gson and Java serialization can build elements without an enclosing
     * BackWeightBean instance. One instance is created per element of the orderList array.
     */
    public static class OrderListBean implements Serializable {

        /**
         * A fixed UID keeps previously serialized instances readable after compatible field
         * additions; changing the number makes those streams fail with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Every field here gets its value only from the quoted JSON key. A Java field can be
         * renamed safely, but changing the key string silently leaves the field null.
         */
        @SerializedName("contract_id")
        private String contractId;
        /**
         * Every String field keeps the JSON value as text; a JSON number arrives as its literal,
         * so 2 becomes "2", and a missing key leaves null.
         */
        @SerializedName("contract_type")
        private String contractType;
        @SerializedName("yht_contract_id")
        private String yhtContractId;
        @SerializedName("contract_status")
        private String contractStatus;
        @SerializedName("contract_status_name")
        private String contractStatusName;
        /**
         * The weight fields are kept as raw strings with no arithmetic here, so a JSON value of
         * 12.5 is stored as "12.5", and any sum or difference must parse it first and handle null
         * or empty text.
         */
        @SerializedName("start_tare_weight")
        private String startTareWeight;
        /**
         * Rough and tare are stored independently of the net fields; nothing here derives one from
         * the others or checks that they agree.
         */
        @SerializedName("start_rough_weight")
        private String startRoughWeight;
        @SerializedName("end_net_weight")
        private String endNetWeight;
        @SerializedName("end_tare_weight")
        private String endTareWeight;
        @SerializedName("end_rough_weight")
        private String endRoughWeight;
        @SerializedName("start_net_weight")
        private String startNetWeight;
        /**
         * The settle, loss and deduction weights are passed through exactly as sent, with no
         * rounding or unit handling.
         */
        @SerializedName("settle_weight")
        private String settleWeight;
        @SerializedName("loss_weight")
        private String lossWeight;
        @SerializedName("deduction_weight")
        private String deductionWeight;
        /**
         * Fee amount as text; its companion name field below reads a differently ordered key.
         */
        @SerializedName("deduction_fee")
        private String deductionFee;
        @SerializedName("trans_type_fee")
        private String transTypeFee;
        /**
         * The JSON key word order, fee then type, differs from the Java name transTypeFeeName, so
         * match responses by the key string.
         */
        @SerializedName("trans_fee_type_name")
        private String transTypeFeeName;
        /**
         * Dates are unparsed strings, so their format is whatever the response carries, and
         * comparing them means parsing them first.
         */
        @SerializedName("upload_date")
        private String uploadDate;
        @SerializedName("check_date")
        private String checkDate;
        @SerializedName("reject_date")
        private String rejectDate;
        /**
         * Free text copied unchanged from the response.
         */
        @SerializedName("reject_memo")
        private String rejectMemo;
        /**
         * Paired with weight_status_name; the two are filled independently, so nothing here keeps
         * a status and its name consistent.
         */
        @SerializedName("weight_status")
        private String weightStatus;
        @SerializedName("weight_status_name")
        private String weightStatusName;
        /**
         * Image locations are plain strings; nothing in this bean downloads, validates or resolves
         * them.
         */
        @SerializedName("start_img_url")
        private String startImgUrl;
        @SerializedName("end_img_url")
        private String endImgUrl;
        @SerializedName("ex_id")
        private String exId;
        @SerializedName("ex_status")
        private String exStatus;
        /**
         * The status, status_name, status_color, next_status, status_btn and next_if_img values
         * are all separate strings, and no mapping between them lives in this class.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("status_name")
        private String statusName;
        /**
         * Kept as a string; any conversion to a colour value happens outside this bean.
         */
        @SerializedName("status_color")
        private String statusColor;
        @SerializedName("next_status")
        private String nextStatus;
        @SerializedName("status_btn")
        private String statusBtn;
        @SerializedName("next_if_img")
        private String nextIfImg;

        /**
         * A string, not a boolean, so callers compare its text, and a missing key gives null
         * rather than false.
         */
        @SerializedName("if_contract")
        private String ifContract;
        @SerializedName("start_area")
        private String startArea;
        @SerializedName("end_area")
        private String endArea;
        @SerializedName("start_address")
        private String startAddress;
        @SerializedName("end_address")
        private String endAddress;
        /**
         * Set and read only through its own accessors; no other field depends on it.
         */
        @SerializedName("end_note_no")
        private String endNoteNo;

        /**
         * Vehicle, driver, carrier and line details are copied as given, with no formatting or
         * masking applied.
         */
        @SerializedName("car_code")
        private String carCode;
        @SerializedName("driver_name")
        private String driverName;
        @SerializedName("driver_phone")
        private String driverPhone;
        @SerializedName("carrier_name")
        private String carrierName;
        @SerializedName("line_name")
        private String lineName;

        @SerializedName("goods_name")
        private String goodsName;
        /**
         * Text like the other weights, not a number, despite sitting beside goods_name.
         */
        @SerializedName("goods_weight")
        private String goodsWeight;

        /**
         * opt_date, date50 and cur_date are three independent strings with no ordering enforced
         * between them.
         */
        @SerializedName("opt_date")
        private String optDate;
        @SerializedName("date50")
        private String date50;
        @SerializedName("cur_date")
        private String curDate;
        @SerializedName("remark")
        private String remark;

        /**
         * Kept as a string, so identifier values are not range-checked or parsed.
         */
        @SerializedName("send_id")
        private String sendId;

        /**
         * The only numeric field. Gson accepts a JSON number or numeric text such as "3". A
         * missing or null key leaves the Java default 0, while non-numeric text makes parsing
         * throw JsonSyntaxException.
         */
        @SerializedName("back_order")
        private int backOrder;
        @SerializedName("back_date")
        private String backDate;
        /**
         * Stored as text like the other image fields.
         */
        @SerializedName("back_img_url")
        private String backImgUrl;



        /**
         * These accessors only read or write their field; none copies, trims or converts, and
         * every String setter accepts null.
         */
        public String getEndNoteNo() {
            return endNoteNo;
        }

        public void setEndNoteNo(String endNoteNo) {
            this.endNoteNo = endNoteNo;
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

        public String getIfContract() {
            return ifContract;
        }

        public void setIfContract(String ifContract) {
            this.ifContract = ifContract;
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

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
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

        public String getYhtContractId() {
            return yhtContractId;
        }

        public void setYhtContractId(String yhtContractId) {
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

        public String getStartTareWeight() {
            return startTareWeight;
        }

        public void setStartTareWeight(String startTareWeight) {
            this.startTareWeight = startTareWeight;
        }

        public String getStartRoughWeight() {
            return startRoughWeight;
        }

        public void setStartRoughWeight(String startRoughWeight) {
            this.startRoughWeight = startRoughWeight;
        }

        public String getEndNetWeight() {
            return endNetWeight;
        }

        public void setEndNetWeight(String endNetWeight) {
            this.endNetWeight = endNetWeight;
        }

        public String getEndTareWeight() {
            return endTareWeight;
        }

        public void setEndTareWeight(String endTareWeight) {
            this.endTareWeight = endTareWeight;
        }

        public String getEndRoughWeight() {
            return endRoughWeight;
        }

        public void setEndRoughWeight(String endRoughWeight) {
            this.endRoughWeight = endRoughWeight;
        }

        public String getStartNetWeight() {
            return startNetWeight;
        }

        public void setStartNetWeight(String startNetWeight) {
            this.startNetWeight = startNetWeight;
        }

        public String getSettleWeight() {
            return settleWeight;
        }

        public void setSettleWeight(String settleWeight) {
            this.settleWeight = settleWeight;
        }

        public String getLossWeight() {
            return lossWeight;
        }

        public void setLossWeight(String lossWeight) {
            this.lossWeight = lossWeight;
        }

        public String getDeductionWeight() {
            return deductionWeight;
        }

        public void setDeductionWeight(String deductionWeight) {
            this.deductionWeight = deductionWeight;
        }

        public String getDeductionFee() {
            return deductionFee;
        }

        public void setDeductionFee(String deductionFee) {
            this.deductionFee = deductionFee;
        }

        public String getTransTypeFee() {
            return transTypeFee;
        }

        public void setTransTypeFee(String transTypeFee) {
            this.transTypeFee = transTypeFee;
        }

        public String getTransTypeFeeName() {
            return transTypeFeeName;
        }

        public void setTransTypeFeeName(String transTypeFeeName) {
            this.transTypeFeeName = transTypeFeeName;
        }

        public String getUploadDate() {
            return uploadDate;
        }

        public void setUploadDate(String uploadDate) {
            this.uploadDate = uploadDate;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getRejectDate() {
            return rejectDate;
        }

        public void setRejectDate(String rejectDate) {
            this.rejectDate = rejectDate;
        }

        public String getRejectMemo() {
            return rejectMemo;
        }

        public void setRejectMemo(String rejectMemo) {
            this.rejectMemo = rejectMemo;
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

        public String getStartImgUrl() {
            return startImgUrl;
        }

        public void setStartImgUrl(String startImgUrl) {
            this.startImgUrl = startImgUrl;
        }

        public String getEndImgUrl() {
            return endImgUrl;
        }

        public void setEndImgUrl(String endImgUrl) {
            this.endImgUrl = endImgUrl;
        }

        public String getExId() {
            return exId;
        }

        public void setExId(String exId) {
            this.exId = exId;
        }

        public String getExStatus() {
            return exStatus;
        }

        public void setExStatus(String exStatus) {
            this.exStatus = exStatus;
        }

        /**
         * Returns 0 both when the response gave 0 and when the key was absent, so the two cases
         * cannot be told apart here.
         */
        public int getBackOrder() {
            return backOrder;
        }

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
}
