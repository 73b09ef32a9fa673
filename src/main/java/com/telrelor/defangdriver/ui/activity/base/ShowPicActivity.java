/*
 * Full-screen image viewer opened with an "imgList" of strings and an optional "position" start
 * index. onCreate removes the title bar and sets full-screen flags before the layout is set.
 * initView then gives a ShowPicPagerAdapter to the PhotoViewPager and picks the start page; page
 * indicators are added only when there is more than one image. A page tap and the back key leave
 * by the same route: if SingleTaskManager holds an activity class, that activity is started and
 * the stored class is cleared before finishing; otherwise the viewer just finishes. The count
 * field carries the current page between initView, initPoint and the page listener.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.ShowPicPagerAdapter;
import com.telrelor.defangdriver.util.DensityUtil;
import com.telrelor.defangdriver.util.SingleTaskManager;
import com.telrelor.defangdriver.view.PhotoViewPager;

import java.util.List;

public class ShowPicActivity extends AppCompatActivity{
    private PhotoViewPager viewpager;
    private List<String> imgList;
    private int position;
    private LinearLayout ll_container;
    /**
     * Current page index, set in initView and updated by the page listener; initPoint uses it to
     * pick the highlighted indicator.
     */
    private int count = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Custom enter and exit animations; the same pair is applied again when leaving.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView on the next line; requestWindowFeature
        // fails if it is called after the content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_pic);

        imgList = getIntent().getStringArrayListExtra("imgList");
        // -1 means no position was given, and initView then starts at page 0.
        position = getIntent().getIntExtra("position",-1);

        initView();
        // A single image gets no indicator row.
        if (imgList != null &&imgList.size() > 1){
            initPoint();
        }
    }

    private void initView() {
        // 找控件
        viewpager = findViewById(R.id.viewpager);
        ll_container = findViewById(R.id.ll_container);

        // 设置适配器
        final ShowPicPagerAdapter adapter = new ShowPicPagerAdapter(this, imgList);
        viewpager.setAdapter(adapter);
        // Keeps up to the list size of pages alive on each side of the current one, so pages
        // already created are not rebuilt while swiping.
        viewpager.setOffscreenPageLimit(imgList.size());
        // 设置顯示到第几个图片
        if (position != -1){
            viewpager.setCurrentItem(position);
            count = position;
        }else {
            viewpager.setCurrentItem(0);
            count = 0;
        }
        adapter.setOnClicklistener(new ShowPicPagerAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // The stored class is used once: it is started and then reset to null, so a later
                // exit does not start it again.
                if(null != SingleTaskManager.getActivityStack()) {
                    startActivity(new Intent(ShowPicActivity.this,SingleTaskManager.getActivityStack()));
                    SingleTaskManager.setActivityStack(null);
                    finish();
                } else {
                    finish();
                }
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        });

    }

    private void initPoint() {
        // Removes earlier indicators so that a repeated call does not duplicate them.
        ll_container.removeAllViews();
        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // shape02 marks the current page and shape01 the others; with count 1 and three images
            // the row is shape01, shape02, shape01.
            if (i == count) {
                imageView.setImageResource(R.drawable.shape02);
            } else {
                imageView.setImageResource(R.drawable.shape01);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the gaps between indicators get a 5dp left margin, so the first indicator sits
            // flush.
            if (i > 0) {
                layoutParams.setMargins(DensityUtil.dip2px(this, 5), 0, 0, 0);
            }
            imageView.setLayoutParams(layoutParams);
            ll_container.addView(imageView);
        }
        // This adds a listener rather than replacing one; initPoint runs once from onCreate, so a
        // single listener is registered.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Walks the container's children rather than imgList; this stays aligned with the
                // pages because initPoint builds one indicator per image.
                count = position;
                for (int i = 0; i < ll_container.getChildCount(); i++) {
                    ImageView imageView = (ImageView) ll_container.getChildAt(i);
                    if (i == position) {
                        imageView.setImageResource(R.drawable.shape02);
                    } else {
                        imageView.setImageResource(R.drawable.shape01);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit route as a page tap.
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            if(null != SingleTaskManager.getActivityStack()) {
                startActivity(new Intent(ShowPicActivity.this,SingleTaskManager.getActivityStack()));
                SingleTaskManager.setActivityStack(null);
                finish();
            } else {
                finish();
            }
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
        return false;
    }


}
