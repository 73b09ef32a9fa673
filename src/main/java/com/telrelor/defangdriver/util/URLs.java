/*
 * Builds each backend address the driver app uses as a string assembled from one host-and-port
 * value. SERVER is looked up from a system property once, while the class initializes, and
 * BASE_URL, PIC_URL and HTML_URL wrap it in a scheme and a path. Every endpoint constant then
 * appends a relative path to BASE_URL or PIC_URL. Because the lookup happens at run time, none of
 * these addresses is a compile-time constant. The property must therefore be set before the class
 * is first touched, and a later change to it is not seen.
 */
package com.telrelor.defangdriver.util;

/**
 * Several names resolve to the same address: POUND_UPLOAD and BACK_WEIGHT, CAR_LIST and GET_INFO,
 * UPLOAD_PIC1 and SAVE_BACK_WEIGHT_IMG, and UPLOAD_ORDER1 and SAVE_BACK_WEIGHT. Changing the path
 * in one of a pair leaves the other on the old path.
 */
public class URLs {

     /**
      * Unlike the addresses below, these three are compile-time constants, so any class that reads
      * them copies the literal in when it is compiled; changing one means rebuilding those classes
      * too.
      */
     public static final int LOG_LEVEL = 6;
     public static final String JPush = "_release";
    public static final String betaName = "V ";
    /** The backend's host and port; the system property defangdriver.server points the app at another one. */
    public static final String SERVER = System.getProperty("defangdriver.server", "203.0.113.11:18080");
    /**
     * Ends in a slash, so each endpoint path below starts without one: LOGIN is this prefix
     * followed directly by login/v1/login, which leaves exactly one slash between driver and
     * login.
     */
    public static final String BASE_URL = "http://" + SERVER + "/app/driver/";
    /**
     * Points at the server root and also ends in a slash; USER_CONTRACT and CONTRACT_GET_URL are
     * built on it rather than on the app/driver prefix.
     */
    public static final String PIC_URL = "http://" + SERVER + "/";
    /**
     * Has the same path as BASE_URL but no trailing slash, so anything appended to it has to bring
     * its own leading slash.
     */
    public static final String HTML_URL = "http://" + SERVER + "/app/driver";
    /**
     * Keeps the trailing slash from PIC_URL and ends in one of its own, so it works as a directory
     * prefix for static/app under the server root.
     */
    public static final String USER_CONTRACT = PIC_URL + "static/app/";

    /**
     * 登录
     */
    public static final String LOGIN = BASE_URL + "login/v1/login";

    /**
     * 修改密码
     */
    public static final String CHANGE_PWD = BASE_URL + "login/v1/updatePassword";

    /**
     * 消息通知
     */
    public static final String NOTICE_LIST = BASE_URL + "notice/v1/getNoticeList";

    /**
     * 我的订单
     */
    public static final String MY_ORDER = BASE_URL + "order/v1/getCompleteOrder";

    /**
     * 退货单列表
     */
    public static final String BACK_ORDER = BASE_URL + "order/v1/getBackOrderList";

    /**
     * 地磅称重    地磅上传
     */
    public static final String POUND_UPLOAD = BASE_URL + "order/v1/getBackWeightList";

    /**
     * 车辆列表
     */
    public static final String CAR_LIST = BASE_URL + "reg/v1/getInfo";

    /**
     * 退货图片上传
     */
    public static final String UPLOAD_PIC = BASE_URL + "order/v1/saveBackOrderImg";

    /**
     * 图片上传过磅单上传
     */
    public static final String UPLOAD_PIC1 = BASE_URL + "order/v1/saveBackWeightImg";

    /**
     * 保存退货单信息
     */
    public static final String UPLOAD_ORDER = BASE_URL + "order/v1/saveOrderBack";

    /**
     * 保存退货单信息过磅
     */
    public static final String UPLOAD_ORDER1 = BASE_URL + "order/v1/saveBackWeight";

    /**
     * 获取审核状态
     */
    public static final String GET_STATUS = BASE_URL + "queue/v1/getStatus";

    /**
     * 获取司机的所有车牌
     */
    public static final String DRIVER_ALL_CAR = BASE_URL + "login/v1/getDriverCars";

    /**
     * 获取产区和车辆信息
     */
    public static final String AREA_AND_CAR = BASE_URL + "login/v1/getAreaAndCar";

    /**
     * 提交排队图片
     */
    public static final String QUEUE_UPLOAD = BASE_URL + "queue/v1/saveImgInfo";

    /**
     * 提交排队信息
     */
    public static final String SUBMIT_QUEUE = BASE_URL + "queue/v1/apply";

