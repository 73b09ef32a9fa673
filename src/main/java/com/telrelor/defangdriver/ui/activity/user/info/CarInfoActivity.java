/*
 * Shows the user's cars in a list loaded once when the screen opens. initData sends the stored
 * account id through a lazily built SelfCarMsgPresenterImp, which answers through the
 * SelfCarMsgView callbacks. The adapter is built on listData itself, so onSuccess refreshes the
 * screen by clearing and refilling that same ArrayList and then notifying the adapter.
 */
package com.telrelor.defangdriver.ui.activity.user.info;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.CarMsgAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.CarMsgListBean;
import com.telrelor.defangdriver.ui.contract.SelfCarMsgView;
import com.telrelor.defangdriver.ui.p.SelfCarMsgPresenterImp;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarInfoActivity extends BaseActivity implements SelfCarMsgView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CarMsgAdapter adapter;
    /**
     * Shared with the adapter; assigning a new list instead of changing this one would leave the
     * adapter showing the old rows.
     */
    private ArrayList<CarMsgListBean.BASEINFOBean.CarInfoBean> listData = new ArrayList<>();
    HeaderHolder headerHolder;
    BasePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_car;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.car_info_item1);
        initData();
        initRecyclerView();
    }

    /**
     * 请求车辆信息
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNo", SPUtils.getInstance().getString("ACCOUNT_ID"));
        getPresenter().toRequest(this, CarMsgListBean.class,
                URLs.CAR_LIST, "CAR_LIST_TAG", params);
    }

    private BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SelfCarMsgPresenterImp(this);
        }
        return presenter;
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        adapter = new CarMsgAdapter(R.layout.item_car_msg, listData);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is switched off, so the list loads only once per screen.
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * View holder whose constructor binds tvListHeader, the three header text views in id order,
     * from the given item view.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        @BindViews({R.id.tvCarMsgItemheader1, R.id.tvCarMsgItemheader2, R.id.tvCarMsgItemheader3})
        List<TextView> tvListHeader;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onSuccess(CarMsgListBean msgList) {
        listData.clear();
        // Replaces rather than appends, so a repeated response does not duplicate cars.
        listData.addAll(msgList.getBASEINFO().getCarInfo());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a car list request still pending; the presenter is then dropped.
        OkHttpUtils.getInstance().cancelTag("CAR_LIST_TAG");
        presenter = null;
    }
}
