/*
 * Gathers app-wide values as static members of one class: numbers and strings named after their
 * own value, image slot ids with their upload keys, request tags, screen titles, settings prompts
 * and a few booleans. Most members are final. The non-final booleans are shared mutable state, so
 * a value one screen sets stays visible to every other reader until some code assigns it again.
 */
package com.telrelor.defangdriver.util;

import android.graphics.Color;

public class Constant {

    /**
     * Holds the same text as STRING_1, so an equals check cannot tell the two apart.
     */
    public static final String ANDROID = "1";

    //系统参数
    public static final String IS_DEBUG = "_debug";
    public static final String IS_Rele = "_debug";
    public static final String BuglyAppId = "BUGLY_APP_ID";
    public static final String LOG_TAG = "myLog";//打印TAG
    public static final int PUSH_ID = 0;//推送ID
    /**
     * Same value as FLOAT_0_8.
     */
    public static final float SCALE_RATIO = 0.8F;//缩放比例

    /**
     * Constant Int
     **/
    public static final int INT_NEG_1 = -1;
    /**
     * The presenters pass this as requestCode when the five-argument toRequest is used.
     */
    public static final int INT_0 = 0;
    /**
     * UpLoadPicPoundPresenter compares its stored requestCode with this value to decide whether a
     * success hides progress.
     */
    public static final int INT_1 = 1;
    public static final int INT_2 = 2;
    public static final int INT_3 = 3;
    public static final int INT_4 = 4;
    public static final int INT_5 = 5;
    public static final int INT_6 = 6;
    public static final int INT_7 = 7;
    public static final int INT_8 = 8;
    public static final int INT_9 = 9;
    public static final int INT_10 = 10;
    public static final int INT_11 = 11;
    public static final int INT_12 = 12;
    public static final int INT_13 = 13;
    public static final int INT_14 = 14;
    public static final int INT_15 = 15;
    public static final int INT_16 = 16;
    public static final int INT_18 = 18;
    public static final int INT_20 = 20;
    public static final int INT_24 = 24;
    public static final int INT_25 = 25;
    public static final int INT_48 = 48;
    public static final int INT_55 = 55;
    public static final int INT_60 = 60;
    public static final int INT_61 = 61;
    public static final int INT_100 = 100;
    public static final int INT_161 = 161;

    public static final int INT_256 = 256;
    public static final int INT_1000 = 1000;
    public static final int INT_6002 = 6002;

    public static final int INT_NEG_3 = -3;
    public static final int INT_NEG_5 = -5;

    /**
     * Constant STRING
     **/
    public static final String STRING_0 = "0";
    /**
     * Same text as SUCCESS_CODE, so a check against either constant gives the same result.
     */
    public static final String STRING_0000 = "0000";
    public static final String STRING_1 = "1";
    public static final String STRING_2 = "2";
    public static final String STRING_3 = "3";
    public static final String STRING_4 = "4";
    public static final String STRING_5 = "5";
    public static final String STRING_6 = "6";
    public static final String STRING_7 = "7";
    public static final String STRING_8 = "8";
    public static final String STRING_9 = "9";
    public static final String STRING_10 = "10";
    public static final int TIME_INTERVAL = 1000;//毫秒1秒
    public static final int WELCOME_COUNT_TIME = 2000;//欢迎页显示时间

    //APP返回码
    public static final String SUCCESS_CODE = "0000";//成功

    //账户类型
    public static final String HT = "HT";

    //创建运单
    public static final int ID_TRANS_LICENCE_IMG = 50;
    /**
     * The ids 50 to 53 in this group do not overlap the ids 1 to 8 further down, so one int picks
     * out a single image slot across both groups.
     */
    public static final String ID_TRANS_LICENCE_KEY = "transLicence";

    public static final int ID_WAR_TRANS_IMG = 51;//专用保函
    public static final String ID_WAR_TRANS_KEY = "warTrans";

    public static final int ID_CAR_COMMERCIAL_IMG = 52;//商业险
    public static final String ID_CAR_COMMERCIAL_KEY = "carCommercial";

