/*
 * Presenter loads driver info by phone, turns an Intent result into a picture, and submits
 * fourteen string fields. Result receives the info, each picture's type and path, a map of saved
 * values, or an error message with an int type.
 */
package com.telrelor.defangdriver.ui.contract;

import android.content.Intent;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DriverInfoBean;

import java.util.Map;

public interface RegisterInfoView {

    interface Result extends BaseView {
        void getDriverInfo(DriverInfoBean driverInfoBean);

        /**
         * The checked form values are returned as a String-to-String map.
         */
        void saveNextSuccess(Map<String, String> postData);

        void setPictureToView(String pictureType, String picturePath);

        void saveError(String msg, int type);
    }

    interface Presenter {
        /**
         * Argument order is data, requestCode, resultCode, unlike onActivityResult's requestCode,
         * resultCode, data.
         */
        void getPicture(Intent data, int requestCode, int resultCode);

        /**
         * Fourteen positional Strings of one type, so swapped arguments still compile; the last
         * four are photo file paths.
         */
        void saveNextRegInfo(String name, String idCardNo, String driverLicenseType, String driverIssuingOrganize, String driverLicenseStartDate, String driverLicenseEndDate, String wayLicenseNo, String freightQualification, String freightStartDate, String freightEndDate, String idCardFrontPath, String idCardBackPath, String driverLicensePhotoPath, String freightQualificationPhotoPath);

        void onDestroy();

        void getDriverInfo(String phoneNumber);
    }
}
