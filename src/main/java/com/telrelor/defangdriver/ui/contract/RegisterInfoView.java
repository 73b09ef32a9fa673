package com.telrelor.defangdriver.ui.contract;

import android.content.Intent;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DriverInfoBean;

import java.util.Map;

public interface RegisterInfoView {

    interface Result extends BaseView {
        void getDriverInfo(DriverInfoBean registrationInfoBean);

        /**
         * The uploaded pictures are returned as a String-to-String map.
         */
        void saveNextSuccess(Map<String, String> uploadPicture);

        void setPictureToView(String picturePath, String info);

        void saveError(String result, int type);
    }

    interface Presenter {
        void getPicture(Intent data, int type, int width);

        /**
         * All fourteen values are strings in this fixed order, so the compiler cannot catch
         * swapped date or number arguments.
         */
        void saveNextRegInfo(String driverId, String isOtherDriver, String licenceNo, String licenceIssuingAuthority, String licenceStart, String licenceEnd, String licenceUrl, String wayManagementLicenceNo, String employmentLicenceNo, String employmentLicenceStart, String employmentLicenceEnd, String employmentLicenceUrl, String carNo, String carUrl);

        void onDestroy();

        void getDriverInfo(String id);
    }
}
