/*
 * Connects SendCarActivity's recyclerView and sends debounced clicks on tvSend to target.onClick,
 * passing the clicked view. tvSend gets a listener but no field. unbind clears the field and the
 * listener and may run only once.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class SendCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendCarActivity target;

  private View tvSendView;

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarActivity_ViewBinding(final SendCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is kept only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching an unbound activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    super.unbind();
  }
}
