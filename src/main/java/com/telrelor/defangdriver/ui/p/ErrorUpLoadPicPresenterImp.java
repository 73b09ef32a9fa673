/*
 * Adds no behaviour of its own to UpLoadPicPresenterImp. Its constructor only hands the view to
 * the parent, so all request handling is inherited.
 */
package com.telrelor.defangdriver.ui.p;

import com.telrelor.defangdriver.ui.contract.UpLoadPicView;

/**
 * 异常上报的提交：与图片上传同一套流程，回调 onSuccess(BaseBean, flag)
 */
public class ErrorUpLoadPicPresenterImp extends UpLoadPicPresenterImp {

    public ErrorUpLoadPicPresenterImp(UpLoadPicView resultViewParams) {
        super(resultViewParams);
    }
}
