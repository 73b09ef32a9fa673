/*
 * Builds the complaint form from server data and submits it. initView sizes the option buttons and
 * asks ConsultComplaintPresenter to load the complaint objects and types. getSuccess turns each
 * non-empty list into a row of TextViews inside a FlowLayout. Object buttons act as a single
 * choice whose code goes to objCodeText. Type buttons toggle membership in typeCodeKey. Submitting
 * needs an object and some text, then a confirmation. After that the selected type codes are
 * joined and posted, and saveSuccess closes the screen. Both requests share COMPLAIN_TAG, which
 * onDestroy cancels.
 */
package com.telrelor.defangdriver.ui.activity.user;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.ComplainBean;
import com.telrelor.defangdriver.ui.contract.ConsultComplaintView;
import com.telrelor.defangdriver.ui.p.ConsultComplaintPresenter;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.DensityUtil;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.util.alert.AlertUtil;
import com.telrelor.defangdriver.view.FlowLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 咨询投诉
 */
public class ConsultComplaintActivity extends BaseActivity implements ConsultComplaintView {

    @BindView(R.id.llComplainWho)
    LinearLayout llComplainWho; //投诉选项对象
    @BindView(R.id.llComplainAbout)
    LinearLayout llComplainAbout;   //投诉选项类型
    @BindView(R.id.etComplainText)
    EditText etComplainText;    //投诉内容

    private BasePresenter presenter;

    /**
     * These lists are filled in step in showComplainObj, so entry i of each belongs to the same
     * option, and each button's tag is that index i.
     */
    private List<TextView> objTextViews;
    private List<String> objName;  //投诉选择的名称
    private List<String> objCode;  //投诉选择的代码

    /**
     * Filled in step in showComplainType; unlike the object buttons, each type button's tag is its
     * code string.
     */
    private List<TextView> typeTextViews;
    private List<String> typeName;  //投诉选择的名称
    /**
     * Starts empty rather than null, so submit's loop runs zero times when no types were loaded.
     */
    private List<String> typeCode = new ArrayList<>();  //投诉选择的代码
    /**
     * Only key presence is used; submit takes the order from typeCode, not from this map.
     */
    private Map<String, Object> typeCodeKey = new HashMap<>(); //已选中的投诉类型编码

    /**
     * Stays empty until an object is tapped, which onViewClicked treats as nothing chosen.
     */
    private String objCodeText = "";    //投诉对象的编码
    private StringBuilder typeCodeText = new StringBuilder();     //投诉类型的编码

