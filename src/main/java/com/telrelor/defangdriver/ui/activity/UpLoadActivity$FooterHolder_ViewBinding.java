/*
 * Binds the footer holder's note field and picture counter from an inflated footer view, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may be called
 * only once.
 */
package com.telrelor.defangdriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class UpLoadActivity$FooterHolder_ViewBinding implements Unbinder {
  private UpLoadActivity.FooterHolder target;

  @UiThread
  public UpLoadActivity$FooterHolder_ViewBinding(UpLoadActivity.FooterHolder target, View source) {
    this.target = target;

    target.etFooterEdit = Utils.findRequiredViewAsType(source, R.id.etFooterEdit, "field 'etFooterEdit'", EditText.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadActivity.FooterHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFooterEdit = null;
    target.tvPicNumber = null;
  }
}
