/*
 * ButterKnife binding for ChangePwdActivity. The constructor finds the three password EditTexts
 * and the account TextView in the root view, which is the window decor view when none is given. It
 * also wires btnSubmit to onViewClicked. unbind reverses this in order: it nulls the activity
 * fields, detaches the click listener, then runs the base unbind. A second call throws because
 * target is cleared first.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity target;

  /**
   * Held only so unbind can remove the click listener, whose anonymous class keeps a reference to
   * the activity.
   */
  private View btnSubmitView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at bind time.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.etOldPwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdEnsure = Utils.findRequiredViewAsType(source, R.id.etNewPwdEnsure, "field 'etNewPwdEnsure'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // The debouncing listener filters taps that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdEnsure = null;
    target.tvAccount = null;

    // Detaching the listener before dropping the reference stops the button from keeping the
    // activity alive.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
