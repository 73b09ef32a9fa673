/*
 * Binds BaseActivity's title bar fields to views found under a root view and wires the back icon's
 * click to onLeftBackImageClick. Required views must be present, while toolbarLayout may be absent
 * and is then set to null. unbind reverses this once by clearing the fields and the click
 * listener; a second call throws.
 */
package com.telrelor.defangdriver.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View backImageView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.titleRightText, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImage, "field 'backImage' and method 'onLeftBackImageClick'");
    target.backImage = Utils.castView(view, R.id.backImage, "field 'backImage'", ImageView.class);
    backImageView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // a fast double tap counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftBackImageClick(v);
      }
    });
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Guards against unbinding twice; target is cleared right after, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleRightText = null;
    target.backImage = null;
    target.rightImage = null;
    target.toolbarLayout = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
