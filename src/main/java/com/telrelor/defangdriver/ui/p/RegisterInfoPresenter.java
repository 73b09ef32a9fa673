/*
 * Backs the personal-information step of driver registration in the same way as the vehicle step:
 * it loads existing driver data by phone number, compresses picked ID and license images for the
 * view, and validates the identity form. Results flow to the view given to the constructor.
 * onDestroy clears that view and cancels the tagged request, and the network callbacks skip their
 * work once the view is null. saveNextRegInfo stops at the first failed check. On success it
 * builds a map, with the phone number read from SPUtils, and hands it straight to the view through
 * saveNextSuccess instead of storing it.
 */
package com.telrelor.defangdriver.ui.p;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.bean.DriverInfoBean;
import com.telrelor.defangdriver.ui.contract.RegisterInfoView;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.DateUtil;
import com.telrelor.defangdriver.util.IdentityUtil;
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

public class RegisterInfoPresenter implements RegisterInfoView.Presenter{

    private Handler handler = new Handler();
    /**
     * Cleared in onDestroy; the driver-info callbacks return early when it is null.
     */
    private RegisterInfoView.Result registerInfoView;

    public RegisterInfoPresenter(RegisterInfoView.Result registerInfoView) {
        this.registerInfoView = registerInfoView;
    }

    @Override
    public void onDestroy() {
        this.registerInfoView = null;
        // Drops any pending getDriverInfo request, which carries this tag, so it cannot call back
        // into the released view.
        OkHttpUtils.getInstance().cancelTag("GET_INFO_TAG");
    }

    /*
     * 获取司机信息
     */
    @Override
    public void getDriverInfo(String phoneNumber) {
        // Empty input makes no request and no view call, not even hideProgress.
        if(AppUtil.isEmpty(phoneNumber)){
            return;
        }
        Map map = new HashMap();
        map.put("phoneNo", phoneNumber);
        // The request body is one form field, data, holding a JSON object whose only key is
        // phoneNo.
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
                        if (registerInfoView == null) return;
                        registerInfoView.onFailed(AppUtil.getException(e.toString()));
                        registerInfoView.hideProgress();
                    }

