/*
 * Screen callbacks for showing a failure message and toggling progress.
 */
package com.telrelor.defangdriver.base.http;

public interface BaseView {
    void onFailed(String msg);

    void showProgress();

    void hideProgress();
}
