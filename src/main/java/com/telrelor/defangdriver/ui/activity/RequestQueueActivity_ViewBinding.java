/*
 * Wires the request-queue screen's views into a RequestQueueActivity and routes their taps back to
 * it. The constructor looks up each required view by ID under a root view. It stores each view in
 * the activity's fields or lists and attaches a click handler that forwards to the activity's
 * single onViewClicked, which must tell the views apart by the View it receives. References to the
 * ten clickable views are kept here so that unbind can detach their handlers later. unbind clears
 * the activity's fields and handlers, then defers to the base binding, and it may run only once
 * per instance.
 */
package com.telrelor.defangdriver.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

/**
 * 请求排队
 */
public class RequestQueueActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which sets it to null; a null value marks that the bindings were already
   * cleared.
   */
  private RequestQueueActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the three ivImage and three
   * ivView2Image views have no single field of their own on the activity.
   */
  private View tvChangeCarPlateView;
  private View btnRequestView;
  private View tvChooseQueueAreaView;
  private View tvSeePicSampleView;
  private View ivImage1View;
  private View ivImage2View;
  private View ivImage3View;
  private View ivView2Image1View;
  private View ivView2Image2View;
  private View ivView2Image3View;

  @UiThread
  public RequestQueueActivity_ViewBinding(RequestQueueActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestQueueActivity_ViewBinding(final RequestQueueActivity target, View source) {
    // The base binding runs first and binds, on the same root, whatever the base activity
    // declares.
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted description if the ID is absent or the view has
    // the wrong type, so a layout lacking one of these views fails here at bind time rather than
    // later on use.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCarPlateNo = Utils.findRequiredViewAsType(source, R.id.tvCarPlateNo, "field 'tvCarPlateNo'", TextView.class);
    View view;
    // A view that takes both a field and a handler is found once and then cast, so the same object
    // receives the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tvChangeCarPlate, "field 'tvChangeCarPlate' and method 'onViewClicked'");
    target.tvChangeCarPlate = Utils.castView(view, R.id.tvChangeCarPlate, "field 'tvChangeCarPlate'", TextView.class);
    tvChangeCarPlateView = view;
    // Every listener forwards to the same onViewClicked, and the debouncing base drops rapid
    // repeat taps. The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequest, "field 'btnRequest' and method 'onViewClicked'");
    target.btnRequest = Utils.castView(view, R.id.btnRequest, "field 'btnRequest'", Button.class);
    btnRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChooseQueueArea, "field 'tvChooseQueueArea' and method 'onViewClicked'");
    target.tvChooseQueueArea = Utils.castView(view, R.id.tvChooseQueueArea, "field 'tvChooseQueueArea'", TextView.class);
    tvChooseQueueAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeePicSample, "field 'tvSeePicSample' and method 'onViewClicked'");
    target.tvSeePicSample = Utils.castView(view, R.id.tvSeePicSample, "field 'tvSeePicSample'", TextView.class);
    tvSeePicSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQueueView2 = Utils.findRequiredViewAsType(source, R.id.tvQueueView2, "field 'tvQueueView2'", TextView.class);
    target.tvStateDescription = Utils.findRequiredViewAsType(source, R.id.tvStateDescription, "field 'tvStateDescription'", TextView.class);
    // These image views are bound here only for clicks; they reach the activity as fields later,
    // through ivImageList and ivView2List.
    view = Utils.findRequiredView(source, R.id.ivImage1, "method 'onViewClicked'");
    ivImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage2, "method 'onViewClicked'");
    ivImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage3, "method 'onViewClicked'");
    ivImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivView2Image1, "method 'onViewClicked'");
    ivView2Image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivView2Image2, "method 'onViewClicked'");
    ivView2Image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivView2Image3, "method 'onViewClicked'");
    ivView2Image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lists are built in ID order, so index 0 is ivImage1 and index 2 is ivImage3. The same views
    // were already looked up above for their handlers, so each of these IDs is found twice.
    target.ivImageList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.ivImage2, "field 'ivImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.ivImage3, "field 'ivImageList'", ImageView.class));
    target.ivView2List = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ivView2Image1, "field 'ivView2List'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.ivView2Image2, "field 'ivView2List'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.ivView2Image3, "field 'ivView2List'", ImageView.class));
    // The two containers carry no click handlers, so no references to them are kept for unbind.
    target.layoutList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.layoutView1, "field 'layoutList'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layoutView2, "field 'layoutList'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a second unbind throw instead of touching views
    // that were already released.
    RequestQueueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvAddress = null;
    target.tvCarPlateNo = null;
    target.tvChangeCarPlate = null;
    target.btnRequest = null;
    target.tvChooseQueueArea = null;
    target.tvSeePicSample = null;
    target.tvQueueView2 = null;
    target.tvStateDescription = null;
    target.ivImageList = null;
    target.ivView2List = null;
    target.layoutList = null;

    // Detaching each listener breaks the path from the view back to the activity through the
    // captured target.
    tvChangeCarPlateView.setOnClickListener(null);
    tvChangeCarPlateView = null;
    btnRequestView.setOnClickListener(null);
    btnRequestView = null;
    tvChooseQueueAreaView.setOnClickListener(null);
    tvChooseQueueAreaView = null;
    tvSeePicSampleView.setOnClickListener(null);
    tvSeePicSampleView = null;
    ivImage1View.setOnClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View = null;
    ivImage3View.setOnClickListener(null);
    ivImage3View = null;
    ivView2Image1View.setOnClickListener(null);
    ivView2Image1View = null;
    ivView2Image2View.setOnClickListener(null);
    ivView2Image2View = null;
    ivView2Image3View.setOnClickListener(null);
    ivView2Image3View = null;

    // Base bindings are released last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
