/*
 * Exercises the waybill screens reached from the personal centre. These cover a completed
 * waybill's detail (log, exception and receipt preview), uploading a pound ticket or a receipt
 * return, and uploading a rejected ticket again. Every test logs in afresh through `centre()`,
 * then moves from screen to screen with `open()`, which clicks a view and starts the activity that
 * click asked for. Photos are handed straight to the upload screens' result handlers as file URIs
 * holding an image downloaded from the test server. Results go back to the earlier screen by hand
 * with `receiveResult`, and each test then waits for that screen to fetch again.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.telrelor.defangdriver.bean.OrderDetailBean;
import com.telrelor.defangdriver.ui.activity.UpLoadActivity;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.order.ErrorDetailActivity;
import com.telrelor.defangdriver.ui.activity.user.PoundListActivity;
import com.telrelor.defangdriver.ui.activity.user.UploadPoundActivity;
import com.telrelor.defangdriver.util.URLs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A tall screen, so that whole lists with their headers and footers are laid out. */
@Config(qualifiers = "h3000dp")
public class OrdersTest extends AppTest {

    @Test
    public void completedWaybillOpensDetailWithTimelineTicketReceiptAndException() {
        Activity list = open(centre(), R.id.rlMyOrder);
        waitFor(() -> shows(list, "S202404080001") && shows(list, "S202404050001"));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(list, "S202404080001").performClick();
        Activity detail = start(nextStarted(list));
        // The settled weight appearing means the detail fetch has been bound.
        waitFor(() -> shows(detail, "结算重量(t) ：31.8"));
        assertTrue(shows(detail, "已核对") && shows(detail, "已返回") && shows(detail, "卸货完成已签收"));
        assertTrue(shows(detail, "卸货站净重（t）:31.8"));
        // The exception row is found by its type text; the click goes to its own errorLayout.
        row(detail, "类型：车辆故障").findViewById(R.id.errorLayout).performClick();
        Intent error = nextStarted(detail);
        assertEquals(ErrorDetailActivity.class.getName(), error.getComponent().getClassName());
        assertTrue(shows(start(error), "轮胎爆胎，更换后继续行驶"));

        // The back image opens the receipt preview; its first page's picture arrives later, hence
        // the wait.
        detail.findViewById(R.id.ivBackImage).performClick();
        Activity preview = start(nextStarted(detail));
        ImageView page = firstImage((ViewGroup) preview.findViewById(R.id.view_pager));
        waitFor(() -> page.getDrawable() != null);
    }

    @Test
    public void aLogRowBoundAgainToAnEntryWithoutPhotosHidesThePhoto() {
        Activity list = open(centre(), R.id.rlMyOrder);
        waitFor(() -> shows(list, "S202404080001"));
        row(list, "S202404080001").performClick();
        Activity detail = start(nextStarted(list));
        waitFor(() -> shows(detail, "卸货完成已签收"));
        RecyclerView log = detail.findViewById(R.id.recyclerView);
        View signed = row(detail, "卸货完成已签收");
        assertEquals(View.VISIBLE, signed.findViewById(R.id.layoutImage).getVisibility());
        // the row recycled for the arrival, which has no photo
        int arrived = log.getChildViewHolder(row(detail, "已到达卸货地")).getAdapterPosition();
        // Rebinding the signed row's holder to that position does what recycling on a scroll
        // would; the photo block must then be hidden, not left visible from the earlier bind.
        log.getAdapter().bindViewHolder(log.getChildViewHolder(signed), arrived);
        assertNotEquals(View.VISIBLE, signed.findViewById(R.id.layoutImage).getVisibility());
    }

