/*
 * Attaches the header holder's ten views from a root view and hooks the two weight inputs to the
 * holder's net-weight callbacks. The constructor looks up each view by id. For etInput1 and
 * etInput2 it keeps both the view and its anonymous TextWatcher in paired fields, so unbind can
 * later remove exactly those listeners. unbind may run only once: it nulls the target, clears
 * every view field and then detaches both watchers.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class SendCarActivity$HeaderHolder_ViewBinding implements Unbinder {
  private SendCarActivity.HeaderHolder target;

  /**
   * Held together with the watcher below so unbind can remove the listener from the same view it
   * was added to.
   */
  private View view2131230851;

  private TextWatcher view2131230851TextWatcher;

  private View view2131230852;

  private TextWatcher view2131230852TextWatcher;

  @UiThread
  public SendCarActivity$HeaderHolder_ViewBinding(final SendCarActivity.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    target.llReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.llReceiveOrderNum, "field 'llReceiveOrderNum'", LinearLayout.class);
    target.tvReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.tvReceiveOrderNum, "field 'tvReceiveOrderNum'", TextView.class);
    target.etReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.etReceiveOrderNum, "field 'etReceiveOrderNum'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // Looked up as a plain View first because the same object serves as the typed etInput1 field
    // and as the host for the watcher.
    view = Utils.findRequiredView(source, R.id.etInput1, "field 'etInput1' and method 'onTextChanged'");
    target.etInput1 = Utils.castView(view, R.id.etInput1, "field 'etInput1'", EditText.class);
    view2131230851 = view;
    view2131230851TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards to the holder, with all four arguments; the before and after
        // callbacks do nothing.
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230851TextWatcher);
    view = Utils.findRequiredView(source, R.id.etInput2, "field 'etInput2' and method 'onTextChange2'");
    target.etInput2 = Utils.castView(view, R.id.etInput2, "field 'etInput2'", EditText.class);
    view2131230852 = view;
    view2131230852TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Forwards with no arguments; onTextChange2 reads both input fields itself.
        target.onTextChange2();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230852TextWatcher);
    target.tvSendCar1 = Utils.findRequiredViewAsType(source, R.id.tvSendCar1, "field 'tvSendCar1'", TextView.class);
    target.tvSendCar2 = Utils.findRequiredViewAsType(source, R.id.tvSendCar2, "field 'tvSendCar2'", TextView.class);
    target.tvSendCar3 = Utils.findRequiredViewAsType(source, R.id.tvSendCar3, "field 'tvSendCar3'", TextView.class);
    target.tvSendCar4 = Utils.findRequiredViewAsType(source, R.id.tvSendCar4, "field 'tvSendCar4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarActivity.HeaderHolder target = this.target;
    // Throws if bindings were already cleared, so a second unbind call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReceiveOrderNum = null;
    target.tvReceiveOrderNum = null;
    target.etReceiveOrderNum = null;
    target.viewLine = null;
    target.etInput1 = null;
    target.etInput2 = null;
    target.tvSendCar1 = null;
    target.tvSendCar2 = null;
    target.tvSendCar3 = null;
    target.tvSendCar4 = null;

    ((TextView) view2131230851).removeTextChangedListener(view2131230851TextWatcher);
    view2131230851TextWatcher = null;
    view2131230851 = null;
    ((TextView) view2131230852).removeTextChangedListener(view2131230852TextWatcher);
    view2131230852TextWatcher = null;
    view2131230852 = null;
  }
}
