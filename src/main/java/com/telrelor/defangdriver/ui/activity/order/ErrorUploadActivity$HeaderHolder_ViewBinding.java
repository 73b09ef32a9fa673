/*
 * Wires ErrorUploadActivity.HeaderHolder to its inflated header view. Two layouts route their
 * clicks to the holder's onClick, and three text views are gathered into its tvListHeader list.
 * Each clicked view is kept in its own field, so unbind can detach both listeners after it clears
 * the list.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class ErrorUploadActivity$HeaderHolder_ViewBinding implements Unbinder {
  private ErrorUploadActivity.HeaderHolder target;

  private View view2131230978;

  private View view2131230979;

  @UiThread
  public ErrorUploadActivity$HeaderHolder_ViewBinding(final ErrorUploadActivity.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llErrorHeader3, "method 'onClick'");
    view2131230978 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it forwards a click to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llErrorHeader4, "method 'onClick'");
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list order sets the indices the activity reads: 0 and 1 for the two upload headers, 2
    // for the start time.
    target.tvListHeader = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader1, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUploadHeader2, "field 'tvListHeader'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvListHeader'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorUploadActivity.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListHeader = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
  }
}
