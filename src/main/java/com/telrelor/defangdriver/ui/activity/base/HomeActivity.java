/*
 * Drives the driver's home screen: onResume and pull-to-refresh call getData, which asks the main
 * presenter for the current order (flag 1) and the message presenter for notices. The
 * current-order reply sets order, order2 and queue, and these pick one of three panels through
 * showPanel. When none of them is set, a second request for the area queue status (flag 0) fills
 * the queue panel instead. Accept, status-change and contract actions go through actionPresenter,
 * whose replies reload the screen. Refusal and contract agreement report back through
 * ActionResult, whose success step either reloads or carries on accepting the sent order. Screens
 * started from here return through request codes 100, 201 and 202, and the waybill step screen is
 * started with 300.
 */
package com.telrelor.defangdriver.ui.activity.base;

import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.HomeRecyclerAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.bean.DzHeTongBean;
import com.telrelor.defangdriver.bean.HeTongBean;
import com.telrelor.defangdriver.bean.MainOrderBean;
import com.telrelor.defangdriver.bean.MainStatusBean;
import com.telrelor.defangdriver.bean.MyMsgListBean;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.service.JobHandlerService;
import com.telrelor.defangdriver.service.LocationService;
import com.telrelor.defangdriver.service.RemoteService;
import com.telrelor.defangdriver.ui.activity.MainOrderDetailActivity;
import com.telrelor.defangdriver.ui.activity.RequestQueueActivity;
import com.telrelor.defangdriver.ui.activity.UpLoadActivity;
import com.telrelor.defangdriver.ui.activity.msg.SelfMsgActivity;
import com.telrelor.defangdriver.ui.activity.order.ErrorUploadActivity;
import com.telrelor.defangdriver.ui.activity.order.SendCarActivity;
import com.telrelor.defangdriver.ui.activity.queue.QueueDetailActivity;
import com.telrelor.defangdriver.ui.activity.queue.QueueListActivity;
import com.telrelor.defangdriver.ui.activity.user.SelfCenterActivity;
import com.telrelor.defangdriver.ui.contract.MainView;
import com.telrelor.defangdriver.ui.contract.MyMsgListView;
import com.telrelor.defangdriver.ui.contract.RefuseOrderView;
import com.telrelor.defangdriver.ui.contract.UpLoadHtView;
import com.telrelor.defangdriver.ui.p.MainPresenterImp;
import com.telrelor.defangdriver.ui.p.MyMsgListPresenterImp;
import com.telrelor.defangdriver.ui.p.RefuseOrderPresenterImp;
import com.telrelor.defangdriver.ui.p.SubmitHtPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：排队状态、待接派车单、当前运单。
 * 当前订单（getCurrOrder）的 param 同时按 Order1Bean（queue、order）和 Order2Bean（运单各字段在顶层）解析：
 * 有运单显示运单，有派车单显示派车单，有按货源的排队显示排队，否则再取区域排队状态（getStatus）。
 */
public class HomeActivity extends BaseActivity implements MainView, MyMsgListView {

