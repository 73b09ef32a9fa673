/*
 * Attaches the footer holder's two TextViews from a root view and detaches them again. The
 * constructor looks up each view by id and assigns it to the target's fields, and unbind clears
 * them.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class SendCarActivity$FooterHolder_ViewBinding implements Unbinder {
  private SendCarActivity.FooterHolder target;

  @UiThread
  public SendCarActivity$FooterHolder_ViewBinding(SendCarActivity.FooterHolder target, View source) {
    this.target = target;

    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
    target.tvPicTs = Utils.findRequiredViewAsType(source, R.id.tvPicTs, "field 'tvPicTs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarActivity.FooterHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPicNumber = null;
    target.tvPicTs = null;
  }
}
