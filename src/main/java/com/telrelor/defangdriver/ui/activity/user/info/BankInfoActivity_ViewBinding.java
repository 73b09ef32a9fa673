/*
 * Connects BankInfoActivity's title, bank label and three input fields to their views and routes
 * clicks on the bank label to onViewClicked; unbind undoes both.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class BankInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BankInfoActivity target;
    private View depositBankView;

    @UiThread
    public BankInfoActivity_ViewBinding(BankInfoActivity target) {
        // The window decor view is used as the root when no source is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankInfoActivity_ViewBinding(BankInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        target.bankInfoTitle = Utils.findRequiredViewAsType(source, R.id.bankInfoTitle, "field 'bankInfoTitle'", TextView.class);

        // The bank label is looked up untyped first so the same view can be cast for the field and
        // also carry a listener; the description names both uses for error messages.
        View tvDepositBank = Utils.findRequiredView(source, R.id.tvDepositBank, "field 'tvDepositBank' and method 'onViewClicked'");
        target.tvDepositBank = Utils.castView(tvDepositBank, R.id.tvDepositBank, "field 'tvDepositBank'", TextView.class);
        // Kept so unbind can remove the click listener later.
        depositBankView = tvDepositBank;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap opens the picker once.
        tvDepositBank.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
        target.etAccountHolder = Utils.findRequiredViewAsType(source, R.id.etAccountHolder, "field 'etAccountHolder'", EditText.class);
        target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.etAccountNum, "field 'etAccountNum'", EditText.class);
    }

    @Override
    public void unbind() {
        BankInfoActivity target = this.target;
        // Calling unbind twice throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bankInfoTitle = null;
        target.tvDepositBank = null;
        target.etBankBranch = null;
        target.etAccountHolder = null;
        target.etAccountNum = null;

        // Removing the listener drops its reference to the activity.
        depositBankView.setOnClickListener(null);
        depositBankView = null;

        super.unbind();
    }
}
