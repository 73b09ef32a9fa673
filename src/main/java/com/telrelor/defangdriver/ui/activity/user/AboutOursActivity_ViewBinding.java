/*
 * ButterKnife binding for AboutOursActivity: the constructor finds logoImg in the given root,
 * which is the window decor view when none is passed, and stores it on the activity. unbind nulls
 * that field and then lets the base binding clear its own fields.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class AboutOursActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutOursActivity target;

  @UiThread
  public AboutOursActivity_ViewBinding(AboutOursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOursActivity_ViewBinding(AboutOursActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no logoImg view or that view is not an ImageView.
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutOursActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;

    super.unbind();
  }
}
