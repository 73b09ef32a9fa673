/*
 * Keeps a content view's height equal to the bottom edge of the window's visible area.
 * assistActivity registers a global layout listener on the view. On every layout pass,
 * resizeContent measures the visible frame and resizes the view only when that edge has moved.
 */
package com.telrelor.defangdriver.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 解决华为等带虚拟导航栏的手机上页面底部被导航栏挡住：内容高度跟随可见区域
 */
public class AndroidWorkaround {

    private final View content;
    /**
     * Starts at 0, so the first layout with a visible frame always sets the height.
     */
    private int usableHeightPrevious;

    /**
     * Private, and the registered listener holds the instance, so callers keep no reference to it.
     */
    private AndroidWorkaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeContent);
    }

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private void resizeContent() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        // 页面从屏幕顶部开始绘制，可见区域的底边即可用高度
        int usableHeightNow = r.bottom;
        // Skipping unchanged heights stops requestLayout from starting yet another layout pass and
        // listener call each time. Example: r.bottom going from 1920 to 1794 resizes once, and
        // later passes at 1794 do nothing.
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = usableHeightNow;
            content.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 系统配置是否显示虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the system has no such resource, so those devices report
        // false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }
}
