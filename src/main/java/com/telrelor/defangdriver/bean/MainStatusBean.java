package com.telrelor.defangdriver.bean;

/**
 * 首页的排队状态，与 MainOrderBean 中的排队信息相同
 */
public class MainStatusBean extends MainOrderBean.Order1Bean.QueueBean {
}
