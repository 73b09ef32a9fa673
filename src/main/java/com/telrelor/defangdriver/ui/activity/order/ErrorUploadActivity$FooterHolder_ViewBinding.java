/*
 * Binds and releases the five footer views of ErrorUploadActivity.FooterHolder. The constructor
 * looks each view up by id in the inflated footer and assigns it to the holder's field, failing if
 * a view is absent or of another type. unbind then nulls those same fields, so one instance serves
 * a single bind-and-unbind cycle.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class ErrorUploadActivity$FooterHolder_ViewBinding implements Unbinder {
  private ErrorUploadActivity.FooterHolder target;

  @UiThread
  public ErrorUploadActivity$FooterHolder_ViewBinding(ErrorUploadActivity.FooterHolder target,
      View source) {
    this.target = target;

    target.etFooterEdit = Utils.findRequiredViewAsType(source, R.id.etFooterEdit, "field 'etFooterEdit'", EditText.class);
    target.rbtn1 = Utils.findRequiredViewAsType(source, R.id.rbtn1, "field 'rbtn1'", RadioButton.class);
    target.rbtn2 = Utils.findRequiredViewAsType(source, R.id.rbtn2, "field 'rbtn2'", RadioButton.class);
    target.exception_type_name = Utils.findRequiredViewAsType(source, R.id.exception_type_name, "field 'exception_type_name'", LinearLayout.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorUploadActivity.FooterHolder target = this.target;
    // A second unbind call throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFooterEdit = null;
    target.rbtn1 = null;
    target.rbtn2 = null;
    target.exception_type_name = null;
    target.tvPicNumber = null;
  }
}
