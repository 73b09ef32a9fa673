/*
 * Binds the views of MyInfoActivity's layout to the activity's fields and wires their clicks, then
 * undoes both in unbind. The constructor looks up ten TextViews and five clickable views under the
 * source view and writes them into the target. It also keeps the five clickable views in its own
 * fields so unbind can detach their listeners later. All five listeners call the same
 * target.onViewClicked, which has to tell the views apart by the View it receives. unbind works
 * once; a second call throws.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields and detect a repeated unbind.
     */
    private MyInfoActivity target;

    /**
     * The clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131230946;
    private View view2131230945;
    private View view2131230948;
    private View view2131230947;
    private View view2131231152;

    /**
     * The one-argument form searches the window's decor view, so each id must exist somewhere in
     * the activity's window.
     */
    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        // The superclass binds its own views from the same source before this class fills the
        // target's fields.
        super(target, source);

        this.target = target;

        // Each findRequired call throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCarid = Utils.findRequiredViewAsType(source, R.id.tv_carid, "field 'tvCarid'", TextView.class);
        target.tvLicenseType = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'tvLicenseType'", TextView.class);
        target.tvLicenceIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.tvLicenceIssuingAuthority, "field 'tvLicenceIssuingAuthority'", TextView.class);
        target.tvLicenceStart = Utils.findRequiredViewAsType(source, R.id.tvLicenceStart, "field 'tvLicenceStart'", TextView.class);
        target.tvLicenceEnd = Utils.findRequiredViewAsType(source, R.id.tvLicenceEnd, "field 'tvLicenceEnd'", TextView.class);
        target.tvWayManagementLicenceCode = Utils.findRequiredViewAsType(source, R.id.tvWayManagementLicenceCode, "field 'tvWayManagementLicenceCode'", TextView.class);
        target.tvEmploymentLicenceCode = Utils.findRequiredViewAsType(source, R.id.tvEmploymentLicenceCode, "field 'tvEmploymentLicenceCode'", TextView.class);
        target.tvEmploymentLicenceStart = Utils.findRequiredViewAsType(source, R.id.tvEmploymentLicenceStart, "field 'tvEmploymentLicenceStart'", TextView.class);
        target.tvEmploymentLicenceEnd = Utils.findRequiredViewAsType(source, R.id.tvEmploymentLicenceEnd, "field 'tvEmploymentLicenceEnd'", TextView.class);

        View view;
        // The raw View is looked up first and cast separately because it is also needed to attach
        // the listener and to store for unbind.
        view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
        target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        // Stored before the local view variable is reused for the next clickable view.
        view2131230946 = view;
        // The debouncing listener drops a repeated click that arrives before it re-enables, then
        // passes the clicked View to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onViewClicked'");
        target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        view2131230945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
        view2131230948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_freight, "field 'ivFreight' and method 'onViewClicked'");
        target.ivFreight = Utils.castView(view, R.id.iv_freight, "field 'ivFreight'", ImageView.class);
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.titleRightText, "field 'titleRightText' and method 'onViewClicked'");
        // Unlike the four image views above, this one is cast to TextView.
        target.titleRightText = Utils.castView(view, R.id.titleRightText, "field 'titleRightText'", TextView.class);
        view2131231152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.tvName = null;
        target.tvCarid = null;
        target.tvLicenseType = null;
        target.tvLicenceIssuingAuthority = null;
        target.tvLicenceStart = null;
        target.tvLicenceEnd = null;
        target.tvWayManagementLicenceCode = null;
        target.tvEmploymentLicenceCode = null;
        target.tvEmploymentLicenceStart = null;
        target.tvEmploymentLicenceEnd = null;
        target.ivCardFront = null;
        target.ivCardBack = null;
        target.ivLicense = null;
        target.ivFreight = null;
        target.titleRightText = null;

        // Removing each listener releases the anonymous class, which captures the activity; the
        // stored view is then nulled too.
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
        view2131230945.setOnClickListener(null);
        view2131230945 = null;
        view2131230948.setOnClickListener(null);
        view2131230948 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
        view2131231152.setOnClickListener(null);
        view2131231152 = null;

        // The superclass clears its own bindings last.
        super.unbind();
    }
}
