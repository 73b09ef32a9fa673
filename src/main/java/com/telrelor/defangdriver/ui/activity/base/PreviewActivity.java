/*
 * Shows a swipeable, zoomable gallery of the image entries passed in the launching Intent, with a
 * row of small square dots marking the current page. initView reads the "data" list and the "flag"
 * start index, hands the list to the nested pager adapter, and then builds one dot per entry.
 * onPageSelected repaints the dots as the user swipes. The adapter creates a PhotoView for each
 * page it is asked for and reports taps back through ClickView, and the activity answers by
 * finishing itself. Page indexes are used directly as dot indexes, so the dot list and the image
 * list must stay the same length.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.ui.contract.ClickView;
import com.telrelor.defangdriver.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ClickView {
    /**
     * One dot per image, in page order; onPageSelected indexes into it by page position.
     */
    private List<ImageView> dotViewsList = new ArrayList<>();
    private SamplePagerAdapter adapter;
    /**
     * Index of the page shown first, read from the "flag" extra, 0 when absent.
     */
    int flag = 0;
    LinearLayout mLinearLayout;
    private List<String> imageList = new ArrayList<>();

    /**
     * Builds pages on demand. Being static, it reaches the activity only through the context and
     * ClickView it is given.
     */
    static class SamplePagerAdapter extends PagerAdapter {

        /**
         * Pages currently attached: instantiateItem adds to it and destroyItem removes from it.
         */
        private List<ImageView> mList = new ArrayList<>();
        List<String> imageList;
        Context context;

        private ClickView clickView;

        public SamplePagerAdapter(Context context, List<String> list, ClickView clickView) {
            super();
            this.imageList = list;
            this.context = context;
            this.clickView = clickView;
        }


        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is made on every call; destroyItem removes it from the container
            // once the pager drops the page.
            PhotoView photoView = new PhotoView(container.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setLayoutParams(lp);
            // Entries starting with "00000" carry a number after that five-character prefix. For
            // example, "00000123" gives substring "123", which is parsed to 123 and passed to the
            // int overload; any other entry goes to the String overload. A prefixed entry whose
            // remainder is not digits throws NumberFormatException.
            if (imageList.get(position).startsWith("00000")) {
                GlideUtil.displayImage(context, Integer.parseInt(imageList.get(position).substring(5)), photoView);
            } else {
                GlideUtil.displayImage(context, imageList.get(position), photoView);
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // A tap anywhere on the page goes to the ClickView callback.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView.clickView();
                }
            });

            mList.add(photoView);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
            mList.remove(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the view itself, so an identity check is
            // enough.
            return view == object;
        }

    }


    @Override
    protected void initView() {
        setToolbarTitle("预览");
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        // The cast is unchecked; if the "data" extra is absent this is null, and the adapter and
        // loop below then fail.
        imageList = (List<String>) getIntent().getSerializableExtra("data");

        ViewPager pager = findViewById(R.id.view_pager);
        mLinearLayout = findViewById(R.id.linearlayout);

        // Dots are 10 by 10 pixels with 5-pixel margins; all dots share this one params object.
        LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(10, 10);
        pointParams.setMargins(5, 5, 5, 5);

        adapter = new SamplePagerAdapter(this, imageList, this);
        pager.setAdapter(adapter);
        // The start page is set before the listener is attached, so onPageSelected does not fire
        // for it; the loop below paints the starting dot colors itself.
        pager.setCurrentItem(flag);
        pager.setOnPageChangeListener(this);

        for (int i = 0; i < imageList.size(); i++) {
            ImageView pointView = new ImageView(this);
            pointView.setLayoutParams(pointParams);
            dotViewsList.add(pointView);
            mLinearLayout.addView(pointView);

            // The start page's dot is white and the rest are gray; flag 2 with four images gives
            // gray, gray, white, gray.
            if (i == flag) {
                dotViewsList.get(i).setBackgroundColor(Color.WHITE);
            } else {
                dotViewsList.get(i).setBackgroundColor(Color.GRAY);
            }
        }
    }

    @Override
    public void clickView() {
        //关闭当前的activity
        this.finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == index) {
                dotViewsList.get(i).setBackgroundColor(Color.WHITE);
            } else {
                dotViewsList.get(i).setBackgroundColor(Color.GRAY);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }
}
