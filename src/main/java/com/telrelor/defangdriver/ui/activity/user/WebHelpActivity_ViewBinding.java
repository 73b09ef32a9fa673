/*
 * Binds WebHelpActivity's layoutWeb container from the layout and clears it again on unbind. It
 * installs no click handlers, so unbind has only that field and the base binding to release.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class WebHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebHelpActivity target;

  @UiThread
  public WebHelpActivity_ViewBinding(WebHelpActivity target) {
    // The decor view is the search root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebHelpActivity_ViewBinding(WebHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.layoutWeb, "field 'layoutWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebHelpActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeb = null;

    super.unbind();
  }
}
