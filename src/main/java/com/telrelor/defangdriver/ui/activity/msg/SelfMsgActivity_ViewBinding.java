/*
 * Looks up SelfMsgActivity's RecyclerView and SwipeRefreshLayout by id, either in the window's
 * decor view or in a given root. unbind clears both fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.telrelor.defangdriver.ui.activity.msg;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class SelfMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelfMsgActivity target;

  @UiThread
  public SelfMsgActivity_ViewBinding(SelfMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMsgActivity_ViewBinding(SelfMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from the id: swipeRefreshLayout is bound to R.id.swipeLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelfMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any repeated unbind fails on the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
