/*
 * A ViewPager that catches the IllegalArgumentException its touch interception can throw and
 * answers false. The gesture is then left to the child view, and the app does not crash.
 */
package com.telrelor.defangdriver.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 显示可缩放大图的 ViewPager：双指缩放时 ViewPager 会抛出 IllegalArgumentException，此处不再拦截该事件
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
