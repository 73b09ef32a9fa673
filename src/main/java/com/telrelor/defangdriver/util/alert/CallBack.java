/*
 * Declares the single method that AlertUtil.showAlter runs after its OK button closes the dialog.
 */
package com.telrelor.defangdriver.util.alert;

public interface CallBack {
    void onOkBack();
}
