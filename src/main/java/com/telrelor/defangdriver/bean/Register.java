package com.telrelor.defangdriver.bean;

/**
 * 注册返回的用户信息，字段与登录相同
 */
public class Register extends Login {
}
