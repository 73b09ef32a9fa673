/*
 * Connects MsgDetailActivity's four TextView fields to their views by id, and disconnects them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given view after the base binding has run. unbind clears the fields, and its null
 * check on target makes a second call throw IllegalStateException.
 */
package com.telrelor.defangdriver.ui.activity.msg;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class MsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MsgDetailActivity target;

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The text names the field in the error raised when the id is missing or the view is not a
    // TextView.
    target.tvMsgDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvMsgDetailTitle, "field 'tvMsgDetailTitle'", TextView.class);
    target.tvMsgDetailTime = Utils.findRequiredViewAsType(source, R.id.tvMsgDetailTime, "field 'tvMsgDetailTime'", TextView.class);
    target.tvMsgDetailContent = Utils.findRequiredViewAsType(source, R.id.tvMsgDetailContent, "field 'tvMsgDetailContent'", TextView.class);
    target.tvMsgDetailType = Utils.findRequiredViewAsType(source, R.id.tvMsgDetailType, "field 'tvMsgDetailType'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the check above.
    this.target = null;

    target.tvMsgDetailTitle = null;
    target.tvMsgDetailTime = null;
    target.tvMsgDetailContent = null;
    target.tvMsgDetailType = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
