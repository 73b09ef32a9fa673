/*
 * Shows an order's summary above a three-column picture grid, lets the driver pick up to three
 * pictures, and uploads them with a note. Picking runs through the item click, a permission check,
 * the Matisse picker and onActivityResult, which inserts the picks before a trailing add tile.
 * Submit compresses each picture and sends the files through the upload presenter. A successful
 * upload reply in onSuccess starts a second request that saves the note and image list; its reply
 * sets the result and closes the screen.
 */
package com.telrelor.defangdriver.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nanchen.compresshelper.CompressHelper;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.adapter.ChoosePicAdapter;
import com.telrelor.defangdriver.base.BaseActivity;
import com.telrelor.defangdriver.base.BaseBean;
import com.telrelor.defangdriver.base.http.BasePresenter;
import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.bean.PicBean;
import com.telrelor.defangdriver.bean.SaveOrderBean;
import com.telrelor.defangdriver.permission.PermissionActivity;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.contract.UpLoadPicView;
import com.telrelor.defangdriver.ui.p.UpLoadPicPresenterImp;
import com.telrelor.defangdriver.util.AppUtil;
import com.telrelor.defangdriver.util.Constant;
import com.telrelor.defangdriver.util.GifSizeFilter;
import com.telrelor.defangdriver.util.JsonUtils;
import com.telrelor.defangdriver.util.SingleClick;
import com.telrelor.defangdriver.util.URLs;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传预览图
 */

public class UpLoadActivity extends BaseActivity implements UpLoadPicView{
    //Matisse 请求码
    private int REQUEST_CODE_CHOOSE = 111;
    /**
     * Wraps listData. Handlers read and change the list through adapter.getData(), where type 1
     * marks the add tile and type 2 a picked picture.
     */
    private ChoosePicAdapter adapter;
    private List<PicBean> listData = new ArrayList<>();
    /*头 尾部*/
    private HeaderHolder headerHolder;
    private FooterHolder footerHolder;
    /**
     * How many more pictures the picker may return. It is recomputed as maxImgCount minus the
     * picture count before the picker opens and after each delete.
     */
    private int canImgSize;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Multipart files for one upload, keyed by form name; cleared at the start of each submit.
     */
    Map<String, File> files = new HashMap();
    OrderDetailBean detailBean;
    private BasePresenter presenter;
    BasePresenter.uploadPresenter uploadPresenter;
    /**
     * Created lazily on first use and reset to null in onDestroy. It serves the follow-up save
     * request and is a separate instance from the upload presenter.
     */
    public BasePresenter getPresenter(){
        if(presenter == null){
            presenter = new UpLoadPicPresenterImp(this);
        }
        return presenter;
    }

    List<Uri> mSelected;

    //最大上传图片数量--统一使用
    private int maxImgCount = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    /**
     * Builds the add tile: a type 1 entry with no Uri set. The click handler treats it as the
     * gallery button, and submit stops at it because its Uri is null.
     */
    private PicBean getLast(){
        PicBean picBean = new PicBean();
        picBean.setString("11");
        picBean.setType(1);
        return picBean;
    }

    public BasePresenter.uploadPresenter getUpLoadPresenter(){
        if(uploadPresenter == null){
            uploadPresenter = new UpLoadPicPresenterImp(this);
        }
        return uploadPresenter;
    }

    @Override
    protected void initView() {
        setToolbarTitle(getIntent().getStringExtra("title"));
        // The list starts with only the add tile, so the grid shows one button and the counter
        // reads 0/3.
        listData.add(getLast());
        // The order comes from the launching intent. Without it the header stays blank and submit
        // does nothing.
        detailBean = (OrderDetailBean) getIntent().getSerializableExtra("detail");
        initRecyclerView();
        //如果为空，则直接返回
        if(detailBean == null) return;
        // Only the first order in the list fills the header, and the six indexes match the header
        // ids in order.
        headerHolder.tvListHeader.get(0).setText(AppUtil.ConvertColor(detailBean.getOrderList().get(0).getSendId()));
        headerHolder.tvListHeader.get(1).setText(AppUtil.convertNullToStr(detailBean.getOrderList().get(0).getGoodsName(),""));
        headerHolder.tvListHeader.get(2).setText(AppUtil.convertNullToStr(detailBean.getOrderList().get(0).getOptDate(),""));
        headerHolder.tvListHeader.get(3).setText(AppUtil.convertNullToStr(detailBean.getOrderList().get(0).getStartAddress(),""));
        headerHolder.tvListHeader.get(4).setText(AppUtil.convertNullToStr(detailBean.getOrderList().get(0).getDate50(),""));
        headerHolder.tvListHeader.get(5).setText(AppUtil.convertNullToStr(detailBean.getOrderList().get(0).getEndAddress(),""));
    }