    // 以下 public 的字段 MainActivity 的绑定也会填写（两个首页共用的视图）
    @BindView(R.id.tvMainTitleName)
    public TextView tvMainTitleName;
    @BindView(R.id.tvMainTitlePhone)
    public TextView tvMainTitlePhone;
    @BindView(R.id.ivTurnToSelfCenter)
    ImageView ivTurnToSelfCenter;
    @BindView(R.id.tvMsgRedPoint)
    public TextView tvMsgRedPoint;
    @BindView(R.id.llMainTopLayout)
    LinearLayout llMainTopLayout;
    @BindView(R.id.ivStatusImage)
    public ImageView ivStatusImage;
    @BindView(R.id.tvMainHint)
    public TextView tvMainHint;
    @BindView(R.id.tvBtnText)
    public TextView tvBtnText;
    @BindView(R.id.layoutMainView1)
    public RelativeLayout layoutMainView1;
    @BindView(R.id.tvMainView2Tv1)
    TextView tvMainView2Tv1;
    @BindView(R.id.tvMainView2Tv7)
    TextView tvMainView2Tv7;
    @BindView(R.id.tvMainView2Tv2)
    TextView tvMainView2Tv2;
    @BindView(R.id.tvMainView2Tv3)
    TextView tvMainView2Tv3;
    @BindView(R.id.tvMainView2Tv4)
    TextView tvMainView2Tv4;
    @BindView(R.id.tvMainView2Tv5)
    TextView tvMainView2Tv5;
    @BindView(R.id.tvMainView2Tv6)
    TextView tvMainView2Tv6;
    @BindView(R.id.btnMianView2Btn1)
    Button btnMianView2Btn1;
    @BindView(R.id.btnMianView2Btn2)
    Button btnMianView2Btn2;
    @BindView(R.id.layoutMainView2)
    public LinearLayout layoutMainView2;
    @BindView(R.id.tvMainView3Tv1)
    TextView tvMainView3Tv1;
    @BindView(R.id.tvMainView3Tv2)
    TextView tvMainView3Tv2;
    @BindView(R.id.mainTopView1)
    RelativeLayout mainTopView1;
    @BindView(R.id.tvMainView3Tv3)
    TextView tvMainView3Tv3;
    @BindView(R.id.tvMainView3Tv4)
    TextView tvMainView3Tv4;
    @BindView(R.id.tvMainView3Tv5)
    TextView tvMainView3Tv5;
    @BindView(R.id.mainTopView2)
    LinearLayout mainTopView2;
    @BindView(R.id.homeRecycler)
    RecyclerView homeRecycler;
    @BindView(R.id.ivUpPoundOrder)
    ImageView ivUpPoundOrder;
    @BindView(R.id.btnMainView3btn1)
    TextView btnMainView3btn1;
    @BindView(R.id.mainBottomBtnExcept)
    LinearLayout mainBottomBtnExcept;
    @BindView(R.id.btnMainView3btn2)
    public TextView btnMainView3btn2;
    @BindView(R.id.mainBottomBtnSure)
    LinearLayout mainBottomBtnSure;
    // 此处为 LinearLayout，MainActivity 中为 RelativeLayout
    @BindView(R.id.layoutMainView3)
    public ViewGroup layoutMainView3;
    /**
     * Its spinner is stopped in hideProgress, so a refresh started by the swipe ends once
     * hideProgress runs.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 首页数据（flag 0 区域排队状态、1 当前订单）与操作（3 合同、4 改状态、5 电子合同）各用一个，
     * 刷新与操作同时进行时回调的类型不会错乱
     */
    private MainPresenterImp presenter;
    private MainPresenterImp actionPresenter;
    private MyMsgListPresenterImp msgPresenter;
    /**
     * This presenter reports to an ActionResult, not to this activity, so a successful refusal
     * runs the toast-and-reload step rather than any onSuccess overload here.
     */
    private RefuseOrderPresenterImp refusePresenter;
    /**
     * Also reports to an ActionResult; on success it runs afterContract, which either continues
     * accepting or reloads.
     */
    private SubmitHtPresenterImp htPresenter;
    private HomeRecyclerAdapter adapter;

