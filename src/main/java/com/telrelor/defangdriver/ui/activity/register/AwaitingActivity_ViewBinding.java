/*
 * Connects AwaitingActivity's four view fields to the views in its layout and sends clicks on
 * tvAwaitingBtn to the activity's onViewClicked method. unbind reverses all of this once and
 * throws if it is called again.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class AwaitingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AwaitingActivity target;

  private View view2131231161;

  @UiThread
  public AwaitingActivity_ViewBinding(AwaitingActivity target) {
    // Uses the decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwaitingActivity_ViewBinding(final AwaitingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvAwaitingText = Utils.findRequiredViewAsType(source, R.id.tvAwaitingText, "field 'tvAwaitingText'", TextView.class);
    // tvAwaitingBtn is both a bound field and the click source, and it is kept so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tvAwaitingBtn, "field 'tvAwaitingBtn' and method 'onViewClicked'");
    target.tvAwaitingBtn = Utils.castView(view, R.id.tvAwaitingBtn, "field 'tvAwaitingBtn'", TextView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onViewClicked takes no arguments and reads the
        // button's text instead.
        target.onViewClicked();
      }
    });
    target.awaitRefresh = Utils.findRequiredViewAsType(source, R.id.awaitRefresh, "field 'awaitRefresh'", SwipeRefreshLayout.class);
    target.ivAwait = Utils.findRequiredViewAsType(source, R.id.ivAwait, "field 'ivAwait'", ImageView.class);
  }

  @Override
  public void unbind() {
    AwaitingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of releasing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAwaitingText = null;
    target.tvAwaitingBtn = null;
    target.awaitRefresh = null;
    target.ivAwait = null;

    view2131231161.setOnClickListener(null);
    view2131231161 = null;

    super.unbind();
  }
}
