package com.telrelor.defangdriver.bean;

import com.telrelor.defangdriver.base.BaseBean;

//取消队列请求
public class CancelQueueBean extends BaseBean {

}
