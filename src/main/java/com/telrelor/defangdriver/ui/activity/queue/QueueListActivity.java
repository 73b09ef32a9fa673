/*
 * Shows a paged list of queue entries that can be filtered by a start area and an end area, and
 * opens a detail screen for a tapped entry. Every list request goes through the presenter under
 * one tag, and onSuccess handles each result. onSuccess uses pageCountInt to decide whether to
 * replace the list or append to it, so any request for a fresh first page must set pageCountInt to
 * 1 first. The area filter is a popup with three chained lists. Tapping a province loads its
 * cities, and tapping a city loads its counties, through onAreaSuccess. Tapping a first entry or a
 * county sets the filter id and reloads page 1.
 */
package com.telrelor.defangdriver.ui.activity.queue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.AreaAdapter;
import com.telrelor.defangdriver.adapter.QueueListAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.AreaListBean;
import com.telrelor.defangdriver.bean.QueueListBean;
import com.telrelor.defangdriver.ui.contract.QueueListView;
import com.telrelor.defangdriver.ui.p.QueueListPresenter;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.view.AreaPopupWindow;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 排单列表
 */

public class QueueListActivity extends BaseActivity implements QueueListView {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.startArea)
    TextView startArea;
    @BindView(R.id.endArea)
    TextView endArea;

    /**
     * The adapter shares this list, so changing the list and notifying the adapter is how rows
     * update.
     */
    private QueueListAdapter adapter;
    private List<QueueListBean.ListBean> list = new ArrayList<>();
    private BasePresenter presenter;



    private PopupWindow mPopupWindow ;
    /**
     * Set by the two header clicks; it tells the shared area handlers which of startAreaId and
     * endAreaId to write.
     */
    private boolean isStartArea=true;
    private AreaAdapter provinceAdapter;
    private AreaAdapter cityAdapter;
    private AreaAdapter countyAdapter;
    List<AreaListBean.ListBean> provinceList = new ArrayList<>();
    List<AreaListBean.ListBean> cityList = new ArrayList<>();
    List<AreaListBean.ListBean> countyList = new ArrayList<>();

    /**
     * Empty until an area is picked, and sent as is in every list request after the first one.
     */
    private String startAreaId = "";
    private String endAreaId = "";
    /**
     * These hold the names picked so far, which a county tap joins into the header label.
     */
    private String chooseProvince = "";
    private String chooseCity = "";
    private String chooseCounty = "";
    /**
     * pageCountInt is the page number being requested and pageNumInt is the page size. A result
     * shorter than pageNumInt means no further page.
     */
    private int pageCountInt = 1;
    private int pageNumInt = 10;

    @Override
    protected void onResume() {
        super.onResume();
        // If the shared flag is set when this screen comes back to the front, this list closes as
        // well.
        if (Constant.QUEUE_REQUEST_SUCCESS) {
            finish();
        }
    }

    @Override
    protected void initView() {
        presenter = new QueueListPresenter(this);
        setToolbarTitle("货源信息");
        // Issues the first request before the adapters exist, so its answer is expected to arrive
        // after initRecyclerView has run.
        initRequest();
        initRecyclerView();
    }

    /**
     * 获取列表数据的参数
     */
    private Map<String, String> getRequestMap( String startArea, String endArea, int pageCountInt, int pageNumInt) {
        Map<String, String> map = new HashMap<>();
        // The user id comes from shared preferences. orderId is always sent empty from this
        // screen.
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("orderId", "");
        map.put("startArea",startArea);
        map.put("endArea",endArea);
        // Page values are sent as strings. For example, the second page of ten gives "2" and "10".
        map.put("pageCountInt", String.valueOf(pageCountInt));
        map.put("pageNumInt", String.valueOf(pageNumInt));
        return map;
    }

    private void initRequest() {
        pageCountInt = 1;
        // The first load always sends empty areas, since no filter has been picked yet.
        presenter.toRequest(this, QueueListBean.class, URLs.GET_QUEUE_LIST,"QUEUE_LIST_TAG",getRequestMap( "", "", pageCountInt, pageNumInt));
    }

    private void initRecyclerView() {
        adapter = new QueueListAdapter(R.layout.item_queue_list, list);
        // The three area adapters are built here but attached to the popup lists only when the
        // popup is shown.
        provinceAdapter = new AreaAdapter(R.layout.item_area, provinceList, this,"PROVINCE_TAG");
        cityAdapter = new AreaAdapter(R.layout.item_area, cityList, this,"CITY_TAG");
        countyAdapter = new AreaAdapter(R.layout.item_area, countyList, this,"COUNTY_TAG");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(QueueListActivity.this, QueueDetailActivity.class);
            Bundle bundle = new Bundle();
            // The tapped entry is passed whole as a Serializable extra under the key "queueBean".
            bundle.putSerializable("queueBean", list.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.toRequest(QueueListActivity.this, QueueListBean.class, URLs.GET_QUEUE_LIST, "QUEUE_LIST_TAG",
                        getRequestMap(startAreaId,endAreaId,++pageCountInt, pageNumInt));
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes onSuccess replace the list rather than
                // append the refreshed first page.
                pageCountInt = 1;
                presenter.toRequest(QueueListActivity.this, QueueListBean.class, URLs.GET_QUEUE_LIST,"QUEUE_LIST_TAG",getRequestMap(startAreaId,endAreaId, pageCountInt, pageNumInt));
            }
        });

    }

    @Override
    public void onSuccess(QueueListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        List<QueueListBean.ListBean> beanList = bean.getList();

        // Page 1 replaces the contents in place. Later pages go through addData, which appends
        // them and notifies the adapter.
        if (pageCountInt == 1) {
            list.clear();
            list.addAll(beanList);
        }else{
            adapter.addData(beanList);
        }
        // For example, a page of 7 rows with a page size of 10 ends loading more, while a full
        // page of 10 allows another load.
        if (beanList.size() < pageNumInt) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // The empty view is set only when nothing at all was loaded after this response.
        if (list.size() == 0) {
            adapter.setEmptyView(R.layout.empty_msg_list, recyclerView);
            TextView tvEmptyText = adapter.getEmptyView().findViewById(R.id.tvEmptyText);
            tvEmptyText.setText("没有货源信息");
        }

        // The province list comes as a JSON string inside the list response. It is parsed once to
        // reach its param field and again into area entries, so each list reply refreshes the
        // province options.
        BaseBean baseBean = GsonUtils.fromJson(bean.getProvincelist(), BaseBean.class);
        AreaListBean areaListBean = GsonUtils.fromJson(baseBean.getParam(), AreaListBean.class);
        provinceList.clear();
        provinceList.addAll(areaListBean.getList());
        provinceAdapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
    }
    @Override
    public void onAreaSuccess(AreaListBean areaListBean, String tag) {
        // The tag tells which level answered. PROVINCE_TAG replaces the provinces and empties the
        // counties.
        if ("PROVINCE_TAG".equals(tag)) {
            provinceList.clear();
            provinceList.addAll(areaListBean.getList());
            provinceAdapter.notifyDataSetChanged();
            countyList.clear();
            countyAdapter.notifyDataSetChanged();
        } else if ("CITY_TAG".equals(tag)) {
            cityList.clear();
            cityList.addAll(areaListBean.getList());
            cityAdapter.notifyDataSetChanged();
            provinceAdapter.notifyDataSetChanged();
            resetCounty();
        } else if ("COUNTY_TAG".equals(tag)) {
            countyList.clear();
            countyList.addAll(areaListBean.getList());
            countyAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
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
        // The refresh spinner is stopped here as well as in onSuccess, so a failed pull-to-refresh
        // does not keep spinning.
        swipeRefreshLayout.setRefreshing(false);
        // a later page that failed is asked for again on the next load-more
        if (pageCountInt > 1) {
            pageCountInt--;
            adapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are the tags used for requests on this screen and given to the area adapters.
        // Cancelling them means no response is delivered after the screen is gone.
        OkHttpUtils.getInstance().cancelTag("QUEUE_LIST_TAG");
        OkHttpUtils.getInstance().cancelTag("PROVINCE_TAG");
        OkHttpUtils.getInstance().cancelTag("CITY_TAG");
        OkHttpUtils.getInstance().cancelTag("COUNTY_TAG");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_queue_list;
    }


    /**
     * Both headers open the same popup. Only the flag differs, and it decides which filter the
     * picks will change.
     */
    @OnClick({R.id.endArea, R.id.startArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startArea:
                isStartArea = true;
                showPopupWindow();
                break;
            case R.id.endArea:
                isStartArea = false;
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
         // A new popup is built on each open, but it reuses the same three adapters, so loaded
         // provinces carry over between opens.
         AreaPopupWindow popupWindow = new AreaPopupWindow(this);
         popupWindow.showAsDropDown(startArea, 0, 0, Gravity.START);

        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaListBean.ListBean provinceBean = (AreaListBean.ListBean)adapter.getData().get(position);
                Map<String, String> map = new HashMap<>();
                map.put("provinceId", provinceBean.getID());

                provinceAdapter.setSelectProvincePosition(position);
                provinceAdapter.notifyItemChanged(position);
                // Puts the city selection back to the same value that resetCity uses, because a
                // new province makes any city pick stale.
                cityAdapter.setSelectCityPosition(-5);
                chooseProvince = provinceBean.getTEXT();
                chooseCity = "";
                chooseCounty = "";

                // The first province entry ends the pick right away: it sets the filter, updates
                // the label and reloads page 1. Any other entry stores its id as the filter so far
                // and asks for its cities.
                if (position == 0) {
                    if (isStartArea) {
                        startAreaId = provinceBean.getID();
                        startArea.setText(provinceBean.getTEXT());
                        popupWindow.dismiss();
                    } else {
                        popupWindow.dismiss();
                        endAreaId = provinceBean.getID();
                        endArea.setText(provinceBean.getTEXT());
                    }
                    pageCountInt = 1;
                    // Page 1 is passed directly, and pageCountInt is reset just before, so
                    // onSuccess treats the answer as a fresh list.
                    presenter.toRequest(QueueListActivity.this, QueueListBean.class, URLs.GET_QUEUE_LIST,"QUEUE_LIST_TAG",getRequestMap(startAreaId,endAreaId, 1, pageNumInt));
                }else {
                    if (isStartArea) {
                        startAreaId = provinceBean.getID();
                    } else {
                        endAreaId = provinceBean.getID();
                    }
                    presenter.toRequest(QueueListActivity.this, AreaListBean.class, URLs.GET_CITY_LIST, "CITY_TAG", map);
                }

            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaListBean.ListBean cityBean = (AreaListBean.ListBean)adapter.getData().get(position);

                cityAdapter.setSelectCityPosition(position);
                cityAdapter.notifyItemChanged(position);
                String id = cityBean.getID();
                chooseCity = cityBean.getTEXT();
                chooseCounty = "";

                // The city list follows the same pattern one level down. Its first entry finishes
                // the pick, and any other entry asks for that city's counties.
                if (position == 0) {
                    if (isStartArea) {
                        startAreaId = id;
                        startArea.setText(chooseCity);
                        popupWindow.dismiss();

                    } else {
                        endAreaId = id;
                        endArea.setText(chooseCity);
                        popupWindow.dismiss();

                    }
                    pageCountInt = 1;
                    presenter.toRequest(QueueListActivity.this, QueueListBean.class, URLs.GET_QUEUE_LIST,"QUEUE_LIST_TAG",getRequestMap(startAreaId,endAreaId, 1, pageNumInt));
                }else {
                    if (isStartArea) {
                        startAreaId = id;
                    } else {
                        endAreaId = id;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("cityId", cityBean.getID());
                    presenter.toRequest(QueueListActivity.this, AreaListBean.class, URLs.GET_COUNTY_LIST, "COUNTY_TAG", map);
                }
            }
        });

        countyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaListBean.ListBean countyBean = (AreaListBean.ListBean)adapter.getData().get(position);

                chooseCounty = countyBean.getTEXT();
                if (isStartArea) {
                    startAreaId = countyBean.getID();
                    // The label joins the picked names. For example, a province "A", a city "B"
                    // and a county "C" give "ABC".
                    startArea.setText(chooseProvince+chooseCity+chooseCounty);
                } else {
                    endAreaId = countyBean.getID();
                    endArea.setText(chooseProvince+chooseCity+chooseCounty);
                }
                pageCountInt = 1;
                presenter.toRequest(QueueListActivity.this, QueueListBean.class, URLs.GET_QUEUE_LIST,"QUEUE_LIST_TAG",getRequestMap(startAreaId,endAreaId, 1, pageNumInt));
                // Dismissing triggers the listener set below, which clears the city and county
                // lists for the next open.
                popupWindow.dismiss();

            }
        });

        // The adapters are attached only after their click listeners are set, so the first tap
        // already has a handler.
        popupWindow.getRvProvince().setAdapter(provinceAdapter);
        popupWindow.getRvCity().setAdapter(cityAdapter);
        popupWindow.getRvArea().setAdapter(countyAdapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After any close, only the province list keeps its rows, so each open starts
                // again from the province level.
                resetProvince();
                resetCity();
                resetCounty();
            }
        });
    }
    private void resetCity() {
        cityList.clear();
        // Uses the same selection value that the province handler sets, so both paths leave no
        // city marked.
        cityAdapter.setSelectCityPosition(-5);
        cityAdapter.notifyDataSetChanged();
    }

    private void resetCounty() {
        countyList.clear();
        countyAdapter.notifyDataSetChanged();
    }
    private void resetProvince() {
        provinceAdapter.setSelectProvincePosition(-5);
        provinceAdapter.notifyDataSetChanged();
    }

}
