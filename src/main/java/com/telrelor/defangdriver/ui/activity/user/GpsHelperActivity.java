/*
 * Shows a location-help screen whose checkbox mirrors whether GPS is on, plus three rows that send
 * the driver to location settings or to pages opened through MobileInfoUtils. The checkbox is set
 * in initView and set again in every onResume, so it reflects changes the driver made in system
 * settings before coming back.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.service.keep.GpsUtil;
import com.telrelor.defangdriver.util.MobileInfoUtils;
import com.telrelor.defangdriver.util.ToastUtil;
import com.telrelor.defangdriver.util.alert.AlertUtil;

public class GpsHelperActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rb1)
    CheckBox rb1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_helper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read GPS state here because the driver may have just returned from the settings page
        // opened by the rlGps row.
        setRbChecked();
    }

    @Override
    protected void initView() {
        titleText.setText("定位助手");
        setRbChecked();
    }

    private void setRbChecked() {
        // Sets the box both ways, so it also clears when GPS was switched off while away.
        if (GpsUtil.isOPen(MyApp.getInstance())) {
            rb1.setChecked(true);
        } else {
            rb1.setChecked(false);
        }
    }


    @OnClick({R.id.backImage, R.id.rlGps, R.id.rlSelfStart,R.id.rlPermission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                this.finish();
                break;
            case R.id.rlGps:
                // When GPS is already on only a toast is shown; otherwise the alert's confirm
                // action opens the system location-source settings screen.
                if (GpsUtil.isOPen(MyApp.getInstance())) {
                    ToastUtil.showToast(this, "GPS已开启");
                } else {
                    AlertUtil.showPermissionAlert(GpsHelperActivity.this,
                            "定位服务", "示例司机App需要您开启GPS，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的设置页面开启位置服务。",
                            () -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                }
                break;
            case R.id.rlSelfStart:
                MobileInfoUtils.jumpStartInterface(GpsHelperActivity.this);
                break;
            case R.id.rlPermission:
                MobileInfoUtils.gotoAppDetailIntent(GpsHelperActivity.this);
                break;
        }
    }

}
