/*
 * Binds the activity's grid and refresh layout and wires the submit button to onClick, on top of
 * the base activity's bindings. The one-argument constructor looks views up in the window's decor
 * view. Unbind clears the fields, detaches the click listener and then lets the base binding
 * release its own; calling it twice throws.
 */
package com.telrelor.defangdriver.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class UpLoadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpLoadActivity target;

  private View view2131230785;

  @UiThread
  public UpLoadActivity_ViewBinding(UpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadActivity_ViewBinding(final UpLoadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view2131230785 = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which also
    // checks SingleClick itself.
    view2131230785.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    view2131230785.setOnClickListener(null);
    view2131230785 = null;

    super.unbind();
  }
}
