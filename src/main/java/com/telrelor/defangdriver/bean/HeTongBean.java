package com.telrelor.defangdriver.bean;

/**
 * 合同（首页查看合同的返回）
 */
public class HeTongBean extends DzHeTongBean {
}
