/*
 * Groups both sides of location lookup: Presenter exposes startLocation and onDestroy, while
 * Result extends BaseView and receives a Baidu BDLocation on success or a bare error.
 */
package com.telrelor.defangdriver.ui.contract;

import com.baidu.location.BDLocation;
import com.telrelor.defangdriver.base.http.BaseView;

public interface LocationView {
    interface Presenter{
        void startLocation();

        void onDestroy();
    }

    interface Result extends BaseView {
        /** 位置获取成功 */
        void onLocationSuccess(BDLocation bdLocation);

        /** 位置获取失败 */
        void onLocationError();

        /** 经纬度转换地址成功 */
        void lat2AddressConvertSuccess();
    }
}
