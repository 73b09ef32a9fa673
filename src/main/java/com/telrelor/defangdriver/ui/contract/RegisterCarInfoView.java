/*
 * Contract for the vehicle part of registration. The screen asks the Presenter to load driver
 * info, to turn picker results into pictures, and to validate and save the vehicle fields. It
 * hears back through Result, which extends BaseView for progress and failure display.
 */
package com.telrelor.defangdriver.ui.contract;

import android.content.Intent;

import com.telrelor.defangdriver.base.http.BaseView;
import com.telrelor.defangdriver.bean.DriverInfoBean;

public interface RegisterCarInfoView {

    interface Result extends BaseView {
        void getDriverInfo(DriverInfoBean driverInfoBean);

        void setPictureToView(String pictureType, String picturePath);

        void saveError(String msg, int type);

        /**
         * Takes no arguments, so the screen only learns that the step succeeded, not what was
         * sent.
         */
        void saveNextSuccess();
    }

    interface Presenter {
        void getDriverInfo(String phoneNumber);

        void getPicture(Intent data, int requestCode, int resultCode);

        /**
         * Every value is passed as a string, including weights, sizes and dates. Picker fields
         * come as code and text pairs, and the four photo arguments are file paths.
         */
        void saveNextRegInfo(String carCode, String carModelsCode, String carModelsText, String licensePlateTypeCode,
                             String licensePlateTypeText, String energyTypeCode, String energyTypeText, String selfWeight,
                             String carWeight, String grossWeight, String operateLicenseNo, String operateStartDate, String operateEndDate,
                             String carLength, String carWidth, String carHeight, String compulsoryInsurDate1, String compulsoryInsurDate2,
                             String commercialInsurDate1, String commercialInsurDate2, String owner, String useCharacter, String useCharacterText,
                             String vinNo, String issuingOrganizations, String issueDate, String registerDate, String vehicleLicensePhotoPath,
                             String operateLicensePhotoPath, String businessLicensePhotoPath, String saliLicensePhotoPath);

        void onDestroy();
    }
}
