/*
 * Binds the queue list screen's views to fields of a QueueListActivity and sends clicks on the
 * startArea and endArea labels to its onViewClicked method. The constructor looks up every view
 * under one root view and keeps the two clickable views so that unbind can later remove their
 * listeners. unbind may run only once, because a second call throws.
 */
package com.telrelor.defangdriver.ui.activity.queue;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class QueueListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueueListActivity target;

  private View view2131231129;

  private View view2131230832;

  @UiThread
  public QueueListActivity_ViewBinding(QueueListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueListActivity_ViewBinding(final QueueListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The same view is both the startArea field and the click source, and it is kept in a field so
    // that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.startArea, "field 'startArea' and method 'onViewClicked'");
    target.startArea = Utils.castView(view, R.id.startArea, "field 'startArea'", TextView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels pass the clicked view itself, so onViewClicked can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endArea, "field 'endArea' and method 'onViewClicked'");
    target.endArea = Utils.castView(view, R.id.endArea, "field 'endArea'", TextView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueueListActivity target = this.target;
    // target is cleared before anything else, which makes a repeated unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.startArea = null;
    target.endArea = null;

    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;

    // The base class clears its own bindings last, after this class has released its views.
    super.unbind();
  }
}
