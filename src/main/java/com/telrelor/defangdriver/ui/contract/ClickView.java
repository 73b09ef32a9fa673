/*
 * One no-argument callback, clickView; it extends nothing else.
 */
package com.telrelor.defangdriver.ui.contract;

public interface ClickView {
    void clickView();
}