    @Test
    public void anUploadAnsweredWithAnEndedSessionLeavesNoSpinner() throws Exception {
        Activity list = open(centre(), R.id.rlUploadOrder);
        waitFor(() -> shows(list, "S202404100001"));
        row(list, "S202404100001").findViewById(R.id.tvOrderItemBtn).performClick();
        UpLoadActivity upload = start(UpLoadActivity.class, nextStarted(list));
        // Delivers a photo straight to the result handler under request code 111, skipping the
        // picker.
        upload.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(photo()));
        // Changes the server's record for this driver, so the submit is answered as an ended
        // session.
        server.setDriver("13800000000", "token", "");
        upload.findViewById(R.id.btnSubmit).performClick();
        // The spinner is up right after the click, before any answer; the wait then needs the
        // ended-session answer to close it.
        assertTrue(upload.loadingDialog.isShowing());
        waitFor(() -> !upload.loadingDialog.isShowing());
    }

    @Test
    public void poundTicketUploadLeavesTheListAndShowsOnTheDetail() throws Exception {
        Activity list = open(centre(), R.id.rlUploadOrder);
        waitFor(() -> shows(list, "S202404100001"));
        row(list, "S202404100001").findViewById(R.id.tvOrderItemBtn).performClick();
        Intent intent = nextStarted(list);
        UpLoadActivity upload = start(UpLoadActivity.class, intent);
        // The upload screen shows the sign date carried in the intent.
        assertTrue(shows(upload, "2024-04-10 18:00:00"));
        upload.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(photo()));
        ((EditText) upload.findViewById(R.id.etFooterEdit)).setText("磅单已补");
        upload.findViewById(R.id.btnSubmit).performClick();
        assertEquals("信息保存成功", waitForToast());
        // Success sets result 200; passing it back to the list makes it fetch again, and the
        // uploaded order leaves it.
        assertEquals(200, shadowOf(upload).getResultCode());
        shadowOf(list).receiveResult(intent, 200, new Intent());
        waitFor(() -> shows(list, "当前还没有待上传的磅单"));

        // A fresh login and the my-orders list confirm that the ticket now shows as awaiting check
        // on the detail.
        Activity detail = open(centre(), R.id.rlMyOrder);
        waitFor(() -> shows(detail, "S202404100001"));
        row(detail, "S202404100001").performClick();
        Activity shown = start(nextStarted(detail));
        waitFor(() -> shows(shown, "待核对"));
    }

    @Test
    public void uploadNeedsAPhotoAndOpensWithoutASignDate() {
        Activity list = open(centre(), R.id.rlUploadOrder);
        waitFor(() -> shows(list, "S202404100001"));
        row(list, "S202404100001").findViewById(R.id.tvOrderItemBtn).performClick();
        Intent intent = nextStarted(list);
        // The bean is changed and put back into the intent, so the upload screen opens with no
        // sign date.
        OrderDetailBean bean = (OrderDetailBean) intent.getSerializableExtra("detail");
        bean.getOrderList().get(0).setDate50(null);
        intent.putExtra("detail", bean);
        UpLoadActivity upload = start(UpLoadActivity.class, intent);
        // The missing date must not be rendered as the text null.
        assertFalse(shows(upload, "null"));
        upload.findViewById(R.id.btnSubmit).performClick();
        // Without a photo the submit stops at this toast.
        assertEquals("至少上传一张照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiptReturnFromTheDetailReloadsIt() throws Exception {
        Activity list = open(centre(), R.id.rlMyOrder);
        waitFor(() -> shows(list, "S202404100001"));
        row(list, "S202404100001").performClick();
        Activity detail = start(nextStarted(list));
        waitFor(() -> shows(detail, "S202404100001"));
        // btnBack on the detail starts the receipt return upload, whose title is checked below.
        detail.findViewById(R.id.btnBack).performClick();
        Intent intent = nextStarted(detail);
        assertEquals("回单返回", intent.getStringExtra("title"));
        UpLoadActivity upload = start(UpLoadActivity.class, intent);
        upload.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(photo()));
        upload.findViewById(R.id.btnSubmit).performClick();
        assertEquals("信息保存成功", waitForToast());
        // Giving the detail its result makes it fetch again, now showing the receipt as returned.
        shadowOf(detail).receiveResult(intent, 200, new Intent());
        waitFor(() -> shows(detail, "已返回"));

        Activity back = open(centre(), R.id.rlReturnOrder);
        // The return list no longer holds the order.
        waitFor(() -> shows(back, "当前还没有待返回的派车单"));
    }

    @Test
    public void rejectedTicketIsReUploadedWithNewPictures() throws Exception {
        Activity centre = centre();
        centre.findViewById(R.id.rlUploadPound).performClick();
        // Built through a controller so the list can be paused and resumed later to make it fetch
        // again.
        ActivityController<PoundListActivity> lists = Robolectric.buildActivity(PoundListActivity.class, nextStarted(centre)).setup();
        PoundListActivity list = lists.get();
        waitFor(() -> shows(list, "S202404050001"));
        row(list, "S202404050001").findViewById(R.id.tvOrderItemBtn).performClick();
        UploadPoundActivity pound = start(nextStarted(list));
        assertTrue(shows(pound, "收货磅单照片模糊，请重新上传"));
        // The rejected ticket's earlier values fill the form.
        assertEquals("46.8", ((EditText) pound.findViewById(R.id.etInput4)).getText().toString());

        ((RecyclerView) pound.findViewById(R.id.shRecycler)).getChildAt(0).performClick();
        // Copied through a parcel as the system would do it, so the viewer works on its own copy
        // of the extras.
        Activity pictures = start(delivered(nextStarted(pound)));
        ImageView page = firstImage((ViewGroup) pictures.findViewById(R.id.viewpager));
        waitFor(() -> page.getDrawable() != null);

        ((EditText) pound.findViewById(R.id.etInput1)).setText("");
        pound.findViewById(R.id.btnReUpload).performClick();
        assertEquals("请输入发货站皮重！", ShadowToast.getTextOfLatestToast());
        // Lets that click's pending work finish and clears any earlier guarded click, so the next
        // click is taken.
        settle();
        noEarlierClick();
        ((EditText) pound.findViewById(R.id.etInput1)).setText("14");
        ((EditText) pound.findViewById(R.id.etReceiveOrderNum)).setText("SH20240405B");
        // New pictures for the upload, fed past the picker as in the other tests.
        pound.onActivityResult(500, Activity.RESULT_OK, new Intent().setData(photo()));
        pound.onActivityResult(600, Activity.RESULT_OK, new Intent().setData(photo()));
        pound.findViewById(R.id.btnReUpload).performClick();
        // The toast text is polled, because the upload is answered asynchronously.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pound.isFinishing());

        // Pausing and resuming the list makes it fetch again, and the rejected ticket is gone.
        lists.pause().resume();
        waitFor(() -> shows(list, "当前还没有被驳回的磅单"));
    }

    /** The last guarded click of an earlier test is not a repeat of this test's first one. */
    /** Lets a click's pending work finish, so that ButterKnife takes the next click. */
    private static void settle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity home() {
        return start(logIn("13800000000", PASSWORD));
    }

    private Activity centre() {
        return open(home(), R.id.ivTurnToSelfCenter);
    }

    /**
     * Clicks the view with that id and starts the activity the click asked for; the cast to T is
     * unchecked, so a wrong type fails only where the result is used.
     */
    private static <T extends Activity> T open(Activity from, int id) {
        from.findViewById(id).performClick();
        return start(nextStarted(from));
    }

    /** The intent as the system hands it ove
r: a copy, not the sender's own lists. */
    private static Intent delivered(Intent sent) {
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds before reading; otherwise the read would start past what was written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static ImageView firstImage(ViewGroup pager) {
        // The pager adds its pages after layout, so the first page may not exist yet.
        waitFor(() -> pager.getChildCount() > 0);
        View v = pager.getChildAt(0);
        // Descends through first children until it reaches an ImageView; a leaf that is neither
        // would throw ClassCastException.
        while (!(v instanceof ImageView)) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return (ImageView) v;
    }

    /** A picture as the gallery hands it back: a file holding one of the server's images. */
    private static Uri photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (InputStream in = new URL(URLs.PIC_URL + "files/seed/receipt.png").openStream()) {
            // createTempFile has already made the file, so the copy must be allowed to replace it.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return Uri.fromFile(file);
    }
}
