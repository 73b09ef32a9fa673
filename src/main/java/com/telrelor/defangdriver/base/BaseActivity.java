/*
 * Common base for screens with a title bar. onCreate fixes the order subclasses depend on:
 * portrait lock and transparent status bar, then the layout from getLayoutId, then view binding
 * and a shared loading dialog, and finally initView. As a result, bound views and loadingDialog
 * are ready inside initView. The title and icon helpers work on the bound title bar views, the
 * back icon finishes the screen, and onDestroy dismisses the loading dialog.
 */
package com.telrelor.defangdriver.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.permission.PermissionActivity;
import com.telrelor.defangdriver.util.AndroidWorkaround;
import com.telrelor.defangdriver.util.LoadingDialog;
import com.telrelor.defangdriver.util.StatusBarUtils;
import com.telrelor.defangdriver.util.ToastUtil;
import com.telrelor.defangdriver.util.alert.AlertUtil;

/**
 * 标题栏的封装
 */

public abstract class BaseActivity extends PermissionActivity {

    @BindView(R.id.titleText)
    TextView titleText;

    /**
     * 标题栏右侧文字
     */
    @BindView(R.id.titleRightText)
    public TextView titleRightText;

    /**
     * Marked optional, so layouts without this container still bind and the field is then null.
     */
    @Nullable
    @BindView(R.id.toolbarLayout)
    public RelativeLayout toolbarLayout;

    @BindView(R.id.backImage)
    ImageView backImage;
    /**
     * Kept from onCreate for subclasses, which read it through getSavedInstanceState.
     */
    Bundle savedInstanceState;

    @BindView(R.id.rightImage)
    ImageView rightImage;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtils.setTitleTransparent(this);
        setContentView(getLayoutId());
        // Clears the window background after the content view is set, leaving the layout to draw
        // its own background.
        getWindow().setBackgroundDrawable(null);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            //解决华为等android N及以上底部被挡住
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Binding must follow setContentView, because the title bar views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        // The null check keeps a dialog that was already assigned instead of replacing it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "正在加载");
        }
        initView();
    }

    @OnClick({R.id.backImage})
    public void onLeftBackImageClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                this.finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void setToolbarTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 获得title的文字
     */
    protected String getToolbarText() {
        return titleText.getText().toString().trim();
    }

    protected void setToolbarTitle(int toolbarTitle) {
        titleText.setText(getString(toolbarTitle));
    }

    protected void setToolbarImageShowOrHide(boolean arrowImageIsShow, boolean rightImageIsShow) {
        // INVISIBLE rather than GONE keeps the icons' space in the title bar when they are hidden.
        backImage.setVisibility(arrowImageIsShow ? View.VISIBLE : View.INVISIBLE);
        rightImage.setVisibility(rightImageIsShow ? View.VISIBLE : View.INVISIBLE);
    }

    protected void showToast(String res) {
        ToastUtil.showToast(this, res);
    }

    protected void print(String str) {
        System.out.println("----" + str);
    }

    protected Bundle getSavedInstanceState(){
        return savedInstanceState;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so a dialog still showing does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the GPS prompt through AlertUtil and passes an action that opens the system location
     * source settings.
     */
    public void openGps() {
        AlertUtil.showPermissionAlert(this,
                "定位服务",
                "安途司机App需要您开启GPS，以便持续为您提供定位服务。\n\n请点击【确定】，在弹出的设置页面开启位置服务。",
                () ->
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }

}
