/*
 * Lists the driver's unsigned transport contracts in a paged RecyclerView with pull-to-refresh and
 * load-more. Requests go through a lazily created ContractsPresenter, which reports back through
 * onSuccess, onFailed and hideProgress. Tapping an item child asks the server directly for a
 * signing URL and opens it in DzContractActivity for result 201. A matching result reloads from
 * page 1. Every request carries the tag CONTRACT_TAG, so onDestroy can cancel whatever is still
 * pending.
 */
package com.telrelor.defangdriver.ui.activity.user.contract;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.ContractsAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.BeanCallBack;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.ContractBean;
import com.telrelor.defangdriver.bean.ContractList;
import com.telrelor.defangdriver.ui.activity.base.DzContractActivity;
import com.telrelor.defangdriver.ui.contract.ContractsView;
import com.telrelor.defangdriver.ui.p.ContractsPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ContractsActivity extends BaseActivity implements ContractsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private ContractsAdapter adapter;
    /**
     * Created on first use by getPresenter and set to null in onDestroy.
     */
    private BasePresenter presenter;

    /**
     * Page index starting at 1; pull-to-refresh and a signed contract reset it to 1, load-more
     * increments it and a failed load-more steps it back.
     */
    private int pageCountInt = 1;
    /**
     * Page size sent to the server; onSuccess compares each page against it to decide whether
     * more remain.
     */
    private int pageNumInt = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracts;
    }

    @Override
    protected void initView() {
        setToolbarTitle("运输合同");
        setToolbarImageShowOrHide(true, false);

        // titleRightText and backImage come from the base layout, and the click handler at the
        // bottom routes both of them.
        titleRightText.setText("我的合同");
        titleRightText.setVisibility(View.VISIBLE);

        initRecycler();
        // The first load passes 0, so the blocking loading dialog is shown because no swipe
        // indicator is running yet.
        getData(0);
    }

    private BasePresenter getPresenter() {
        if (null == presenter) {
            presenter = new ContractsPresenter(this);
        }
        return presenter;
    }

    private void initRecycler() {
        //设置刷新的颜色
        swipeLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // Resetting the page to 1 makes onSuccess replace the list instead of appending to it.
        swipeLayout.setOnRefreshListener(() -> {
            pageCountInt = 1;
            getData(1);
        });
        // The adapter starts with no data; the first onSuccess supplies it through setNewData.
        adapter = new ContractsAdapter(R.layout.item_contract_list, null);
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request is sent; onFailed steps it back if the
            // request fails.
            pageCountInt++;
            getData(1);
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ContractsActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter hides the field, so this.adapter is used to read
            // the tapped item.
            ContractBean bean = this.adapter.getItem(position);
            contractGetUrl(bean.getFlow_id(), bean.getSigner());
        });

    }

    /**
     * Posts the session values from SPUtils plus device and app-version details with the
     * contract's flowId and signer. It is tagged CONTRACT_TAG so that onDestroy cancels a call
     * still in flight.
     */
    private void contractGetUrl(String flowId, String signer) {
        loadingDialog.show();
        OkHttpUtils.post()  // 请求方式
                .url(URLs.CONTRACT_GET_URL)   // 请求地址
                .tag("CONTRACT_TAG")
                .addParams("userId", SPUtils.getInstance().getString("USER_ID"))
                .addParams("phoneNo", SPUtils.getInstance().getString("ACCOUNT_ID"))
                .addParams("companyId", SPUtils.getInstance().getString("COMPANY_ID"))
                .addParams("deviceId", SPUtils.getInstance().getString("DEVICE_ID"))
                .addParams("deviceType", "1")
                .addParams("token", SPUtils.getInstance().getString("TOKEN"))
                .addParams("phoneBrand", android.os.Build.BRAND)
                .addParams("phoneModel", android.os.Build.MODEL)
                .addParams("appVersionCode", AppUtils.getAppVersionCode() + "")
                .addParams("appVersionName", AppUtils.getAppVersionName())
                .addParams("flowId", flowId)
                .addParams("signer", signer)
                .addParams("urlType", "0")
                .build()   // 创建RequestCall对象
                .execute(new BeanCallBack<BaseBean>() {  // 执行网络请求
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(AppUtil.getException(e.toString()));
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        loadingDialog.dismiss();
                        // param holds a JSON-encoded string that Gson decodes into a plain String,
                        // so a param of "\"abc\"" gives the text abc.
                        String param = bean.getParam();
                        Gson gson = new Gson();
                        String url = gson.fromJson(param, String.class);
                        // Only a value starting with "http" opens the contract page; anything else
                        // is treated as a message and shown as a toast.
                        if (AppUtil.isNotEmpty(url) && url.startsWith("http")) {
                            Intent intent = new Intent(ContractsActivity.this, DzContractActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "电子合同");
                            // The request code 201 is matched in onActivityResult to trigger the
                            // reload.
                            startActivityForResult(intent, 201);
                        } else {
                            showToast(url);
                        }
                    }
                });
    }

    /**
     * progressType 0 shows the blocking loading dialog; 1 is used where the swipe or load-more
     * indicator already shows progress.
     */
    private void getData(int progressType) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCountInt", String.valueOf(pageCountInt));
        params.put("pageNumInt", String.valueOf(pageNumInt));
        //10-未签署
        params.put("status", "10");

        if (progressType == 0) {
            showProgress();
        }
        // The list request shares CONTRACT_TAG with the URL request, so a single cancelTag call
        // stops both.
        getPresenter().toRequest(this, ContractList.class, URLs.CONTRACT_LIST, "CONTRACT_TAG", params, 101);
    }


    @Override
    public void onSuccess(ContractList contractList) {
        // Page 1 replaces the adapter data and later pages append to it.
        if (pageCountInt == 1) {
            adapter.setNewData(contractList.getList());
        } else {
            adapter.addData(contractList.getList());
        }
        // With pageNumInt 20, a page of 20 items calls loadMoreComplete so that scrolling can
        // fetch page n+1, while a page of 7 calls loadMoreEnd and stops load-more.
        if (contractList.getList().size() < pageNumInt) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty view is set only when the merged list is empty, which in practice means page 1
        // returned nothing.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(R.layout.layout_no_item, recyclerView);
            TextView tvNoItem = adapter.getEmptyView().findViewById(R.id.tvNoItem);
            tvNoItem.setText("暂无未签署的合同");
        }
    }

    @Override
    public void onSuccess(String url) {
        if (AppUtil.isNotEmpty(url) && url.startsWith("http")) {
            Intent intent = new Intent(ContractsActivity.this, DzContractActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "电子合同");
            startActivityForResult(intent, 201);
        } else {
            showToast(url);
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
        // Both indicators are stopped whatever started the request, so one hide call covers the
        // dialog and pull-to-refresh alike.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
        // a later page that failed is asked for again on the next load-more
        if (pageCountInt > 1) {
            pageCountInt--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the contract page returns Constant.ACTIVITY_RESULT_CODE; it
        // restarts at page 1 with the dialog shown.
        if (requestCode == 201 && resultCode == Constant.ACTIVITY_RESULT_CODE) {
            pageCountInt = 1;
            getData(0);
        }
    }


    @OnClick({R.id.backImage, R.id.titleRightText})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, so the clicked view's id decides which action runs.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.titleRightText:
                //我的合同
                startActivity(new Intent(this, MyContractsActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set to null so that the activity holds no presenter reference after
        // teardown.
        presenter = null;
        // Cancels any list or URL request still tagged CONTRACT_TAG, so late callbacks do not
        // reach a finished activity.
        OkHttpUtils.getInstance().cancelTag("CONTRACT_TAG");
    }
}
