/*
 * Connects GpsHelperActivity's fields and click handler to views in its layout, and later undoes
 * that. The constructor fills titleText and rb1 and puts one listener on each of four clickable
 * views, all forwarding to onViewClicked, which picks the action by view id. unbind clears the
 * activity fields, detaches the listeners and drops the held views, then lets the base binding
 * clean up.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class GpsHelperActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Nulled by unbind and used as the marker that bindings are already cleared.
     */
    private GpsHelperActivity target;

    /**
     * These four views are kept only so unbind can remove their listeners.
     */
    private View backImageView;
    private View rlGpsView;
    private View rlSelfStartView;
    private View rlPermissionView;

    @UiThread
    public GpsHelperActivity_ViewBinding(GpsHelperActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GpsHelperActivity_ViewBinding(final GpsHelperActivity target, View source) {
        // The base binding runs first so the inherited BaseActivity views are bound before this
        // class's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", CheckBox.class);

        backImageView = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeat taps, so a double tap does not start the
        // same screen twice.
        backImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        rlGpsView = Utils.findRequiredView(source, R.id.rlGps, "method 'onViewClicked'");
        rlGpsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        rlSelfStartView = Utils.findRequiredView(source, R.id.rlSelfStart, "method 'onViewClicked'");
        rlSelfStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        rlPermissionView = Utils.findRequiredView(source, R.id.rlPermission, "method 'onViewClicked'");
        rlPermissionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GpsHelperActivity target = this.target;
        // A second unbind fails here instead of clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.rb1 = null;

        // Listeners are removed before dropping each view so the views no longer hold the
        // anonymous listeners that reference the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
        rlGpsView.setOnClickListener(null);
        rlGpsView = null;
        rlSelfStartView.setOnClickListener(null);
        rlSelfStartView = null;
        rlPermissionView.setOnClickListener(null);
        rlPermissionView = null;

        // Base cleanup runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
