/*
 * Binds ErrorDetailActivity's views on top of the base activity's bindings. The constructor looks
 * up each required view in the source, assigns it to the activity's fields and routes image clicks
 * to onClick, and unbind undoes this. The one-argument constructor searches the whole window
 * through its decor view.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ErrorDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, so a null value marks this binding as spent.
   */
  private ErrorDetailActivity target;

  /**
   * Kept so unbind can detach the listener without going through the activity's field.
   */
  private View ivError1View;

  @UiThread
  public ErrorDetailActivity_ViewBinding(ErrorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorDetailActivity_ViewBinding(final ErrorDetailActivity target, View source) {
    // The base class binds its own fields before this class binds the activity's.
    super(target, source);

    this.target = target;

    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layoutResult1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layoutResult2, "field 'layout2'", LinearLayout.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.ivError1, "field 'ivError1' and method 'onClick'");
    target.ivError1 = Utils.castView(view, R.id.ivError1, "field 'ivError1'", ImageView.class);
    ivError1View = view;
    // The debounced listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This order sets the indexes the activity uses: tvError1 becomes index 0 and tvError9 becomes
    // index 8.
    target.tvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvError1, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError2, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError3, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError4, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError5, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError6, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError7, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError8, "field 'tvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvError9, "field 'tvList'", TextView.class));
  }

  @Override
  public void unbind() {
    ErrorDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.layout2 = null;
    target.ivError1 = null;
    target.tvList = null;

    // Removing the listener stops the view from holding a reference to the activity.
    ivError1View.setOnClickListener(null);
    ivError1View = null;

    super.unbind();
  }
}
