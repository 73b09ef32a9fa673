/*
 * Shows a paged order list in one of three modes picked by the "title" intent extra: 我的运单, 磅单上传,
 * or any other title, which uses the BACK_ORDER endpoint. The presenter sends each request tagged
 * "ORDER_TAG" and answers through onSuccess or onFailed, where pageCountInt decides whether the
 * result replaces the list (page 1) or is appended. Pull-to-refresh and load-more both cancel the
 * tagged request in flight before sending a new one. Tapping a row opens order details only in
 * 我的运单 mode; in other modes the row button opens an upload screen, and a matching result reloads
 * page 1.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.MyOrderAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.activity.UpLoadActivity;
import com.telrelor.defangdriver.ui.activity.order.OrderDetailActivity;
import com.telrelor.defangdriver.ui.contract.MyOrderView;
import com.telrelor.defangdriver.ui.p.OrderListPresenterImp;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListActivity extends BaseActivity implements MyOrderView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BasePresenter presenter;

    private MyOrderAdapter adapter;
    /**
     * The same list is handed to the adapter in initRecyclerView; onSuccess clears and refills it
     * for page 1, then notifies the adapter.
     */
    private ArrayList<OrderDetailBean.OrderListBean> listData = new ArrayList<>();

    /**
     * pageCountInt is a 1-based page index; pageNumInt is the page size and also the threshold
     * that marks the last page.
     */
    private int pageCountInt = 1;
    private int pageNumInt = 10;
    private String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        presenter = new OrderListPresenterImp(this);
        setToolbarTitle(title);
        initRequest(title);
        initRecyclerView(title);
    }

    /**
     * The parameter shadows the field; all values go out as strings, e.g. page 3 gives
     * pageCountInt "3" and pageNumInt "10" with the stored USER_ID.
     */
    private Map<String, Object> getRequestMap(int pageCountInt) {
        Map<String, Object> IDMap = new HashMap<>();
        IDMap.put("userId", SPUtils.getInstance().getString("USER_ID"));
        IDMap.put("pageCountInt", String.valueOf(pageCountInt));
        IDMap.put("pageNumInt", String.valueOf(pageNumInt));
        return IDMap;
    }

    /**
     * Picks the endpoint by title; a null or unknown title falls through to BACK_ORDER because the
     * literal's equals returns false.
     */
    private void initRequest(String title) {
        if ("我的运单".equals(title)) {
            presenter.toRequest(this, OrderDetailBean.class, URLs.MY_ORDER, "ORDER_TAG", getRequestMap(1));
        } else if ("磅单上传".equals(title)) {
            presenter.toRequest(this, OrderDetailBean.class, URLs.POUND_UPLOAD, "ORDER_TAG", getRequestMap(1));
        } else {
            presenter.toRequest(this, OrderDetailBean.class, URLs.BACK_ORDER, "ORDER_TAG", getRequestMap(1));
        }
    }

    private void initRecyclerView(String title) {
        adapter = new MyOrderAdapter(R.layout.item_my_order, listData, title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //设置下拉刷新进度条显示颜色
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched off while page 1 reloads so the two cannot overlap; onSuccess
            // switches it back on.
            adapter.setEnableLoadMore(false);
            swipeRefreshLayout.setRefreshing(false);
            // The pending request is cancelled before the page resets, so a late page-N reply
            // cannot arrive after pageCountInt has returned to 1.
            OkHttpUtils.getInstance().cancelTag("ORDER_TAG");
            pageCountInt = 1;
            if ("我的运单".equals(title)) {
                presenter.toRequest(this, OrderDetailBean.class, URLs.MY_ORDER, "ORDER_TAG", getRequestMap(1), 10);
            } else if ("磅单上传".equals(title)) {
                presenter.toRequest(this, OrderDetailBean.class, URLs.POUND_UPLOAD, "ORDER_TAG", getRequestMap(1), 10);
            } else {
                presenter.toRequest(this, OrderDetailBean.class, URLs.BACK_ORDER, "ORDER_TAG", getRequestMap(1), 10);
            }
        });
        //在RecyclerView滑到底部时自动加载更多
        adapter.setOnLoadMoreListener(() -> {
            OkHttpUtils.getInstance().cancelTag("ORDER_TAG");
            // The page is advanced before the request; onFailed steps it back, e.g. a failed page
            // 2 returns the counter to 1 so the next load-more asks for page 2 again.
            pageCountInt++;
            if ("我的运单".equals(title)) {
                presenter.toRequest(this, OrderDetailBean.class, URLs.MY_ORDER, "ORDER_TAG", getRequestMap(pageCountInt));
            } else if ("磅单上传".equals(title)) {
                presenter.toRequest(this, OrderDetailBean.class, URLs.POUND_UPLOAD, "ORDER_TAG", getRequestMap(pageCountInt));
            } else {
                presenter.toRequest(this, OrderDetailBean.class, URLs.BACK_ORDER, "ORDER_TAG", getRequestMap(pageCountInt));
            }
        }, recyclerView);
        // Mode is checked against the toolbar text, which initView set from the same title extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 我的运单跳转详情
            if (getToolbarText().equals("我的运单")) {
                Intent intent = new Intent();
                // The sendId comes from listData at the tapped position and is passed with flag 1
                // to the detail screen.
                intent.putExtra("sendId", listData.get(position).getSendId());
                intent.putExtra("flag", 1);
                intent.setClass(this, OrderDetailActivity.class);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvOrderItemBtn) {
                // Outside 我的运单 mode the button wraps just this one row into a fresh
                // OrderDetailBean as the "detail" extra, along with the toolbar title; request
                // code 200 is checked in onActivityResult.
                if (!getToolbarText().equals("我的运单")) {
                    Bundle bundle = new Bundle();
                    OrderDetailBean bean = new OrderDetailBean();
                    List<OrderDetailBean.OrderListBean> list = new ArrayList<>();
                    list.add(listData.get(position));
                    bean.setOrderList(list);
                    bundle.putSerializable("detail", bean);
                    startActivityForResult(new Intent(this, UpLoadActivity.class).putExtras(bundle)
                            .putExtra("title", getToolbarText()), 200);
                }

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
    public void onFailed(String msg) {
        // The spinner is stopped in every failure case; only later pages roll back the counter.
        swipeRefreshLayout.setRefreshing(false);
        showToast(msg);
        // a later page that failed is asked for again on the next load-more
        if (pageCountInt > 1) {
            pageCountInt--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(OrderDetailBean result) {
        swipeRefreshLayout.setRefreshing(false);
        // Re-enables the load-more that a pull-to-refresh switched off.
        adapter.setEnableLoadMore(true);
        List<OrderDetailBean.OrderListBean> newOrderList = result.getOrderList();
        // On page 1 the list is replaced; an empty first page shows an empty view whose text
        // depends on the mode.
        if (pageCountInt == 1) {
            listData.clear();
            listData.addAll(newOrderList);
            if (listData.size() == 0) {
                adapter.setEmptyView(R.layout.empty_msg_list, recyclerView);
                TextView emptyTextView = adapter.getEmptyView().findViewById(R.id.tvEmptyText);
                if ("我的运单".equals(title)) {
                    emptyTextView.setText("当前还没有完成的运单");
                } else if ("磅单上传".equals(title)) {
                    emptyTextView.setText("当前还没有待上传的磅单");
                } else {
                    emptyTextView.setText("当前还没有待返回的派车单");
                }
            }
        } else {
            // Later pages are appended; fewer rows than pageNumInt means the last page, e.g. 7
            // rows ends loading while 10 rows allows another request, and a final empty page then
            // ends it.
            adapter.addData(newOrderList);
            if (newOrderList.size() < pageNumInt) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
        // Runs after both branches so the page-1 replacement is also shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tag stops outstanding list requests once the screen is gone.
        OkHttpUtils.getInstance().cancelTag("ORDER_TAG");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Constant.ACTIVITY_RESULT_CODE) {
            // reload from the first page so the result replaces the list
            pageCountInt = 1;
            // Reads the title from the intent again; it holds the same value as the title field.
            initRequest(getIntent().getStringExtra("title"));
        }
    }

}