    public static final int ID_CAR_COMPULSORY_IMG = 53;//交强险
    public static final String ID_CAR_COMPULSORY_KEY = "carCompulsory";

    //注册认证
    public static final int LICENCE_IMG = 1;//驾驶证
    public static final String LICENCE_IMG_KEY = "driverLicense";

    public static final int TRANS_LICENCE_IMG = 2;//行驶证
    public static final String TRANS_LICENCE_IMG_KEY = "carLicense";

    public static final int WAY_LICENCE_IMG = 3;//道路运输证
    public static final String WAY_LICENCE_IMG_KEY = "wayLicense";

    //认证用户与初次登录
    public static final int ID_CARD_FRONT_IMG = 4;//身份证正面
    public static final String ID_CARD_FRONT_IMG_KEY = "idCardFront";

    public static final int ID_CARD_BACK_IMG = 5;//身份证反面
    public static final String ID_CARD_BACK_IMG_KEY = "idCardBack";

    //还车
    public static final int FREIGHT_IMG = 6;//货运单
    public static final String FREIGHT_IMG_KEY = "freight";
    public static final int JQX_IMG = 7;//交强险
    /**
     * Unlike the camelCase keys above, this key and SYX_IMG_KEY are lowercase words joined by
     * underscores.
     */
    public static final String JQX_IMG_KEY = "jqx_img_key";
    public static final int SYX_IMG = 8;//商业险
    public static final String SYX_IMG_KEY = "syx_img_key";


    public static final float FLOAT_POINT_FIVE = 0.5f;
    public static final float FLOAT_0_8 = 0.8f;

    /**
     * Same value as INT_20.
     */
    public static final int PAGE_NUM_INT = 20;

    /**
     * tag
     **/
    public static final String LOGIN_TAG = "loginTag";
    /**
     * Each tag's text equals its own name, except for LOGIN_TAG. No two tags share a value, so a
     * tag string maps back to one request kind.
     */
    public static final String REGISTER_TAG = "REGISTER_TAG";
    public static final String MAIN_TAG = "MAIN_TAG";
    public static final String SAVE_DRIVER_TAG = "SAVE_DRIVER_TAG";
    public static final String UPLOAD_TAG = "UPLOAD_TAG";//注册上传图片
    public static final String SAVE_REG_TAG = "SAVE_REG_TAG";//注册确认提交
    public static final String GET_INFO_TAG = "GET_INFO_TAG";
    public static final String FORGET_PWD = "FORGET_PWD";//忘记密码
    public static final String CONTRACT_VIEW_TAG = "CONTRACT_VIEW_TAG";//合同查看
    public static final String CITY_TAG = "CITY_TAG";//城市
    public static final String CHANGE_TAG = "CHANGE_TAG";//换绑
    public static final String BANK_TAG = "BANK_TAG";//银行卡
    public static final String COUNTY_TAG = "COUNTY_TAG";//区县
    public static final String PROVINCE_TAG = "PROVINCE_TAG";//省

    public static final String CAR_LIST_TAG = "CAR_LIST_TAG";//车辆列表
    public static final String MSG_LIST_TAG = "MSG_LIST_TAG";//消息列表
    public static final String QUEUE_LIST_TAG = "QUEUE_LIST_TAG";//车辆排队列表
    public static final String QUEUE_DETAIL_TAG = "QUEUE_DETAIL_TAG";//排队详情
    public static final String QUEUE_TAG = "QUEUE_TAG";//排队取消
    public static final String ORDER_TAG = "ORDER_TAG";//运单列表
    public static final String POUND_TAG = "POUND_TAG";//磅单列表
    public static final String UPLOAD_POUND_TAG = "UPLOAD_POUND_TAG";//上传磅单
    public static final String COMPLAIN_TAG = "COMPLAIN_TAG";//投诉
    public static final String CONTRACT_TAG = "CONTRACT_TAG";//电子合同
    public static final String REFUSE_TAG = "REFUSE_TAG";//拒绝
    public static final String ORDER_DETAIL = "ORDER_DETAIL";//详情
    public static final String SEND_TAG = "SEND_TAG";//回单发送
    public static final String SELF_CENTER = "SELF_CENTER";//个人中心
    public static final String ERROR_UPLOAD_TAG = "ERROR_UPLOAD_TAG";//图片上传


