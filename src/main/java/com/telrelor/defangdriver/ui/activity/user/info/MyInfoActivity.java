/*
 * Shows the signed-in driver's profile: ten text fields and four document photos loaded from the
 * car-list endpoint. Tapping a photo opens a full-screen viewer, and tapping the title's right
 * text opens EditMyInfoActivity. initView calls initData, which sends the stored account id
 * through a lazily created presenter, and the SelfCarMsgView callbacks onSuccess, onFailed,
 * showProgress and hideProgress receive the outcome. onResume reloads only when the shared
 * Constant.ifSaveSuccess flag is set, then clears it. onSuccess fills four URL strings that
 * showPic later uses, and onDestroy cancels the request by its tag.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.CarMsgListBean;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.ui.contract.SelfCarMsgView;
import com.telrelor.defangdriver.ui.p.SelfCarMsgPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.GlideUtil;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInfoActivity extends BaseActivity implements SelfCarMsgView {

    /**
     * Created on first use by getPresenter and set to null in onDestroy; always read it through
     * getPresenter rather than directly.
     */
    BasePresenter presenter;
    @BindView(R.id.titleRightText)
    TextView titleRightText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_carid)
    TextView tvCarid;
    @BindView(R.id.tv_license_type)
    TextView tvLicenseType;
    @BindView(R.id.tvLicenceIssuingAuthority)
    TextView tvLicenceIssuingAuthority;
    @BindView(R.id.tvLicenceStart)
    TextView tvLicenceStart;
    @BindView(R.id.tvLicenceEnd)
    TextView tvLicenceEnd;
    @BindView(R.id.tvWayManagementLicenceCode)
    TextView tvWayManagementLicenceCode;
    @BindView(R.id.tvEmploymentLicenceCode)
    TextView tvEmploymentLicenceCode;
    @BindView(R.id.tvEmploymentLicenceStart)
    TextView tvEmploymentLicenceStart;
    @BindView(R.id.tvEmploymentLicenceEnd)
    TextView tvEmploymentLicenceEnd;

    /**
     * Reused for every viewer launch and holds exactly one URL at a time.
     */
    private List<String> picFlagList = new ArrayList<>();
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_freight)
    ImageView ivFreight;

    /**
     * Full image URLs set by onSuccess, or "" when the server gave no path; they stay null until
     * the first successful load.
     */
    private String license;
    private String card_front;
    private String card_back;
    private String freight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.my_info_item1);
        titleRightText.setVisibility(View.VISIBLE);
        // The right title text is hidden by default, so it is shown here to act as the entry to
        // the edit screen.
        titleRightText.setText("编辑");
        initData();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload happens only when the flag is set, so returning from other screens does not
        // refetch; resetting the flag keeps the next resume from loading again.
        if (Constant.ifSaveSuccess) {
            initData();
            Constant.ifSaveSuccess = false;
        }
    }

    private void initData(){
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", SPUtils.getInstance().getString("ACCOUNT_ID"));
        // "CAR_LIST_TAG" must match the tag cancelled in onDestroy, or the pending request would
        // not be cancelled.
        getPresenter().toRequest(this, CarMsgListBean.class, URLs.CAR_LIST,
                "CAR_LIST_TAG", map);
    }

    private BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SelfCarMsgPresenterImp(this);
        }
        return presenter;
    }

    @Override
    public void onSuccess(CarMsgListBean bean) {
        // Text fields are filled from BASEINFO, so both getBASEINFO and getPHOTOINFO must be
        // non-null for this method to finish.
        tvName.setText(bean.getBASEINFO().getDriverName());
        tvCarid.setText(bean.getBASEINFO().getIdCardCode());
        tvLicenseType.setText(bean.getBASEINFO().getDriverLicenseName());
        tvLicenceIssuingAuthority.setText(bean.getBASEINFO().getDriverIssuingOrganize());
        tvLicenceStart.setText(bean.getBASEINFO().getDriverLicenseStartDate());
        tvLicenceEnd.setText(bean.getBASEINFO().getDriverLicenseEndDate());
        tvWayManagementLicenceCode.setText(bean.getBASEINFO().getWayLicenseNno());
        tvEmploymentLicenceCode.setText(bean.getBASEINFO().getFreightQualification());
        tvEmploymentLicenceStart.setText(bean.getBASEINFO().getFreightStartDate());
        tvEmploymentLicenceEnd.setText(bean.getBASEINFO().getFreightEnddate());

        // For each photo, an empty path stores "" and leaves the ImageView as it was; otherwise
        // the path is appended to URLs.PIC_URL, so a path "a.jpg" becomes PIC_URL + "a.jpg", which
        // is both displayed and kept for the viewer.
        if(AppUtil.isEmpty(bean.getPHOTOINFO().getIdCardFront())){
            card_front = "";
        }else {
            card_front = URLs.PIC_URL + bean.getPHOTOINFO().getIdCardFront();
            GlideUtil.displayImageWithPlaceholders(this, card_front, ivCardFront);
        }

        if(AppUtil.isEmpty(bean.getPHOTOINFO().getIdCardBack())){
            card_back = "";
        }else {
            card_back= URLs.PIC_URL + bean.getPHOTOINFO().getIdCardBack();
            GlideUtil.displayImageWithPlaceholders(this, card_back, ivCardBack);
        }

        if(AppUtil.isEmpty(bean.getPHOTOINFO().getDriverLicensePhoto())){
            license = "";
        }else {
            license = URLs.PIC_URL + bean.getPHOTOINFO().getDriverLicensePhoto();
            GlideUtil.displayImageWithPlaceholders(this, license, ivLicense);
        }

        if(AppUtil.isEmpty(bean.getPHOTOINFO().getFreightQualificationPhoto())){
            freight = "";
        }else {
            freight = URLs.PIC_URL + bean.getPHOTOINFO().getFreightQualificationPhoto();
            GlideUtil.displayImageWithPlaceholders(this, freight, ivFreight);
        }

    }

    @Override
    public void showProgress() {
        // loadingDialog comes from the base activity.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops a car-list request still in flight after the screen is gone.
        OkHttpUtils.getInstance().cancelTag("CAR_LIST_TAG");
        presenter = null;
    }

    @OnClick({R.id.iv_card_back, R.id.iv_card_front, R.id.iv_license, R.id.iv_freight, R.id.titleRightText})
    public void onViewClicked(View view) {
        // Each photo passes its stored URL as it stands, so an empty or null value still opens the
        // viewer.
        switch (view.getId()) {
            case R.id.iv_card_back:
                showPic(card_back);
                break;
            case R.id.iv_card_front:
                showPic(card_front);
                break;
            case R.id.iv_license:
                showPic(license);
                break;
            case R.id.iv_freight:
                showPic(freight);
                break;
            case R.id.titleRightText:
                Intent intent = new Intent(this, EditMyInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showPic(String src) {
        // Clearing first ensures the viewer receives only the tapped image.
        picFlagList.clear();
        picFlagList.add(src);
        //跳向查看图片界面
        Intent intent = new Intent(this, ShowPicActivity.class);
        // The cast is valid because the list was created as an ArrayList; it is passed as a
        // serializable extra under the key "imgList".
        intent.putExtra("imgList", (ArrayList<String>) picFlagList);
        startActivity(intent);
    }

    private void initRecyclerView() {
    }
}