    /**
     * Set only when the current order's queue has a non-empty orderId; while it is set, tvBtnText
     * opens the queue detail instead of the request form.
     */
    private MainOrderBean.Order1Bean.QueueBean queue;   //按货源排队
    /**
     * Passed as "bean" to RequestQueueActivity; it stays null until the flag 0 reply arrives, and
     * is null again when that reply has no queue.
     */
    private MainStatusBean statusBean;                  //区域排队
    /**
     * Holds "0" to "4" once onSuccess(MainStatusBean) has run, because any other status falls back
     * to "0".
     */
    private String queueType = "0";                     //RequestQueueActivity 的 type
    /**
     * Cleared whenever a separate waybill is shown, so the accept, refuse and afterContract paths
     * act on it only while the sent-order panel is the one visible.
     */
    private MainOrderBean.Order1Bean.OrderBean order;   //待接的派车单
    /**
     * nextStep, reportError and uploadPound read this without a null check, so they rely on it
     * being set whenever the waybill panel is showing.
     */
    protected MainOrderBean.Order2Bean order2;          //当前运单
    /**
     * Written before the contract request is sent, so agreeContract, which runs later from
     * onSuccess(HeTongBean) or the 202 result, signs the same sent order.
     */
    private String contractSendId;                      //正在查看合同的派车单
    /**
     * Starts at 0, so the first back press always shows the exit toast rather than closing the
     * app.
     */
    private long exitTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // initHome sets up the toolbar, services, presenters and header; the status list below
        // belongs only to this layout.
        initHome();
        adapter = new HomeRecyclerAdapter(R.layout.item_home_status, new ArrayList<>());
        homeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with its enclosing scroll container instead of
        // scrolling separately.
        homeRecycler.setNestedScrollingEnabled(false);
        homeRecycler.setAdapter(adapter);
    }

    /**
     * 两个首页共同的初始化
     */
    protected void initHome() {
        setToolbarTitle(R.string.app_name);
        setToolbarImageShowOrHide(false, false);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("货源信息");
        titleRightText.setOnClickListener(v -> startActivity(new Intent(this, QueueListActivity.class)));
        //请求公共参数 deviceId
        if (AppUtil.isEmpty(SPUtils.getInstance().getString("DEVICE_ID"))) {
            SPUtils.getInstance().put("DEVICE_ID", AppUtil.getUniqueDeviceId(this));
        }
        //定位服务，退出登录时由个人中心按同样的版本划分停止
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startService(new Intent(this, JobHandlerService.class).setPackage(getPackageName()));
        } else {
            startService(new Intent(this, LocationService.class).setPackage(getPackageName()));
            startService(new Intent(this, RemoteService.class).setPackage(getPackageName()));
        }
        // Both main presenters share this activity as their view, so their replies land in the
        // same onSuccess overloads; the flag passed with each request keeps them apart.
        presenter = new MainPresenterImp(this);
        actionPresenter = new MainPresenterImp(this);
        msgPresenter = new MyMsgListPresenterImp(this);
        refusePresenter = new RefuseOrderPresenterImp(new ActionResult(() -> {
            showToast("已拒绝该派车单");
            getData();
        }));
        htPresenter = new SubmitHtPresenterImp(new ActionResult(this::afterContract));
        tvMainTitleName.setText(SPUtils.getInstance().getString("USER_NAME"));
        tvMainTitlePhone.setText(SPUtils.getInstance().getString("LINK_MOBILE"));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // Each pull repeats the full load, and hideProgress clears the spinner when that load
        // finishes.
        swipeRefreshLayout.setOnRefreshListener(this::getData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //回到首页后货源列表不再自动关闭
        Constant.QUEUE_REQUEST_SUCCESS = false;
        // Reloads on every return from a screen this activity started, so a status change, upload
        // or queue request shows up even when that screen gives back no result code.
        getData();
    }

    /**
     * 当前订单，以及未读消息（红点）
     */
    private void getData() {
        // A null class with flag 1 sends the raw reply to onSuccess(BaseBean), which decides which
        // panel to show.
        presenter.toRequest(this, null, URLs.MAIN_ORDER, Constant.MAIN_TAG, userMap(), 1);
        Map<String, String> map = userMap();
        // The paging values are empty; the red point only depends on whether the returned list has
        // any entries.
        map.put("pageNumInt", "");
        map.put("pageCountInt", "");
        msgPresenter.toRequest(this, null, URLs.NOTICE_LIST, Constant.MAIN_TAG, map);
    }

    /**
     * Every call returns a fresh map holding the stored USER_ID, so callers can add keys without
     * touching another request's parameters.
     */
    private Map<String, String> userMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        return map;
    }

    private Map<String, String> sendMap(String sendId) {
        Map<String, String> map = userMap();
        map.put("sendId", sendId);
        return map;
    }

    @OnClick({R.id.ivTurnToSelfCenter, R.id.llMainTopLayout, R.id.tvBtnText, R.id.btnMianView2Btn1,
            R.id.btnMianView2Btn2, R.id.mainTopView1, R.id.ivUpPoundOrder, R.id.mainBottomBtnExcept,
            R.id.mainBottomBtnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTurnToSelfCenter:
                startActivity(new Intent(this, SelfCenterActivity.class));
                break;
            case R.id.llMainTopLayout:
                //消息页返回 200 即已读
                startActivityForResult(new Intent(this, SelfMsgActivity.class), 100);
                break;
            case R.id.tvBtnText:
                // With a source queue, this shows its detail; otherwise it opens the request form
                // with the area status type and bean, for example type "3" after a rejected
                // application.
                if (queue != null) {
                    startActivity(new Intent(this, QueueDetailActivity.class).putExtra("bean", queue));
                } else {
                    startActivity(new Intent(this, RequestQueueActivity.class)
                            .putExtra("type", queueType).putExtra("bean", statusBean));
                }
                break;
            case R.id.btnMianView2Btn1:
                // The refusal is sent only after the dialog is confirmed, under REFUSE_TAG, and
                // onDestroy cancels that tag separately from MAIN_TAG.
                AlertUtil.showAlter(this, "确定拒绝该派车单吗？", () -> refusePresenter.toRequest(this, null,
                        URLs.REFUSE_ORDER, Constant.REFUSE_TAG, sendMap(order.getSendId())));
                break;
            case R.id.btnMianView2Btn2:
                //需签合同且未签署（20 已签署）时先看合同
                if ("1".equals(order.getIfContract()) && order.getContractStatus() != 20) {
                    // Example: ifContract "1" with contractStatus 10 opens the contract,
                    // electronic when contractSwitch is "1"; with contractStatus 20 it skips
                    // straight to saveOrder.
                    watchContract(order.getSendId(), "1".equals(order.getContractSwitch()));
                } else {
                    saveOrder(order.getSendId(), order.getNextStatus());
                }
                break;
            case R.id.mainTopView1:
                startActivity(new Intent(this, MainOrderDetailActivity.class));
                break;
            case R.id.ivUpPoundOrder:
                uploadPound();
                break;
            case R.id.mainBottomBtnExcept:
                reportError();
                break;
            case R.id.mainBottomBtnSure:
                nextStep();
                break;
        }
    }

    /**
     * 运单下一步：发车、签收填磅单，其余直接确认
     */
    protected void nextStep() {
        // "发车" and "签收" open SendCarActivity with request code 300 and the route details. Any
        // other non-empty label asks for confirmation and then calls saveOrder. An empty label
        // does nothing.
        String btn = order2.getStatusBtn();
        if ("发车".equals(btn) || "签收".equals(btn)) {
            startActivityForResult(new Intent(this, SendCarActivity.class)
                    .putExtra("title", btn)
                    .putExtra("nextStatus", String.valueOf(order2.getNextStatus()))
                    .putExtra("sendId", order2.getSendId())
                    .putExtra("driverName", order2.getDriverName())
                    .putExtra("carCode", order2.getCarCode())
                    .putExtra("startArea", order2.getStartAreaId())
                    .putExtra("startAreaAddress", order2.getStartAddress())
                    .putExtra("endArea", order2.getEndAreaId())
                    .putExtra("endAreaAddress", order2.getEndAddress()), 300);
        } else if (AppUtil.isNotEmpty(btn)) {
            AlertUtil.showAlter(this, "确定" + btn + "吗？", () -> saveOrder(order2.getSendId(), order2.getNextStatus()));
        }
    }

    protected void reportError() {
        // Passes the whole waybill as "bean", plus its sendId and goods name as separate extras.
        startActivity(new Intent(this, ErrorUploadActivity.class)
                .putExtra("bean", order2)
                .putExtra("sendId", order2.getSendId())
                .putExtra("name", order2.getGoodsName()));
    }

    private void uploadPound() {
        // Builds a one-row OrderDetailBean from the current waybill so UpLoadActivity receives the
        // same "detail" shape as a list of orders. A null date50 becomes "", and the numeric
        // status is sent as text.
        OrderDetailBean.OrderListBean row = new OrderDetailBean.OrderListBean();
        row.setSendId(order2.getSendId());
        row.setGoodsName(order2.getGoodsName());
        row.setOptDate(order2.getOptDate());
        row.setStartAddress(order2.getStartAddress());
        row.setEndAddress(order2.getEndAddress());
        row.setDate50(AppUtil.convertNullToStr(order2.getDate50(), ""));
        row.setStatus(String.valueOf(order2.getStatusX()));
        List<OrderDetailBean.OrderListBean> list = new ArrayList<>();
        list.add(row);
        OrderDetailBean detail = new OrderDetailBean();
        detail.setOrderList(list);
        startActivity(new Intent(this, UpLoadActivity.class)
                .putExtra("detail", detail).putExtra("title", Constant.POUND_ORDER_TITLE));
    }

    private void saveOrder(String sendId, int nextStatus) {
        Map<String, String> map = sendMap(sendId);
        map.put("nextStatus", String.valueOf(nextStatus));
        // Flag 4 parses the reply as SaveOrderBean, and onSuccess(SaveOrderBean) shows a toast and
        // reloads.
        actionPresenter.toRequest(this, SaveOrderBean.class, URLs.CHANGE_ORDER_STATE, Constant.MAIN_TAG, map, 4);
    }

    /**
     * 查看合同：电子合同打开签署页，纸质合同查看后确认同意
     */
    protected void watchContract(String sendId, boolean dz) {
        contractSendId = sendId;
        if (dz) {
            // Flag 5 parses the reply as DzHeTongBean and flag 3 as HeTongBean; each is handled by
            // its own onSuccess overload.
            actionPresenter.toRequest(this, DzHeTongBean.class, URLs.WATCH_DZ_HT, Constant.MAIN_TAG, sendMap(sendId), 5);
        } else {
            actionPresenter.toRequest(this, HeTongBean.class, URLs.WATCH_HT, Constant.MAIN_TAG, sendMap(sendId), 3);
        }
    }

    private void agreeContract() {
        // Agreement is sent only after this dialog is confirmed; on success htPresenter's
        // ActionResult runs afterContract.
        AlertUtil.showAlter(this, "是否同意并签署该运输合同？", () ->
                htPresenter.toRequest(this, null, URLs.AGREE_HT, Constant.MAIN_TAG, sendMap(contractSendId)));
    }

    /**
     * 合同签好后：接单时继续接单，否则刷新
     */
    private void afterContract() {
        // order is still set while the sent-order panel is shown, so signing from there goes on to
        // accept it with its nextStatus; otherwise the screen just reloads.
        if (order != null) {
            saveOrder(order.getSendId(), order.getNextStatus());
        } else {
            getData();
        }
    }

    /**
     * 当前订单
     */
    @Override
    public void onSuccess(BaseBean baseBean) {
        Gson gson = new Gson();
        // The same param text is parsed twice: Order1Bean reads the nested queue and order list,
        // and Order2Bean reads the waybill fields at the top level.
        MainOrderBean.Order1Bean car = gson.fromJson(baseBean.getParam(), MainOrderBean.Order1Bean.class);
        MainOrderBean.Order2Bean bill = gson.fromJson(baseBean.getParam(), MainOrderBean.Order2Bean.class);
        // Only the first sent order in the list is used.
        order = car != null && car.getOrder() != null && car.getOrder().size() > 0 ? car.getOrder().get(0) : null;
        //顶层的运单若就是待接的派车单，按派车单显示
        order2 = bill != null && AppUtil.isNotEmpty(bill.getSendId())
                && (order == null || !bill.getSendId().equals(order.getSendId())) ? bill : null;
        //按货源（有 order_id）的排队；区域排队的状态另取
        queue = car != null && car.getQueue() != null && AppUtil.isNotEmpty(car.getQueue().getOrderId()) ? car.getQueue() : null;
        //已发车（20 以上）未签收（50）时 DownloadService 记录轨迹
        SPUtils.getInstance().put("begin_get_location", order2 != null && order2.getStatusX() > 20 && order2.getStatusX() < 50);
        if (order2 != null) {
            // Clearing the sent order here stops afterContract and the accept or refuse buttons
            // from acting on an order that is hidden behind the waybill.
            order = null;
            showPanel(layoutMainView3);
            // The five strings follow waybillLines order, one per view.
            setLines(waybillLines(), TextUtils.concat("派车单号：", AppUtil.ConvertColor(order2.getSendId())),
                    AppUtil.convertNullToStr(order2.getStatusName(), ""),
                    "品名：" + AppUtil.convertNullToStr(order2.getGoodsName(), "") + "  " + order2.getGoodsWeight() + "吨",
                    "装货地：" + AppUtil.convertNullToStr(order2.getStartAddress(), ""),
                    "卸货地：" + AppUtil.convertNullToStr(order2.getEndAddress(), ""));
            btnMainView3btn2.setText(AppUtil.convertNullToStr(order2.getStatusBtn(), ""));
            showStatus(order2);
        } else if (order != null) {
            showPanel(layoutMainView2);
            // The seven strings fill orderLines in order, so the last string, the dispatch time,
            // goes to tvMainView2Tv7.
            setLines(orderLines(), TextUtils.concat("派车单号：", AppUtil.ConvertColor(order.getSendId())),
                    "品名：" + AppUtil.convertNullToStr(order.getGoodsName(), ""),
                    "重量：" + order.getGoodsWeight() + "吨",
                    "装货地：" + AppUtil.convertNullToStr(order.getStartAddress(), ""),
                    "卸货地：" + AppUtil.convertNullToStr(order.getEndAddress(), ""),
                    "运费：" + AppUtil.convertNullToStr(order.getTransTypeFee(), "") + AppUtil.convertNullToStr(order.getTransTypeFeeName(), ""),
                    "派车时间：" + AppUtil.convertNullToStr(order.getOptDate(), ""));
        } else if (queue != null) {
            //0 排队结束
            showQueue(queue.getIsQueue() == 0 ? "抱歉！排队申请失败，请重新排队" : "排队中，请耐心等待",
                    queue.getIsQueue() == 0 ? R.mipmap.await_no : R.mipmap.app_logo, "排队详情");
        } else {
            // Reached only when there is no waybill, no sent order and no source queue. Flag 0
            // parses the reply as MainStatusBean, which is handled in onSuccess(MainStatusBean).
            presenter.toRequest(this, MainStatusBean.class, URLs.GET_STATUS, Constant.MAIN_TAG, userMap(), 0);
        }
    }

    /**
     * 区域排队状态，无排队时为 null
     */
    @Override
    public void onSuccess(MainStatusBean mainStatusBean) {
        statusBean = mainStatusBean;
        // Example: statusX "2" shows the success hint. A null bean, a null status or something
        // like "7" ends in the default branch, which resets queueType to "0", so the button opens
        // a new request.
        queueType = mainStatusBean == null ? "0" : AppUtil.convertNullToStr(mainStatusBean.getStatusX(), "0");
        switch (queueType) {
            case "1":
                showQueue("排队审核中，请耐心等候。", R.mipmap.app_logo, "查看排队");
                break;
            case "2":
                showQueue("排队成功，请等待调度人员派车", R.mipmap.await_yes, "查看排队");
                break;
            case "3":
                showQueue("抱歉审核未通过，请重新排队", R.mipmap.await_no, "查看排队");
                break;
            case "4":
                showQueue("抱歉排队已作废，请重新排队", R.mipmap.await_no, "查看排队");
                break;
            default:
                queueType = "0";
                showQueue("您还没有排队，请先申请排队", R.mipmap.app_logo, "申请排队");
                break;
        }
    }

    private void showQueue(String hint, int image, String btnText) {
        showPanel(layoutMainView1);
        ivStatusImage.setImageResource(image);
        tvMainHint.setText(hint);
        tvBtnText.setText(btnText);
    }

    /**
     * Shows exactly the panel passed in and hides the other two; passing any other view hides all
     * three.
     */
    private void showPanel(View panel) {
        layoutMainView1.setVisibility(panel == layoutMainView1 ? View.VISIBLE : View.GONE);
        layoutMainView2.setVisibility(panel == layoutMainView2 ? View.VISIBLE : View.GONE);
        layoutMainView3.setVisibility(panel == layoutMainView3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loops over the views, not the strings, so extra strings are ignored and fewer strings than
     * views throws ArrayIndexOutOfBoundsException.
     */
    private void setLines(List<TextView> views, CharSequence... lines) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setText(lines[i]);
        }
    }

    /**
     * 派车单的七行
     */
    protected List<TextView> orderLines() {
        // The order of views here is the order in which setLines fills them.
        return Arrays.asList(tvMainView2Tv1, tvMainView2Tv2, tvMainView2Tv3, tvMainView2Tv4,
                tvMainView2Tv5, tvMainView2Tv6, tvMainView2Tv7);
    }

    /**
     * 运单的五行
     */
    protected List<TextView> waybillLines() {
        return Arrays.asList(tvMainView3Tv1, tvMainView3Tv2, tvMainView3Tv3, tvMainView3Tv4, tvMainView3Tv5);
    }

    /**
     * 运单进度，磅单未上传（weight_status 1）时可上传
     */
    protected void showStatus(MainOrderBean.Order2Bean bill) {
        // The current status is set before the new list so the rows bind against the new status.
        adapter.setCurrStatus(bill.getStatusX());
        adapter.setNewData(bill.getAllStatus());
        ivUpPoundOrder.setVisibility(bill.getWeightStatus() == 1 ? View.VISIBLE : View.GONE);
        // Hiding the button when the label is empty keeps nextStep from being reached through it
        // with nothing to confirm.
        mainBottomBtnSure.setVisibility(AppUtil.isEmpty(bill.getStatusBtn()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(SaveOrderBean orderBean) {
        showToast("操作成功");
        getData();
    }

    @Override
    public void onSuccess(HeTongBean heTongBean) {
        // With a link, the contract page opens with code 202 and agreement follows when that page
        // returns; without a link, the agreement dialog appears directly.
        if (heTongBean != null && AppUtil.isNotEmpty(heTongBean.getLinkUrl())) {
            startActivityForResult(new Intent(this, DzContractActivity.class)
                    .putExtra("url", heTongBean.getLinkUrl()).putExtra("title", "运输合同"), 202);
        } else {
            agreeContract();
        }
    }

    @Override
    public void onSuccess(DzHeTongBean dzHeTongBean) {
        String url = dzHeTongBean == null ? "" : dzHeTongBean.getLinkUrl();
        // Only a link starting with "http" opens the signing page with code 201; anything else,
        // including a null bean, shows the no-contract toast.
        if (AppUtil.isNotEmpty(url) && url.startsWith("http")) {
            startActivityForResult(new Intent(this, DzContractActivity.class)
                    .putExtra("url", url).putExtra("title", "电子合同"), 201);
        } else {
            showToast("暂无电子合同");
        }
    }

    /**
     * 未读消息
     */
    @Override
    public void onSuccess(BaseBean bean, int isRead) {
        // Wraps the raw param in an object under "msg", for example turning "[...]" into
        // "{msg:[...]}", so it parses as MyMsgListBean.
        onSuccess(new Gson().fromJson("{msg:" + bean.getParam() + "}", MyMsgListBean.class));
    }

    @Override
    public void onSuccess(MyMsgListBean myMsgListBean) {
        // Any notice in the list turns the red point on; an empty or missing list turns it off.
        boolean unread = myMsgListBean.getMsg() != null && myMsgListBean.getMsg().size() > 0;
        tvMsgRedPoint.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Constant.ACTIVITY_RESULT_CODE) {
            tvMsgRedPoint.setVisibility(View.GONE);
        } else if (requestCode == 201 && resultCode == Constant.ACTIVITY_RESULT_CODE) {
            afterContract();
        } else if (requestCode == 202) {
            agreeContract();
        }
    }

    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
        // Also stops the pull-to-refresh spinner, so every request that hides progress ends a
        // swipe refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with presses at 0 ms and then inside EXIT_TIME, the second press closes
            // every activity; a later press only shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > Constant.EXIT_TIME) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            // Returning true consumes the back key, so the default handling never finishes only
            // this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending home and refusal requests by tag so their replies do not arrive after
        // this screen is gone.
        OkHttpUtils.getInstance().cancelTag(Constant.MAIN_TAG);
        OkHttpUtils.getInstance().cancelTag(Constant.REFUSE_TAG);
    }

    /**
     * 拒单、同意合同的结果，成功后执行 next
     */
    private class ActionResult implements RefuseOrderView, UpLoadHtView {
        /**
         * The step to run after a successful refusal or agreement; failures and progress go to the
         * outer activity instead.
         */
        private final Runnable next;

        ActionResult(Runnable next) {
            this.next = next;
        }

        @Override
        public void onSuccess(BaseBean baseBean) {
            next.run();
        }

        @Override
        public void onFailed(String msg) {
            HomeActivity.this.onFailed(msg);
        }

        @Override
        public void showProgress() {
            HomeActivity.this.showProgress();
        }

        @Override
        public void hideProgress() {
            HomeActivity.this.hideProgress();
        }
    }
}
