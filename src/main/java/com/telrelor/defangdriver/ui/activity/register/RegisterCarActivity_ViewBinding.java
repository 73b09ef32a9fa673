/*
 * Connects RegisterCarActivity's form fields to views in its layout and sends every clickable one
 * to a single handler. The constructor finds each view by resource id under the source view, casts
 * it to the declared widget type and assigns it to the activity. For clickable views it also keeps
 * the view in a private field and attaches a debouncing listener that calls
 * target.onViewClicked(v), so that handler has to tell views apart by their id. unbind undoes this
 * once: it clears the activity's view fields, detaches and drops each stored listener, then lets
 * the base binding release its own state.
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

/**
 * The base binding's constructor runs first and its unbind runs last, so everything this class
 * binds is set up after the base's lookups and released before the base's.
 */
public class RegisterCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being filled in; it is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private RegisterCarActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove the listener placed on it;
   * they are needed because unbind nulls the activity's own view fields before it detaches
   * listeners.
   */
  private View view2131231180;

  private View view2131231171;

  private View view2131231170;

  private View view2131231319;

  private View view2131231188;

  private View view2131231187;

  private View view2131231186;

  private View view2131231185;

  private View view2131231247;

  private View view2131231318;

  private View view2131231299;

  private View view2131230938;

  private View view2131231298;

  private View view2131230922;

  private View view2131230923;

  private View view2131230944;

  private View view2131230916;

  private View view2131230913;

  private View view2131230917;

  private View view2131230914;

  private View view2131230782;

  /**
   * Uses the activity window's decor view as the search root, so it must be called after the
   * layout has been set or the required lookups throw.
   */
  @UiThread
  public RegisterCarActivity_ViewBinding(RegisterCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCarActivity_ViewBinding(final RegisterCarActivity target, View source) {
    // The base binding does its own lookups on the same source view before any field of this class
    // is touched.
    super(target, source);

    // Stored so unbind can reach the activity; a non-null value also marks the binding as live.
    this.target = target;

    // Scratch reference reused for each clickable view between lookup, cast, storing and listener
    // setup.
    View view;
    // Fields without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and throws IllegalStateException naming the field if the id is absent or the widget has a
    // different type.
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.etCarCode, "field 'etCarCode'", EditText.class);
    // Clickable fields split lookup and cast so the uncast View can also be stored and given a
    // listener; the description names both the field and the method so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    view2131231180 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into this one method with the tapped view, so adding a
        // clickable view here means adding a case for its id in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarLicenceType, "field 'tvCarLicenceType' and method 'onViewClicked'");
    target.tvCarLicenceType = Utils.castView(view, R.id.tvCarLicenceType, "field 'tvCarLicenceType'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarLicenceEnergyType, "field 'tvCarLicenceEnergyType' and method 'onViewClicked'");
    target.tvCarLicenceEnergyType = Utils.castView(view, R.id.tvCarLicenceEnergyType, "field 'tvCarLicenceEnergyType'", TextView.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The weight, mass and licence code inputs are bound as fields only, with no listener and no
    // stored view reference.
    target.etCarSelfWeight = Utils.findRequiredViewAsType(source, R.id.etCarSelfWeight, "field 'etCarSelfWeight'", EditText.class);
    target.etVerificationWeight = Utils.findRequiredViewAsType(source, R.id.etVerificationWeight, "field 'etVerificationWeight'", EditText.class);
    target.etTotalMass = Utils.findRequiredViewAsType(source, R.id.etTotalMass, "field 'etTotalMass'", EditText.class);
    target.etWayLicenceCode = Utils.findRequiredViewAsType(source, R.id.etWayLicenceCode, "field 'etWayLicenceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvWayLicenceStart, "field 'tvWayLicenceStart' and method 'onViewClicked'");
    target.tvWayLicenceStart = Utils.castView(view, R.id.tvWayLicenceStart, "field 'tvWayLicenceStart'", TextView.class);
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Start and end views are separate fields with separate listeners; onViewClicked gets the
    // exact view that was tapped, so it can tell which of the pair fired.
    view = Utils.findRequiredView(source, R.id.tvWayLicenceEnd, "field 'tvWayLicenceEnd' and method 'onViewClicked'");
    target.tvWayLicenceEnd = Utils.castView(view, R.id.tvWayLicenceEnd, "field 'tvWayLicenceEnd'", TextView.class);
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Dimension inputs, like the other edit fields, fail the whole binding if any one id is
    // missing from the layout.
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.etCarLength, "field 'etCarLength'", EditText.class);
    target.etCarWidth = Utils.findRequiredViewAsType(source, R.id.etCarWidth, "field 'etCarWidth'", EditText.class);
    target.etCarHeight = Utils.findRequiredViewAsType(source, R.id.etCarHeight, "field 'etCarHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCompulsoryInsuranceStart, "field 'tvCompulsoryInsuranceStart' and method 'onViewClicked'");
    target.tvCompulsoryInsuranceStart = Utils.castView(view, R.id.tvCompulsoryInsuranceStart, "field 'tvCompulsoryInsuranceStart'", TextView.class);
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompulsoryInsuranceEnd, "field 'tvCompulsoryInsuranceEnd' and method 'onViewClicked'");
    target.tvCompulsoryInsuranceEnd = Utils.castView(view, R.id.tvCompulsoryInsuranceEnd, "field 'tvCompulsoryInsuranceEnd'", TextView.class);
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommercialInsuranceStart, "field 'tvCommercialInsuranceStart' and method 'onViewClicked'");
    target.tvCommercialInsuranceStart = Utils.castView(view, R.id.tvCommercialInsuranceStart, "field 'tvCommercialInsuranceStart'", TextView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommercialInsuranceEnd, "field 'tvCommercialInsuranceEnd' and method 'onViewClicked'");
    target.tvCommercialInsuranceEnd = Utils.castView(view, R.id.tvCommercialInsuranceEnd, "field 'tvCommercialInsuranceEnd'", TextView.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.etVehicleOwner, "field 'etVehicleOwner'", EditText.class);
    // Bound with a listener in the same way as the type pickers above, so it also routes through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvOperationalProperty, "field 'tvOperationalProperty' and method 'onViewClicked'");
    target.tvOperationalProperty = Utils.castView(view, R.id.tvOperationalProperty, "field 'tvOperationalProperty'", TextView.class);
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCarLicenceCode = Utils.findRequiredViewAsType(source, R.id.etCarLicenceCode, "field 'etCarLicenceCode'", EditText.class);
    target.etTransLicenceIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.etTransLicenceIssuingAuthority, "field 'etTransLicenceIssuingAuthority'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTransLicenceStart, "field 'tvTransLicenceStart' and method 'onViewClicked'");
    target.tvTransLicenceStart = Utils.castView(view, R.id.tvTransLicenceStart, "field 'tvTransLicenceStart'", TextView.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both transport licence views share the same handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tvTransLicenceRegisterStart, "field 'tvTransLicenceRegisterStart' and method 'onViewClicked'");
    target.tvTransLicenceRegisterStart = Utils.castView(view, R.id.tvTransLicenceRegisterStart, "field 'tvTransLicenceRegisterStart'", TextView.class);
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each image view and its delete companion get their own listener, yet both go to
    // onViewClicked, which must separate them by id.
    view = Utils.findRequiredView(source, R.id.ivTransLicenceImg, "field 'ivTransLicenceImg' and method 'onViewClicked'");
    target.ivTransLicenceImg = Utils.castView(view, R.id.ivTransLicenceImg, "field 'ivTransLicenceImg'", ImageView.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteTransLicenceImg, "field 'ivDeleteTransLicenceImg' and method 'onViewClicked'");
    target.ivDeleteTransLicenceImg = Utils.castView(view, R.id.ivDeleteTransLicenceImg, "field 'ivDeleteTransLicenceImg'", ImageView.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWayTransCardImg, "field 'ivWayTransCardImg' and method 'onViewClicked'");
    target.ivWayTransCardImg = Utils.castView(view, R.id.ivWayTransCardImg, "field 'ivWayTransCardImg'", ImageView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteWayTransCardImg, "field 'ivDeleteWayTransCardImg' and method 'onViewClicked'");
    target.ivDeleteWayTransCardImg = Utils.castView(view, R.id.ivDeleteWayTransCardImg, "field 'ivDeleteWayTransCardImg'", ImageView.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored field names do not follow the order of binding, so match each field to its view by
    // the assignment here, not by its position in the declarations.
    view = Utils.findRequiredView(source, R.id.ivCarCommercialImg, "field 'ivCarCommercialImg' and method 'onViewClicked'");
    target.ivCarCommercialImg = Utils.castView(view, R.id.ivCarCommercialImg, "field 'ivCarCommercialImg'", ImageView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteCarCommercialImg, "field 'ivDeleteCarCommercialImg' and method 'onViewClicked'");
    target.ivDeleteCarCommercialImg = Utils.castView(view, R.id.ivDeleteCarCommercialImg, "field 'ivDeleteCarCommercialImg'", ImageView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCarCompulsoryImg, "field 'ivCarCompulsoryImg' and method 'onViewClicked'");
    target.ivCarCompulsoryImg = Utils.castView(view, R.id.ivCarCompulsoryImg, "field 'ivCarCompulsoryImg'", ImageView.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteCarCompulsoryImg, "field 'ivDeleteCarCompulsoryImg' and method 'onViewClicked'");
    target.ivDeleteCarCompulsoryImg = Utils.castView(view, R.id.ivDeleteCarCompulsoryImg, "field 'ivDeleteCarCompulsoryImg'", ImageView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The keyboard view gets no click listener here and is not stored for unbind beyond clearing
    // the activity field.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardView.class);
    // btnRegNext shares onViewClicked with every other clickable view rather than having a handler
    // of its own.
    view = Utils.findRequiredView(source, R.id.btnRegNext, "field 'btnRegNext' and method 'onViewClicked'");
    target.btnRegNext = Utils.castView(view, R.id.btnRegNext, "field 'btnRegNext'", Button.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark layout and reason text are bound last and without listeners; a missing id for
    // either still throws and aborts the whole constructor.
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    target.tvRemarkReason = Utils.findRequiredViewAsType(source, R.id.tvRemarkReason, "field 'tvRemarkReason'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterCarActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling each view field drops the activity's links to the views even if the activity object
    // itself is still referenced afterwards.
    target.etCarCode = null;
    target.tvCarType = null;
    target.tvCarLicenceType = null;
    target.tvCarLicenceEnergyType = null;
    target.etCarSelfWeight = null;
    target.etVerificationWeight = null;
    target.etTotalMass = null;
    target.etWayLicenceCode = null;
    target.tvWayLicenceStart = null;
    target.tvWayLicenceEnd = null;
    target.etCarLength = null;
    target.etCarWidth = null;
    target.etCarHeight = null;
    target.tvCompulsoryInsuranceStart = null;
    target.tvCompulsoryInsuranceEnd = null;
    target.tvCommercialInsuranceStart = null;
    target.tvCommercialInsuranceEnd = null;
    target.etVehicleOwner = null;
    target.tvOperationalProperty = null;
    target.etCarLicenceCode = null;
    target.etTransLicenceIssuingAuthority = null;
    target.tvTransLicenceStart = null;
    target.tvTransLicenceRegisterStart = null;
    target.ivTransLicenceImg = null;
    target.ivDeleteTransLicenceImg = null;
    target.ivWayTransCardImg = null;
    target.ivDeleteWayTransCardImg = null;
    target.ivCarCommercialImg = null;
    target.ivDeleteCarCommercialImg = null;
    target.ivCarCompulsoryImg = null;
    target.ivDeleteCarCompulsoryImg = null;
    target.keyboardView = null;
    target.btnRegNext = null;
    target.remarkLayout = null;
    target.tvRemarkReason = null;

    // The anonymous listeners capture the final target, so detaching them stops a view that
    // outlives the screen from keeping the activity reachable.
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    // The button is detached like the others; views bound without a listener have no stored
    // reference and only needed their activity field cleared above.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    // The base unbind runs last, after this class has released everything it added.
    super.unbind();
  }
}
