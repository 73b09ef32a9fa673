/*
 * Binds the views of EditMyInfoActivity's layout to the activity's fields and sends clicks on
 * fourteen views to the activity's single onViewClicked handler. The two-argument constructor
 * looks up each id under the source view and checks the found view against the field's type. For
 * each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses this: it clears the activity fields, detaches every
 * listener it attached, and then lets the base binding clean up. The layout must be inflated
 * before construction, and unbind may run only once.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class EditMyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity's fields; unbind sets it to null, which marks the
     * binding as cleared and makes a second unbind fail.
     */
    private EditMyInfoActivity target;

    /**
     * Each of these fields keeps one view that received a click listener in the constructor, only
     * so unbind can remove that listener later; nothing else reads them.
     */
    private View view2131231219;
    private View view2131230932;
    private View view2131230921;
    private View view2131230924;
    private View view2131230918;
    private View view2131230928;
    private View view2131230920;
    private View view2131230927;
    private View view2131230919;
    private View view2131231218;
    private View view2131231216;
    private View view2131231197;
    private View view2131231196;
    private View view2131231152;

    @UiThread
    public EditMyInfoActivity_ViewBinding(EditMyInfoActivity target) {
        // For an activity, the window's decor view is the search root, so lookups cover the whole
        // window, including views that come from the base layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMyInfoActivity_ViewBinding(final EditMyInfoActivity target, View source) {
        // The base binding runs first so its own bindings exist before this class adds its fields
        // and listeners.
        super(target, source);

        this.target = target;

        // Scratch variable reused by every binding that needs both a field and a click listener.
        View view;
        // A required lookup fails with an exception whose message includes the given description,
        // so a missing or mistyped id surfaces here rather than as a later null dereference.
        target.etDriverName = Utils.findRequiredViewAsType(source, R.id.etDriverName, "field 'etDriverName'", EditText.class);
        target.etDriverIdCard = Utils.findRequiredViewAsType(source, R.id.etDriverIdCard, "field 'etDriverIdCard'", EditText.class);
        // Views that are both a field and a click target are found once untyped, then type-checked
        // by castView; the description names both the field and the method, so an error says which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.tvLicenceType, "field 'tvLicenceType' and method 'onViewClicked'");
        target.tvLicenceType = Utils.castView(view, R.id.tvLicenceType, "field 'tvLicenceType'", TextView.class);
        view2131231219 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target shares this one handler, so the activity must tell them apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLicenceImg, "field 'ivLicenceImg' and method 'onViewClicked'");
        target.ivLicenceImg = Utils.castView(view, R.id.ivLicenceImg, "field 'ivLicenceImg'", ImageView.class);
        view2131230932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteLicenceImg, "field 'ivDeleteLicenceImg' and method 'onViewClicked'");
        target.ivDeleteLicenceImg = Utils.castView(view, R.id.ivDeleteLicenceImg, "field 'ivDeleteLicenceImg'", ImageView.class);
        view2131230921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEmploymentLicenceImg, "field 'ivEmploymentLicenceImg' and method 'onViewClicked'");
        target.ivEmploymentLicenceImg = Utils.castView(view, R.id.ivEmploymentLicenceImg, "field 'ivEmploymentLicenceImg'", ImageView.class);
        view2131230924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteEmploymentLicenceImg, "field 'ivDeleteEmploymentLicenceImg' and method 'onViewClicked'");
        target.ivDeleteEmploymentLicenceImg = Utils.castView(view, R.id.ivDeleteEmploymentLicenceImg, "field 'ivDeleteEmploymentLicenceImg'", ImageView.class);
        view2131230918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The keyboard view is bound as a field only; it gets no click listener and so has no
        // private view field.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardView.class);
        view = Utils.findRequiredView(source, R.id.ivIdCardFrontImg, "field 'ivIdCardFrontImg' and method 'onViewClicked'");
        target.ivIdCardFrontImg = Utils.castView(view, R.id.ivIdCardFrontImg, "field 'ivIdCardFrontImg'", ImageView.class);
        view2131230928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteIdCardFrontImg, "field 'ivDeleteIdCardFrontImg' and method 'onViewClicked'");
        target.ivDeleteIdCardFrontImg = Utils.castView(view, R.id.ivDeleteIdCardFrontImg, "field 'ivDeleteIdCardFrontImg'", ImageView.class);
        view2131230920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivIdCardBackImg, "field 'ivIdCardBackImg' and method 'onViewClicked'");
        target.ivIdCardBackImg = Utils.castView(view, R.id.ivIdCardBackImg, "field 'ivIdCardBackImg'", ImageView.class);
        view2131230927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteIdCardBackImg, "field 'ivDeleteIdCardBackImg' and method 'onViewClicked'");
        target.ivDeleteIdCardBackImg = Utils.castView(view, R.id.ivDeleteIdCardBackImg, "field 'ivDeleteIdCardBackImg'", ImageView.class);
        view2131230919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain text inputs are bound as fields only and need no cleanup beyond nulling in unbind.
        target.etLicenceIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.etLicenceIssuingAuthority, "field 'etLicenceIssuingAuthority'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvLicenceStart, "field 'tvLicenceStart' and method 'onViewClicked'");
        target.tvLicenceStart = Utils.castView(view, R.id.tvLicenceStart, "field 'tvLicenceStart'", TextView.class);
        view2131231218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLicenceEnd, "field 'tvLicenceEnd' and method 'onViewClicked'");
        target.tvLicenceEnd = Utils.castView(view, R.id.tvLicenceEnd, "field 'tvLicenceEnd'", TextView.class);
        view2131231216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etWayManagementLicenceCode = Utils.findRequiredViewAsType(source, R.id.etWayManagementLicenceCode, "field 'etWayManagementLicenceCode'", EditText.class);
        target.etEmploymentLicenceCode = Utils.findRequiredViewAsType(source, R.id.etEmploymentLicenceCode, "field 'etEmploymentLicenceCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvEmploymentLicenceStart, "field 'tvEmploymentLicenceStart' and method 'onViewClicked'");
        target.tvEmploymentLicenceStart = Utils.castView(view, R.id.tvEmploymentLicenceStart, "field 'tvEmploymentLicenceStart'", TextView.class);
        view2131231197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEmploymentLicenceEnd, "field 'tvEmploymentLicenceEnd' and method 'onViewClicked'");
        target.tvEmploymentLicenceEnd = Utils.castView(view, R.id.tvEmploymentLicenceEnd, "field 'tvEmploymentLicenceEnd'", TextView.class);
        view2131231196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view gets only a click listener and no activity field, so the description mentions
        // just the method.
        view = Utils.findRequiredView(source, R.id.titleRightText, "method 'onViewClicked'");
        view2131231152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditMyInfoActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity drop its references to views that are no longer
        // bound.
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

        // Each listener is detached before its view is dropped, because the anonymous listener
        // captures target; left attached, it would keep the activity reachable from the view.
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230921.setOnClickListener(null);
        view2131230921 = null;
        view2131230924.setOnClickListener(null);
        view2131230924 = null;
        view2131230918.setOnClickListener(null);
        view2131230918 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131230920.setOnClickListener(null);
        view2131230920 = null;
        view2131230927.setOnClickListener(null);
        view2131230927 = null;
        view2131230919.setOnClickListener(null);
        view2131230919 = null;
        view2131231218.setOnClickListener(null);
        view2131231218 = null;
        view2131231216.setOnClickListener(null);
        view2131231216 = null;
        view2131231197.setOnClickListener(null);
        view2131231197 = null;
        view2131231196.setOnClickListener(null);
        view2131231196 = null;
        view2131231152.setOnClickListener(null);
        view2131231152 = null;

        // Base cleanup runs last, after this class has released its own references.
        super.unbind();
    }
}
