/*
 * Binds RegisterBankActivity's fields to views in the bank layout and sends clicks on the
 * deposit-bank label and the submit button to the activity's onViewClicked, which receives the
 * clicked view. Each id is looked up under the given source view, and a missing view makes
 * construction fail. unbind clears the target's fields and removes both click listeners before the
 * base binding cleans up, and a second unbind call is rejected.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class RegisterBankActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; the null that unbind leaves marks the bindings
   * as cleared.
   */
  private RegisterBankActivity target;

  private View tvDepositBankView;
  private View btnRegSubmitView;

  @UiThread
  public RegisterBankActivity_ViewBinding(RegisterBankActivity target) {
    // Uses the window's decor view as the search root, so each id below must be present in the
    // activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterBankActivity_ViewBinding(final RegisterBankActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the two clickable views, each of which is also kept in its own field so unbind
    // can detach its listener later.
    View view;
    target.tvRemarkResult = Utils.findRequiredViewAsType(source, R.id.tvRemarkResult, "field 'tvRemarkResult'", TextView.class);
    target.tvRemarkReason = Utils.findRequiredViewAsType(source, R.id.tvRemarkReason, "field 'tvRemarkReason'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.tvDepositBank, "field 'tvDepositBank' and method 'onViewClicked'");
    target.tvDepositBank = Utils.castView(view, R.id.tvDepositBank, "field 'tvDepositBank'", TextView.class);
    tvDepositBankView = view;
    // Debounced, so a quick repeat tap on the bank label is dropped instead of calling
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.etAccountHolder = Utils.findRequiredViewAsType(source, R.id.etAccountHolder, "field 'etAccountHolder'", EditText.class);
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
    target.bankInfoTitle = Utils.findRequiredViewAsType(source, R.id.bankInfoTitle, "field 'bankInfoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegSubmit, "field 'btnRegSubmit' and method 'onViewClicked'");
    target.btnRegSubmit = Utils.castView(view, R.id.btnRegSubmit, "field 'btnRegSubmit'", Button.class);
    btnRegSubmitView = view;
    // The submit button gets the same debounced routing, which limits duplicate submissions from
    // fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBankActivity target = this.target;
    // Throws on a second call instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarkResult = null;
    target.tvRemarkReason = null;
    target.remarkLayout = null;
    target.keyboardView = null;
    target.tvDepositBank = null;
    target.etBankBranch = null;
    target.etAccountHolder = null;
    target.etAccountNum = null;
    target.bankInfoTitle = null;
    target.btnRegSubmit = null;

    // Listeners are removed through the saved raw views, since the target's typed fields are
    // already null at this point.
    tvDepositBankView.setOnClickListener(null);
    tvDepositBankView = null;
    btnRegSubmitView.setOnClickListener(null);
    btnRegSubmitView = null;

    // Base class cleanup runs after this subclass has released its own references.
    super.unbind();
  }
}
