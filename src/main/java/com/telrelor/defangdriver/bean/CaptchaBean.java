package com.telrelor.defangdriver.bean;

//验证码
public class CaptchaBean {

}
