/*
 * Binds one column of a three-level region picker to rows whose root view is a TextView, and the
 * tag passed in ("PROVINCE_TAG", "CITY_TAG" or "COUNTY_TAG") says which column this adapter
 * serves. In the province and city columns the selected row takes the background colour of the
 * next column down. This joins the selection visually to the column it opened. County rows all get
 * the same colour. Callers store the selection through the setters and must refresh the adapter
 * before the highlight moves.
 */
package com.telrelor.defangdriver.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.bean.AreaListBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaListBean.ListBean,BaseViewHolder> {
    Activity activity;
    //做标记,哪个是省，哪个是市，哪个是区
    String tag;
    /**
     * The selection indices start at -5, which no layout position can equal, so no row is
     * highlighted until a setter stores a real position.
     */
    private int selectProvincePosition=-5;
    private int selectCityPosition=-5;
    private int selectCountyPosition=-5;



    public AreaAdapter(int layoutResId, @Nullable List<AreaListBean.ListBean> data,Activity activity,String tag) {
        super(layoutResId, data);
        this.activity=activity;
        this.tag=tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.ListBean item) {
        // The cast assumes the item layout's root view is itself a TextView.
        TextView view= (TextView) helper.itemView;
        view.setText(item.getTEXT());
        // The tag is compared with equals, so it must be non-null. Any string other than the three
        // known tags leaves the row's background as it was.
        if (tag.equals("PROVINCE_TAG")){
            if (selectProvincePosition==helper.getLayoutPosition()){
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorCity));
            }else {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorProvince));
            }
        }else if (tag.equals("CITY_TAG")){
            if (selectCityPosition==helper.getLayoutPosition()){
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorArea));
            }else {
                view.setBackgroundColor(activity.getResources().getColor(R.color.colorCity));
            }

        }else if(tag.equals("COUNTY_TAG")){//第三个
            view.setBackgroundColor(activity.getResources().getColor(R.color.colorArea));
        }


    }

    public int getSelectProvincePosition() {
        return selectProvincePosition;
    }

    public void setSelectProvincePosition(int selectProvincePosition) {
        this.selectProvincePosition = selectProvincePosition;
    }

    public int getSelectCityPosition() {
        return selectCityPosition;
    }

    public void setSelectCityPosition(int selectCityPosition) {
        this.selectCityPosition = selectCityPosition;
    }

    public int getSelectCountyPosition() {
        return selectCountyPosition;
    }

    public void setSelectCountyPosition(int selectCountyPosition) {
        this.selectCountyPosition = selectCountyPosition;
    }
}
