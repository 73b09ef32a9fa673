/*
 * Connects the view fields of QueueDetailActivity to views in a layout and sends clicks on four of
 * those views to the activity's onViewClicked. The constructor first lets the base binding fill
 * its own fields. It then looks up each view by id under the given root, casts it to the field's
 * type and stores it on the activity. For the clickable views it also keeps the view and attaches
 * a listener. unbind reverses all of this and must run only once: it nulls every field, detaches
 * the four listeners, and then lets the base binding clean up.
 */
package com.telrelor.defangdriver.ui.activity.queue;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.base.BaseActivity_ViewBinding;

public class QueueDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private QueueDetailActivity target;

  /**
   * These four views are held only so that unbind can remove the click listeners it attached.
   */
  private View imgTelClickView;
  private View llChooseCarClickView;
  private View tvShiLiClickView;
  private View btnQueueSubmitClickView;

  @UiThread
  public QueueDetailActivity_ViewBinding(QueueDetailActivity target) {
    // Uses the decor view as the root, which covers the whole window, so any id in the activity's
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueDetailActivity_ViewBinding(final QueueDetailActivity target, View source) {
    // The base class binds its own views first, so the fields below are added on top of those.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming this quoted field if the id is absent
    // from the layout or the view is of another type. A layout change that drops or retypes one of
    // these views therefore fails as soon as the screen is bound.
    target.priceNum = Utils.findRequiredViewAsType(source, R.id.priceNum, "field 'priceNum'", TextView.class);
    target.lastNum = Utils.findRequiredViewAsType(source, R.id.lastNum, "field 'lastNum'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TextView.class);
    target.coalType = Utils.findRequiredViewAsType(source, R.id.coalType, "field 'coalType'", TextView.class);
    target.optDate = Utils.findRequiredViewAsType(source, R.id.optDate, "field 'optDate'", TextView.class);
    target.contractName = Utils.findRequiredViewAsType(source, R.id.contractName, "field 'contractName'", TextView.class);
    View view;
    // The view is looked up once as a plain View. The same instance is then cast for the field and
    // also kept for the click listener.
    view = Utils.findRequiredView(source, R.id.imgTel, "field 'imgTel' and method 'onViewClicked'");
    target.imgTel = Utils.castView(view, R.id.imgTel, "field 'imgTel'", ImageView.class);
    imgTelClickView = view;
    // A debouncing listener ignores a second click that arrives while an earlier one is still
    // being handled, so a quick double tap calls doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same activity method, which has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvCusName = Utils.findRequiredViewAsType(source, R.id.tvCusName, "field 'tvCusName'", TextView.class);
    target.tvCusAddress = Utils.findRequiredViewAsType(source, R.id.tvCusAddress, "field 'tvCusAddress'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'tvCarCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseCar, "field 'llChooseCar' and method 'onViewClicked'");
    target.llChooseCar = Utils.castView(view, R.id.llChooseCar, "field 'llChooseCar'", LinearLayout.class);
    llChooseCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tvImgSize, "field 'tvImgSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShiLi, "field 'tvShiLi' and method 'onViewClicked'");
    target.tvShiLi = Utils.castView(view, R.id.tvShiLi, "field 'tvShiLi'", TextView.class);
    tvShiLiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.queueImgRecycler = Utils.findRequiredViewAsType(source, R.id.queueImgRecycler, "field 'queueImgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnQueueSubmit, "field 'btnQueueSubmit' and method 'onViewClicked'");
    target.btnQueueSubmit = Utils.castView(view, R.id.btnQueueSubmit, "field 'btnQueueSubmit'", Button.class);
    btnQueueSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageStatus = Utils.findRequiredViewAsType(source, R.id.pageStatus, "field 'pageStatus'", TextView.class);
    target.llCallPhone = Utils.findRequiredViewAsType(source, R.id.llCallPhone, "field 'llCallPhone'", LinearLayout.class);
    target.ivChooseCar = Utils.findRequiredViewAsType(source, R.id.ivChooseCar, "field 'ivChooseCar'", ImageView.class);
    target.llTakePic = Utils.findRequiredViewAsType(source, R.id.llTakePic, "field 'llTakePic'", LinearLayout.class);
    target.picRecycler = Utils.findRequiredViewAsType(source, R.id.picRecycler, "field 'picRecycler'", RecyclerView.class);
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.llPicture, "field 'llPicture'", LinearLayout.class);
    target.takePicDis = Utils.findRequiredViewAsType(source, R.id.takePicDis, "field 'takePicDis'", TextView.class);
  }

  @Override
  public void unbind() {
    QueueDetailActivity target = this.target;
    // A second call to unbind throws here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked used even if a later step
    // throws.
    this.target = null;

    target.priceNum = null;
    target.lastNum = null;
    target.startAddress = null;
    target.endAddress = null;
    target.coalType = null;
    target.optDate = null;
    target.contractName = null;
    target.imgTel = null;
    target.tvCusName = null;
    target.tvCusAddress = null;
    target.tvCarCode = null;
    target.llChooseCar = null;
    target.tvImgSize = null;
    target.tvShiLi = null;
    target.queueImgRecycler = null;
    target.btnQueueSubmit = null;
    target.pageStatus = null;
    target.llCallPhone = null;
    target.ivChooseCar = null;
    target.llTakePic = null;
    target.picRecycler = null;
    target.llPicture = null;
    target.takePicDis = null;

    // Each listener holds a reference to the activity, so detaching it keeps the view from holding
    // the activity after unbind.
    imgTelClickView.setOnClickListener(null);
    imgTelClickView = null;
    llChooseCarClickView.setOnClickListener(null);
    llChooseCarClickView = null;
    tvShiLiClickView.setOnClickListener(null);
    tvShiLiClickView = null;
    btnQueueSubmitClickView.setOnClickListener(null);
    btnQueueSubmitClickView = null;

    // The base cleanup runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}
