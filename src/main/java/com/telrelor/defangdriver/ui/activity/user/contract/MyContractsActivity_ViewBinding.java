/*
 * Binds the search box, list and refresh layout of MyContractsActivity to their views and clears
 * them again on unbind.
 */
package com.telrelor.defangdriver.ui.activity.user.contract;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class MyContractsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyContractsActivity target;

    @UiThread
    public MyContractsActivity_ViewBinding(MyContractsActivity target) {
        // Without an explicit source view, the activity's window decor view is searched for the
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyContractsActivity_ViewBinding(MyContractsActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent or the view has a different type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyContractsActivity target = this.target;
        // A second unbind is rejected; target is cleared just below, so any later call hits this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        super.unbind();
    }
}
