/*
 * Collects an exception report for a send: up to three photos, an exception type, a memo and a
 * start time, sent in two requests. initView reads the intent extras and builds a photo grid whose
 * header shows the send id, product name and time, and whose footer holds the memo, the type tags
 * and the photo counter. The adapter's list keeps a placeholder entry last while there is room for
 * more photos. Submitting compresses the photos and uploads them through UpLoadPicPresenterImp.
 * Its successful reply (type 0) triggers a form request through ErrorUpLoadPicPresenterImp, whose
 * success (type 1) closes the screen. GPS is checked on every resume and again on submit.
 */
package com.telrelor.defangdriver.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nanchen.compresshelper.CompressHelper;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.ChoosePicAdapter;
import com.telrelor.defangdriver.base.BaseAutoKeyBoardActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.MainOrderBean;
import com.telrelor.defangdriver.bean.PicBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.permission.PermissionActivity;
import com.telrelor.defangdriver.service.keep.GpsUtil;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.ui.p.ErrorUpLoadPicPresenterImp;
import com.telrelor.defangdriver.ui.p.UpLoadPicPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.DensityUtil;
import com.telrelor.defangdriver.util.GifSizeFilter;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.URLs;
import com.telrelor.defangdriver.view.FlowLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UpLoadPicView, so both presenters report back through onSuccess(BaseBean, int),
 * onFailed and the progress methods.
 */