                    @Override
                    public void onResponse(BaseBean baseBean, int id) {
                        if (registerInfoView == null) return;
                        registerInfoView.hideProgress();
                        // Only Constant.SUCCESS_CODE counts as success, and the param payload then
                        // becomes a DriverInfoBean; any other status passes resInfo to onFailed.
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
        // Five request codes are handled, each mapped to a label used in the file name and passed
        // to the view; a non-OK result or an unknown code does nothing.
        if(requestCode == Constant.ID_CARD_FRONT_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "idCardFront");
        }else if(requestCode == Constant.ID_CARD_BACK_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "idCardBack");
        }else if(requestCode == Constant.LICENCE_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "driverLicense");
        }else if(requestCode == Constant.TRANS_LICENCE_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "carLicense");
        }else if(requestCode == Constant.WAY_LICENCE_IMG && resultCode == Activity.RESULT_OK){
            savePicPath(data, "wayLicense");
        }
    }

    /**
     * 保存图片路径到本地
     * @param data
     */
    private void savePicPath(Intent data, String picType) {
        // The label plus the current time in milliseconds keeps each saved file name distinct, for
        // example idCardFront_<millis>.png.
        File outputImage = new File(Environment.getExternalStorageDirectory()  + "/beitongdriver/image/"
                + picType + "_" + System.currentTimeMillis() + ".png");
        // Only the first picked image is compressed and reported, and the view receives the path
        // of the compressed file.
        List<String> mSelected = Matisse.obtainPathResult(data);
        if(mSelected != null && mSelected.size() > 0){
            String compressPath = AppUtil.compressImage(mSelected.get(0), outputImage.getPath(), Constant.COMPRESS);
            registerInfoView.setPictureToView(picType, compressPath);
        }
    }

    @Override
    public void saveNextRegInfo(String name, String idCardNo, String driverLicenseType,
                                String driverIssuingOrganize, String driverLicenseStartDate,
                                String driverLicenseEndDate, String wayLicenseNo, String freightQualification,
                                String freightStartDate, String freightEndDate, String idCardFrontPath,
                                String idCardBackPath, String driverLicensePhotoPath, String freightQualificationPhotoPath) {
        // Checks run in order and only the first failing one sends its message; the ID number must
        // both be present and pass IdentityUtil.checkIDCard.
        if (AppUtil.isEmpty(name)){
            registerInfoView.saveError("请输入姓名！", 1);
        }else if (AppUtil.isEmpty(idCardNo)){
            registerInfoView.saveError("请输入身份证号码！", 2);
        }else if (!IdentityUtil.checkIDCard(idCardNo)){
            registerInfoView.saveError("请输入正确的身份证号码！", 2);
        }else if (AppUtil.isEmpty(driverLicenseType)){
            registerInfoView.saveError("请选择驾照类型！", 0);
        }else if (AppUtil.isEmpty(wayLicenseNo)){
            registerInfoView.saveError("请输入道路运输经营许可证号！", 3);
        }else if (AppUtil.isEmpty(freightQualification)) {
            registerInfoView.saveError("请输入从业资格证号！", 4);
        } else if (AppUtil.isEmpty(idCardFrontPath)) {
            registerInfoView.saveError("请上传身份证正面照片！", 0);
        } else if (AppUtil.isEmpty(idCardBackPath)) {
            registerInfoView.saveError("请上传身份证反面照片！", 0);
        } else if (AppUtil.isEmpty(driverLicensePhotoPath)) {
            registerInfoView.saveError("请上传驾驶证照片！", 0);
        } else if (AppUtil.isEmpty(freightQualificationPhotoPath)) {
            registerInfoView.saveError("请上传从业资格证照片照片！", 0);
        }
        else if(!"请选择".equals(freightStartDate) && !"请选择".equals(freightEndDate) && DateUtil.compareTime("yyyy-MM-dd",freightStartDate, freightEndDate) == 1){
            registerInfoView.saveError("从业资格证有效期起始日期不能大于结束日期！", 0);
        }else if(!"请选择".equals(driverLicenseStartDate) && !"请选择".equals(driverLicenseEndDate) && DateUtil.compareTime("yyyy-MM-dd",driverLicenseStartDate, driverLicenseEndDate) == 1){
            registerInfoView.saveError("驾照有效期起始日期不能大于结束日期！", 0);
        }
        else{
            Map<String, String> postData = new HashMap<>();
            // The phone number comes from SPUtils under the key LINK_MOBILE, not from the form, so
            // that key must have been stored before this step runs.
            postData.put("phone_no",  SPUtils.getInstance().getString("LINK_MOBILE"));
            postData.put("driver_name", name);
            postData.put("driver_license_type", driverLicenseType);
            postData.put("id_card_code", idCardNo);
            postData.put("driver_issuing_organize", driverIssuingOrganize);
            // Unset dates are sent as empty strings, here and for each date below.
            if("请选择".equals(driverLicenseStartDate)){
                postData.put("driver_license_start_date", "");
            }else{
                postData.put("driver_license_start_date", driverLicenseStartDate);
            }
            if("请选择".equals(driverLicenseEndDate)){
                postData.put("driver_license_end_date", "");
            }else{
                postData.put("driver_license_end_date", driverLicenseEndDate);
            }
            postData.put("way_license_no", wayLicenseNo);
            postData.put("freight_qualification", freightQualification);
            if("请选择".equals(freightStartDate)){
                postData.put("freight_start_date", "");
            }else{
                postData.put("freight_start_date", freightStartDate);
            }
            if("请选择".equals(freightEndDate)){
                postData.put("freight_end_date", "");
            }else{
                postData.put("freight_end_date", freightEndDate);
            }
            // Each photo uses a single key. A server URL starting with http is reduced to the part
            // after URLs.PIC_URL, a local file is sent as Base64 content, and an empty path is
            // sent as an empty string; unlike the vehicle step, there is no separate _path key.
            if(AppUtil.isEmpty(idCardFrontPath)){
                postData.put("id_card_front", "");
            }else if(idCardFrontPath.startsWith("http")){
                postData.put("id_card_front", idCardFrontPath.substring(URLs.PIC_URL.length(), idCardFrontPath.length()));
            }else{
                postData.put("id_card_front", ImageUtil.imgPathToBase64(idCardFrontPath));
            }
            if(AppUtil.isEmpty(idCardBackPath)){
                postData.put("id_card_back", "");
            }else if(idCardBackPath.startsWith("http")){
                postData.put("id_card_back", idCardBackPath.substring(URLs.PIC_URL.length(), idCardBackPath.length()));
            }else{
                postData.put("id_card_back", ImageUtil.imgPathToBase64(idCardBackPath));
            }
            if(AppUtil.isEmpty(driverLicensePhotoPath)){
                postData.put("driver_license_photo", "");
            }else if(driverLicensePhotoPath.startsWith("http")){
                postData.put("driver_license_photo", driverLicensePhotoPath.substring(URLs.PIC_URL.length(), driverLicensePhotoPath.length()));
            }else{
                postData.put("driver_license_photo", ImageUtil.imgPathToBase64(driverLicensePhotoPath));
            }
            if(AppUtil.isEmpty(freightQualificationPhotoPath)){
                postData.put("freight_qualification_photo", "");
            }else if(freightQualificationPhotoPath.startsWith("http")){
                postData.put("freight_qualification_photo", freightQualificationPhotoPath.substring(URLs.PIC_URL.length(), freightQualificationPhotoPath.length()));
            }else{
                postData.put("freight_qualification_photo", ImageUtil.imgPathToBase64(freightQualificationPhotoPath));
            }
            // The completed map goes to the view rather than to a shared holder.
            registerInfoView.saveNextSuccess(postData);
        }
    }
}
