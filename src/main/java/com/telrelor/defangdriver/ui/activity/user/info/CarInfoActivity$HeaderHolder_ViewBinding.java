/*
 * Binds the three car list header text views of CarInfoActivity.HeaderHolder as one list and
 * clears it on unbind.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;

public class CarInfoActivity$HeaderHolder_ViewBinding implements Unbinder {
    private CarInfoActivity.HeaderHolder target;

    @UiThread
    public CarInfoActivity$HeaderHolder_ViewBinding(CarInfoActivity.HeaderHolder target, View source) {
        this.target = target;

        // The list keeps the id order, so index 0 is header1 and index 2 is header3; any missing
        // id throws.
        target.tvListHeader = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tvCarMsgItemheader1, "field 'tvListHeader'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tvCarMsgItemheader2, "field 'tvListHeader'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tvCarMsgItemheader3, "field 'tvListHeader'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        CarInfoActivity.HeaderHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListHeader = null;
    }
}
