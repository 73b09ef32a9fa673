/*
 * A full-width popup, 320 dp tall, that holds three vertical lists for province, city and county.
 * It sets up only the views and their layout managers. Callers attach adapters and click handling
 * through the getters and show the popup themselves.
 */
package com.telrelor.defangdriver.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.util.DensityUtil;

/**
 * 省、市、县三列选择弹窗
 */
public class AreaPopupWindow extends PopupWindow {

    private final RecyclerView rvProvince;
    private final RecyclerView rvCity;
    private final RecyclerView rvArea;

    public AreaPopupWindow(Activity activity) {
        super(activity);
        // Inflated with a null parent, so the layout root's own size params are ignored; setWidth
        // and setHeight below decide the popup's size.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_area_window, null);
        rvProvince = view.findViewById(R.id.rvPopupProvince);
        rvCity = view.findViewById(R.id.rvPopupCity);
        rvArea = view.findViewById(R.id.rvPopupArea);
        rvProvince.setLayoutManager(new LinearLayoutManager(activity));
        rvCity.setLayoutManager(new LinearLayoutManager(activity));
        rvArea.setLayoutManager(new LinearLayoutManager(activity));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtil.dip2px(activity, 320));
        // 点击弹窗外部关闭
        setFocusable(true);
        // A non-null background is needed for outside touches to dismiss the popup on older
        // platform versions; focusable also sends the back key to it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public RecyclerView getRvProvince() {
        return rvProvince;
    }

    public RecyclerView getRvCity() {
        return rvCity;
    }

    public RecyclerView getRvArea() {
        return rvArea;
    }
}
