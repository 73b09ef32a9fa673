/*
 * Holds Gson-mapped data for order responses, in three static nested groups: Order1Bean pairs one
 * queue record with a list of orders, and Order2Bean carries one loading/unloading record with its
 * weights, contract fields and status lists. Gson fills every field by reflection, matching the
 * JSON key given in @SerializedName. The getters and setters only read and write those fields,
 * with no checks or conversions, so the JSON types decide what each field holds. No state is
 * shared between instances, and nothing depends on the order of calls: a bean is usable as soon as
 * Gson returns it.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;
import com.telrelor.defangdriver.base.BaseBean;

import java.io.Serializable;
import java.util.List;

import lombok.NoArgsConstructor;

/**
 * Declares no fields of its own and only groups the nested types. Because each nested type is
 * static, Gson can create and fill it without an enclosing MainOrderBean instance; a non-static
 * inner class would need one.
 */
public class MainOrderBean extends BaseBean{

    /*
    司机车辆状态
     */
    public static class Order1Bean {

        /**
         * Maps the single "queue" object. If the key is absent or JSON null, queue stays null, so
         * callers of getQueue must check for null before reading queue data.
         */
        @SerializedName("queue")
        private QueueBean queue;
        /**
         * Gson builds an ArrayList of OrderBean from the "order" array. An empty JSON array gives
         * an empty list, while an absent or null key leaves the field null, so callers have two
         * empty states to handle.
         */
        @SerializedName("order")
        private List<OrderBean> order;

        public QueueBean getQueue() {
            return queue;
        }

