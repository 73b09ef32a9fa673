/*
 * Declares no members of its own, so everything comes from BaseBean.
 */
package com.telrelor.defangdriver.bean;

import com.telrelor.defangdriver.base.BaseBean;

public class LoginBean extends BaseBean {
}
