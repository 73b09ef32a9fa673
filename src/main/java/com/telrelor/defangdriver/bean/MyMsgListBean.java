/*
 * Wraps the msg key of a reply as a list of MsgBean; it stays null unless the reply sets it.
 */
package com.telrelor.defangdriver.bean;

import java.util.List;

/**
 * 消息列表
 */
public class MyMsgListBean {

    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }
}
