/*
 * Holds the outer envelope of a server reply behind read-only getters; param keeps the business
 * data as JSON text, so a caller parses it a second time into the matching bean.
 */
package com.telrelor.defangdriver.base;

/**
 * 服务器返回的外层结构：status 为 "0000" 表示成功，resInfo 为提示信息，param 为业务数据的 JSON 文本。
 */
public class BaseBean {

    private String status;
    private String resInfo;
    private String param;

    public String getStatus() {
        return status;
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getParam() {
        return param;
    }

    @Override
    public String toString() {
        // Prints all three fields as they are, so a field that was never set shows as the text
        // null.
        return "BaseBean{status='" + status + "', resInfo='" + resInfo + "', param='" + param + "'}";
    }
}
