/*
 * Connects MainActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it and assigns
 * it to a field on the activity. It also attaches debounced listeners that forward to onClick or
 * onView3Click, and groups related views into ordered lists. Views that carry a listener are kept
 * in the Click fields so unbind can detach them. unbind clears every field and listener, then
 * calls the base unbind.
 */
package com.telrelor.defangdriver.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private MainActivity target;

  /**
   * Each Click field keeps the view whose listener was set here, so unbind can remove the listener
   * even from views that have no matching activity field.
   */
  private View tvBtnTextClick;
  private View ivMainView3htClick;
  private View llMainTopLayoutClick;
  private View ivTurnToSelfCenterClick;
  private View btnMianView2Btn1Click;
  private View btnMianView2Btn2Click;
  private View rlmaintopClick;
  private View mainbottomview1Click;
  private View mainbottomview2Click;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base class binds its own views first, using the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under the root or if the view has another
    // type; the quoted text names the field in that error message.
    target.tvMainTitleName = Utils.findRequiredViewAsType(source, R.id.tvMainTitleName, "field 'tvMainTitleName'", TextView.class);
    target.tvMainTitlePhone = Utils.findRequiredViewAsType(source, R.id.tvMainTitlePhone, "field 'tvMainTitlePhone'", TextView.class);
    target.tvMsgRedPoint = Utils.findRequiredViewAsType(source, R.id.tvMsgRedPoint, "field 'tvMsgRedPoint'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutMainView1 = Utils.findRequiredViewAsType(source, R.id.layoutMainView1, "field 'layoutMainView1'", RelativeLayout.class);
    target.layoutMainView2 = Utils.findRequiredViewAsType(source, R.id.layoutMainView2, "field 'layoutMainView2'", LinearLayout.class);
    target.layoutMainView3 = Utils.findRequiredViewAsType(source, R.id.layoutMainView3, "field 'layoutMainView3'", RelativeLayout.class);
    target.tvMainHint = Utils.findRequiredViewAsType(source, R.id.tvMainHint, "field 'tvMainHint'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener, so the field and the handler see the same instance.
    view = Utils.findRequiredView(source, R.id.tvBtnText, "field 'tvBtnText' and method 'onClick'");
    target.tvBtnText = Utils.castView(view, R.id.tvBtnText, "field 'tvBtnText'", TextView.class);
    tvBtnTextClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the previous one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through as p0, so onClick must tell its five source views
        // apart by id.
        target.onClick(p0);
      }
    });
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.ivStatusImage, "field 'ivStatusImage'", ImageView.class);
    // ivMainView3ht forwards to onView3Click, which it shares with rlmaintop and the two bottom
    // views.
    view = Utils.findRequiredView(source, R.id.ivMainView3ht, "field 'ivMainView3ht' and method 'onView3Click'");
    target.ivMainView3ht = Utils.castView(view, R.id.ivMainView3ht, "field 'ivMainView3ht'", ImageView.class);
    ivMainView3htClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView3Click(p0);
      }
    });
    target.btnMainView3btn2 = Utils.findRequiredViewAsType(source, R.id.btnMainView3btn2, "field 'btnMainView3btn2'", TextView.class);
    // llMainTopLayout has no field in MainActivity; only its listener is bound, and the view is
    // kept in llMainTopLayoutClick so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.llMainTopLayout, "method 'onClick'");
    llMainTopLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivTurnToSelfCenter and both MianView2 buttons are bound the same way: listener only, no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ivTurnToSelfCenter, "method 'onClick'");
    ivTurnToSelfCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMianView2Btn1, "method 'onClick'");
    btnMianView2Btn1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMianView2Btn2, "method 'onClick'");
    btnMianView2Btn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlmaintop, mainbottomview1 and mainbottomview2 all route to onView3Click, like
    // ivMainView3ht.
    view = Utils.findRequiredView(source, R.id.rlmaintop, "method 'onView3Click'");
    rlmaintopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainbottomview1, "method 'onView3Click'");
    mainbottomview1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainbottomview2, "method 'onView3Click'");
    mainbottomview2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView3Click(p0);
      }
    });
    // listOf keeps its argument order, so index 0 is tvMainView2Tv1 and index 6 is tvMainView2Tv7;
    // code that indexes layout2TvList relies on this order.
    target.layout2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv1, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv2, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv3, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv4, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv5, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv6, "field 'layout2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView2Tv7, "field 'layout2TvList'", TextView.class));
    // Holds five text views, with index 0 for tvMainView3Tv1 through index 4 for tvMainView3Tv5.
    target.layout3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv1, "field 'layout3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv2, "field 'layout3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv3, "field 'layout3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv4, "field 'layout3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Tv5, "field 'layout3TvList'", TextView.class));
    // Three radio buttons, rbStatus1 at index 0 through rbStatus3 at index 2; tvLayout3List below
    // uses the same order for its three status text views.
    target.rbList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rbStatus1, "field 'rbList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbStatus2, "field 'rbList'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbStatus3, "field 'rbList'", RadioButton.class));
    target.tvLayout3List = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Status1, "field 'tvLayout3List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Status2, "field 'tvLayout3List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainView3Status3, "field 'tvLayout3List'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the layout, and any later
    // use of these fields on the activity fails with a NullPointerException.
    target.tvMainTitleName = null;
    target.tvMainTitlePhone = null;
    target.tvMsgRedPoint = null;
    target.swipeRefreshLayout = null;
    target.layoutMainView1 = null;
    target.layoutMainView2 = null;
    target.layoutMainView3 = null;
    target.tvMainHint = null;
    target.tvBtnText = null;
    target.ivStatusImage = null;
    target.ivMainView3ht = null;
    target.btnMainView3btn2 = null;
    target.layout2TvList = null;
    target.layout3TvList = null;
    target.rbList = null;
    target.tvLayout3List = null;

    // Removing each listener drops the listener's reference to target, which would otherwise keep
    // the activity reachable from the view.
    tvBtnTextClick.setOnClickListener(null);
    tvBtnTextClick = null;
    ivMainView3htClick.setOnClickListener(null);
    ivMainView3htClick = null;
    llMainTopLayoutClick.setOnClickListener(null);
    llMainTopLayoutClick = null;
    ivTurnToSelfCenterClick.setOnClickListener(null);
    ivTurnToSelfCenterClick = null;
    btnMianView2Btn1Click.setOnClickListener(null);
    btnMianView2Btn1Click = null;
    btnMianView2Btn2Click.setOnClickListener(null);
    btnMianView2Btn2Click = null;
    rlmaintopClick.setOnClickListener(null);
    rlmaintopClick = null;
    mainbottomview1Click.setOnClickListener(null);
    mainbottomview1Click = null;
    mainbottomview2Click.setOnClickListener(null);
    mainbottomview2Click = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
