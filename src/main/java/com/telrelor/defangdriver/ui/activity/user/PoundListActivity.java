/*
 * Lists the current user's pound slips from the BACK_WEIGHT endpoint, with each response replacing
 * the whole list. The presenter answers through onSuccess or onFailed, and pull-to-refresh cancels
 * the "POUND_TAG" request before sending another. The row button opens UploadPoundActivity for
 * that row; on returning, onResume reloads only when the static Constant.UPLOAD_POUND_SUCCESS flag
 * is set, and clears the flag first so that one success triggers one reload.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.PoundListAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.BackWeightBean;
import com.telrelor.defangdriver.ui.contract.PoundListView;
import com.telrelor.defangdriver.ui.p.PoundListPresenter;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoundListActivity extends BaseActivity implements PoundListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PoundListAdapter adapter;
    private BasePresenter presenter;

    private List<BackWeightBean.OrderListBean> listData = new ArrayList<>();
    private int pageCountInt = 1;
    private int pageNumInt = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        presenter = new PoundListPresenter(this);
        setToolbarTitle("磅单上传");
        initRequest();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared across screens; it is reset before reloading so later
        // resumes do not request again.
        if (Constant.UPLOAD_POUND_SUCCESS) {
            Constant.UPLOAD_POUND_SUCCESS = false;
            initRequest();
        }
    }

    private void initRequest() {
        presenter.toRequest(this, BackWeightBean.class, URLs.BACK_WEIGHT, "POUND_TAG", getRequestMap(1));
    }

    /**
     * Sends only backWeight "1" and the stored USER_ID.
     */
    private Map<String, Object> getRequestMap(int pageCountInt) {
        Map<String, Object> IDMap = new HashMap<>();
        IDMap.put("backWeight", "1");
        IDMap.put("userId", SPUtils.getInstance().getString("USER_ID"));
        return IDMap;
    }

    private void initRecyclerView() {
        adapter = new PoundListAdapter(R.layout.item_pound_list, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //设置下拉刷新进度条显示颜色
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is disabled while refreshing.
            adapter.setEnableLoadMore(false);
            swipeRefreshLayout.setRefreshing(false);
            OkHttpUtils.getInstance().cancelTag("POUND_TAG");
            pageCountInt = 1;
            presenter.toRequest(this, BackWeightBean.class, URLs.BACK_WEIGHT, "POUND_TAG", getRequestMap(1), 10);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvOrderItemBtn) {
                Intent intent = new Intent(PoundListActivity.this, UploadPoundActivity.class);
                // The row object goes in as the "detail" extra, so its type must be one that
                // Intent.putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("detail", listData.get(position));
                startActivity(intent);
            }
        });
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
    public void onSuccess(BackWeightBean result) {
        swipeRefreshLayout.setRefreshing(false);
        // The list is cleared before checking the new rows, so an empty reply leaves no stale rows
        // behind the empty view.
        listData.clear();
        List<BackWeightBean.OrderListBean> newOrderList = result.getOrderList();
        if (newOrderList.size() > 0) {
            listData.addAll(newOrderList);
        } else {
            adapter.setEmptyView(R.layout.empty_msg_list, recyclerView);
            TextView emptyTextView = adapter.getEmptyView().findViewById(R.id.tvEmptyText);
            emptyTextView.setText("当前还没有被驳回的磅单");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // A failure keeps the rows already shown and only stops the spinner.
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending pound-list request once the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag("POUND_TAG");
    }
}
