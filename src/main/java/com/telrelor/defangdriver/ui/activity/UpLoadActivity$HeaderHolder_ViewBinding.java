/*
 * Binds the header holder's six text views into one list from an inflated header view, and drops
 * that list on unbind. The constructor is the only place that fills the list. Unbind nulls target,
 * so calling it again throws.
 */
package com.telrelor.defangdriver.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class UpLoadActivity$HeaderHolder_ViewBinding implements Unbinder {
  private UpLoadActivity.HeaderHolder target;

  @UiThread
  public UpLoadActivity$HeaderHolder_ViewBinding(UpLoadActivity.HeaderHolder target, View source) {
    this.target = target;

    // List order follows the ids, so index 0 is tvUploadHeader1 and index 5 is tvUploadHeader6.
    // The activity writes the order fields by these indexes.
    target.tvListHeader = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader1, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader2, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader3, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader4, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader5, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader6, "field 'tvListHeader'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadActivity.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListHeader = null;
  }
}
