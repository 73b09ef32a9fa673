/*
 * Binds an OrderDetailActivity.HeaderHolder to its header layout through ButterKnife. The
 * constructor resolves the two weight layouts and thirteen detail TextViews by id from source and
 * stores them in the holder. unbind clears those fields, and it may run only once. The order of
 * ids in the list fixes which index each TextView gets, and the activity relies on that order when
 * it fills the header.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class OrderDetailActivity$HeaderHolder_ViewBinding implements Unbinder {
  private OrderDetailActivity.HeaderHolder target;

  @UiThread
  public OrderDetailActivity$HeaderHolder_ViewBinding(OrderDetailActivity.HeaderHolder target,
      View source) {
    // Retained so unbind can reach the holder; a null value afterwards marks the binding as
    // cleared.
    this.target = target;

    target.layoutWeight = Utils.findRequiredViewAsType(source, R.id.layoutWeight, "field 'layoutWeight'", LinearLayout.class);
    target.layoutWeight1 = Utils.findRequiredViewAsType(source, R.id.layoutWeight1, "field 'layoutWeight1'", LinearLayout.class);
    // Builds the list in id order, so tvOrderDetail_1 is index 0 and tvOrderDetail_13 is index 12.
    // Any id missing from source throws during construction.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_6, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_7, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_8, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_9, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_10, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_11, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_12, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvOrderDetail_13, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.HeaderHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeight = null;
    target.layoutWeight1 = null;
    target.textViews = null;
  }
}
