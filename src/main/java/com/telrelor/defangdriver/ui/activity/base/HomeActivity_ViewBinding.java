/*
 * Connects the home screen's layout to HomeActivity: it fills title texts, status views, three
 * content sections, a RecyclerView and a SwipeRefreshLayout into the activity's fields. Nine views
 * get a debouncing click listener that forwards to the one method onViewClicked, and each of them
 * is also kept in a field here. unbind reverses this once: it nulls the activity's fields,
 * detaches and drops the nine listeners, then calls the base unbind. Because the constructor calls
 * super before any lookup, the base binding's views are already set when this class binds its own.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  /**
   * Each of these nine fields stores a clickable view so that unbind can clear its listener; they
   * are not read anywhere else in this class.
   */
  private View ivTurnToSelfCenterClickView;
  private View llMainTopLayoutClickView;
  private View tvBtnTextClickView;
  private View btnMianView2Btn1ClickView;
  private View btnMianView2Btn2ClickView;
  private View mainTopView1ClickView;
  private View ivUpPoundOrderClickView;
  private View mainBottomBtnExceptClickView;
  private View mainBottomBtnSureClickView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // This convenience constructor binds against the decor view, so the layout must already be set
    // on the window when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // The base binding runs first. Any field that it and this class both set is overwritten here.
    super(target, source);

    this.target = target;

    View view;
    target.tvMainTitleName = Utils.findRequiredViewAsType(source, R.id.tvMainTitleName, "field 'tvMainTitleName'", TextView.class);
    target.tvMainTitlePhone = Utils.findRequiredViewAsType(source, R.id.tvMainTitlePhone, "field 'tvMainTitlePhone'", TextView.class);
    // The description names both the field and the method, so a missing view gives an error
    // message that mentions both uses.
    view = Utils.findRequiredView(source, R.id.ivTurnToSelfCenter, "field 'ivTurnToSelfCenter' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, naming the field, so a type change in
    // the layout fails here.
    target.ivTurnToSelfCenter = Utils.castView(view, R.id.ivTurnToSelfCenter, "field 'ivTurnToSelfCenter'", ImageView.class);
    ivTurnToSelfCenterClickView = view;
    // All nine listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart by the view's id. DebouncingOnClickListener drops rapid repeated clicks
    // before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.tvMsgRedPoint = Utils.findRequiredViewAsType(source, R.id.tvMsgRedPoint, "field 'tvMsgRedPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMainTopLayout, "field 'llMainTopLayout' and method 'onViewClicked'");
    target.llMainTopLayout = Utils.castView(view, R.id.llMainTopLayout, "field 'llMainTopLayout'", LinearLayout.class);
    llMainTopLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.ivStatusImage, "field 'ivStatusImage'", ImageView.class);
    target.tvMainHint = Utils.findRequiredViewAsType(source, R.id.tvMainHint, "field 'tvMainHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtnText, "field 'tvBtnText' and method 'onViewClicked'");
    target.tvBtnText = Utils.castView(view, R.id.tvBtnText, "field 'tvBtnText'", TextView.class);
    tvBtnTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMainView1 = Utils.findRequiredViewAsType(source, R.id.layoutMainView1, "field 'layoutMainView1'", RelativeLayout.class);
    target.tvMainView2Tv1 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv1, "field 'tvMainView2Tv1'", TextView.class);
    // Binding order follows the layout search, not the numbering, so Tv7 being bound between Tv1
    // and Tv2 does not change what each field points to.
    target.tvMainView2Tv7 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv7, "field 'tvMainView2Tv7'", TextView.class);
    target.tvMainView2Tv2 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv2, "field 'tvMainView2Tv2'", TextView.class);
    target.tvMainView2Tv3 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv3, "field 'tvMainView2Tv3'", TextView.class);
    target.tvMainView2Tv4 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv4, "field 'tvMainView2Tv4'", TextView.class);
    target.tvMainView2Tv5 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv5, "field 'tvMainView2Tv5'", TextView.class);
    target.tvMainView2Tv6 = Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv6, "field 'tvMainView2Tv6'", TextView.class);
    // Both section-two buttons are bound as Button, so the layout must declare them as Buttons or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.btnMianView2Btn1, "field 'btnMianView2Btn1' and method 'onViewClicked'");
    target.btnMianView2Btn1 = Utils.castView(view, R.id.btnMianView2Btn1, "field 'btnMianView2Btn1'", Button.class);
    btnMianView2Btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMianView2Btn2, "field 'btnMianView2Btn2' and method 'onViewClicked'");
    target.btnMianView2Btn2 = Utils.castView(view, R.id.btnMianView2Btn2, "field 'btnMianView2Btn2'", Button.class);
    btnMianView2Btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMainView2 = Utils.findRequiredViewAsType(source, R.id.layoutMainView2, "field 'layoutMainView2'", LinearLayout.class);
    target.tvMainView3Tv1 = Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv1, "field 'tvMainView3Tv1'", TextView.class);
    target.tvMainView3Tv2 = Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv2, "field 'tvMainView3Tv2'", TextView.class);
    // mainTopView1 is clickable as a whole RelativeLayout, while mainTopView2 below is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.mainTopView1, "field 'mainTopView1' and method 'onViewClicked'");
    target.mainTopView1 = Utils.castView(view, R.id.mainTopView1, "field 'mainTopView1'", RelativeLayout.class);
    mainTopView1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainView3Tv3 = Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv3, "field 'tvMainView3Tv3'", TextView.class);
    target.tvMainView3Tv4 = Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv4, "field 'tvMainView3Tv4'", TextView.class);
    target.tvMainView3Tv5 = Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv5, "field 'tvMainView3Tv5'", TextView.class);
    target.mainTopView2 = Utils.findRequiredViewAsType(source, R.id.mainTopView2, "field 'mainTopView2'", LinearLayout.class);
    // Bound only as a field; this class sets up no adapter or layout manager for it.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.homeRecycler, "field 'homeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivUpPoundOrder, "field 'ivUpPoundOrder' and method 'onViewClicked'");
    target.ivUpPoundOrder = Utils.castView(view, R.id.ivUpPoundOrder, "field 'ivUpPoundOrder'", ImageView.class);
    ivUpPoundOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two TextViews get no listener. The clickable targets are the surrounding LinearLayouts
    // bound just after each of them.
    target.btnMainView3btn1 = Utils.findRequiredViewAsType(source, R.id.btnMainView3btn1, "field 'btnMainView3btn1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainBottomBtnExcept, "field 'mainBottomBtnExcept' and method 'onViewClicked'");
    target.mainBottomBtnExcept = Utils.castView(view, R.id.mainBottomBtnExcept, "field 'mainBottomBtnExcept'", LinearLayout.class);
    mainBottomBtnExceptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnMainView3btn2 = Utils.findRequiredViewAsType(source, R.id.btnMainView3btn2, "field 'btnMainView3btn2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainBottomBtnSure, "field 'mainBottomBtnSure' and method 'onViewClicked'");
    target.mainBottomBtnSure = Utils.castView(view, R.id.mainBottomBtnSure, "field 'mainBottomBtnSure'", LinearLayout.class);
    mainBottomBtnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMainView3 = Utils.findRequiredViewAsType(source, R.id.layoutMainView3, "field 'layoutMainView3'", LinearLayout.class);
    // Bound last. A missing id here still aborts the whole constructor after the earlier fields
    // have been set.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled to mark the binding as used.
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These fields are nulled so the activity stops referring to views of a layout that is being
    // torn down. Reading them after unbind gives null.
    target.tvMainTitleName = null;
    target.tvMainTitlePhone = null;
    target.ivTurnToSelfCenter = null;
    target.tvMsgRedPoint = null;
    target.llMainTopLayout = null;
    target.ivStatusImage = null;
    target.tvMainHint = null;
    target.tvBtnText = null;
    target.layoutMainView1 = null;
    target.tvMainView2Tv1 = null;
    target.tvMainView2Tv7 = null;
    target.tvMainView2Tv2 = null;
    target.tvMainView2Tv3 = null;
    target.tvMainView2Tv4 = null;
    target.tvMainView2Tv5 = null;
    target.tvMainView2Tv6 = null;
    target.btnMianView2Btn1 = null;
    target.btnMianView2Btn2 = null;
    target.layoutMainView2 = null;
    target.tvMainView3Tv1 = null;
    target.tvMainView3Tv2 = null;
    target.mainTopView1 = null;
    target.tvMainView3Tv3 = null;
    target.tvMainView3Tv4 = null;
    target.tvMainView3Tv5 = null;
    target.mainTopView2 = null;
    target.homeRecycler = null;
    target.ivUpPoundOrder = null;
    target.btnMainView3btn1 = null;
    target.mainBottomBtnExcept = null;
    target.btnMainView3btn2 = null;
    target.mainBottomBtnSure = null;
    target.layoutMainView3 = null;
    target.swipeRefreshLayout = null;

    // The listeners capture the activity, so clearing them stops the view tree from keeping it
    // alive. Each stored view is then dropped as well.
    ivTurnToSelfCenterClickView.setOnClickListener(null);
    ivTurnToSelfCenterClickView = null;
    llMainTopLayoutClickView.setOnClickListener(null);
    llMainTopLayoutClickView = null;
    tvBtnTextClickView.setOnClickListener(null);
    tvBtnTextClickView = null;
    btnMianView2Btn1ClickView.setOnClickListener(null);
    btnMianView2Btn1ClickView = null;
    btnMianView2Btn2ClickView.setOnClickListener(null);
    btnMianView2Btn2ClickView = null;
    mainTopView1ClickView.setOnClickListener(null);
    mainTopView1ClickView = null;
    ivUpPoundOrderClickView.setOnClickListener(null);
    ivUpPoundOrderClickView = null;
    mainBottomBtnExceptClickView.setOnClickListener(null);
    mainBottomBtnExceptClickView = null;
    mainBottomBtnSureClickView.setOnClickListener(null);
    mainBottomBtnSureClickView = null;

    // The base unbind is called last, after this class has released everything it bound.
    super.unbind();
  }
}
