/*
 * Lists the signed-in user's messages. initView sets up the list and asks the presenter for the
 * notice list. When a flag-0 result arrives, its JSON is wrapped, parsed and stored in the local
 * Realm database, and the whole stored set is read back, reversed and shown. If anything is shown,
 * a second request marks the messages as read. Only type-2 messages open MsgDetailActivity when
 * tapped. Both requests use "MSG_LIST_TAG", which onDestroy cancels.
 */
package com.telrelor.defangdriver.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.MyMsgAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.MsgBean;
import com.telrelor.defangdriver.bean.MyMsgListBean;
import com.telrelor.defangdriver.ui.contract.MyMsgListView;
import com.telrelor.defangdriver.ui.p.MyMsgListPresenterImp;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.URLs;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfMsgActivity extends BaseActivity implements MyMsgListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyMsgAdapter adapter;
    private BasePresenter presenter;
    int page = 1;
    /**
     * The adapter's backing list. It is changed in place and the adapter is notified, so it must
     * not be swapped for a new list.
     */
    private ArrayList<MsgBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_msg;
    }

    @Override
    protected void initView() {
        setToolbarTitle("我的消息");
        initRecyclerView();
        getPresenter().toRequest(this, null, URLs.NOTICE_LIST, "MSG_LIST_TAG", getMap(page));
        // The result code is set up front, so the caller receives ACTIVITY_RESULT_CODE however the
        // screen is closed.
        setResult(Constant.ACTIVITY_RESULT_CODE, new Intent());
    }

    /**
     * Sends the stored "USER_ID"; the paging keys are sent with empty values.
     */
    private Map<String, String> getMap(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        map.put("pageNumInt", "");
        map.put("pageCountInt", "");
        return map;
    }

    @Override
    public void onSuccess(MyMsgListBean bean) {

    }

    @Override
    public void onSuccess(BaseBean bean, int flag) {
        // Only flag 0 is handled here; other flags do nothing.
        if (flag == 0) {
            // The param text is wrapped as the value of a "msg" key so Gson can fill
            // MyMsgListBean; for example, a param of [{...},{...}] becomes {msg:[{...},{...}]}.
            String param = "{msg:" + bean.getParam() + "}";
            MyMsgListBean msgListBean = new Gson().fromJson(param, MyMsgListBean.class);
            Realm realm = Realm.getDefaultInstance();
            // Each message is written in its own transaction. copyToRealmOrUpdate replaces a
            // stored message with the same primary key instead of adding a second copy.
            for (int i = 0; i < msgListBean.getMsg().size(); i++) {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(msgListBean.getMsg().get(i));
                realm.commitTransaction();
            }
            realm.close();
            // The list shows everything in the database, not just this response, in the reverse of
            // the order Realm returns it.
            listData.addAll(queryAllMsg());
            Collections.reverse(listData);
            // With nothing stored, the empty layout is shown and no read update is sent.
            if (listData.size() == 0) {
                adapter.setEmptyView(R.layout.empty_msg_list, recyclerView);
            } else {
                // Sent with flag 1, so its reply skips the list handling above.
                getPresenter().toRequest(this, null, URLs.UPDATE_READ, "MSG_LIST_TAG", getReadMap(), 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Results are copied out of Realm before the instance is closed, so the returned objects stay
     * usable afterwards.
     */
    public List<MsgBean> queryAllMsg() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MsgBean> results = realm.where(MsgBean.class).findAll();
        List<MsgBean> msgs = realm.copyFromRealm(results);
        realm.close();
        return msgs;
    }

    private Map<String, String> getReadMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("USER_ID"));
        return map;
    }


    /**
     * Created on first use; onDestroy sets it back to null.
     */
    private BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MyMsgListPresenterImp(this);
        }
        return presenter;
    }

    private void initRecyclerView() {
        adapter = new MyMsgAdapter(R.layout.item_my_msg, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is turned off, so the list loads only once, when the screen opens.
        swipeRefreshLayout.setEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The MsgBean is passed under "detail", the key MsgDetailActivity reads.
                if (listData.get(position).getType() == 2) {
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("detail", listData.get(position));//序列化
                    intent.putExtras(mBundle);
                    intent.setClass(SelfMsgActivity.this, MsgDetailActivity.class);
                    startActivity(intent);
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
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request carrying "MSG_LIST_TAG", which covers both the list request
        // and the read update.
        OkHttpUtils.getInstance().cancelTag("MSG_LIST_TAG");
        presenter = null;
    }
}