        public void setQueue(QueueBean queue) {
            this.queue = queue;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Lombok generates a public no-arg constructor, which Gson uses to create the instance
         * before setting fields. Implementing Serializable lets the object go through Java
         * serialization. That works only if every value it holds is serializable, including the
         * ImgUrlBean and QueueOrderList elements and whatever Gson put into the Object-typed
         * fields.
         */
        @NoArgsConstructor
        public static class QueueBean implements Serializable {

            /**
             * Gson's String adapter also accepts a JSON number here: an order_id of 1024 is stored
             * as the string "1024". No check is made that the value is non-empty.
             */
            @SerializedName("order_id")
            private String orderId;
            @SerializedName("is_used")
            private String isUsed;
            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_code")
            private String carCode;
            /**
             * The same "queue_id" key appears on each ImgUrlBean. This code never compares the two
             * values, so any match between them depends on the server alone.
             */
            @SerializedName("queue_id")
            private String queueId;
            @SerializedName("queue_area")
            private String queueArea;
            /**
             * The Java type differs between classes for the same key: driverId is a String here
             * but an int in OrderBean. A value such as "D12" parses here but makes Gson throw when
             * reading an OrderBean.
             */
            @SerializedName("driver_id")
            private String driverId;
            @SerializedName("car_status")
            private String carStatus;
            /**
             * Typed as Object, so Gson picks the runtime type from the JSON: a string becomes
             * String, a number becomes Double, an object becomes a Map, an array becomes a List,
             * and null stays null. Callers must test with instanceof before casting.
             */
            @SerializedName("audit_remark")
            private Object auditRemark;
            /**
             * The field is named statusX but reads the JSON key "status". Renaming the Java field
             * is harmless, but changing the annotation stops the value from loading.
             */
            @SerializedName("status")
            private String statusX;
            @SerializedName("if_apply")
            private String ifApply;
            /**
             * Like auditRemark, this is an Object whose runtime type depends on the JSON value.
             * For example, a string "East" arrives as a String and a number 3 arrives as the
             * Double 3.0.
             */
            @SerializedName("area_name")
            private Object areaName;
            /**
             * A primitive double: when "gps_lng" is absent or JSON null, the field keeps 0.0. A
             * missing position therefore reads the same as the coordinate (0.0, 0.0). A quoted
             * number such as "116.4" is still parsed to 116.4.
             */
            @SerializedName("gps_lng")
            private double gpsLng;
            @SerializedName("gps_lat")
            private double gpsLat;
            @SerializedName("gps_address")
            private String gpsAddress;

            /**
             * A list of image records, each an ImgUrlBean with its own index, queue id, file name
             * and URL. Gson keeps the order of the JSON array.
             */
            @SerializedName("img_url")
            private List<ImgUrlBean> imgUrl;
            /**
             * The JSON key is spelled "isqueue" with no underscore, unlike the other keys, so it
             * must be kept exactly as written. A missing key leaves 0.
             */
            @SerializedName("isqueue")
            private int isQueue;

            /**
             * Reads the generic JSON key "list" into a field with a different name, so search by
             * "list" when tracing this data in server responses.
             */
            @SerializedName("list")
            private List<QueueOrderList> queueOrderLists;

            /**
             * Returns the field itself rather than a copy, so adding to or removing from the
             * returned list changes this bean.
             */
            public List<QueueOrderList> getQueueOrderLists() {
                return queueOrderLists;
            }

            public void setQueueOrderLists(List<QueueOrderList> queueOrderLists) {
                this.queueOrderLists = queueOrderLists;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getIsQueue() {
                return isQueue;
            }

            public void setIsQueue(int isQueue) {
                this.isQueue = isQueue;
            }

            public String getQueueId() {
                return queueId;
            }

            public void setQueueId(String queueId) {
                this.queueId = queueId;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarCode() {
                return carCode;
            }

            public void setCarCode(String carCode) {
                this.carCode = carCode;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getQueueArea() {
                return queueArea;
            }

            public void setQueueArea(String queueArea) {
                this.queueArea = queueArea;
            }

            public Object getAreaName() {
                return areaName;
            }

            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }

            public double getGpsLng() {
                return gpsLng;
            }

            public void setGpsLng(double gpsLng) {
                this.gpsLng = gpsLng;
            }

            public double getGpsLat() {
                return gpsLat;
            }

            public void setGpsLat(double gpsLat) {
                this.gpsLat = gpsLat;
            }

            public String getGpsAddress() {
                return gpsAddress;
            }

            public void setGpsAddress(String gpsAddress) {
                this.gpsAddress = gpsAddress;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public Object getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(Object auditRemark) {
                this.auditRemark = auditRemark;
            }

            public String getCarStatus() {
                return carStatus;
            }

            public void setCarStatus(String carStatus) {
                this.carStatus = carStatus;
            }

            public List<ImgUrlBean> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<ImgUrlBean> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getIfApply() {
                return ifApply;
            }

            public void setIfApply(String ifApply) {
                this.ifApply = ifApply;
            }

            /**
             * Describes one order entry inside the queue's "list" array. Like its parent it has a
             * Lombok no-arg constructor for Gson and is Serializable, so it can travel inside a
             * serialized QueueBean.
             */
            @NoArgsConstructor
            public static class QueueOrderList implements Serializable {

                /**
                 * The key is "carnum" with no underscore, while the planned count below uses
                 * "car_num_plan". Both are ints and default to 0 when the key is missing.
                 */
                @SerializedName("carnum")
                private int carNum;
                /**
                 * Both the raw date and its display text are kept as plain strings. Nothing here
                 * parses them or checks that they agree.
                 */
                @SerializedName("delivery_goods_date")
                private String deliveryGoodsDate;
                @SerializedName("delivery_goods_date_text")
                private String deliveryGoodsDateText;
                @SerializedName("start_address")
                private String startAddress;
                @SerializedName("end_address")
                private String endAddress;
                @SerializedName("service_customer_line")
                private String serviceCustomerLine;
                @SerializedName("link_man")
                private String linkMan;
                /**
                 * Kept as a String, so leading zeros and a leading + survive. A numeric type would
                 * drop them.
                 */
                @SerializedName("link_phone")
                private String linkPhone;
                @SerializedName("order_code")
                private String orderCode;
                @SerializedName("order_id")
                private String orderId;
                @SerializedName("car_num_plan")
                private int carNumPlan;
                /**
                 * The three carrier fee values come from three separate keys. Nothing here checks
                 * that the type, unit and name belong together.
                 */
                @SerializedName("carrier_fee_type")
                private String carrierFeeType;
                @SerializedName("carrier_fee_type_unit")
                private String carrierFeeTypeUnit;
                @SerializedName("carrier_fee_type_name")
                private String carrierFeeTypeName;
                @SerializedName("goods_id")
                private String goodsId;
                @SerializedName("goods_name")
                private String goodsName;
                private String freight;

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

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public String getFreight() {
                    return freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public int getCarNumPlan() {
                    return carNumPlan;
                }

                public void setCarNumPlan(int carNumPlan) {
                    this.carNumPlan = carNumPlan;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getDeliveryGoodsDate() {
                    return deliveryGoodsDate;
                }

                public void setDeliveryGoodsDate(String deliveryGoodsDate) {
                    this.deliveryGoodsDate = deliveryGoodsDate;
                }

                public String getDeliveryGoodsDateText() {
                    return deliveryGoodsDateText;
                }

                public void setDeliveryGoodsDateText(String deliveryGoodsDateText) {
                    this.deliveryGoodsDateText = deliveryGoodsDateText;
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

                public String getServiceCustomerLine() {
                    return serviceCustomerLine;
                }

                public void setServiceCustomerLine(String serviceCustomerLine) {
                    this.serviceCustomerLine = serviceCustomerLine;
                }

                public String getLinkMan() {
                    return linkMan;
                }

                public void setLinkMan(String linkMan) {
                    this.linkMan = linkMan;
                }

                public String getLinkPhone() {
                    return linkPhone;
                }

                public void setLinkPhone(String linkPhone) {
                    this.linkPhone = linkPhone;
                }

                public int getCarNum() {
                    return carNum;
                }

                public void setCarNum(int carNum) {
                    this.carNum = carNum;
                }
            }

            /**
             * An image record attached to a queue. It is Serializable and has a Lombok no-arg
             * constructor, matching its parent QueueBean.
             */
            @NoArgsConstructor
            public static class ImgUrlBean implements Serializable{

                /**
                 * A String here, while ExTypeBean declares the same "idx_no" key as an int. A
                 * value like "a1" loads here but would make Gson throw on an ExTypeBean.
                 */
                @SerializedName("idx_no")
                private String idxNo;
                @SerializedName("queue_id")
                private String queueId;
                @SerializedName("file_name")
                private String fileName;
                /**
                 * The URL is stored exactly as received. No format or scheme check is made before
                 * callers use it.
                 */
                @SerializedName("file_url")
                private String fileUrl;

                public String getQueueId() {
                    return queueId;
                }

                public void setQueueId(String queueId) {
                    this.queueId = queueId;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getIdxNo() {
                    return idxNo;
                }

                public void setIdxNo(String idxNo) {
                    this.idxNo = idxNo;
                }
            }
        }

        /**
         * An order summary inside Order1Bean. Unlike QueueBean it does not implement Serializable,
         * so passing an OrderBean to Java serialization throws NotSerializableException. Gson
         * still fills it through the Lombok no-arg constructor.
         */
        @NoArgsConstructor
        public static class OrderBean {
            @SerializedName("contract_type")
            private String contractType;
            /**
             * Order2Bean maps the same "if_contract" and "contract_switch" keys, also as Strings,
             * so values copied between the two classes need no conversion.
             */
            @SerializedName("if_contract")
            private String ifContract;
            @SerializedName("contract_switch")
            private String contractSwitch;
            /**
             * Primitive int: a missing or null "contract_status" reads as 0. Callers cannot tell
             * it apart from a real status of 0.
             */
            @SerializedName("contract_status")
            private int contractStatus;
            /**
             * The JSON key order ("trans_fee_type_name") differs from the field name's word order,
             * so search by the key when tracing this value.
             */
            @SerializedName("trans_fee_type_name")
            private String transTypeFeeName;
            @SerializedName("trans_type_fee")
            private String transTypeFee;
            @SerializedName("send_id")
            private String sendId;
            @SerializedName("order_id")
            private String orderId;
            @SerializedName("plan_id")
            private String planId;
            @SerializedName("opt_date")
            private String optDate;
            @SerializedName("start_area")
            private String startArea;
            @SerializedName("end_area")
            private String endArea;
            @SerializedName("start_address")
            private String startAddress;
            @SerializedName("end_address")
            private String endAddress;
            @SerializedName("goods_name")
            private String goodsName;
            /**
             * The same "status" key is an int here but a String (statusX) in QueueBean. Here a
             * JSON 2 or "2" both become 2, and a non-numeric string makes the whole parse fail.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("remark")
            private String remark;
            /**
             * An int, so a JSON value like 12.5 makes Gson throw JsonSyntaxException and the whole
             * response fails to parse. Order2Bean declares goodsWeight the same way.
             */
            @SerializedName("goods_weight")
            private int goodsWeight;
            @SerializedName("status_name")
            private String statusName;
            @SerializedName("status_btn")
            private String statusBtn;
            /**
             * Both nextStatus and nextIfImg are primitive ints that default to 0 when the keys are
             * absent. Code that branches on them treats a missing key as the value 0.
             */
            @SerializedName("next_status")
            private int nextStatus;
            @SerializedName("next_if_img")
            private int nextIfImg;
            @SerializedName("driver_id")
            private int driverId;
            /**
             * An Object, so a numeric id arrives as a Double: 57 becomes 57.0 and String.valueOf
             * gives "57.0". Order2Bean maps the same key to a String, which would give "57".
             */
            @SerializedName("contract_id")
            private Object contractId;
            /**
             * Like contractId, the runtime type follows the JSON value and may be String, Double,
             * Map, List or null.
             */
            @SerializedName("yht_contract_id")
            private Object yhtContractId;

            /**
             * Returns the raw Object that Gson produced. Callers must check its type before using
             * it as text or as a number.
             */
            public Object getContractId() {
                return contractId;
            }

            public void setContractId(Object contractId) {
                this.contractId = contractId;
            }

            public Object getYhtContractId() {
                return yhtContractId;
            }

            public void setYhtContractId(Object yhtContractId) {
                this.yhtContractId = yhtContractId;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getIfContract() {
                return ifContract;
            }

            public void setIfContract(String ifContract) {
                this.ifContract = ifContract;
            }

            public String getContractSwitch() {
                return contractSwitch;
            }

            public void setContractSwitch(String contractSwitch) {
                this.contractSwitch = contractSwitch;
            }

            public int getContractStatus() {
                return contractStatus;
            }

            public void setContractStatus(int contractStatus) {
                this.contractStatus = contractStatus;
            }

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

            public String getSendId() {
                return sendId;
            }

            public void setSendId(String sendId) {
                this.sendId = sendId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getOptDate() {
                return optDate;
            }

            public void setOptDate(String optDate) {
                this.optDate = optDate;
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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(int goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getStatusBtn() {
                return statusBtn;
            }

            public void setStatusBtn(String statusBtn) {
                this.statusBtn = statusBtn;
            }

            public int getNextStatus() {
                return nextStatus;
            }

            public void setNextStatus(int nextStatus) {
                this.nextStatus = nextStatus;
            }

            public int getNextIfImg() {
                return nextIfImg;
            }

            public void setNextIfImg(int nextIfImg) {
                this.nextIfImg = nextIfImg;
            }

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }
        }
    }

    /*
    装卸货单据状态
     */
    public static class Order2Bean implements Serializable  {

        /**
         * Starts the fields of Order2Bean, the loading/unloading record. The class is
         * Serializable, and its list element types AllStatusBean and ExTypeBean are too, so an
         * instance can pass through Java serialization when its Object fields hold serializable
         * values.
         */
        @SerializedName("flow_id")
        private String flowId;
        @SerializedName("signer")
        private String signer;
        @SerializedName("contract_id")
        private String contractId;
        /**
         * An int here but a String in OrderBean for the same "contract_type" key. A JSON "1" loads
         * into both classes, but "A" loads only into OrderBean and makes this class's parse throw.
         */
        @SerializedName("contract_type")
        private int contractType;
        @SerializedName("yht_contract_id")
        private Object yhtContractId;
        @SerializedName("if_contract")
        private String ifContract;
        @SerializedName("contract_switch")
        private String contractSwitch;
        @SerializedName("contract_status")
        private int contractStatus;
        /**
         * An Object rather than a String, so a numeric name arrives as a Double and an absent key
         * leaves null.
         */
        @SerializedName("contract_status_name")
        private Object contractStatusName;
        @SerializedName("send_id")
        private String sendId;
        @SerializedName("opt_date")
        private String optDate;
        @SerializedName("start_area")
        private String startArea;
        @SerializedName("end_area")
        private String endArea;
        @SerializedName("start_address")
        private String startAddress;
        @SerializedName("end_address")
        private String endAddress;
        @SerializedName("goods_name")
        private String goodsName;
        /**
         * Reads the JSON key "status" into a field named statusX. Only the annotation decides the
         * key, so changing it breaks loading while renaming the field does not.
         */
        @SerializedName("status")
        private int statusX;
        @SerializedName("remark")
        private String remark;
        @SerializedName("goods_weight")
        private int goodsWeight;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("status_btn")
        private String statusBtn;
        @SerializedName("next_status")
        private int nextStatus;
        @SerializedName("next_if_img")
        private int nextIfImg;
        /**
         * The color is stored as the raw string from the server. No parsing or format check
         * happens here.
         */
        @SerializedName("status_color")
        private String statusColor;
        @SerializedName("car_code")
        private String carCode;
        @SerializedName("carrier_name")
        private String carrierName;
        @SerializedName("driver_name")
        private String driverName;
        /**
         * curDate is a String, but date50 below is an Object, so the two date-like keys need
         * different handling by callers.
         */
        @SerializedName("cur_date")
        private String curDate;
        @SerializedName("date50")
        private Object date50;
        /**
         * An int that defaults to 0 when absent. The related backDate and backImgUrl fields are
         * Objects whose runtime type follows the JSON.
         */
        @SerializedName("back_order")
        private int backOrder;
        @SerializedName("back_date")
        private Object backDate;
        @SerializedName("back_img_url")
        private Object backImgUrl;
        /**
         * A separate int from contractStatus, filled from its own key. Nothing here keeps the two
         * in step.
         */
        @SerializedName("valid_contract_status")
        private int validContractStatus;
        /**
         * The status code is an int, but its name and image URL below are Objects. A caller
         * showing the name must convert it, for example a Double 2.0 rather than a String.
         */
        @SerializedName("weight_status")
        private int weightStatus;
        @SerializedName("weight_status_name")
        private Object weightStatusName;
        @SerializedName("weight_img_url")
        private Object weightImgUrl;
        /**
         * exStatus is an untyped Object, while exType is a typed list of ExTypeBean built in JSON
         * array order.
         */
        @SerializedName("ex_status")
        private Object exStatus;
        @SerializedName("ex_type")
        private  List<ExTypeBean> exType;

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getSigner() {
            return signer;
        }

        public void setSigner(String signer) {
            this.signer = signer;
        }

        /**
         * Returns carType, which is declared further down the class. Java allows a field to be
         * used before its declaration inside a class body, and Gson matches fields by key, not by
         * position.
         */
        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        /**
         * Read from "car_type". A missing key leaves 0.
         */
        @SerializedName("car_type")
        private  int  carType ;

        /**
         * Primitive int read from "if_ex_back": absent or null gives 0.
         */
        @SerializedName("if_ex_back")
        private int ifExBack;

        public int getIfExBack() {
            return ifExBack;
        }

        public void setIfExBack(int ifExBack) {
            this.ifExBack = ifExBack;
        }

        public String getIfContract() {
            return ifContract;
        }

        public void setIfContract(String ifContract) {
            this.ifContract = ifContract;
        }

        /**
         * Holds the status list in the order the JSON array gives. Gson does not sort it, so any
         * step order shown to the user is the server's order.
         */
        @SerializedName("all_status")
        private List<AllStatusBean> allStatus;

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

        /**
         * Returns startAreaId, which is declared after this accessor. Declaration position does
         * not affect how Gson fills it.
         */
        public String getStartAreaId() {
            return startAreaId;
        }

        public void setStartAreaId(String startAreaId) {
            this.startAreaId = startAreaId;
        }

        public String getEndArea() {
            return endArea;
        }

        public void setEndArea(String endArea) {
            this.endArea = endArea;
        }

        public String getEndAreaId() {
            return endAreaId;
        }

        public void setEndAreaId(String endAreaId) {
            this.endAreaId = endAreaId;
        }

        /**
         * The area ids are Strings even when the server sends numbers. A JSON 310 becomes "310".
         */
        @SerializedName("start_area_id")
        private String startAreaId;
        @SerializedName("end_area_id")
        private String endAreaId;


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

        /**
         * Returns lineName, declared a few lines below. A missing "line_name" key leaves null.
         */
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

        public int getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(int goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

      /**
       * Maps the "line_name" key. The odd indentation has no effect on how the field is read.
       */
      @SerializedName("line_name")
        private String lineName;

        public String getOptDate() {
            return optDate;
        }

        public void setOptDate(String optDate) {
            this.optDate = optDate;
        }

        /**
         * All weight fields are Objects, so their form depends on the JSON. For example, 35
         * becomes the Double 35.0 while "35.00" stays a String. Arithmetic on them must first
         * check for Number or String and convert.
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
        /**
         * Settle weight, loss weight and deduction fee are also Objects. No relation between them
         * and the start or end weights is computed or checked here.
         */
        @SerializedName("settle_weight")
        private Object settleWeight;
        @SerializedName("loss_weight")
        private Object lossWeight;
        @SerializedName("deduction_fee")
        private Object deductionFee;
        /**
         * Both dates are Objects, so a string date stays a String and a JSON null stays null.
         * Neither is parsed into a date type.
         */
        @SerializedName("upload_date")
        private Object uploadDate;
        @SerializedName("check_date")
        private Object checkDate;

        public Object getDate50() {
            return date50;
        }

        public void setDate50(Object date50) {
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

        /**
         * Returns the Object from "ex_id". As with the other Object fields, a numeric id appears
         * as a Double, for example 8 as 8.0.
         */
        public Object getExId(){
            return exId;
        }

        public void setExId(Object id){
            this.exId=id;
        }
        /**
         * The field is declared after its accessors. Java and Gson are unaffected by this
         * placement.
         */
        @SerializedName("ex_id")
        private Object exId;
        /**
         * Returns the raw Object for "start_rough_weight", shared by reference with whatever the
         * caller does to it.
         */
        public Object getStartRoughWeight(){
            return startRoughWeight ;
        }
        public void setStartRoughWeight(Object weight){
            this.startRoughWeight=weight;
        }
        public String  getCurDate(){
            return curDate;
        }
        public  void setCurDate(String curDate){
            this.curDate=curDate;
        }
        public String getRemark(){
            return remark;
        }
        public void setRemark(String remark){
            this.remark=remark;
        }

        /**
         * Returns 0 when "contract_status" was absent, the same value as an explicit 0 from the
         * server.
         */
        public int getContractStatus(){
            return contractStatus;
        }
        public  void setContractStatus(int contractStatus){
            this.contractStatus=contractStatus;
        }
        public  int getValidContractStatus(){
            return  validContractStatus;
        }
        public void  setValidContractStatus(int status){
            this.validContractStatus=status;
        }
        public int getBackOrder(){
            return backOrder;
        }
        public  void  setBackOrder(int backOrder){
            this.backOrder=backOrder;
        }
        public int getWeightStatus(){
            return weightStatus;
        }
        public void setWeightStatus(int weightStatus){
            this.weightStatus=weightStatus;
        }
        public  Object getWeightImgUrl(){
            return weightImgUrl;
        }
        public void setWeightImgUrl(Object weightImgUrl){
            this.weightImgUrl=weightImgUrl;
        }
        public  Object getWeightStatusName(){
            return weightStatusName;
        }
        public void setWeightStatusName(Object weightStatusName){
            this.weightStatusName=weightStatusName;
        }

        public int getNextIfImg(){
            return nextIfImg;
        }
        public  void setNextIfImg(int nextIfImg){
            this.nextIfImg=nextIfImg;
        }
        public String getStatusBtn(){
            return  statusBtn;
        }
        public  void setStatusBtn(String statusBtn){
            this.statusBtn=statusBtn;
        }
        public int getNextStatus(){
            return  nextStatus;
        }
        public void setNextStatus(int nextStatus){
            this.nextStatus=nextStatus;
        }
        public String getStatusColor() {
            return statusColor;
        }

        public void  setStatusColor(String  color){
            this.statusColor=color;
        }
        /**
         * Returns the int read from "status". A JSON "3" and 3 both give 3 here.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
        public String getStatusName(){
            return statusName;
        }

        public void  setStatusName(String name){
            this.statusName=name;
        }

        public String getContractSwitch() {
            return contractSwitch;
        }

        public void setContractSwitch(String contractSwitch) {
            this.contractSwitch = contractSwitch;
        }
        public Object getYhtContractId() {
            return yhtContractId;
        }

        public void setYhtContractId(Object yhtContractId) {
            this.yhtContractId = yhtContractId;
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

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        /**
         * Returns a String, unlike OrderBean's Object getter for the same key, so numeric ids show
         * without a trailing ".0" here.
         */
        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }
        public Object getContractStatusName() {
            return contractStatusName;
        }

        public void setContractStatusName(Object contractStatusName) {
            this.contractStatusName = contractStatusName;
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

        public Object getBackDate() {
            return backDate;
        }

        public void setBackDate(Object backDate) {
            this.backDate = backDate;
        }

        public Object getBackImgUrl() {
            return backImgUrl;
        }

        public void setBackImgUrl(Object backImgUrl) {
            this.backImgUrl = backImgUrl;
        }

        public Object getExStatus() {
            return exStatus;
        }

        public void setExStatus(Object exStatus) {
            this.exStatus = exStatus;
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

        public Object getStartTareWeight() {
            return startTareWeight;
        }

        public void setStartTareWeight(Object startTareWeight) {
            this.startTareWeight = startTareWeight;
        }

        public Object getSettleWeight() {
            return settleWeight;
        }

        public void setSettleWeight(Object settleWeight) {
            this.settleWeight = settleWeight;
        }

        /**
         * Returns the list field itself, not a copy. It is null when "all_status" was absent and
         * empty when the array was empty.
         */
        public List<AllStatusBean> getAllStatus() {
            return allStatus;
        }

        public void setAllStatus(List<AllStatusBean> allStatus) {
            this.allStatus = allStatus;
        }

        public List<ExTypeBean> getExType() {
            return exType;
        }

        public void setExType(List<ExTypeBean> exType) {
            this.exType = exType;
        }

        /**
         * One entry of the status list. Gson builds it through the implicit no-arg constructor,
         * and it is Serializable so it can travel inside a serialized Order2Bean.
         */
        public static class AllStatusBean implements Serializable {
            @SerializedName("status_code")
            private int statusCode;
            @SerializedName("status_name")
            private String statusName;
            @SerializedName("status_memo")
            private String statusMemo;
            /**
             * An int flag that defaults to 0 when absent. optDate below is kept as a raw String
             * with no date parsing.
             */
            @SerializedName("if_opt")
            private int ifOpt;
            @SerializedName("opt_date")
            private String optDate;

            public int getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getStatusMemo() {
                return statusMemo;
            }

            public void setStatusMemo(String statusMemo) {
                this.statusMemo = statusMemo;
            }

            public int getIfOpt() {
                return ifOpt;
            }

            public void setIfOpt(int ifOpt) {
                this.ifOpt = ifOpt;
            }

            public String getOptDate() {
                return optDate;
            }

            public void setOptDate(String optDate) {
                this.optDate = optDate;
            }
        }

        /**
         * One entry of the "ex_type" list, Serializable so it can travel inside a serialized
         * Order2Bean.
         */
        public static class ExTypeBean implements Serializable {
            @SerializedName("ex_code")
            private String exCode;
            @SerializedName("ex_name")
            private String exName;
            /**
             * An int here, so "idx_no" must be numeric or numeric text. For example "2" gives 2,
             * but "b" makes the Order2Bean parse throw.
             */
            @SerializedName("idx_no")
            private int idxNo;

            public String getExCode() {
                return exCode;
            }

            public void setExCode(String exCode) {
                this.exCode = exCode;
            }

            public String getExName() {
                return exName;
            }

            public void setExName(String exName) {
                this.exName = exName;
            }

            public int getIdxNo() {
                return idxNo;
            }

            public void setIdxNo(int idxNo) {
                this.idxNo = idxNo;
            }
        }

    }

    /**
     * Declares no fields, so when Gson maps a JSON object into this type every key is dropped and
     * an empty instance is returned.
     */
    public static class Order3Bean {

    }

}
