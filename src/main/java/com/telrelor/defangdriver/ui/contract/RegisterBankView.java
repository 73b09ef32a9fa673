/*
 * Splits into Result, a BaseView that gets a DriverInfoBean and save outcomes with an error
 * message and type, and Presenter, which fetches by phone number.
 */
package com.telrelor.defangdriver.ui.contract;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DriverInfoBean;

public interface RegisterBankView  {
    interface Result extends BaseView{
        void getDriverInfo(DriverInfoBean driverInfoBean);

        void saveSuccess();

        void saveError(String msg, int type);
    }

    interface Presenter{
        void getDriverInfo(String phoneNumber);

        void onDestroy();
    }
}
