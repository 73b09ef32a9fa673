/*
 * Renders vehicle records into a detail row: plate, model, owner, licence and permit data,
 * weights, dimensions and insurance periods. It also loads up to four document photos from the
 * server. Each photo that has a path opens ShowPicActivity when tapped. showPic builds that
 * activity's image list in a single list field that is reused between taps, so the viewer always
 * receives just the picture that was tapped.
 */
package com.telrelor.defangdriver.adapter;

import com.telrelor.defangdriver.util.URLs;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.CarMsgListBean;
import com.telrelor.defangdriver.ui.activity.base.ShowPicActivity;
import com.telrelor.defangdriver.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CarMsgAdapter extends BaseQuickAdapter<CarMsgListBean.BASEINFOBean.CarInfoBean, BaseViewHolder> {
    /**
     * This list is shared by every showPic call and is emptied before each use. It is created as
     * an ArrayList so that the cast when it is passed to the Intent holds.
     */
    private List<String> picFlagList = new ArrayList<>();

    public CarMsgAdapter(@LayoutRes int layoutResId, @Nullable List<CarMsgListBean.BASEINFOBean.CarInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMsgListBean.BASEINFOBean.CarInfoBean item) {
        // Every text view is rewritten on every bind, so a recycled holder never keeps a previous
        // vehicle's value in these fields. The chaining works because each setter returns the
        // holder.
        helper.setText(R.id.tvCarMsgItem1, item.getCarCode())//正车牌号
                .setText(R.id.tvCarMsgItem6, item.getModelsName())//车辆型号
                .setText(R.id.tvCarMsgItem2, item.getLicensePlateTypeName())
                .setText(R.id.tvVehicleOwner, item.getOwner())
                .setText(R.id.tvOperationalProperty, item.getUseCharacterText())
                .setText(R.id.tvCarLicenceCode, item.getVinNo())
                .setText(R.id.tvTransLicenceIssuingAuthority, item.getIssuingOrganizations())
                .setText(R.id.tvTransLicenceStart, item.getIssueDate())
                .setText(R.id.tvTransLicenceRegisterStart, item.getRegisterDate())
                .setText(R.id.tvCarLicenceEnergyType, item.getEnergyTypeText())
                .setText(R.id.tvCarSelfWeight, item.getSelfWeight())
                .setText(R.id.tvVerificationWeight, item.getCarWeight())
                .setText(R.id.tvTotalMass, item.getGrossWeight())
                .setText(R.id.tvWayLicenceCode, item.getOperateLicenseNo())
                .setText(R.id.tvWayLicenceStart, item.getOperateStartDate())
                .setText(R.id.tvWayLicenceEnd, item.getOperateEndDate())
                .setText(R.id.tvCarLength, item.getCarLength())
                .setText(R.id.tvCarWidth, item.getCarWidth())
                .setText(R.id.tvCarHeight, item.getCarHeight())
                .setText(R.id.tvCompulsoryInsuranceStart, item.getCompulsoryInsurDate1())
                .setText(R.id.tvCompulsoryInsuranceEnd, item.getCompulsoryInsurDate2())
                .setText(R.id.tvCommercialInsuranceStart, item.getCommercialInsurDate1())
                .setText(R.id.tvCommercialInsuranceEnd, item.getCommercialInsurDate2());

        // Photo fields hold relative paths. The same server prefix is prepended for the thumbnail
        // and for the full-screen viewer, so the two must change together. A null path clears the
        // image, its pending load and its click listener, which a recycled holder may still have from
        // another vehicle.
        if (item.getVehicleLicensePhoto() != null) {
            // The URL is rebuilt from the item when the image is tapped rather than captured once.
            // For example, a stored path "x/y.jpg" is displayed and opened as PIC_URL followed by
            // "x/y.jpg".
            GlideUtil.displayImageWithPlaceholders(mContext,URLs.PIC_URL+item.getVehicleLicensePhoto(), (ImageView) helper.getView(R.id.ivTransLicenceImg));
            helper.getView(R.id.ivTransLicenceImg).setOnClickListener(view -> {
                showPic(URLs.PIC_URL+item.getVehicleLicensePhoto());
            });
        } else {
            Glide.clear((ImageView) helper.getView(R.id.ivTransLicenceImg));
            ((ImageView) helper.getView(R.id.ivTransLicenceImg)).setImageDrawable(null);
            helper.getView(R.id.ivTransLicenceImg).setOnClickListener(null);
        }

        // This block follows the same pattern for the operating-permit photo and its view.
        if (item.getOperateLicensePhoto() != null) {
            GlideUtil.displayImageWithPlaceholders(mContext, URLs.PIC_URL+item.getOperateLicensePhoto(), (ImageView) helper.getView(R.id.ivWayTransCardImg));
            helper.getView(R.id.ivWayTransCardImg).setOnClickListener(view -> {
                showPic(URLs.PIC_URL+item.getOperateLicensePhoto());
            });
        } else {
            Glide.clear((ImageView) helper.getView(R.id.ivWayTransCardImg));
            ((ImageView) helper.getView(R.id.ivWayTransCardImg)).setImageDrawable(null);
            helper.getView(R.id.ivWayTransCardImg).setOnClickListener(null);
        }

        // This block follows the same pattern for the business-licence photo.
        if (item.getBusinessLicensePhoto() != null) {
            GlideUtil.displayImageWithPlaceholders(mContext, URLs.PIC_URL+item.getBusinessLicensePhoto(), (ImageView) helper.getView(R.id.ivCarCommercialImg));
            helper.getView(R.id.ivCarCommercialImg).setOnClickListener(view -> {
                showPic(URLs.PIC_URL+item.getBusinessLicensePhoto());
            });
        } else {
            Glide.clear((ImageView) helper.getView(R.id.ivCarCommercialImg));
            ((ImageView) helper.getView(R.id.ivCarCommercialImg)).setImageDrawable(null);
            helper.getView(R.id.ivCarCommercialImg).setOnClickListener(null);
        }
        // This block follows the same pattern for the compulsory-insurance photo.
        if (item.getSaliLicensePhoto() != null) {
            GlideUtil.displayImageWithPlaceholders(mContext, URLs.PIC_URL+item.getSaliLicensePhoto(), (ImageView) helper.getView(R.id.ivCarCompulsoryImg));
            helper.getView(R.id.ivCarCompulsoryImg).setOnClickListener(view -> {
                showPic(URLs.PIC_URL+item.getSaliLicensePhoto());
            });
        } else {
            Glide.clear((ImageView) helper.getView(R.id.ivCarCompulsoryImg));
            ((ImageView) helper.getView(R.id.ivCarCompulsoryImg)).setImageDrawable(null);
            helper.getView(R.id.ivCarCompulsoryImg).setOnClickListener(null);
        }


    }

    /**
     * Puts the single URL into the shared list and starts the full-screen viewer with it under the
     * "imgList" extra. The viewer is started from the adapter's context.
     */
    private void showPic(String picUrl) {
        picFlagList.clear();
        picFlagList.add(picUrl);
        Intent intent = new Intent(mContext, ShowPicActivity.class);
        // The declared type List is not Serializable, so without the cast the call would not
        // compile. The cast selects the Serializable overload of putExtra.
        intent.putExtra("imgList", (ArrayList<String>) picFlagList);
        mContext.startActivity(intent);
    }
}
