/*
 * ButterKnife binding for ConsultComplaintActivity. The constructor finds the two option
 * containers and the complaint EditText in the root view, which is the window decor view when none
 * is given, and wires btnSubmit to onViewClicked. unbind nulls those activity fields, detaches the
 * click listener and then runs the base unbind. The option TextViews made at runtime are not
 * handled here.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class ConsultComplaintActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultComplaintActivity target;

  /**
   * Held only so unbind can remove the click listener, whose anonymous class keeps a reference to
   * the activity.
   */
  private View btnSubmitView;

  @UiThread
  public ConsultComplaintActivity_ViewBinding(ConsultComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultComplaintActivity_ViewBinding(final ConsultComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.llComplainWho = Utils.findRequiredViewAsType(source, R.id.llComplainWho, "field 'llComplainWho'", LinearLayout.class);
    target.llComplainAbout = Utils.findRequiredViewAsType(source, R.id.llComplainAbout, "field 'llComplainAbout'", LinearLayout.class);
    target.etComplainText = Utils.findRequiredViewAsType(source, R.id.etComplainText, "field 'etComplainText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // The debouncing listener filters taps that arrive in quick succession, so a double tap does
    // not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultComplaintActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llComplainWho = null;
    target.llComplainAbout = null;
    target.etComplainText = null;

    // Detaching the listener before dropping the reference stops the button from keeping the
    // activity alive.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
