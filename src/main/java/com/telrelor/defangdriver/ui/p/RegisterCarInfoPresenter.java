/*
 * Backs the vehicle step of driver registration: it fetches existing driver data by phone number,
 * turns picked gallery images into compressed local files for the view, and validates the vehicle
 * form before storing it. The view passed to the constructor receives every result. onDestroy
 * clears the view and cancels the tagged driver-info request, and the network callbacks check for
 * a cleared view before touching it. saveNextRegInfo runs its checks in a fixed order and stops at
 * the first failure with one saveError call. Only when every check passes does it build a
 * snake_case map, put it in the shared RegisterData holder and then call saveNextSuccess.
 */
package com.telrelor.defangdriver.ui.p;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.activity.register.RegisterData;
import com.telrelor.defangdriver.ui.contract.RegisterCarInfoView;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.DateUtil;
import com.telrelor.defangdriver.util.ImageUtil;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RegisterCarInfoPresenter implements RegisterCarInfoView.Presenter{

    /**
     * Set in the constructor and cleared in onDestroy; the asynchronous callbacks treat null as
     * meaning the screen is gone.
     */
    private RegisterCarInfoView.Result registerInfoView;

    public RegisterCarInfoPresenter(RegisterCarInfoView.Result registerInfoView) {
        this.registerInfoView = registerInfoView;
    }

    @Override
    public void onDestroy() {
        this.registerInfoView = null;
        // Cancels only calls carrying this tag, which is the tag getDriverInfo sets, so a reply
        // still in flight is dropped instead of reaching a destroyed view.
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
    }

    /*
     * 获取司机信息
     */
    @Override
    public void getDriverInfo(String phoneNumber) {
        // An empty phone number returns without a request and without any view callback, so the
        // view gets neither a result nor a hideProgress call.
        if(AppUtil.isEmpty(phoneNumber)){
            return;
        }
        Map map = new HashMap();
        map.put("phoneNo", phoneNumber);
        // The server receives a single form field named data, whose value is a JSON object with
        // one key, phoneNo, holding the given number.
        String data = new Gson().toJson(map);
        OkHttpUtils
                .post()
                .url(URLs.GET_INFO)
                .tag("GET_INFO_TAG")
                .addParams("data", data)
                .build()
                .execute(new BeanCallBack<BaseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The view may have been released by onDestroy while the request was
                        // running.
                        if (registerInfoView == null) return;
                        registerInfoView.onFailed(AppUtil.getException(e.toString()));
                        registerInfoView.hideProgress();
                    }

                    @Override
                    public void onResponse(BaseBean baseBean, int id) {
                        if (registerInfoView == null) return;
                        registerInfoView.hideProgress();
                        // Only a status equal to Constant.SUCCESS_CODE is read as success, and the
                        // payload in param is then converted to a DriverInfoBean; any other status
                        // shows the server's resInfo text instead.
                        if (baseBean.getStatus().equals(Constant.SUCCESS_CODE)) {
                            DriverInfoBean driverInfo = (DriverInfoBean) JsonUtils.transformToBean(baseBean.getParam(), DriverInfoBean.class);
                            registerInfoView.getDriverInfo(driverInfo);
                        }else{
                            registerInfoView.onFailed(baseBean.getResInfo());
                        }
                    }
                });

    }

    @Override
    public void getPicture(Intent data, int requestCode, int resultCode) {
        // Each of the four image request codes maps to a label that names the saved file and tells
        // the view which picture changed; a cancelled pick or any other request code is ignored.
        if(requestCode == Constant.ID_TRANS_LICENCE_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "transLicence");
        }else if(requestCode == Constant.ID_WAR_TRANS_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "warTrans");
        }else if(requestCode == Constant.ID_CAR_COMMERCIAL_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "carCommercial");
        }else if(requestCode == Constant.ID_CAR_COMPULSORY_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "carCompulsory");
        }
    }

    /**
     * 保存图片路径到本地
     * @param data
     */
    private void savePicPath(Intent data, String picType) {
        // The target name carries the label and the current millisecond time, so repeated picks of
        // the same kind produce distinct files, for example transLicence_<millis>.png in the image
        // folder on external storage.
        File outputImage = new File(Environment.getExternalStorageDirectory()  + "/beitongdriver/image/"
                + picType + "_" + System.currentTimeMillis() + ".png");
        // Only the first selected path is used; an empty or missing selection leaves the view
        // unchanged.
        List<String> mSelected = Matisse.obtainPathResult(data);
        if(mSelected != null && mSelected.size() > 0){
            // The compressed copy is written to the target path, and its path, not the original
            // gallery path, is what the view receives.
            String compressPath = AppUtil.compressImage(mSelected.get(0), outputImage.getPath(), Constant.COMPRESS);
            registerInfoView.setPictureToView(picType, compressPath);
        }
    }

    @Override
    public void saveNextRegInfo(String carCode, String carModelsCode, String carModelsText, String licensePlateTypeCode,
                                String licensePlateTypeText, String energyTypeCode, String energyTypeText, String selfWeight,
                                String carWeight, String grossWeight, String operateLicenseNo, String operateStartDate, String operateEndDate,
                                String carLength, String carWidth, String carHeight, String compulsoryInsurDate1, String compulsoryInsurDate2,
                                String commercialInsurDate1, String commercialInsurDate2, String owner, String useCharacter, String useCharacterText,
                                String vinNo, String issuingOrganizations, String issueDate, String registerDate, String vehicleLicensePhotoPath,
                                String operateLicensePhotoPath, String businessLicensePhotoPath, String saliLicensePhotoPath) {
        // Checks run top to bottom and the first failure wins, so a form with several problems
        // reports only the earliest one; the second argument to saveError is passed to the view
        // along with each message.
        if (AppUtil.isEmpty(carCode)){
            registerInfoView.saveError("请输入车牌号！", 1);
        }else if (!AppUtil.isCarCode(carCode)){
            registerInfoView.saveError("请输入正确的车牌号！", 1);
        }else if (AppUtil.isSelect(carModelsCode)){
            registerInfoView.saveError("请选择车型！", 0);
        }else if (AppUtil.isSelect(licensePlateTypeCode)){
            registerInfoView.saveError("请选择车牌类型！", 0);
        }else if (AppUtil.isSelect(energyTypeCode)){
            registerInfoView.saveError("请选择车辆能源类型！", 0);
        }else if (AppUtil.isEmpty(carWeight)) {
            registerInfoView.saveError("请输入核定载重！", 2);
        }else if(AppUtil.isEmpty(selfWeight)){
            registerInfoView.saveError("请输入车辆自重！", 5);
        }else if(AppUtil.isEmpty(grossWeight)){
            registerInfoView.saveError("请输入总质量！", 3);
        }else if (AppUtil.isEmpty(operateLicenseNo)) {
            registerInfoView.saveError("请输入道路运输证号！", 4);
        } else if (AppUtil.isEmpty(vinNo)) {
            registerInfoView.saveError("请输入车辆识别代号！", 0);
        }else if (AppUtil.isEmpty(vehicleLicensePhotoPath)) {
            registerInfoView.saveError("请选择行驶证照片！", 0);
        } else if (AppUtil.isEmpty(operateLicensePhotoPath)) {
            registerInfoView.saveError("请输入道路运输证照片！", 0);
        }else if(!"请选择".equals(operateStartDate) && !"请选择".equals(operateEndDate) && DateUtil.compareTime("yyyy-MM-dd",operateStartDate, operateEndDate) == 1){
            registerInfoView.saveError("道路运输证起始日期不能大于结束日期！", 0);
        }else if(!"请选择".equals(compulsoryInsurDate1) && !"请选择".equals(compulsoryInsurDate2) && DateUtil.compareTime("yyyy-MM-dd",compulsoryInsurDate1, compulsoryInsurDate2) == 1){
            registerInfoView.saveError("交强险起始日期不能大于结束日期！", 0);
        }else if(!"请选择".equals(commercialInsurDate1) && !"请选择".equals(commercialInsurDate2) && DateUtil.compareTime("yyyy-MM-dd",commercialInsurDate1, commercialInsurDate2) == 1){
            registerInfoView.saveError("商业险起始日期不能大于结束日期！", 0);
        }
        else if(!AppUtil.isEmpty(carWeight.trim()) && (toWeight(carWeight)>=100 || toWeight(carWeight)<=0)){
            registerInfoView.saveError("车辆核定载重输入范围应为0-100！", 0);
        }else if(!AppUtil.isEmpty(selfWeight.trim()) && (toWeight(selfWeight)>=100 || toWeight(selfWeight)<=0)){
            registerInfoView.saveError("车辆自重输入范围应为0-100！", 0);
        }else if(!AppUtil.isEmpty(grossWeight.trim()) && (toWeight(grossWeight)>=100 || toWeight(grossWeight)<=0)){
            registerInfoView.saveError("车辆总质量输入范围应为0-100！", 0);
        }else if(Float.parseFloat(carWeight)>Float.parseFloat(grossWeight)){
            registerInfoView.saveError("车辆总质量必须大于核定载重！", 3);
        }else{
            Map<String, String> postData = new HashMap<>();
            postData.put("car_code",  carCode);
            postData.put("license_plate_type", licensePlateTypeCode);
            postData.put("license_plate_type_text", licensePlateTypeText);
            postData.put("car_models", carModelsCode);
            postData.put("car_models_text", carModelsText);
            postData.put("energy_type", energyTypeCode);
            postData.put("energy_type_text", energyTypeText);
            postData.put("self_weight", selfWeight);
            postData.put("car_weight", carWeight);
            postData.put("gross_weight", grossWeight);
            postData.put("operate_license_no", operateLicenseNo);
            // Unset dates are sent as empty strings rather than as the placeholder text; the same
            // pattern repeats for every date field below.
            if("请选择".equals(operateStartDate)){
                postData.put("operate_start_date", "");
            }else{
                postData.put("operate_start_date", operateStartDate);
            }
            if("请选择".equals(operateEndDate)){
                postData.put("operate_end_date", "");
            }else{
                postData.put("operate_end_date", operateEndDate);
            }
            postData.put("car_length", carLength);
            postData.put("car_width", carWidth);
            postData.put("car_height", carHeight);
            if("请选择".equals(compulsoryInsurDate1)){
                postData.put("compulsory_insur_date1", "");
            }else{
                postData.put("compulsory_insur_date1", compulsoryInsurDate1);
            }
            if("请选择".equals(compulsoryInsurDate2)){
                postData.put("compulsory_insur_date2", "");
            }else{
                postData.put("compulsory_insur_date2", compulsoryInsurDate2);
            }
            if("请选择".equals(commercialInsurDate1)){
                postData.put("commercial_insur_date1", "");
            }else{
                postData.put("commercial_insur_date1", commercialInsurDate1);
            }
            if("请选择".equals(commercialInsurDate2)){
                postData.put("commercial_insur_date2", "");
            }else{
                postData.put("commercial_insur_date2", commercialInsurDate2);
            }
            postData.put("owner", owner);
            postData.put("use_character", useCharacter);
            postData.put("use_character_text", useCharacterText);
            postData.put("vin_no", vinNo);
            postData.put("issuing_organizations", issuingOrganizations);
            if("请选择".equals(issueDate)){
                postData.put("issue_date", "");
            }else{
                postData.put("issue_date", issueDate);
            }
            if("请选择".equals(registerDate)){
                postData.put("register_date", "");
            }else{
                postData.put("register_date", registerDate);
            }
            // Each photo gets two keys. A path already on the server, starting with http, has the
            // URLs.PIC_URL prefix cut off and the remainder goes into both keys. A local file
            // sends its Base64 content in the photo key and its local path in the _path key, and
            // an empty path sends empty strings in both.
            if(AppUtil.isEmpty(vehicleLicensePhotoPath)){
                postData.put("vehicle_license_photo", "");
                postData.put("vehicle_license_photo_path", "");
            }else if(vehicleLicensePhotoPath.startsWith("http")){
                // The cut skips exactly as many characters as URLs.PIC_URL has, so it expects the
                // URL to begin with that prefix.
                String path = vehicleLicensePhotoPath.substring(URLs.PIC_URL.length(), vehicleLicensePhotoPath.length());
                postData.put("vehicle_license_photo", path);
                postData.put("vehicle_license_photo_path", path);
            }else{
                postData.put("vehicle_license_photo", ImageUtil.imgPathToBase64(vehicleLicensePhotoPath));
                postData.put("vehicle_license_photo_path", vehicleLicensePhotoPath);
            }
            if(AppUtil.isEmpty(operateLicensePhotoPath)){
                postData.put("operate_license_photo", "");
                postData.put("operate_license_photo_path", "");
            }else if(operateLicensePhotoPath.startsWith("http")){
                String path = operateLicensePhotoPath.substring(URLs.PIC_URL.length(), operateLicensePhotoPath.length());
                postData.put("operate_license_photo", path);
                postData.put("operate_license_photo_path", path);
            }else{
                postData.put("operate_license_photo", ImageUtil.imgPathToBase64(operateLicensePhotoPath));
                postData.put("operate_license_photo_path", operateLicensePhotoPath);
            }
            if(AppUtil.isEmpty(businessLicensePhotoPath)){
                postData.put("business_license_photo", "");
                postData.put("business_license_photo_path", "");
            }else if(businessLicensePhotoPath.startsWith("http")){
                String path = businessLicensePhotoPath.substring(URLs.PIC_URL.length(), businessLicensePhotoPath.length());
                postData.put("business_license_photo", path);
                postData.put("business_license_photo_path", path);
            }else{
                postData.put("business_license_photo", ImageUtil.imgPathToBase64(businessLicensePhotoPath));
                postData.put("business_license_photo_path", businessLicensePhotoPath);
            }
            if(AppUtil.isEmpty(saliLicensePhotoPath)){
                postData.put("sali_license_photo", "");
                postData.put("sali_license_photo_path", "");
            }else if(saliLicensePhotoPath.startsWith("http")){
                String path = saliLicensePhotoPath.substring(URLs.PIC_URL.length(), saliLicensePhotoPath.length());
                postData.put("sali_license_photo", path);
                postData.put("sali_license_photo_path", path);
            }else{
                postData.put("sali_license_photo", ImageUtil.imgPathToBase64(saliLicensePhotoPath));
                postData.put("sali_license_photo_path", saliLicensePhotoPath);
            }
            // The map is kept in the shared RegisterData instance rather than handed to the view,
            // and saveNextSuccess itself carries no data.
            RegisterData.getInstance().put(postData);
            registerInfoView.saveNextSuccess();
        }
    }

    /**
     * A weight that is not a number counts as 0, so it gets the range message instead of failing.
     */
    private static float toWeight(String weight) {
        try {
            // Leading and trailing whitespace is trimmed before parsing, so " 12.5 " gives 12.5.
            return Float.parseFloat(weight.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
