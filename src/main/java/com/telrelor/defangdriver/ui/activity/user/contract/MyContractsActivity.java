/*
 * Lists the user's contracts page by page and opens a chosen contract in a preview screen. getData
 * builds the paging and search parameters and hands them to a lazily created ContractsPresenter,
 * which answers through the ContractsView callbacks onSuccess, onFailed and the progress hooks.
 * The pageCountInt field is state shared by the search box, pull-to-refresh, load-more and those
 * callbacks, which read it to decide whether to replace or append rows. Tapping an item's child
 * view posts its flow id and signer directly with OkHttpUtils and opens the URL that comes back.
 */
package com.telrelor.defangdriver.ui.activity.user.contract;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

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
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的合同
 *
 */
public class MyContractsActivity extends BaseActivity implements ContractsView {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)//下拉刷新
            SwipeRefreshLayout swipeLayout;

    private ContractsAdapter adapter;
    /**
     * Created on first use by getPresenter and set to null in onDestroy, so a later call would
     * build a fresh one.
     */
    private BasePresenter presenter;
    /**
     * 1-based page index, sent as pageCountInt. Search and pull-to-refresh reset it to 1,
     * load-more increments it and a failed load-more steps it back.
     */
    private int pageCountInt = 1;
    /**
     * Page size sent as pageNumInt; onSuccess also treats any page shorter than this as the last
     * one.
     */
    private int pageNumInt = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracts;
    }

    @Override
    protected void initView() {
        setToolbarTitle("我的合同");
        setToolbarImageShowOrHide(true, false);
        bindListener();
        initRecycler();
        // Only this first load passes 0 and so shows the loading dialog; search, refresh and
        // load-more pass 1 and rely on their own indicators.
        getData(0);
    }

    /**
     * 绑定监听
     */
    private void bindListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Go key starts a search; returning true consumes it, while other actions
            // return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                AppUtil.hideSoftKeyboard(this, etSearch);
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                pageCountInt = 1;
                getData(1);
                return true;
            }
            return false;
        });
    }

    private BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ContractsPresenter(this);
        }
        return presenter;
    }

    private void initRecycler() {
        swipeLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        swipeLayout.setOnRefreshListener(() -> {
            pageCountInt = 1;
            getData(1);
        });

        adapter = new ContractsAdapter(R.layout.item_contract_list, null);
        // Advances the page before the request; onFailed steps it back if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            pageCountInt++;
            getData(1);
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The lambda's first parameter shadows the adapter field, so the item is read through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractBean item = this.adapter.getItem(position);
            contractGetUrl(item.getFlow_id(), item.getSigner());
        });
    }

    /**
     * 获取电子化合同跳转路径
     *
     * @param flowId
     */
    private void contractGetUrl(String flowId, String signer) {
        // Shown here and dismissed in both callbacks, because this request does not go through the
        // presenter's progress hooks.
        loadingDialog.show();
        // Sends the stored session values with the contract's flow id and signer; the tag lets
        // onDestroy cancel it if the screen closes first.
        OkHttpUtils.post()
                .url(URLs.CONTRACT_GET_URL)
                .tag("CONTRACT_VIEW_TAG")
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
                .addParams("urlType", "1")
                .build().execute(new BeanCallBack<BaseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("myLog", "exception: " + AppUtil.getException(e.toString()));
                showToast(AppUtil.getException(e.toString()));
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                loadingDialog.dismiss();
                Log.e("myLog", "string: " + response.toString());
                // The param field holds JSON text, so it is decoded to a plain string first; a
                // quoted value becomes the bare text.
                String txt = new Gson().fromJson(response.getParam(), String.class);
                // Only a non-empty value starting with http is treated as a link; any other text
                // is shown as a message.
                if (AppUtil.isNotEmpty(txt) && txt.startsWith("http")) {
                    Intent intent = new Intent(MyContractsActivity.this, DzContractActivity.class);
                    intent.putExtra("url", txt);
                    intent.putExtra("title", "合同预览");
                    startActivity(intent);
                } else {
                    showToast(txt);
                }
            }
        });

    }

    /**
     * Builds the request from current state: the page number, the page size and the trimmed search
     * text, which is empty when nothing was typed.
     */
    private void getData(int progressType) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCountInt", String.valueOf(pageCountInt));
        params.put("pageNumInt", String.valueOf(pageNumInt));
        params.put("send_id", getSearchText());
        params.put("status", "20");
        if (progressType == 0) {
            showProgress();
        }
        getPresenter().toRequest(this, ContractList.class, URLs.CONTRACT_LIST, "CONTRACT_TAG", params, 101);
    }

    //----------------------搜索内容相关---------------------------内容
    //获取搜索内容
    private String getSearchText() {
        return etSearch.getText().toString().trim();
    }
    //----------------------搜索内容相关---------------------------结束


    @Override
    public void onSuccess(ContractList contractList) {
        // Page 1 replaces the rows, so a new search or refresh discards earlier results; later
        // pages are appended.
        if (pageCountInt == 1) {
            adapter.setNewData(contractList.getList());
        } else {
            adapter.addData(contractList.getList());
        }
        // With a page size of 20, a reply of 13 rows calls loadMoreEnd and stops further
        // load-more, while a full 20 calls loadMoreComplete so reaching the end requests the next
        // page.
        if (contractList.getList().size() < pageNumInt) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty view and its text are set only when no rows remain after this page is applied.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(R.layout.layout_no_item, recyclerView);
            TextView textView = adapter.getEmptyView().findViewById(R.id.tvNoItem);
            textView.setText("暂无已签署的合同");
        }
    }

    @Override
    public void onSuccess(String url) {
        if (AppUtil.isNotEmpty(url) && url.startsWith("http")) {
            Intent intent = new Intent(MyContractsActivity.this, DzContractActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "合同预览");
            startActivity(intent);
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
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
        // a later page that failed is asked for again on the next load-more
        if (pageCountInt > 1) {
            pageCountInt--;
            // Marks the footer as failed; a failed first page only shows the toast and leaves the
            // count at 1.
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
        // Stops a contract URL request still in flight so its callbacks do not act on this closed
        // screen.
        OkHttpUtils.getInstance().cancelTag("CONTRACT_VIEW_TAG");
    }
}