    /**
     * 获取主界面订单
     */
    public static final String MAIN_ORDER = BASE_URL + "order/v1/getCurrOrder";

    /**
     * 拒绝订单
     */
    public static final String REFUSE_ORDER = BASE_URL + "order/v1/updateRejectStatus";

    /**
     * 过磅异常单图片上传
     */
    public static final String ERROR_UPLOAD_PIC = BASE_URL + "order/v1/saveExImgInfo";

    /**
     * 提交异常单信息
     */
    public static final String SUBMIT_ERROR_MSG = BASE_URL + "order/v1/saveExcepInfo";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = BASE_URL + "order/v1/getCompleteOrderDetail";

    /**
     * 查看合同
     */
    public static final String WATCH_HT = BASE_URL + "order/v1/viewContract";

    /**
     * 同意合同
     */
    public static final String AGREE_HT = BASE_URL + "order/v1/saveSignContract";

    /**
     * 查看电子合同
     */
    public static final String WATCH_DZ_HT = BASE_URL + "contract/v1/contract";

    /**
     * 修改订单状态
     */
    public static final String CHANGE_ORDER_STATE = BASE_URL + "order/v1/updateStatus";

    /**
     * 地磅回传图片
     */
    public static final String UPLOAD_PIC_POUND = BASE_URL + "order/v1/saveImgInfo";

    /**
     * 取消或者重置排队订单
     */
    public static final String CANCLE_QUEUE = BASE_URL + "queue/v1/resetQueue";

    /**
     * 获取订单数量
     */
    public static final String GET_ORDER_NUM = BASE_URL + "order/v1/getOrderNum";

    /**
     * 设置已读
     */
    public static final String UPDATE_READ = BASE_URL + "notice/v1/sendRead";


    /********************忘记密码/注册************************/
    /**
     * 获取忘记密码验证码
     */
    public static final String GET_CAPTCHA = BASE_URL + "reg/v1/getUpdataPwdVerifyCode";

    /**
     * 重置密码保存
     */
    public static final String SAVE_UPDAGE_PWD = BASE_URL + "reg/v1/saveUpdataPwd";

    /**
     * 获取注册验证码
     */
    public static final String GET_VERIFY_CODE = BASE_URL + "reg/v1/getVerifyCode";

    /**
     * 获取注册用户客户列表
     */
    public static final String GET_CUSTOMER_LINE = BASE_URL + "reg/v1/getCustomerLine";

    /**
     * 用户注册
     */
    public static final String SAVE_REGISTER = BASE_URL + "reg/v1/saveAccount";

    /**
     * 获取注册信息
     */
    public static final String GET_INFO = BASE_URL + "reg/v1/getInfo";

    /**
     * 保存立即通行注册信息
     */
    public static final String SAVE_REG = BASE_URL + "reg/v1/saveReg";

    /**
     * 保存银行卡信息
     */
    public static final String SAVE_BANK_INFO = BASE_URL + "reg/v1/saveBankAccount";

    /**
     * 保存司机信息
     */
    public static final String SAVE_DRIVER_INFO = BASE_URL + "reg/v1/saveDriverInfo";

    /**
     * 排队列表
     */
    public static final String GET_QUEUE_LIST = BASE_URL + "queue/v1/getOrderList";

    /**
     * 省
     */
    public static final String GET_PROVINCE_LIST = BASE_URL + "queue/v1/getProvinceList";

    /**
     * 市
     */
    public static final String GET_CITY_LIST = BASE_URL + "queue/v1/getCityList";

    /**
     * 区
     */
    public static final String GET_COUNTY_LIST = BASE_URL + "queue/v1/getCountyList";

    /********************退货称重************************/
    /**
     * 退货称重列表
     */
    public static final String BACK_WEIGHT = BASE_URL + "order/v1/getBackWeightList";

    /**
     * 图片上传
     */
    public static final String SAVE_BACK_WEIGHT_IMG = BASE_URL + "order/v1/saveBackWeightImg";

    /**
     * 保存退货单信息
     */
    public static final String SAVE_BACK_WEIGHT = BASE_URL + "order/v1/saveBackWeight";

    /********************电子合同************************/
    /**
     * 电子合同列表
     */
    public static final String CONTRACT_LIST = BASE_URL + "order/v1/contractList";

    /**
     * 合同生成
     */
    public static final String CONTRACT_GET_URL = PIC_URL + "/yht/getUrl";

    /********************投诉************************/
    /**
     * 投诉类型
     */
    public static final String GET_COMPLAIN_TYPE = BASE_URL + "order/v1/getComplaintType";

    /**
     * 添加投诉
     */
    public static final String SAVE_COMPLAIN = BASE_URL + "order/v1/saveComplaint";
}
