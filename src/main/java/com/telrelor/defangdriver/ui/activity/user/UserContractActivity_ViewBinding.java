/*
 * Binds UserContractActivity's web container field and wires its back image to onViewClicked,
 * using the decor view or a given root view for lookups. unbind reverses these steps: it clears
 * the field, detaches the listener and then calls the base unbind, and it throws if bindings were
 * already cleared.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class UserContractActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserContractActivity target;

  /**
   * Holds the back image only so that unbind can detach its listener; the view has no field on the
   * activity.
   */
  private View view7f070095;

  @UiThread
  public UserContractActivity_ViewBinding(UserContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContractActivity_ViewBinding(final UserContractActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.layoutWeb, "field 'layoutWeb'", LinearLayout.class);
    // backImage is needed only for its click, so the description names the method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    view7f070095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserContractActivity target = this.target;
    // Clearing target first means a repeated unbind fails here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeb = null;

    // Removing the listener drops its reference to the activity captured by the anonymous class.
    view7f070095.setOnClickListener(null);
    view7f070095 = null;

    super.unbind();
  }
}