    /**
     * Set in initView before any buttons are built; every option button gets this width.
     */
    private int textViewWidth = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_complaint;
    }

    @Override
    protected void initView() {
        setToolbarTitle("咨询投诉");
        // Example: if getScreenWidth returns 1080 and dip2px(40) returns 120, each button is (1080
        // - 120) / 3 = 320 pixels wide, so three fit in a row.
        textViewWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 40)) / 3; //屏幕宽度减去边距后的1/3

        presenter = new ConsultComplaintPresenter(this);
        initRequest();
    }

    /***
     * 加载内容
     */
    private void initRequest() {
        // Sent once from initView, with no parameters; it uses the same tag as the save request so
        // onDestroy cancels either one.
        presenter.toRequest(this, ComplainBean.class, URLs.GET_COMPLAIN_TYPE, "COMPLAIN_TAG", null, 1);
    }

    /**
     * presenter的回调
     */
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

    /**
     * 提交
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        String complainText = etComplainText.getText().toString().trim();
        // The object and the text are required, but no type is; with no type selected,
        // complaintType is sent empty.
        if (AppUtil.isEmpty(objCodeText)) {
            showToast("请选择投诉对象！");
        } else if (AppUtil.isEmpty(complainText)) {
            showToast("请输入投诉内容！");
        } else {
            submit(complainText);
        }
    }
    private void submit(String complainText) {
        // All building and sending sits inside the callback given to AlertUtil.showAlter, so
        // nothing is sent until that callback runs.
        AlertUtil.showAlter(this, "确定要提交吗？", ()->{
            typeCodeText.setLength(0); //重新提交时不重复拼接
            // Walks typeCode in server order rather than the map, so codes come out in list order
            // whatever the click order. With typeCode [A, B, C] and C then A selected, the result
            // is "A,C".
            for (int i = 0; i < typeCode.size(); i++) {
                if (typeCodeKey.containsKey(typeCode.get(i))) { //通过containsKey是否能够获取到这个值来判断集合中是否有这一项
                    if (typeCodeText.length() > 0) {
                        typeCodeText.append(",").append(typeCode.get(i));
                    } else {
                        typeCodeText.append(typeCode.get(i));
                    }
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("complaintObj", objCodeText);
            map.put("complaintType", typeCodeText);
            map.put("complaintContent", complainText);
            Log.e("myLog", "submit map: "+map.toString());
            presenter.toRequest(this, null, URLs.SAVE_COMPLAIN, "COMPLAIN_TAG", map, 2);
        });
    }
    @Override
    public void getSuccess(ComplainBean bean) {
        List<ComplainBean.ComplaintObj> complaintObj = bean.getComplaintObj();
        List<ComplainBean.ComplaintType> complaintType = bean.getComplaintType();
        // A missing or empty list leaves that section unbuilt; with no object list, objTextViews
        // stays null, but there are also no object buttons whose listener could read it.
        if (complaintObj != null && complaintObj.size() > 0) {
            showComplainObj(complaintObj);
        }
        if (complaintType != null && complaintType.size() > 0) {
            showComplainType(complaintType);
        }
    }

    /**
     * 动态生成投诉对象
     *
     * @param complaintObj
     */
    @SuppressLint("ResourceAsColor")
    private void showComplainObj(List<ComplainBean.ComplaintObj> complaintObj) {
        objTextViews = new ArrayList<>();
        objName = new ArrayList<>();
        objCode = new ArrayList<>();
        for (int i = 0; i < complaintObj.size(); i++) {
            // String.valueOf turns a null name or code into the text "null" instead of throwing.
            objName.add(String.valueOf(complaintObj.get(i).getKindName()));
            objCode.add(String.valueOf(complaintObj.get(i).getKindCode()));
        }
        // 用流式布局显示选项
        FlowLayout myFlowLayout = new FlowLayout(this);
        int padding = DensityUtil.dip2px(this, 5);
        myFlowLayout.setPadding(0, padding, 0, padding);
        for (int i = 0; i < objName.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(objName.get(i));
            objTextViews.add(textView);
            textView.setWidth(textViewWidth);
            textView.setHeight(DensityUtil.dip2px(this, 45));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setClickable(true);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.did_not_click_key_bg);
            // The index tag is what objClickListener casts back to int to find the matching code
            // in objCode.
            textView.setTag(i);
            textView.setOnClickListener(objClickListener);
            myFlowLayout.addView(textView);
        }
        // Appends to llComplainWho and leaves any earlier children in place.
        llComplainWho.addView(myFlowLayout);
    }

    /**
     * 动态生成投诉类型
     *
     * @param complaintType
     */
    private void showComplainType(List<ComplainBean.ComplaintType> complaintType) {
        typeTextViews = new ArrayList<>();
        typeName = new ArrayList<>();
        typeCode = new ArrayList<>();
        // Recreating the map drops any earlier type selection, so the state matches the freshly
        // built buttons.
        typeCodeKey = new HashMap<>();
        for (int i = 0; i < complaintType.size(); i++) {
            typeName.add(String.valueOf(complaintType.get(i).getKindName()));
            typeCode.add(String.valueOf(complaintType.get(i).getKindCode()));
        }
        // 用流式布局显示选项
        FlowLayout myFlowLayout = new FlowLayout(this);
        int padding = DensityUtil.dip2px(this, 5);
        myFlowLayout.setPadding(0, padding, 0, padding);
        for (int i = 0; i < typeName.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(typeName.get(i));
            typeTextViews.add(textView);
            textView.setWidth(textViewWidth);
            textView.setHeight(DensityUtil.dip2px(this, 45));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setClickable(true);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.did_not_click_key_bg);
            // The code string serves as both the tag and the typeCodeKey key, which links each
            // button to its selection state.
            textView.setTag(typeCode.get(i));
            textView.setOnClickListener(typeClickListener);
            myFlowLayout.addView(textView);
        }
        llComplainAbout.addView(myFlowLayout);
    }
    /**投诉对象的点击事件**/
    private View.OnClickListener objClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every button is restyled, not just the tapped one, so exactly one object is
            // highlighted after any tap. For example, tapping index 2 after index 0 returns 0 to
            // black on did_not_click_key_bg and turns 2 white on click_key_bg.
            int key = (int) view.getTag();
            int k;
            // 遍历所有投诉对象，高亮被点击的一项
            for (k = 0; k < objTextViews.size(); k++) {
                if (key == k) {
                    objTextViews.get(k).setWidth(textViewWidth);
                    objTextViews.get(k).setHeight(DensityUtil.dip2px(ConsultComplaintActivity.this, 45));
                    objTextViews.get(k).setBackgroundResource(R.drawable.click_key_bg);
                    objTextViews.get(k).setTextSize(16);
                    objTextViews.get(k).setGravity(Gravity.CENTER);
                    objTextViews.get(k).setTextColor(getResources().getColor(R.color.white));
                } else {
                    objTextViews.get(k).setWidth(textViewWidth);
                    objTextViews.get(k).setHeight(DensityUtil.dip2px(ConsultComplaintActivity.this, 45));
                    objTextViews.get(k).setBackgroundResource(R.drawable.did_not_click_key_bg);
                    objTextViews.get(k).setTextSize(16);
                    objTextViews.get(k).setGravity(Gravity.CENTER);
                    objTextViews.get(k).setTextColor(getResources().getColor(R.color.black));
                }
            }
            // Replaces any earlier choice; this single code is what submit sends as complaintObj.
            objCodeText = objCode.get(key);
        }
    };
    /**投诉类型的点击事件**/
    @SuppressLint("ResourceAsColor")
    private View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap toggles: a selected code is removed and its button restyled as unselected,
            // otherwise it is added and highlighted. String.valueOf yields the same String keys
            // that submit checks with containsKey.
            if (typeCodeKey.containsKey(String.valueOf(view.getTag()))) {
                typeCodeKey.remove(String.valueOf(view.getTag()));
                ((TextView) view).setWidth(textViewWidth);
                ((TextView) view).setHeight(DensityUtil.dip2px(ConsultComplaintActivity.this, 45));
                ((TextView) view).setBackgroundResource(R.drawable.did_not_click_key_bg);
                ((TextView) view).setTextSize(16);
                ((TextView) view).setGravity(Gravity.CENTER);
                ((TextView) view).setTextColor(getResources().getColor(R.color.black));
            } else {
                // Only the key is read later; the stored value is not used.
                typeCodeKey.put(String.valueOf(view.getTag()), view.getTag());
                ((TextView) view).setWidth(textViewWidth);
                ((TextView) view).setHeight(DensityUtil.dip2px(ConsultComplaintActivity.this, 45));
                ((TextView) view).setBackgroundResource(R.drawable.click_key_bg);
                ((TextView) view).setTextSize(16);
                ((TextView) view).setGravity(Gravity.CENTER);
                ((TextView) view).setTextColor(getResources().getColor(R.color.white));
            }
        }
    };

    @Override
    public void saveSuccess() {
        // The toast is shown before finish closes this screen.
        showToast("提交成功！");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared tag cancels whichever of the load or save requests is still pending.
        OkHttpUtils.getInstance().cancelTag("COMPLAIN_TAG");
        presenter = null;
    }
}
