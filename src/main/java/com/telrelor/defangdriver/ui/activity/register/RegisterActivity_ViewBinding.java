/*
 * Binds RegisterActivity's fields to views in the register layout and sends clicks on the
 * verify-code button, the next button and the user-contract text to one activity handler,
 * onViewClicked, which receives the clicked view. The constructor looks each view up by id under
 * the given source view, and a missing view makes the lookup fail at once. unbind reverses this by
 * clearing the target's fields and detaching the three listeners, and then the base binding runs
 * its own cleanup.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private RegisterActivity target;

  private View btnGetVerifyCodeView;
  private View btnRegNextView;
  private View tvUserContractView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every id looked up below must exist somewhere in
    // the activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view; the raw view is also saved in a field so unbind can remove
    // its listener after the target's typed field has been cleared.
    View view;
    target.etRegPhoneNum = Utils.findRequiredViewAsType(source, R.id.etRegPhoneNum, "field 'etRegPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode' and method 'onViewClicked'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode'", Button.class);
    btnGetVerifyCodeView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on the verify-code button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    target.etSetPwd = Utils.findRequiredViewAsType(source, R.id.etSetPwd, "field 'etSetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegNext, "field 'btnRegNext' and method 'onViewClicked'");
    target.btnRegNext = Utils.castView(view, R.id.btnRegNext, "field 'btnRegNext'", Button.class);
    btnRegNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerLine = Utils.findRequiredViewAsType(source, R.id.tvCustomerLine, "field 'tvCustomerLine'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvUserContract, "field 'tvUserContract' and method 'onViewClicked'");
    target.tvUserContract = Utils.castView(view, R.id.tvUserContract, "field 'tvUserContract'", TextView.class);
    tvUserContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegPhoneNum = null;
    target.btnGetVerifyCode = null;
    target.etVerifyCode = null;
    target.etSetPwd = null;
    target.btnRegNext = null;
    target.tvCustomerLine = null;
    target.checkBox = null;
    target.tvUserContract = null;

    // Listeners are detached through the saved raw views, because the target's fields were set to
    // null just above.
    btnGetVerifyCodeView.setOnClickListener(null);
    btnGetVerifyCodeView = null;
    btnRegNextView.setOnClickListener(null);
    btnRegNextView = null;
    tvUserContractView.setOnClickListener(null);
    tvUserContractView = null;

    // The base class cleans up last, after this subclass has released its own fields and
    // listeners.
    super.unbind();
  }
}
