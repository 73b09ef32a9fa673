/*
 * Connects an OrderDetailActivity.FooterHolder to the views of its footer layout through
 * ButterKnife. The constructor looks up each required view by id in source, casts it to its widget
 * type and stores it in the holder's fields. It also hooks both buttons to the holder's onClick.
 * It keeps its own references to the two button views so that unbind can later detach their
 * listeners. unbind may be called only once; it nulls every field it set and removes the click
 * listeners it added.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class OrderDetailActivity$FooterHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderDetailActivity.FooterHolder target;

  /**
   * Kept only so unbind can remove the click listener set on the upload button.
   */
  private View uploadButtonView;
  private View backButtonView;

  @UiThread
  public OrderDetailActivity$FooterHolder_ViewBinding(OrderDetailActivity.FooterHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if btnUpload is absent from source. The description string becomes part of that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
    uploadButtonView = view;
    // Both buttons route to the same holder method, which tells them apart by view id. The
    // debouncing listener drops rapid repeat taps before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutFooterPoundDetail = Utils.findRequiredViewAsType(source, R.id.layoutFooterPoundDetail, "field 'layoutFooterPoundDetail'", LinearLayout.class);
    target.tvUploadFooterTime = Utils.findRequiredViewAsType(source, R.id.tvUploadFooterTime, "field 'tvUploadFooterTime'", TextView.class);
    target.ivFooterImage = Utils.findRequiredViewAsType(source, R.id.ivFooterImage, "field 'ivFooterImage'", ImageView.class);
    target.tvFooterNumber = Utils.findRequiredViewAsType(source, R.id.tvFooterNumber, "field 'tvFooterNumber'", TextView.class);
    target.tvPoundStatus = Utils.findRequiredViewAsType(source, R.id.tvPoundStatus, "field 'tvPoundStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBackStatus = Utils.findRequiredViewAsType(source, R.id.tvBackStatus, "field 'tvBackStatus'", TextView.class);
    target.layoutFooterBackDetail = Utils.findRequiredViewAsType(source, R.id.layoutFooterBackDetail, "field 'layoutFooterBackDetail'", LinearLayout.class);
    target.tvBackFooterTime = Utils.findRequiredViewAsType(source, R.id.tvBackFooterTime, "field 'tvBackFooterTime'", TextView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.tvFooterBackNumber = Utils.findRequiredViewAsType(source, R.id.tvFooterBackNumber, "field 'tvFooterBackNumber'", TextView.class);
    target.tvUploadFooterDetail = Utils.findRequiredViewAsType(source, R.id.tvUploadFooterDetail, "field 'tvUploadFooterDetail'", TextView.class);
    target.tvUploadFooterAgreeTime = Utils.findRequiredViewAsType(source, R.id.tvUploadFooterAgreeTime, "field 'tvUploadFooterAgreeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.FooterHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpload = null;
    target.layoutFooterPoundDetail = null;
    target.tvUploadFooterTime = null;
    target.ivFooterImage = null;
    target.tvFooterNumber = null;
    target.tvPoundStatus = null;
    target.btnBack = null;
    target.tvBackStatus = null;
    target.layoutFooterBackDetail = null;
    target.tvBackFooterTime = null;
    target.ivBackImage = null;
    target.tvFooterBackNumber = null;
    target.tvUploadFooterDetail = null;
    target.tvUploadFooterAgreeTime = null;

    // The anonymous listeners capture the holder, so detaching them stops the button views from
    // keeping the holder reachable.
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
