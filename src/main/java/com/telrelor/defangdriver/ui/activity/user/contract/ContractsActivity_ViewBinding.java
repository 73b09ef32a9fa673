/*
 * Binds ContractsActivity's RecyclerView and SwipeRefreshLayout and wires the back image and the
 * right title text to the shared onViewClicked(View). Both listeners pass the clicked view
 * through, so the activity's switch can tell the two apart. unbind clears the two fields, detaches
 * both listeners and then calls the base unbind, and it throws if called a second time.
 */
package com.telrelor.defangdriver.ui.activity.user.contract;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ContractsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContractsActivity target;

  /**
   * Back image view, kept only so that unbind can remove its listener.
   */
  private View view7f070095;

  /**
   * Right title text view, likewise kept only so that its listener can be detached in unbind.
   */
  private View view7f0701e4;

  @UiThread
  public ContractsActivity_ViewBinding(ContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractsActivity_ViewBinding(final ContractsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    view7f070095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is what lets onViewClicked switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleRightText, "method 'onViewClicked'");
    view7f0701e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractsActivity target = this.target;
    // Clearing target before any other step turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;

    // Each listener captures the activity, so both listeners are removed before the base unbind
    // runs.
    view7f070095.setOnClickListener(null);
    view7f070095 = null;
    view7f0701e4.setOnClickListener(null);
    view7f0701e4 = null;

    super.unbind();
  }
}
