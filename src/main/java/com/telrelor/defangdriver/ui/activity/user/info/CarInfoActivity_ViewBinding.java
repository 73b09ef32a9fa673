/*
 * Binds the activity's list and pull-to-refresh views by looking them up by id in a view tree and
 * assigning them to the activity's fields, and clears them on unbind; the parent binding handles
 * the base class's views.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class CarInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarInfoActivity target;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // Without an explicit root, the activity window's decor view is used, so the whole content
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not of the requested type, so the layout must
    // contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second unbind fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Own fields are cleared before the parent releases its bindings.
    super.unbind();
  }
}
