/*
 * Connects LoginActivity's two EditText fields and sends clicks on the login, forgot-password and
 * register views to its onViewClicked. The three clickable views have no activity fields, so they
 * are kept here only so unbind can detach them. unbind may run once: it clears the activity's
 * fields and listeners, then calls the base unbind.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * These three views are stored only for unbind; LoginActivity itself never gets a reference to
   * them.
   */
  private View btnLoginClickView;
  private View tvForgetPwdClickView;
  private View tvRegisterClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so all ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etAccout = Utils.findRequiredViewAsType(source, R.id.et_accout, "field 'etAccout'", EditText.class);
    // The description names only the method, because the login button is needed only for its
    // click.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginClickView = view;
    // Each click goes to the same onViewClicked, which branches on the view id; the debouncing
    // drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    tvForgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target after the check makes a second unbind throw instead of silently clearing
    // twice.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPwd = null;
    target.etAccout = null;

    // Removing the listeners drops their captured reference to the activity before the views are
    // released.
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvForgetPwdClickView.setOnClickListener(null);
    tvForgetPwdClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;

    super.unbind();
  }
}
