/*
 * Lays out children in rows from left to right and starts a new row when the next child would pass
 * the right edge, with the same spacing between items and between rows. onMeasure walks the
 * children to find the widest row and the sum of the row heights. onLayout repeats that walk to
 * place them, so the two wrap tests must stay in step. GONE children take no space in either pass.
 */
package com.telrelor.defangdriver.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.telrelor.defangdriver.util.DensityUtil;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {

    /**
     * 子控件之间的横向、纵向间距
     */
    private final int spacing;

    public FlowLayout(Context context) {
        super(context);
        spacing = DensityUtil.dip2px(context, 4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new row only when the current row already holds something, so a
            // child wider than the row still gets a row of its own. Example: maxLineWidth 100,
            // spacing 8, widths 50 and 50, so 50 + 8 + 50 = 108 > 100 and the second child wraps.
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxLineWidth) {
                // 换行
                totalHeight += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the height of the last row, which the loop never closes; with no visible children
        // both totals stay 0 and only padding is left.
        totalHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // resolveSize takes the exact size under EXACTLY and clamps to the parent's limit under
        // AT_MOST.
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // left already includes the gap after the previous child, so this matches onMeasure's
            // lineWidth + spacing + childWidth test against the width inside the padding.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                // Each row sits below the tallest child of the previous row; children within a row
                // are aligned at the top.
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
