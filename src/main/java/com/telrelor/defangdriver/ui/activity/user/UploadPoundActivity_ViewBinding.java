/*
 * Binds the views of UploadPoundActivity's inflated layout into its fields with ButterKnife's
 * lookup helpers, and sends clicks on the re-upload button to the activity's onViewClicked. The
 * constructor fills the fields after the base binding has done its part. unbind later nulls the
 * same fields, detaches the click listener and then lets the base class unbind. Each lookup is
 * required, so a layout that lacks any of these ids fails during binding and the error names the
 * field.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class UploadPoundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UploadPoundActivity target;

  /**
   * Keeps the re-upload button so that unbind can remove the click listener it was given.
   */
  private View view7f07006c;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found by id.
   */
  @UiThread
  public UploadPoundActivity_ViewBinding(UploadPoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPoundActivity_ViewBinding(final UploadPoundActivity target, View source) {
    // The base binding runs first, so the inherited fields of the activity are set before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvUploadHeader1 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader1, "field 'tvUploadHeader1'", TextView.class);
    target.tvUploadHeader2 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader2, "field 'tvUploadHeader2'", TextView.class);
    target.tvUploadHeader3 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader3, "field 'tvUploadHeader3'", TextView.class);
    target.tvUploadHeader4 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader4, "field 'tvUploadHeader4'", TextView.class);
    target.tvUploadHeader5 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader5, "field 'tvUploadHeader5'", TextView.class);
    target.tvUploadHeader6 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader6, "field 'tvUploadHeader6'", TextView.class);
    target.tvUploadHeader7 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader7, "field 'tvUploadHeader7'", TextView.class);
    target.tvUploadHeader8 = Utils.findRequiredViewAsType(source, R.id.tvUploadHeader8, "field 'tvUploadHeader8'", TextView.class);
    target.etInput1 = Utils.findRequiredViewAsType(source, R.id.etInput1, "field 'etInput1'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.etInput2, "field 'etInput2'", EditText.class);
    target.tvSendCar4 = Utils.findRequiredViewAsType(source, R.id.tvSendCar4, "field 'tvSendCar4'", TextView.class);
    target.etReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.etReceiveOrderNum, "field 'etReceiveOrderNum'", EditText.class);
    target.llReceiveOrderNum = Utils.findRequiredViewAsType(source, R.id.llReceiveOrderNum, "field 'llReceiveOrderNum'", LinearLayout.class);
    target.etInput3 = Utils.findRequiredViewAsType(source, R.id.etInput3, "field 'etInput3'", EditText.class);
    target.etInput4 = Utils.findRequiredViewAsType(source, R.id.etInput4, "field 'etInput4'", EditText.class);
    target.tvSendCar5 = Utils.findRequiredViewAsType(source, R.id.tvSendCar5, "field 'tvSendCar5'", TextView.class);
    // The layout id fh_num and the field fhNum are spelled differently; the id is what must match
    // the layout.
    target.fhNum = Utils.findRequiredViewAsType(source, R.id.fh_num, "field 'fhNum'", TextView.class);
    target.fhRecycler = Utils.findRequiredViewAsType(source, R.id.fhRecycler, "field 'fhRecycler'", RecyclerView.class);
    target.shNum = Utils.findRequiredViewAsType(source, R.id.sh_num, "field 'shNum'", TextView.class);
    target.shRecycler = Utils.findRequiredViewAsType(source, R.id.shRecycler, "field 'shRecycler'", RecyclerView.class);
    // The description names both the field and the click method, so a missing view's error
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.btnReUpload, "field 'btnReUpload' and method 'onViewClicked'");
    target.btnReUpload = Utils.castView(view, R.id.btnReUpload, "field 'btnReUpload'", Button.class);
    view7f07006c = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field cleared before any work, so a second call throws
    // instead of nulling the fields twice.
    UploadPoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadHeader1 = null;
    target.tvUploadHeader2 = null;
    target.tvUploadHeader3 = null;
    target.tvUploadHeader4 = null;
    target.tvUploadHeader5 = null;
    target.tvUploadHeader6 = null;
    target.tvUploadHeader7 = null;
    target.tvUploadHeader8 = null;
    target.etInput1 = null;
    target.etInput2 = null;
    target.tvSendCar4 = null;
    target.etReceiveOrderNum = null;
    target.llReceiveOrderNum = null;
    target.etInput3 = null;
    target.etInput4 = null;
    target.tvSendCar5 = null;
    target.fhNum = null;
    target.fhRecycler = null;
    target.shNum = null;
    target.shRecycler = null;
    target.btnReUpload = null;

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // unbound activity alive.
    view7f07006c.setOnClickListener(null);
    view7f07006c = null;

    // The base class unbinds last, after this subclass has released its own fields.
    super.unbind();
  }
}
