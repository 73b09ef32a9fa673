/*
 * Contract between the edit-my-info screen and its presenter. The screen calls Presenter methods
 * and gets back loaded driver data, chosen pictures and save results through Result, which also
 * carries BaseView's progress and failure callbacks.
 */
package com.telrelor.defangdriver.ui.contract;

import android.content.Intent;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DriverInfoBean;

public interface EditMyInfoView {

    interface Result extends BaseView {
        void getMyInfo(DriverInfoBean driverInfoBean);

        void setPictureToView(String pictureType, String picturePath);

        /**
         * msg and type arrive together from the validation step, and type is passed on unchanged.
         */
        void saveError(String msg, int type);

        void saveSuccess();
    }

    interface Presenter {
        void getDriverInfo(String phoneNumber);

        /**
         * Takes the raw activity result (data, requestCode, resultCode); the chosen picture comes
         * back through Result.setPictureToView.
         */
        void getPicture(Intent data, int requestCode, int resultCode);

        void saveNextRegInfo(String name, String idCardNo, String driverLicenseType,
                             String driverIssuingOrganize, String driverLicenseStartDate,
                             String driverLicenseEndDate, String wayLicenseNo, String freightQualification,
                             String freightStartDate, String freightEndDate, String idCardFrontPath,
                             String idCardBackPath, String driverLicensePhotoPath, String freightQualificationPhotoPath);

        void onDestroy();
    }
}