    /**
     * Inflates and binds the header and footer before the adapter is built. initView writes into
     * headerHolder right after this call, so it must run first.
     */
    private void initRecyclerView() {
        /**************头尾部信息****************/
        View headerView = View.inflate(this,R.layout.item_upload_header,null);
        headerHolder = new HeaderHolder(headerView);

        View footerView = View.inflate(this,R.layout.item_upload_footer,null);
        footerHolder= new FooterHolder(footerView);
        //默认显示文本
        footerHolder.tvPicNumber.setText("0/"+maxImgCount);
        swipeRefreshLayout.setEnabled(false);
        adapter = new ChoosePicAdapter(R.layout.item_choose_pic,listData,this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picker opens only for the add tile at index 0 to 2. Example: one picture
                // plus the tile gives size 2, so canImgSize = 3 - 1 = 2. Any other item opens the
                // preview.
                if(UpLoadActivity.this.adapter.getData().get(position).getType() == 1 && position <=  maxImgCount -1 ){ //去相册
                    //重新更新可选图片数字
                    canImgSize = maxImgCount - (UpLoadActivity.this.adapter.getData().size()-1);
                    toStartGralley();
                }else { //预览
                    // Preview receives the Uris of the picked pictures only, skipping the add
                    // tile, along with the clicked position as flag.
                    List<String> listImgs = new ArrayList<>();
                    int size = UpLoadActivity.this.adapter.getData().size();
                    for(int i = 0 ; i < size ; i++){
                        if(UpLoadActivity.this.adapter.getData().get(i).getType() != 1) {
                            listImgs.add(UpLoadActivity.this.adapter.getData().get(i).getUri().toString());
                        }
                    }
                    startActivity(new Intent(UpLoadActivity.this,PreviewActivity.class).putExtra("flag",position).putExtra("data",(Serializable)listImgs));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tvDelete:
                        UpLoadActivity.this.adapter.remove(position);
                        //当列表数量小于最大数量时候 判断倒数第二个数据是否为添加  否则添加最后一个添加按钮
                        if(UpLoadActivity.this.adapter.getData().size() == maxImgCount -1){
                            if(UpLoadActivity.this.adapter.getData().get(maxImgCount - 2).getType() != 1){
                                UpLoadActivity.this.adapter.addData(maxImgCount-1, getLast());
                            }
                        }
                        //重新更新可选图片数字
                        canImgSize = maxImgCount - (UpLoadActivity.this.adapter.getData().size()-1);
                        footerHolder.tvPicNumber.setText((UpLoadActivity.this.adapter.getData().size()-1)+"/"+maxImgCount);
                        break;
                }
            }
        });

    }

    /*检测权限*/
    private void toStartGralley() {
        // The picker is opened only from the callback passed to checkPermission, together with the
        // storage and camera permissions it asks for.
        checkPermission(new PermissionActivity.CheckPermListener() {
                            @Override
                            public void superPermission() {
                                // 打开相册
                                startGralley();
                            }
                        }, R.string.ask_again,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void startGralley() {
        // maxSelectable is canImgSize, which the click handler sets just before, so picks are
        // limited to the free slots. The filter's size argument is (3 - 1) * 1024 * 1024 =
        // 2,097,152. Camera captures use the app's file provider authority.
        Matisse.from(UpLoadActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Zhihu)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"com.telrelor.defangdriver.fileprovider"))
                .addFilter(new GifSizeFilter(320,320,(maxImgCount -1) * 1024 * 1024))
                .maxSelectable(canImgSize)
                .originalEnable(true)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results for REQUEST_CODE_CHOOSE are used, so a cancelled pick leaves the
        // list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            //改变数据显示
            setDataToList(mSelected);
        }
    }

    /**
     * 设置数据到列表
     */
    private void setDataToList(List list){
        // Picks go in before the add tile. If that brings the list to four or more entries, only
        // the first three are kept, which drops the tile. Example: [p1,tile] plus two picks gives
        // [p1,p2,p3,tile], which is cut to [p1,p2,p3] and shows 3/3.
        for (int i = 0; i < list.size(); i ++){
            PicBean picBean = new PicBean();
            picBean.setUri((Uri) list.get(i));
            picBean.setType(2);
            // Inserting at size - 1 keeps the add tile last.
            adapter.getData().add(adapter.getData().size()-1,picBean);
        }
        //默认图片>=最大上传数量 默认1:最后一个加图按钮
        if(adapter.getData().size() >= maxImgCount + 1){
            //截取最大3张图片显示
            adapter.setNewData(adapter.getData().subList(0,maxImgCount));
            //有三张图片 最后一张不再显示添加按钮 设置数字为
            footerHolder.tvPicNumber.setText(maxImgCount+"/"+maxImgCount);
         }else {
            //说明图片数量一定小于3张，
            adapter.setNewData(adapter.getData());
            // Below the limit the tile is still last, so size - 1 is the picture count; for
            // example, [p1,p2,tile] shows 2/3.
            footerHolder.tvPicNumber.setText((adapter.getData().size()-1)+"/"+maxImgCount);
         }
    }

    //上传图片成功
    @Override
    public void onSuccess(BaseBean baseBean , int requestFlag) {
        //requestFlag = 0 为上传图片，requestFlag = 1 为修改数据到对应的项
        if(requestFlag == 0) {
            baseBean.getParam();
            System.out.println(baseBean.getParam());
            //上传了图片后打开发布接口把图片发布，并且返回参数
            if (Constant.SUCCESS_CODE.equals(baseBean.getStatus())) {
                // Builds the save request from the first order's sendId, the trimmed footer note,
                // and the image list. That list is parsed from the reply's param after dropping
                // its first 11 characters and its last one.
                Map<String,Object> params = new HashMap();
                params.put("sendId",detailBean.getOrderList().get(0).getSendId());
                params.put("back_memo",getEditTextContent());
                params.put("imgList",JsonUtils.json2ListMap(baseBean.getParam().substring(11,baseBean.getParam().length()-1)));
                //检查页面是否是强制回单(标题是回单，否则是加照）
                String requetUrl = getToolbarText().equals("回单返回")? URLs.UPLOAD_ORDER:URLs.UPLOAD_ORDER1;
                // The URL choice follows the toolbar title, as in onClick. The last argument 1 is
                // the requestFlag value handled by the branch below.
                getPresenter().toRequest(this,null,requetUrl,"UPLOAD_TAG",params,1);
            }else {
                // On a non-success upload status the dialog is closed here and the server's
                // message is shown.
                hideProgress();
                showToast(baseBean.getResInfo());
            }
        }else if(requestFlag == 1) {
            showToast("信息保存成功");
            // Sends ACTIVITY_RESULT_CODE with an empty intent back to the caller before the screen
            // closes.
            setResult(Constant.ACTIVITY_RESULT_CODE,new Intent());
            finish();
    }
    }

    private String getEditTextContent(){
        return footerHolder.etFooterEdit.getText().toString().trim();
    }

    @Override
    public void onSuccess(SaveOrderBean baseBean) {

    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    //上传图片失败
    @Override
    public void onFailed(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View v) {
        // Builds the upload only when SingleClick.isRepeatClick() returns false and an order was given.
        if (!SingleClick.isRepeatClick() && detailBean != null) {
            // Cleared so that files from an earlier submit are not sent again.
            files.clear();
            List<PicBean> listPic = adapter.getData();
            //只将数据为Url类型的对象传递到后台
            for (int index = 0; index < listPic.size(); index++) {
                // The loop stops at the first entry without a Uri, which is the add tile when
                // present; pictures sit before it.
                if (listPic.get(index).getUri() == null) {
                    break;
                }
                // Each picture is resolved to a file path, compressed, and stored under a key
                // built from the first order's status and the 1-based index. For example, status 2
                // and the first picture give a key starting Status2_1.
                File file = CompressHelper.getDefault(this).compressToFile(new File(AppUtil.getFromMediaUri(this, listPic.get(index).getUri())));
                files.put("Status" + detailBean.getOrderList().get(0).getStatus() + "_" + (index + 1) + "\",;filename=" + index + file.getName(), file);
            }
            // If the list holds only the add tile, no file is collected and nothing is sent.
            if (files.size() == 0) {
                showToast("至少上传一张照片");
                return;
            }
            // The title test matches the one in onSuccess, so upload and save go to the paired
            // URLs.
            String requetUrl = getToolbarText().equals("回单返回")? URLs.UPLOAD_PIC:URLs.UPLOAD_PIC1;
            //上传图片
            getUpLoadPresenter().upLoadPic(BaseBean.class, requetUrl, "UPLOAD_TAG", files);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops both presenters and cancels any OkHttp call tagged UPLOAD_TAG. Both the upload and
        // the save request use that tag.
        super.onDestroy();
        presenter = null;
        uploadPresenter = null;
        OkHttpUtils.getInstance().cancelTag("UPLOAD_TAG");
    }


    /**
     * View holder for the inflated header, built here rather than by the adapter. ButterKnife
     * fills tvListHeader in the constructor, so the list can be used right after construction.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.tvUploadHeader1,R.id.tvUploadHeader2, R.id.tvUploadHeader3, R.id.tvUploadHeader4, R.id.tvUploadHeader5,R.id.tvUploadHeader6})
        List<TextView> tvListHeader;
        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View holder for the inflated footer. Its note field and counter are bound in the constructor
     * and are used by the delete handler, the picker result and submit.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.etFooterEdit)
        EditText etFooterEdit;
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;
        FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