public class ErrorUploadActivity extends BaseAutoKeyBoardActivity implements UpLoadPicView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Backing list handed to the adapter; type 1 entries are the add placeholder and type 2
     * entries are chosen photos.
     */
    private List<PicBean> listData = new ArrayList<PicBean>();
    private ChoosePicAdapter adapter;
    /**
     * Multipart parts for the picture upload, keyed by the part name built in onClick.
     */
    Map<String, File> files = new HashMap<String, File>();
    private int REQUEST_CODE_CHOOSE = 111;
    List<Uri> mSelected;
    private HeaderHolder headerHolder;
    private FooterHolder footerHolder;
    ErrorUpLoadPicPresenterImp presenter;
    MainOrderBean.Order2Bean typeBean;
    private List<TextView> textViews;
    private List<String> typeName;
    private List<String> typeCode;
    /**
     * Code of the tapped exception-type tag; it stays empty until a tag is tapped, and submit
     * refuses while it is empty.
     */
    private String exTypeCode = "";
    private List<MainOrderBean.Order2Bean.ExTypeBean> exType;
    private String sendId = "";
    /**
     * Photo cap, shared by the tap rule, the deletion rule, the trimming in setDataToList and the
     * counter text.
     */
    private int maxImgCount = 3;
    /**
     * How many more photos the gallery may return: maxImgCount minus the photos held, recomputed
     * before each gallery launch and after each delete.
     */
    private int canImgSize;

    @Override
    protected void initView() {
        setToolbarTitle("异常反馈");
        // The placeholder must be in listData before initRecyclerView hands the list to the
        // adapter, so the grid starts with one add tile.
        listData.add(getLast());
        typeBean = (MainOrderBean.Order2Bean) getIntent().getSerializableExtra("bean");
        // Creates headerHolder and footerHolder, so it must run before the header texts below are
        // set.
        initRecyclerView();
        // Index 2 starts at the current time and is later sent as ex_start_date, unless the picker
        // replaces it.
        headerHolder.tvListHeader.get(2).setText(TimeUtils.getNowString());
        sendId = getIntent().getStringExtra("sendId");
        headerHolder.tvListHeader.get(0).setText(AppUtil.ConvertColor(sendId));
        headerHolder.tvListHeader.get(1).setText("品名：" + getIntent().getStringExtra("name"));

        // typeBean is used without a null check, so the intent must carry a "bean" extra. With an
        // empty or null type list no tags are built, exTypeCode stays empty and submission is
        // blocked.
        exType = typeBean.getExType();
        if (exType != null && exType.size() > 0) {
            showTypeExcept(exType);
        }
    }

    /**
     * Copies names and codes into parallel lists by index, then adds one clickable tag per name to
     * a FlowLayout placed inside the footer.
     */
    private void showTypeExcept(List<MainOrderBean.Order2Bean.ExTypeBean> exType) {
        textViews = new ArrayList<TextView>();
        typeName = new ArrayList<String>();
        typeCode = new ArrayList<String>();
        for (int i = 0; i < exType.size(); i++) {
            typeName.add(String.valueOf(exType.get(i).getExName()));
            typeCode.add(String.valueOf(exType.get(i).getExCode()));
        }
        //添加流式布局
        FlowLayout mFlowLayout = new FlowLayout(ErrorUploadActivity.this);
        // 7 dp of vertical padding, converted to pixels for the screen density.
        int mFlowLayoutPadding = DensityUtil.dip2px(ErrorUploadActivity.this, 7);
        mFlowLayout.setPadding(0, mFlowLayoutPadding, 0, mFlowLayoutPadding);


        for (int i = 0; i < typeName.size(); i++) {
            //添加标签
            TextView textView = new TextView(this);
            textView.setText(typeName.get(i));
            textViews.add(textView);

            int textViewPaddingX = DensityUtil.dip2px(ErrorUploadActivity.this, 5);
            int textViewPaddingY = DensityUtil.dip2px(ErrorUploadActivity.this, 2);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(textViewPaddingX, textViewPaddingY, textViewPaddingX, textViewPaddingY);
            textView.setClickable(true);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bac_except_type_bac);
            // The stored index matches positions in textViews and typeCode, because all three
            // lists are filled in the same order.
            textView.setTag(i);

            //添加点击事件
            textView.setOnClickListener(mListener);
            mFlowLayout.addView(textView);
        }

        footerHolder.exception_type_name.addView(mFlowLayout);

    }

    //流式布局点击事件
    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            int textViewPaddingX = DensityUtil.dip2px(ErrorUploadActivity.this, 5);
            int textViewPaddingY = DensityUtil.dip2px(ErrorUploadActivity.this, 2);
            // Restyles every tag: the tapped one gets the pressed background and the rest get the
            // plain one, so only one tag looks selected at a time.
            for (int i = 0; i < textViews.size(); i++) {
                if (tag == i) {
                    textViews.get(i).setBackgroundResource(R.drawable.bac_except_type_press_bac);
                    textViews.get(i).setTextSize(16);
                    textViews.get(i).setGravity(Gravity.CENTER);
                    textViews.get(i).setPadding(textViewPaddingX, textViewPaddingY, textViewPaddingX, textViewPaddingY);
                    textViews.get(i).setTextColor(getResources().getColor(R.color.black));
                } else {
                    textViews.get(i).setBackgroundResource(R.drawable.bac_except_type_bac);
                    textViews.get(i).setTextSize(16);
                    textViews.get(i).setGravity(Gravity.CENTER);
                    textViews.get(i).setPadding(textViewPaddingX, textViewPaddingY, textViewPaddingX, textViewPaddingY);
                    textViews.get(i).setTextColor(getResources().getColor(R.color.black));
                }
            }

            // Only the code is recorded; a later tap overwrites the earlier choice.
            exTypeCode = typeCode.get(tag);
            Log.e("myLog", "exTypeCode: "+exTypeCode);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_upload;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning with GPS still off prompts again.
        if (!GpsUtil.isOPen(MyApp.getInstance())) {
            openGps();
        }
    }

    private void initRecyclerView() {
        // Header and footer are inflated without a parent and attached through the adapter, so
        // they scroll with the photo grid.
        View headerView = View.inflate(this, R.layout.item_error_upload_header, null);
        headerHolder = new HeaderHolder(headerView);

        View footerView = View.inflate(this, R.layout.item_error_upload_footer, null);
        footerHolder = new FooterHolder(footerView);
        // Starts at 0/3 because the list holds only the placeholder.
        footerHolder.tvPicNumber.setText("0/" + maxImgCount);

        adapter = new ChoosePicAdapter(R.layout.item_choose_pic, listData, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PicBean picBean = ErrorUploadActivity.this.adapter.getData().get(position);
                // A tap on the placeholder within the first three positions opens the gallery.
                // Example: one photo plus the placeholder gives size 2, so canImgSize = 3 - (2 -
                // 1) = 2.
                if (picBean.getType() == 1 && position <= maxImgCount - 1) {
                    canImgSize = maxImgCount - (ErrorUploadActivity.this.adapter.getData().size() - 1);
                    toStartGralley();
                } else {
                    // Any other tap previews all photos: placeholder entries are skipped, and the
                    // tapped position is passed as "flag".
                    List<String> listPic = new ArrayList<>();
                    for (int i = 0, size = ErrorUploadActivity.this.adapter.getData().size(); i < size; i++) {
                        if (ErrorUploadActivity.this.adapter.getData().get(i).getType() != 1) {
                            listPic.add(ErrorUploadActivity.this.adapter.getData().get(i).getUri().toString());
                        }
                    }
                    startActivity(new Intent(ErrorUploadActivity.this, PreviewActivity.class)
                            .putExtra("flag", position)
                            .putExtra("data", (Serializable) listPic));
                }
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvDelete) {//删除图标
                    ErrorUploadActivity.this.adapter.remove(position);
                    //如果数据集的最后一张图片不是占位图，则生成占位图并添加进集合
                    if (ErrorUploadActivity.this.adapter.getData().size() == maxImgCount - 1 ) {
                        if(ErrorUploadActivity.this.adapter.getData().get(maxImgCount - 2).getType()!=1){
                            ErrorUploadActivity.this.adapter.addData(maxImgCount - 1, getLast());
                        }
                    }
                    canImgSize = maxImgCount - (ErrorUploadActivity.this.adapter.getData().size() - 1);
                    // The count subtracts one entry for the placeholder.
                    footerHolder.tvPicNumber.setText(ErrorUploadActivity.this.adapter.getData().size() - 1 + "/" + maxImgCount);
                }
            }
        });
    }

    private void toStartGralley() {
        // startGralley runs only from the superPermission callback handed to checkPermission
        // together with the three permissions.
        checkPermission(new PermissionActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                startGralley();
            }
        }, R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void startGralley() {
        // Selection is capped at canImgSize, so held plus new photos stay within maxImgCount;
        // capture also lets the user take a camera shot through the app's file provider. The
        // filter's size argument is (3 - 1) * 1024 * 1024 = 2,097,152.
        Matisse.from(ErrorUploadActivity.this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .maxSelectable(canImgSize)
                .captureStrategy(new CaptureStrategy(true, "com.telrelor.defangdriver.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, (maxImgCount - 1) * 1024 * 1024))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_DiyCode)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK adds photos; a cancelled picker leaves the list
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);

            Log.d("Matisse", "mSelected: " + mSelected);
            setDataToList(mSelected);
        }
    }

    private void setDataToList(List<Uri> mSelected) {
        // Each new photo is inserted just before the last entry, the placeholder, which keeps the
        // placeholder at the end.
        for (int i = 0; i < mSelected.size(); i++) {
            PicBean picBean = new PicBean();
            picBean.setUri(mSelected.get(i));
            picBean.setType(2);
            adapter.getData().add(adapter.getData().size() - 1, picBean);
        }
        //设置最大图片限制
        if (adapter.getData().size() >= maxImgCount + 1) {
            adapter.setNewData(adapter.getData().subList(0, maxImgCount));
            footerHolder.tvPicNumber.setText(maxImgCount + "/" + maxImgCount);
        }else {
            adapter.setNewData(adapter.getData());
            // Otherwise the placeholder stays in the list and is left out of the count.
            footerHolder.tvPicNumber.setText(adapter.getData().size() - 1 + "/" + maxImgCount);
        }
    }

    /**
     * Placeholder entry: type 1 marks it as the add tile, and no Uri is set on it, which is where
     * the loop in onClick stops.
     */
    private PicBean getLast() {
        PicBean last = new PicBean();
        last.setString("11");
        last.setType(1);
        return last;
    }

    @Override
    public void onFailed(String msg) {
        hideProgress();
        showToast(msg);
    }

    /**
     * Type 1 is the code passed to toRequest below; type 0 is the picture-upload reply. Only
     * status "0000" advances; an upload refused with any other status shows the server's message.
     */
    @Override
    public void onSuccess(BaseBean response, int type) {
        switch (type) {
            case 0:
                response.getParam();
                if (Constant.SUCCESS_CODE.equals(response.getStatus())) {
                    // The memo, type code and start time are read from the views at this moment,
                    // not when the user entered them.
                    Map<String, Object> params = new HashMap<>();
                    params.put("sendId", sendId);
                    params.put("userId", SPUtils.getInstance().getString("USER_ID"));
                    params.put("ex_type", exTypeCode);
                    params.put("ex_memo", footerHolder.etFooterEdit.getText().toString());
                    params.put("ex_start_date", headerHolder.tvListHeader.get(2).getText());
                    // ex_location is a fixed text, not a position read from GPS.
                    params.put("ex_location", "地址");
                    // The upload reply's param string loses its first 11 characters and its last
                    // character before it is parsed into the image list.
                    params.put("imgList", JsonUtils.json2ListMap(response.getParam().substring(11,response.getParam().length() - 1)));
                    // Request code 1 routes this reply back into case 1 below, under the same tag
                    // as the picture upload.
                    getPresenter().toRequest(this, null, URLs.SUBMIT_ERROR_MSG, "ERROR_UPLOAD_TAG", params, 1);
                } else {
                    hideProgress();
                    showToast(response.getResInfo());
                }
                break;
            case 1:
                // On success the screen confirms the submission and closes.
                if (Constant.SUCCESS_CODE.equals(response.getStatus())) {
                    showToast("信息提交成功");
                    finish();
                }
                break;
        }


    }


    /**
     * Created on first use and reused; it sends the form, while getUpLoadPresenter sends the
     * photos.
     */
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ErrorUpLoadPicPresenterImp(this);
        }
        return presenter;
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void onSuccess(SaveOrderBean bean) {

    }

    /**
     * ButterKnife.bind finds the generated ErrorUploadActivity$HeaderHolder_ViewBinding for this
     * class, which fills tvListHeader and routes both layout clicks to onClick.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.tvUploadHeader1, R.id.tvUploadHeader2, R.id.tvStartTime})
        List<TextView> tvListHeader;


        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.llErrorHeader3, R.id.llErrorHeader4})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.llErrorHeader3:
                    // Opens the preview with a fixed one-item list and no "flag" extra.
                    List<String> mlist = new ArrayList<>();
                    mlist.add("000002131427344");
                    startActivity(new Intent(ErrorUploadActivity.this, PreviewActivity.class)
                            .putExtra("data", (Serializable) mlist));
                    break;
                case R.id.llErrorHeader4:
                    // Opens the time picker, which rewrites the start time.
                    setTiemPick();

                    break;
            }
        }
    }

    /**
     * Picks year, month, day, hour and minute, with no seconds. The choice becomes the start time.
     */
    private void setTiemPick() {

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Overwrites index 2, the value later sent as ex_start_date.
                headerHolder.tvListHeader.get(2).setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("请选择时间")//标题文字
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE )//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)//设置是否居中
                .build()
                .show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats in the device's default time zone; the seconds come from the picked Date,
        // because the picker has no seconds column.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Its views are bound by ErrorUploadActivity$FooterHolder_ViewBinding; the memo box and the
     * type container are the ones this class reads and fills.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.etFooterEdit)
        EditText etFooterEdit;
        @BindView(R.id.rbtn1)
        RadioButton rbtn1;
        @BindView(R.id.rbtn2)
        RadioButton rbtn2;
        @BindView(R.id.exception_type_name)
        LinearLayout exception_type_name;
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;

        FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClick() {
        // Submit needs GPS on; otherwise it only prompts and sends nothing.
        if (!GpsUtil.isOPen(MyApp.getInstance())) {
            openGps();
        } else {
            // Cleared first, so a repeated submit does not send parts from the earlier attempt.
            files.clear();
            List<PicBean> data = adapter.getData();
            int i = 0;
            // Walks from the start to the first entry with no Uri, compressing each photo file
            // found on the way.
            while (i < data.size() && data.get(i).getUri() != null) {
                File compressed = CompressHelper.getDefault(this).compressToFile(new File(AppUtil.getFromMediaUri(this, data.get(i).getUri())));
                // ++i both advances the loop and numbers the part. Example: a first photo
                // compressed to a.jpg gets the key Status_1",;filename=0a.jpg.
                files.put("Status_" + ((++i)) + "\",;filename=" + (i - 1) + compressed.getName(), compressed);
            }
            // The checks run in this order: at least one photo, then a chosen exception type.
            if (files.size() == 0) {
                showToast("至少上传一张照片");
                return;
            }
            if (AppUtil.isEmpty(exTypeCode)) {
                showToast("请选择异常类型");
                return;
            }
            // The reply comes back as onSuccess type 0, which then sends the form.
            getUpLoadPresenter().upLoadPic(BaseBean.class, URLs.ERROR_UPLOAD_PIC, "ERROR_UPLOAD_TAG", files);
        }


    }

    BasePresenter.uploadPresenter upLoadPresenter;

    /**
     * Created on first use and reused, like getPresenter.
     */
    public BasePresenter.uploadPresenter getUpLoadPresenter() {
        if (upLoadPresenter == null) {
            upLoadPresenter = new UpLoadPicPresenterImp(this);
        }
        return upLoadPresenter;
    }

    @Override
    public View[] filterViewByIds() {
        //如果你希望某个输入框获取到焦点时，点击屏幕不会自动隐藏键盘，则在此处添加该输入框
        return new View[]{footerHolder.etFooterEdit};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        //返回此处的输入框Id，即可根据具体需要，在显示软键盘的情况下，依然能够获取到其点击事件
        return new int[]{R.id.etFooterEdit};
    }
}
