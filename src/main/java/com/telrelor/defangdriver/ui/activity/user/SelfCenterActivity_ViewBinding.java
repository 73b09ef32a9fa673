/*
 * Connects SelfCenterActivity to its layout. The constructor finds three TextViews and stores them
 * in the activity's fields, then finds eighteen clickable views and gives each a listener that
 * forwards to onItemClick. Each clickable view is also kept in a field of this class so unbind can
 * take its listener off later. unbind may run once: it clears the target reference, the activity's
 * fields and every listener, then lets the base class release its own bindings, and a second call
 * throws.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class SelfCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private SelfCenterActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The other View fields below
   * serve the same purpose for their rows.
   */
  private View rlMyInfo;

  private View rlCarInfo;

  private View rlMyOrder;

  private View rlUploadOrder;

  private View rlReturnOrder;

  private View rlChangePwd;

  private View rlAboutOur;

  private View btnOutLogin;

  private View rlBankInfo;

  private View rlCheckUpdate;

  private View rlUploadPound;

  private View rlHelp;

  private View rlUserContract;

  private View rlGpsHelper;

  private View rlRealName;

  private View rlContracts;

  private View rlEvaluate;

  private View rlSuggest;

  @UiThread
  public SelfCenterActivity_ViewBinding(SelfCenterActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCenterActivity_ViewBinding(final SelfCenterActivity target, View source) {
    // Base bindings are made first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvPoundNum = Utils.findRequiredViewAsType(source, R.id.tvPoundNum, "field 'tvPoundNum'", TextView.class);
    View view;
    // Each clickable view is found with findRequiredView, so a missing row fails when binding
    // rather than on click. The quoted text names the method being wired.
    view = Utils.findRequiredView(source, R.id.rlMyInfo, "method 'onItemClick'");
    rlMyInfo = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each row passes its own view, so onItemClick tells the rows apart by view ID.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCarInfo, "method 'onItemClick'");
    rlCarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyOrder, "method 'onItemClick'");
    rlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUploadOrder, "method 'onItemClick'");
    rlUploadOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReturnOrder, "method 'onItemClick'");
    rlReturnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangePwd, "method 'onItemClick'");
    rlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutOur, "method 'onItemClick'");
    rlAboutOur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The logout button is wired like the rows and reaches outLogin through onItemClick.
    view = Utils.findRequiredView(source, R.id.btnOutLogin, "method 'onItemClick'");
    btnOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBankInfo, "method 'onItemClick'");
    rlBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCheckUpdate, "method 'onItemClick'");
    rlCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUploadPound, "method 'onItemClick'");
    rlUploadPound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHelp, "method 'onItemClick'");
    rlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserContract, "method 'onItemClick'");
    rlUserContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGpsHelper, "method 'onItemClick'");
    rlGpsHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRealName, "method 'onItemClick'");
    rlRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContracts, "method 'onItemClick'");
    rlContracts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEvaluate, "method 'onItemClick'");
    rlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSuggest, "method 'onItemClick'");
    rlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second call finds null and throws.
    SelfCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds views from the released layout.
    target.tvOrderNum = null;
    target.tvVersion = null;
    target.tvPoundNum = null;

    // Removing each listener drops its reference back to the activity, and the stored view is then
    // released.
    rlMyInfo.setOnClickListener(null);
    rlMyInfo = null;
    rlCarInfo.setOnClickListener(null);
    rlCarInfo = null;
    rlMyOrder.setOnClickListener(null);
    rlMyOrder = null;
    rlUploadOrder.setOnClickListener(null);
    rlUploadOrder = null;
    rlReturnOrder.setOnClickListener(null);
    rlReturnOrder = null;
    rlChangePwd.setOnClickListener(null);
    rlChangePwd = null;
    rlAboutOur.setOnClickListener(null);
    rlAboutOur = null;
    btnOutLogin.setOnClickListener(null);
    btnOutLogin = null;
    rlBankInfo.setOnClickListener(null);
    rlBankInfo = null;
    rlCheckUpdate.setOnClickListener(null);
    rlCheckUpdate = null;
    rlUploadPound.setOnClickListener(null);
    rlUploadPound = null;
    rlHelp.setOnClickListener(null);
    rlHelp = null;
    rlUserContract.setOnClickListener(null);
    rlUserContract = null;
    rlGpsHelper.setOnClickListener(null);
    rlGpsHelper = null;
    rlRealName.setOnClickListener(null);
    rlRealName = null;
    rlContracts.setOnClickListener(null);
    rlContracts = null;
    rlEvaluate.setOnClickListener(null);
    rlEvaluate = null;
    rlSuggest.setOnClickListener(null);
    rlSuggest = null;

    // Base-class bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
