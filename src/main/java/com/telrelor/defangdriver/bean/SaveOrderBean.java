/*
 * Declares no members, so every field and method comes from BaseBean.
 */
package com.telrelor.defangdriver.bean;

import com.telrelor.defangdriver.base.BaseBean;

public class SaveOrderBean extends BaseBean {
}
