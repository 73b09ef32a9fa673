/*
 * Hides the soft keyboard when the user touches outside the edit fields a subclass lists. On each
 * ACTION_DOWN, touches inside the views from filterViewByIds pass through unchanged. Otherwise, if
 * the focused view is an EditText whose id is in hideSoftByEditViewIds, the keyboard is hidden and
 * that field loses focus. Every path still passes the touch to super, so views receive it either
 * way.
 */
package com.telrelor.defangdriver.base;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.telrelor.defangdriver.util.KeyBoardUtils;

/**
 * 类: BaseAutoKeyBoardActivity
 * 简述: 软键盘自动隐藏的父类,如需子view不被隐藏,子view需重写filterViewByIds(),点击输入框消失输入法需,需重写hideSoftByEditViewIds()
 */

public abstract class BaseAutoKeyBoardActivity extends BaseActivity{

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //获得当前得到焦点的View，
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(isTouchView(filterViewByIds(), ev))  return super.dispatchTouchEvent(ev);
            // Both hooks return null by default, so the keyboard is left alone unless a subclass
            // supplies edit field ids.
            if(hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) return super.dispatchTouchEvent(ev);
            View v = getCurrentFocus();
            if (isFocusEditText(v, hideSoftByEditViewIds())) {
                KeyBoardUtils.hideInputForce(this);//隐藏输入法，然后失去焦点
                clearViewFocus(v, hideSoftByEditViewIds());
            }

        }
        return super.dispatchTouchEvent(ev);
    }


    public void clearViewFocus(View v,int... ids) {
        if (null != v && null !=ids && ids.length>0) {
            for(int id : ids){
                if(v.getId() ==id){
                    v.clearFocus();
                    break;
                }
            }
        }
    }
    /**
     * Expects a non-null id array; dispatchTouchEvent checks this before calling.
     */
    public boolean isFocusEditText(View v,int... ids){
        if (v instanceof EditText) {
            EditText et= (EditText) v;
            for(int id :ids){
                if(et.getId()==id) return true;
            }
        }
        return false;
    }
    /**
     * Returns true when the touch lies strictly inside any view's on-screen rectangle. For
     * example, a 50x40 view at (100, 200) contains (120, 220) but not (100, 220), which is on its
     * edge.
     */
    public boolean isTouchView(View[] views, MotionEvent ev){
        if(views == null || views.length == 0) return false;
        int[] location = new int[2];
        for(View view : views){
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }


    public View[] filterViewByIds(){return null;}
    public int[] hideSoftByEditViewIds(){return null;}


}
