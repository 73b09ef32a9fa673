/*
 * Connects ErrorUploadActivity's list and submit button to views found under a root view, and
 * forwards debounced submit clicks to target.onClick(). unbind clears both fields and the click
 * listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ErrorUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ErrorUploadActivity target;

  private View btnSubmitView;

  @UiThread
  public ErrorUploadActivity_ViewBinding(ErrorUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorUploadActivity_ViewBinding(final ErrorUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted text names the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorUploadActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;

    // The listener is removed and the view dropped so the binding keeps no view alive.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