    /**
     * 点击返回键退出所需时间
     **/
    public static final long EXIT_TIME = 2000L;

    public static final int ACTIVITY_RESULT_CODE = 200;
    public static final String MY_ORDER_TITLE = "我的运单";
    public static final String POUND_ORDER_TITLE = "磅单上传";
    public static final String BACK_ORDER_Title = "回单返回";

    //压缩率
    public static final int COMPRESS = 80;

    //颜色值
    public static final int FLOAT_0_FF = 255;
    /**
     * Both FLOAT_0_FF and FLOAT_0_F are ints despite the prefix: 255 is 0xFF, the largest byte
     * value, and 15 is 0x0F, the largest hex digit.
     */
    public static final int FLOAT_0_F = 15;
    public static final int QUEUE_CHOOSE_PIC = 400;//排队中进行上传提交
    /**
     * UPLOAD_POUND_START and UPLOAD_POUND_END are 100 apart, and neither matches any image id
     * above.
     */
    public static final int UPLOAD_POUND_START = 500;//上传回单KEY
    public static final int UPLOAD_POUND_END = 600;//上传回单KEY
    public static final float FLOAT_12 = 12.0f;
    public static final float FLOAT_18 = 18.0f;
    public static final float FLOAT_20 = 20.0f;
    public static final float FLOAT_0_9 = 0.9f;

    /**
     * These booleans start false and are never reset in this class; a true value persists until
     * other code sets the field back.
     */
    public static boolean ifSaveSuccess = false;//注册上传图片成功则只能使用只读，保存按钮不可用
    public static boolean QUEUE_REQUEST_SUCCESS = false;//排队成功则跳转到待运状态
    public static boolean QUEUE_CANCEL_SUCCESS = false;//取消排队
    public static boolean UPLOAD_POUND_SUCCESS = false;//是否上传磅单成功
    /**
     * A separate field from UPLOAD_POUND_SUCCESS, so setting one leaves the other unchanged.
     */
    public static boolean CENTER_UPLOAD_POUND_SUCCESS = false;//是否上传磅单成功
    public static boolean SIGN_SUCCESS = false;//是否签收运单成功

    //GPS刷新间隔时间10秒
    public static final int UP_GPS_INTERVAL = 10;

    /**
     * Color.rgb packs full alpha with these channels, giving the int 0xFF0F5099, that is red 15,
     * green 80 and blue 153. Because it is a method call, the value is computed when the class
     * loads rather than inlined.
     */
    public static final int REFRESH_CIRCLE_COLOR = Color.rgb(0X0F, 0X50, 0X99);

    /**
     * Starts true, unlike the flags above, so a check on it passes until some code sets it false.
     */
    public static boolean CONTRACT_FLAG = true;//是否确认过电子合同

    //GPS设置提示语
    public static final String GPS_TXT = "示例司机App需要您开启GPS，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的设置页面开启位置服务。";
    /**
     * Each prompt is two paragraphs split by a blank line: the reason location needs the setting,
     * then what to do after pressing the confirm button.
     */
    public static final String BATTERY_TXT = "示例司机App需要您将其加入到电池优化的忽略名单，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的【忽略电池优化】对话框中，选择【是】。";
    public static final String BACKGROUND_SETTING_TXT = "示例司机App需要您关闭神隐模式，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的神隐模式设置中，选择【无限制】。";
    /**
     * This prompt and SELF_START_TXT share their first paragraph word for word and differ only in
     * which settings screen the second paragraph names.
     */
    public static final String CLEAR_SETTING_TXT = "示例司机App需要您允许其自动启动，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的【锁屏清理】列表中，将示例司机App对应的开关打开。";
    public static final String SELF_START_TXT = "示例司机App需要您允许其自动启动，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的【设置】-【自启管理】中，将示例司机App对应的开关打开。";

}
