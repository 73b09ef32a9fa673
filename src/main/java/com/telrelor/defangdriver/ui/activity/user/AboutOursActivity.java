/*
 * Shows the about screen: initView sets the toolbar title and then puts a rounded-corner copy of
 * the app_logo bitmap into logoImg. logoImg must already be bound when initView calls
 * rectRoundBitmap, because the method writes straight into it.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import butterknife.BindView;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.util.DensityUtil;

/**
 * 关于我们
 */
public class AboutOursActivity extends BaseActivity {

    @BindView(R.id.logoImg)
    ImageView logoImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setToolbarTitle("关于我们");
        rectRoundBitmap();
    }

    /**
     * 让logo图片显示圆角矩形
     */
    private void rectRoundBitmap(){
        // The logo is decoded from the mipmap resource each time and wrapped in a new drawable,
        // rather than reshaping whatever image the layout already gave logoImg.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.app_logo);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(),bitmap);
        // Anti-aliasing smooths the curved edges; without it the rounded corners look jagged.
        roundedBitmapDrawable.setAntiAlias(true);
        roundedBitmapDrawable.setCornerRadius(DensityUtil.dip2px(this,25)); //圆角
        logoImg.setImageDrawable(roundedBitmapDrawable);
    }
}
