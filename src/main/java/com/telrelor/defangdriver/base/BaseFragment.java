/*
 * Base fragment that inflates the layout from getLayoutId, binds its views with ButterKnife and
 * then calls initView with the saved state and root view, so subclasses set up views only after
 * binding.
 */
package com.telrelor.defangdriver.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telrelor.defangdriver.util.ToastUtil;

public abstract class BaseFragment extends Fragment {

    Bundle savedInstanceState;
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // Inflated without a parent; the fragment manager attaches the view after onCreateView
        // returns.
        view = inflater.inflate(this.getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView(savedInstanceState, view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(@Nullable Bundle savedInstanceState, View view);

    protected void showToast(String res) {
        ToastUtil.showToast(getActivity(), res);
    }
}
