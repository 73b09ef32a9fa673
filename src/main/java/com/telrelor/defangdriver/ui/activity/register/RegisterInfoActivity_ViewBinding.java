/*
 * Binds the views of a RegisterInfoActivity's driver registration form into that activity's fields
 * and sends clicks from fourteen of those views to the activity's single onViewClicked method,
 * then undoes all of it in unbind. The constructor looks up each view by id under a source view,
 * casts it to the type of the matching field, and for clickable views also keeps the untyped view
 * here so its listener can be removed later. The base binding is set up first and torn down last,
 * so it wraps these bindings. unbind may run only once per instance, because the second call
 * throws.
 */
package com.telrelor.defangdriver.ui.activity.register;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class RegisterInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. It is set to null in unbind, which is how a second unbind
   * call is detected.
   */
  private RegisterInfoActivity target;

  /**
   * Each of the fourteen *View fields holds the raw view that got a click listener. They are kept
   * apart from the activity's typed fields because unbind nulls those fields before it detaches
   * the listeners.
   */
  private View tvLicenceTypeView;

  private View ivLicenceImgView;

  private View ivDeleteLicenceImgView;

  private View ivEmploymentLicenceImgView;

  private View ivDeleteEmploymentLicenceImgView;

  private View ivIdCardFrontImgView;

  private View ivDeleteIdCardFrontImgView;

  private View ivIdCardBackImgView;

  private View ivDeleteIdCardBackImgView;

  private View tvLicenceStartView;

  private View tvLicenceEndView;

  private View tvEmploymentLicenceStartView;

  private View tvEmploymentLicenceEndView;

  private View btnRegNextView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set. Otherwise the required lookups fail.
   */
  @UiThread
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterInfoActivity_ViewBinding(final RegisterInfoActivity target, View source) {
    // Runs the base binding first, so any fields that RegisterInfoActivity inherits are bound
    // before its own.
    super(target, source);

    this.target = target;

    // Scratch reference reused for every clickable view. Each block below overwrites it after the
    // previous view has been stored in its own field.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text names the field in the
    // error that is raised when the id is absent or the view has a different type.
    target.tvRemarkResult = Utils.findRequiredViewAsType(source, R.id.tvRemarkResult, "field 'tvRemarkResult'", TextView.class);
    target.tvRemarkReason = Utils.findRequiredViewAsType(source, R.id.tvRemarkReason, "field 'tvRemarkReason'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.etDriverName, "field 'etDriverName'", EditText.class);
    target.etDriverIdCard = Utils.findRequiredViewAsType(source, R.id.etDriverIdCard, "field 'etDriverIdCard'", EditText.class);
    // Clickable views split the lookup into find and castView. This keeps the untyped view for the
    // listener, and the description names both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.tvLicenceType, "field 'tvLicenceType' and method 'onViewClicked'");
    target.tvLicenceType = Utils.castView(view, R.id.tvLicenceType, "field 'tvLicenceType'", TextView.class);
    tvLicenceTypeView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once. Every clickable view shares that one method, so the activity
    // must tell them apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLicenceImg, "field 'ivLicenceImg' and method 'onViewClicked'");
    target.ivLicenceImg = Utils.castView(view, R.id.ivLicenceImg, "field 'ivLicenceImg'", ImageView.class);
    ivLicenceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteLicenceImg, "field 'ivDeleteLicenceImg' and method 'onViewClicked'");
    target.ivDeleteLicenceImg = Utils.castView(view, R.id.ivDeleteLicenceImg, "field 'ivDeleteLicenceImg'", ImageView.class);
    ivDeleteLicenceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEmploymentLicenceImg, "field 'ivEmploymentLicenceImg' and method 'onViewClicked'");
    target.ivEmploymentLicenceImg = Utils.castView(view, R.id.ivEmploymentLicenceImg, "field 'ivEmploymentLicenceImg'", ImageView.class);
    ivEmploymentLicenceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteEmploymentLicenceImg, "field 'ivDeleteEmploymentLicenceImg' and method 'onViewClicked'");
    target.ivDeleteEmploymentLicenceImg = Utils.castView(view, R.id.ivDeleteEmploymentLicenceImg, "field 'ivDeleteEmploymentLicenceImg'", ImageView.class);
    ivDeleteEmploymentLicenceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The keyboard view is only looked up and cast. It gets no listener, so it has no raw-view
    // field and unbind only nulls it.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.ivIdCardFrontImg, "field 'ivIdCardFrontImg' and method 'onViewClicked'");
    target.ivIdCardFrontImg = Utils.castView(view, R.id.ivIdCardFrontImg, "field 'ivIdCardFrontImg'", ImageView.class);
    ivIdCardFrontImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteIdCardFrontImg, "field 'ivDeleteIdCardFrontImg' and method 'onViewClicked'");
    target.ivDeleteIdCardFrontImg = Utils.castView(view, R.id.ivDeleteIdCardFrontImg, "field 'ivDeleteIdCardFrontImg'", ImageView.class);
    ivDeleteIdCardFrontImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBackImg, "field 'ivIdCardBackImg' and method 'onViewClicked'");
    target.ivIdCardBackImg = Utils.castView(view, R.id.ivIdCardBackImg, "field 'ivIdCardBackImg'", ImageView.class);
    ivIdCardBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteIdCardBackImg, "field 'ivDeleteIdCardBackImg' and method 'onViewClicked'");
    target.ivDeleteIdCardBackImg = Utils.castView(view, R.id.ivDeleteIdCardBackImg, "field 'ivDeleteIdCardBackImg'", ImageView.class);
    ivDeleteIdCardBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The issuing authority field and the other EditTexts are bound without listeners. The
    // activity reads their text itself.
    target.etLicenceIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.etLicenceIssuingAuthority, "field 'etLicenceIssuingAuthority'", EditText.class);
    // The start and end views for the licence and the employment licence use the same click
    // wiring. What a click on them opens is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvLicenceStart, "field 'tvLicenceStart' and method 'onViewClicked'");
    target.tvLicenceStart = Utils.castView(view, R.id.tvLicenceStart, "field 'tvLicenceStart'", TextView.class);
    tvLicenceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLicenceEnd, "field 'tvLicenceEnd' and method 'onViewClicked'");
    target.tvLicenceEnd = Utils.castView(view, R.id.tvLicenceEnd, "field 'tvLicenceEnd'", TextView.class);
    tvLicenceEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etWayManagementLicenceCode = Utils.findRequiredViewAsType(source, R.id.etWayManagementLicenceCode, "field 'etWayManagementLicenceCode'", EditText.class);
    target.etEmploymentLicenceCode = Utils.findRequiredViewAsType(source, R.id.etEmploymentLicenceCode, "field 'etEmploymentLicenceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvEmploymentLicenceStart, "field 'tvEmploymentLicenceStart' and method 'onViewClicked'");
    target.tvEmploymentLicenceStart = Utils.castView(view, R.id.tvEmploymentLicenceStart, "field 'tvEmploymentLicenceStart'", TextView.class);
    tvEmploymentLicenceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmploymentLicenceEnd, "field 'tvEmploymentLicenceEnd' and method 'onViewClicked'");
    target.tvEmploymentLicenceEnd = Utils.castView(view, R.id.tvEmploymentLicenceEnd, "field 'tvEmploymentLicenceEnd'", TextView.class);
    tvEmploymentLicenceEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last but wired like the others, so the next-step button also goes through
    // onViewClicked and its debouncing.
    view = Utils.findRequiredView(source, R.id.btnRegNext, "field 'btnRegNext' and method 'onViewClicked'");
    target.btnRegNext = Utils.castView(view, R.id.btnRegNext, "field 'btnRegNext'", Button.class);
    btnRegNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears this class's bindings first and then calls the base unbind, reversing the order of
   * construction.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the activity's fields can
    // still be reached below.
    RegisterInfoActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops the later setOnClickListener
    // calls from failing on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, even if a later step throws.
    this.target = null;

    // Nulls every view field this class set on the activity, which is twenty-three in all,
    // including the non-clickable ones. After this the activity no longer points at the old view
    // tree.
    target.tvRemarkResult = null;
    target.tvRemarkReason = null;
    target.remarkLayout = null;
    target.etDriverName = null;
    target.etDriverIdCard = null;
    target.tvLicenceType = null;
    target.ivLicenceImg = null;
    target.ivDeleteLicenceImg = null;
    target.ivEmploymentLicenceImg = null;
    target.ivDeleteEmploymentLicenceImg = null;
    target.keyboardView = null;
    target.ivIdCardFrontImg = null;
    target.ivDeleteIdCardFrontImg = null;
    target.ivIdCardBackImg = null;
    target.ivDeleteIdCardBackImg = null;
    target.etLicenceIssuingAuthority = null;
    target.tvLicenceStart = null;
    target.tvLicenceEnd = null;
    target.etWayManagementLicenceCode = null;
    target.etEmploymentLicenceCode = null;
    target.tvEmploymentLicenceStart = null;
    target.tvEmploymentLicenceEnd = null;
    target.btnRegNext = null;

    // Each listener is an anonymous class that captures target. Detaching it stops the views from
    // keeping the activity reachable and stops clicks from arriving after unbind. Each raw view is
    // then set to null as well.
    tvLicenceTypeView.setOnClickListener(null);
    tvLicenceTypeView = null;
    ivLicenceImgView.setOnClickListener(null);
    ivLicenceImgView = null;
    ivDeleteLicenceImgView.setOnClickListener(null);
    ivDeleteLicenceImgView = null;
    ivEmploymentLicenceImgView.setOnClickListener(null);
    ivEmploymentLicenceImgView = null;
    ivDeleteEmploymentLicenceImgView.setOnClickListener(null);
    ivDeleteEmploymentLicenceImgView = null;
    ivIdCardFrontImgView.setOnClickListener(null);
    ivIdCardFrontImgView = null;
    ivDeleteIdCardFrontImgView.setOnClickListener(null);
    ivDeleteIdCardFrontImgView = null;
    ivIdCardBackImgView.setOnClickListener(null);
    ivIdCardBackImgView = null;
    ivDeleteIdCardBackImgView.setOnClickListener(null);
    ivDeleteIdCardBackImgView = null;
    tvLicenceStartView.setOnClickListener(null);
    tvLicenceStartView = null;
    tvLicenceEndView.setOnClickListener(null);
    tvLicenceEndView = null;
    tvEmploymentLicenceStartView.setOnClickListener(null);
    tvEmploymentLicenceStartView = null;
    tvEmploymentLicenceEndView.setOnClickListener(null);
    tvEmploymentLicenceEndView = null;
    btnRegNextView.setOnClickListener(null);
    btnRegNextView = null;

    // The base unbind comes last, matching the constructor, so inherited fields are cleared after
    // this class's own.
    super.unbind();
  }
}
