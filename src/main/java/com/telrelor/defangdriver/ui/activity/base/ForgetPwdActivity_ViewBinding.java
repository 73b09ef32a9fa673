/*
 * Connects the forgot-password screen's layout to ForgetPwdActivity: the constructor fills the
 * activity's view fields and routes clicks on the captcha button and the confirm button to its
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind must run at most once after binding: it clears the activity's fields and listeners and
 * then lets the base binding clear its own.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPwdActivity target;

  /**
   * Kept only so unbind can remove the listener; btnEnsure has no field on the activity, so this
   * is its only reference here.
   */
  private View btnGetCaptchaClickView;
  private View btnEnsureClickView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etCaptchaCode = Utils.findRequiredViewAsType(source, R.id.etCaptchaCode, "field 'etCaptchaCode'", EditText.class);
    // Utils.findRequiredView throws instead of returning null when the id is missing, so a layout
    // change fails at bind time and not later in the activity.
    view = Utils.findRequiredView(source, R.id.btnGetCaptcha, "field 'btnGetCaptcha' and method 'onViewClicked'");
    target.btnGetCaptcha = Utils.castView(view, R.id.btnGetCaptcha, "field 'btnGetCaptcha'", Button.class);
    btnGetCaptchaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewResetPwd = Utils.findRequiredViewAsType(source, R.id.etNewResetPwd, "field 'etNewResetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnEnsure, "method 'onViewClicked'");
    btnEnsureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, because the first call has already nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhoneNumber = null;
    target.etCaptchaCode = null;
    target.btnGetCaptcha = null;
    target.etNewResetPwd = null;

    // The anonymous listeners capture target, so they are detached here and the views no longer
    // keep the activity reachable.
    btnGetCaptchaClickView.setOnClickListener(null);
    btnGetCaptchaClickView = null;
    btnEnsureClickView.setOnClickListener(null);
    btnEnsureClickView = null;

    super.unbind();
  }
}
