/*
 * Robolectric tests that drive the driver app's waybill screens against the shared stub server.
 * They check the server's order status and the app's background position work as a waybill is
 * dispatched, arrives and is signed. The tests cover accepting or refusing an offered waybill, the
 * input checks on the dispatch and sign screens, and exception reports. Several tests call the
 * freight-platform wrapper and GpsWorker directly to check how notes are started, sent on, cleared
 * and stopped. The helpers at the bottom fake a GPS fix, hand back picked photos, tap views after
 * the tap guard has passed and read back WorkManager state. State shared between steps lives in
 * statics: DownloadService.myBDLocation, GpsSdk.APP_ID and the work under GpsWorker.WORK_GPS_TAG.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.telrelor.defangdriver.gps.GpsSdk;
import com.telrelor.defangdriver.gps.GpsSdkUtils;
import com.telrelor.defangdriver.gps.GpsWorker;
import com.telrelor.defangdriver.service.keep.DownloadService;
import com.telrelor.defangdriver.ui.activity.MainActivity;
import com.telrelor.defangdriver.ui.activity.UpLoadActivity;
import com.telrelor.defangdriver.ui.activity.base.DzContractActivity;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.base.PreviewActivity;
import com.telrelor.defangdriver.ui.activity.order.ErrorDetailActivity;
import com.telrelor.defangdriver.ui.activity.order.OrderDetailActivity;
import com.telrelor.defangdriver.ui.activity.order.SendCarActivity;
import com.telrelor.defangdriver.ui.activity.order.SignSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Tall enough for the whole of each screen's list. */
@Config(qualifiers = "h2000dp")
public class WaybillTest extends AppTest {
    /**
     * The first driver's waybill, which is already accepted; the server reports its status as "20"
     * until dispatch moves it on.
     */
    private static final String SEND_ID = "S202405200001";
    /**
     * The second driver's offered waybill, at status "10" until it is accepted ("20") or refused
     * ("0"); the platform tests also use it as a second note.
     */
    private static final String OFFER = "S202405210001";

    /**
     * Runs before each test: every permission the screens may check is granted up front, and the
     * GPS provider is switched on so that locate's simulated fix comes from an enabled provider.
     */
    @Before
    public void gpsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Follows one waybill through its whole life: the status goes "20", then "30" after dispatch,
     * "40" after arrival and "50" after signing. Background position work is enqueued at dispatch
     * and cancelled at signing.
     */
    @Test
    public void dispatchArriveAndSignFollowOnTheHomeScreen() throws Exception {
        HomeActivity home = home("13800000000", SEND_ID);
        assertTrue(shows(home, "已接单") && shows(home, "发车"));
        RecyclerView timeline = home.findViewById(R.id.homeRecycler);
        // The home timeline holds five rows for this waybill.
        assertEquals(5, timeline.getAdapter().getItemCount());
        assertTrue(shows(next(home, R.id.mainTopView1), "运单详情"));

        // Dispatch needs the static position that locate fills in; with none, the screen shows a
        // dialog instead of sending (see the input-check test).
        locate();
        SendCarActivity send = next(home, R.id.mainBottomBtnSure);
        weights(send, "15", "48.5");
        // The net weight is gross minus tare, 48.5 − 15 = 33.5, shown with two decimals.
        assertEquals("33.50", text(send, R.id.tvSendCar4));
        pickPhoto(send);
        send.findViewById(R.id.tvSend).performClick();
        waitFor(send::isFinishing);
        assertEquals(200, shadowOf(send).getResultCode());
        assertEquals("30", server.orderStatus(SEND_ID));
        // A successful platform send for SEND_ID shows that dispatch started the note on the
        // platform.
        assertTrue(platformRuns());
        // the note's position is sent on in the background, at the interval the platform gives
        waitFor(() -> gpsWork().equals(Collections.singletonList(WorkInfo.State.ENQUEUED)));

        // The list has to reload before the bottom button changes from dispatch to arrival.
        refresh(home);
        waitFor(() -> shows(home, "运输中") && "到达".equals(text(home, R.id.btnMainView3btn2)));
        // The same bottom button now records the arrival, after a confirmation dialog.
        click(home, R.id.mainBottomBtnSure);
        confirm();
        waitFor(() -> "签收".equals(text(home, R.id.btnMainView3btn2)));
        assertEquals("40", server.orderStatus(SEND_ID));

        // Signing reuses SendCarActivity, which now also asks for a receipt ticket number.
        send = next(home, R.id.mainBottomBtnSure);
        weights(send, "15", "48");
        pickPhoto(send);
        click(send, R.id.tvSend);
        // Weights and a photo are set, so the only thing missing here is the ticket number.
        assertEquals("请输入收货磅单单号！", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etReceiveOrderNum)).setText("SH001");
        click(send, R.id.tvSend);
        waitFor(send::isFinishing);
        assertEquals("50", server.orderStatus(SEND_ID));
        // Once signed, a send for the note fails, so the note is no longer running on the
        // platform.
        assertFalse(platformRuns());
        waitFor(() -> gpsWork().equals(Collections.singletonList(WorkInfo.State.CANCELLED)));
        // The success screen was started by the sign screen before it finished, so it is read from
        // there.
        SignSuccessActivity done = start(nextStarted(send));
        assertTrue(shows(done, SEND_ID));
    }

    /**
     * Only one note's background work is meant to exist at a time; starting another replaces it.
     */
    @Test
    public void backgroundSendsFollowTheNoteLastStarted() {
        Context app = RuntimeEnvironment.getApplication();
        // Both notes are started on the platform (type 0) first, so a refused start is not why the
        // sends are missing.
        assertTrue(platform(0, SEND_ID) && platform(0, OFFER));
        GpsWorker.startGpsWork(app, SEND_ID);
        // a second note's sends replace the first one's
        GpsWorker.startGpsWork(app, OFFER);
        assertEquals(1, Collections.frequency(gpsWork(), WorkInfo.State.ENQUEUED));
        // a note the platform doesn't run gets none, and the earlier note's sends stop
        GpsWorker.startGpsWork(app, "S000");
        assertFalse(gpsWork().contains(WorkInfo.State.ENQUEUED));
    }

    /**
     * Neither a refused authorisation nor an explicit stop may keep a later start from enqueuing
     * the work.
     */
    @Test
    public void backgroundSendsStartAgainAfterAFailedAuthorisationOrAStop() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(platform(0, SEND_ID));
        String appId = GpsSdk.APP_ID;
        GpsSdk.APP_ID = ""; // the platform refuses the authorisation
        GpsWorker.startGpsWork(app, SEND_ID);
        // APP_ID is a static, so it is put back straight away; otherwise the retry and any later
        // platform call would be refused too.
        GpsSdk.APP_ID = appId;
        GpsWorker.startGpsWork(app, SEND_ID);
        assertEquals(Collections.singletonList(WorkInfo.State.ENQUEUED), gpsWork());
        GpsWorker.stopGpsWork();
        GpsWorker.startGpsWork(app, SEND_ID);
        assertEquals(1, Collections.frequency(gpsWork(), WorkInfo.State.ENQUEUED));
    }

    /**
     * clearData is per note: a send on the cleared note fails while the other note still sends.
     */
    @Test
    public void clearingANoteOnThePlatformLeavesTheOthers() {
        assertTrue(platform(0, SEND_ID) && platform(0, OFFER));
        GpsSdkUtils.clearData(RuntimeEnvironment.getApplication(), SEND_ID);
        assertFalse(platform(2, SEND_ID));
        assertTrue(platform(2, OFFER));
    }

    /**
     * The dispatch checks run in this order: tare, gross, at least one photo, then gross above
     * tare. The last one is awaited, so it comes from an asynchronous step. A failing check leaves
     * the status at "20".
     */
    @Test
    public void dispatchChecksItsInputAndTheFix() throws Exception {
        HomeActivity home = home("13800000000", SEND_ID);
        locate();
        SendCarActivity send = next(home, R.id.mainBottomBtnSure);
        EditText tare = send.findViewById(R.id.etInput1);
        // Three decimals are refused outright, which leaves the field empty, while two decimals
        // are kept.
        tare.setText("1234.567");
        assertEquals("", tare.getText().toString());
        tare.setText("15.25");
        assertEquals("15.25", tare.getText().toString());

        weights(send, "", "");
        click(send, R.id.tvSend);
        assertEquals("请输入皮重！", ShadowToast.getTextOfLatestToast());
        weights(send, "15", "");
        click(send, R.id.tvSend);
        assertEquals("请输入毛重！", ShadowToast.getTextOfLatestToast());
        weights(send, "15", "14");
        click(send, R.id.tvSend);
        assertEquals("请至少上传一张图片！", ShadowToast.getTextOfLatestToast());

        pickPhoto(send);
        click(send, R.id.tvSend);
        waitFor(() -> "毛重必须大于皮重".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", server.orderStatus(SEND_ID));

        // a refused ticket upload is shown and lets go of the screen
        String status = server.driver("13800000000", "status");
        server.setDriver("13800000000", "status", "0");
        weights(send, "15", "48");
        click(send, R.id.tvSend);
        waitFor(() -> "账号已停用".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the loading dialog is closed again, so the screen can be used.
        assertFalse(send.loadingDialog.isShowing());
        assertEquals("20", server.orderStatus(SEND_ID));
        server.setDriver("13800000000", "status", status);

        // Clearing the static fix makes the next submit stop at the no-location dialog without
        // reaching the server.
        DownloadService.myBDLocation = null;
        click(send, R.id.tvSend);
        assertTrue(dialogShows("未获取到位置信息"));
        assertEquals("20", server.orderStatus(SEND_ID));
    }

    /**
     * Checks that only the photos still in the grid when signing succeeds are counted: the detail
     * row shows 1 after several adds and deletes.
     */
    @Test
    public void signSendsOnlyThePhotosShown() throws Exception {
        HomeActivity home = home("13800000000", SEND_ID);
        locate();
        SendCarActivity send = next(home, R.id.mainBottomBtnSure);
        weights(send, "15", "48");
        pickPhoto(send);
        click(send, R.id.tvSend);
        waitFor(send::isFinishing);
        refresh(home);
        waitFor(() -> "到达".equals(text(home, R.id.btnMainView3btn2)));
        click(home, R.id.mainBottomBtnSure);
        confirm();
        waitFor(() -> "签收".equals(text(home, R.id.btnMainView3btn2)));

        SendCarActivity sign = next(home, R.id.mainBottomBtnSure);
        ((EditText) sign.findViewById(R.id.etReceiveOrderNum)).setText("SH001");
        weights(sign, "15", "14");
        pickPhoto(sign);
        click(sign, R.id.tvSend);
        // This failed attempt already had a photo attached, and the test then removes it before
        // the photo-count check.
        waitFor(() -> "毛重必须大于皮重".equals(ShadowToast.getTextOfLatestToast()));
        // that photo taken away, then three picked (the grid is full) and all taken away again
        deletePhoto(sign);
        for (int i = 0; i < 3; i++) {
            pickPhoto(sign);
        }
        for (int i = 0; i < 3; i++) {
            deletePhoto(sign);
        }
        click(sign, R.id.tvSend);
        assertEquals("请至少上传一张图片！", ShadowToast.getTextOfLatestToast());

        pickPhoto(sign);
        weights(sign, "15", "48");
        click(sign, R.id.tvSend);
        waitFor(sign::isFinishing);
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("sendId", SEND_ID));
        waitFor(() -> shows(detail, "卸货完成已签收"));
        // The signing row of the detail screen shows how many images it holds: only the one photo
        // left when the sign went through.
        assertEquals("1", ((TextView) row(detail, "卸货完成已签收").findViewById(R.id.tvNormalImageNumber)).getText().toString());
    }

    /**
     * Without an order behind it, submitting the upload screen shows no loading dialog.
     */
    @Test
    public void poundUploadOpenedWithoutAnOrderSendsNothing() throws Exception {
        UpLoadActivity upload = start(UpLoadActivity.class, new Intent().putExtra("title", "磅单上传"));
        pickPhoto(upload);
        click(upload, R.id.btnSubmit);
        assertFalse(upload.loadingDialog.isShowing());
    }

    /**
     * Cancelling the first dialog leaves the offer at "10". Confirming the second refuses it, sets
     * "0" and sends home back to the queue text.
     */
    @Test
    public void refuseAnOrder() {
        HomeActivity home = home("13800000001", OFFER);
        click(home, R.id.btnMianView2Btn1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_no).performClick();
        assertEquals("10", server.orderStatus(OFFER));

        click(home, R.id.btnMianView2Btn1);
        confirm();
        waitFor(() -> shows(home, "排队中，请耐心等待"));
        assertEquals("已拒绝该派车单", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.orderStatus(OFFER));
    }

    /**
     * Accepting first opens the transport contract screen. Once its result comes back, a
     * confirmation dialog follows, and confirming it moves the offer to "20".
     */
    @Test
    public void acceptAfterAgreeingToTheTransportContract() {
        HomeActivity home = home("13800000001", OFFER);
        click(home, R.id.btnMianView2Btn2);
        Intent contract = nextStarted(home);
        assertEquals(DzContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("运输合同", contract.getStringExtra("title"));
        shadowOf(home).receiveResult(contract, Activity.RESULT_CANCELED, null);
        confirm();
        waitFor(() -> shows(home, "已接单"));
        assertEquals("20", server.orderStatus(OFFER));
        assertTrue(shows(home, OFFER) && shows(home, "发车"));
    }

    /**
     * The older main screen opens the e-contract with a url that carries the waybill's flow id
     * from the server.
     */
    @Test
    public void theEContractOpensFromTheOlderHomeScreen() {
        logIn("13800000000", PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        waitFor(() -> shows(main, SEND_ID));
        click(main, R.id.ivMainView3ht);
        Intent contract = nextStarted(main);
        assertEquals("电子合同", contract.getStringExtra("title"));
        assertTrue(contract.getStringExtra("url").contains("flowId=F3001"));
    }

    /**
     * The exception report asks for a photo before an exception type. The first tap on the header
     * opens a preview screen, and the start time is set through a NumberPicker dialog.
     */
    @Test
    public void reportAnException() throws Exception {
        HomeActivity home = home("13800000000", SEND_ID);
        Activity report = next(home, R.id.mainBottomBtnExcept);
        assertTrue(shows(report, "车辆故障"));
        click(report, R.id.llErrorHeader3);
        Intent sample = nextStarted(report);
        assertEquals(PreviewActivity.class.getName(), sample.getComponent().getClassName());
        start(sample);

        click(report, R.id.btnSubmit);
        assertEquals("至少上传一张照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(report);
        click(report, R.id.btnSubmit);
        assertEquals("请选择异常类型", ShadowToast.getTextOfLatestToast());

        find(report.getWindow().getDecorView(), "交通事故").performClick();
        ((EditText) report.findViewById(R.id.etFooterEdit)).setText("前方修路");
        click(report, R.id.llErrorHeader4);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class)).setValue(123);
        find(picker, "确定").performClick();
        assertTrue(text(report, R.id.tvStartTime).startsWith("2023-"));
        click(report, R.id.btnSubmit);
        waitFor(report::isFinishing);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With flag 1 the detail screen shows an error row once it has loaded; the outcome screen
     * shows the review result, and its image opens a viewer with one item.
     */
    @Test
    public void readAnExceptionsOutcome() {
        logIn("13800000000", PASSWORD);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent().putExtra("sendId", "S202404080001").putExtra("flag", 1));
        waitFor(() -> find(detail.getWindow().getDecorView(), R.id.errorLayout) != null);
        find(detail.getWindow().getDecorView(), R.id.errorLayout).performClick();
        ErrorDetailActivity outcome = start(nextStarted(detail));
        assertTrue(shows(outcome, "已处理") && shows(outcome, "审核人：赵调度") && shows(outcome, "备注：情况属实"));
        click(outcome, R.id.ivError1);
        assertEquals(1, ((List<?>) nextStarted(outcome).getSerializableExtra("data")).size());
    }

    /** The GPS service's current position, from a fix of the GPS provider. */
    private static void locate() {
        // Robolectric's MediaPlayer shadow fails for a data source with no registered media info,
        // so the service's no_sound resource is registered before the service starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.no_sound), new ShadowMediaPlayer.MediaInfo());
        // create then startCommand (flags 0, start id 1) runs the service the way a real start
        // would, so it begins listening for positions.
        ServiceController<DownloadService> gps = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.67);
        fix.setLongitude(117.02);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix goes to the location manager's listeners, and the service is awaited
        // until it has stored it in the static field.
        shadowOf(locationManager()).simulateLocation(fix);
        waitFor(() -> DownloadService.myBDLocation != null);
        // The service is destroyed, but the static fix stays behind for the screens that follow.
        gps.destroy();
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Logs the driver in, starts the screen the login hands back, and waits until the server data
     * containing text is shown.
     */
    private HomeActivity home(String phone, String text) {
        HomeActivity home = start(logIn(phone, PASSWORD));
        waitFor(() -> shows(home, text));
        return home;
    }

    /** Clicks the view and opens the screen it starts. */
    private static <T extends Activity> T next(Activity from, int id) {
        // The click must start exactly the screen that the caller's T expects, or the cast throws.
        click(from, id);
        return start(nextStarted(from));
    }

    /** A click once the screen's one-second guards against repeated taps have passed. */
    private static void click(Activity screen, int id) {
        try {
            // 1100 ms is just over the one-second guard, so taps made in quick succession still
            // count.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Running the main looper's pending work first means results and list updates from earlier
        // steps are on screen before the click.
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * etInput1 takes the tare and etInput2 the gross weight.
     */
    private static void weights(Activity send, String tare, String gross) {
        ((EditText) send.findViewById(R.id.etInput1)).setText(tare);
        ((EditText) send.findViewById(R.id.etInput2)).setText(gross);
    }

    private static void confirm() {
        // Presses yes on the most recent dialog, so it must follow the step that opened it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes).performClick();
    }

    private static boolean dialogShows(String text) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info)).getText().toString().contains(text);
    }

    private static void refresh(HomeActivity home) throws Exception {
        // Calls the layout's private refresh listener through reflection, which runs the same
        // reload a pull-down gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefreshLayout)).onRefresh();
    }

    /** Taps the delete mark of the first photo in the screen's grid. */
    private static void deletePhoto(Activity screen) {
        // Pending work is run first, so the grid already reflects the previous add or delete when
        // the first delete mark is looked up.
        ShadowLooper.idleMainLooper();
        find(screen.getWindow().getDecorView(), R.id.tvDelete).performClick();
    }

    /** One photo handed back from the picker (request 111 on the photo screens). */
    private static void pickPhoto(Activity screen) throws Exception {
        // nanoTime keeps each photo's file name distinct, so adding several photos in a row never
        // reuses a file.
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG is enough to stand for a photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's Uri is handed back as if the picker had returned with request code 111 and
        // RESULT_OK.
        shadowOf(screen).callOnActivityResult(111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Whether the freight platform still has the waybill in transport (a position send succeeds). */
    private static boolean platformRuns() {
        // Send (type 2) succeeds only while the note is running on the platform.
        return platform(2, SEND_ID);
    }

    /** Whether the freight platform's operation (0 start, 2 send) on the note succeeds. */
    private static boolean platform(int locationType, String sendId) {
        // Builds a note with only its number and empty region codes.
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(sendId);
        note.setStartCountrySubdivisionCode("");
        note.setEndCountrySubdivisionCode("");
        // A one-slot array lets the anonymous listener set the flag. Only a success reported
        // before run returns is counted.
        boolean[] ok = new boolean[1];
        GpsSdkUtils.run(RuntimeEnvironment.getApplication(), locationType, note, "", new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                ok[0] = true;
            }

            @Override
            public void onFailure(String code, String msg, List<ShippingNoteInfo> list) {
            }
        });
        return ok[0];
    }

    /** The states of the background position sends for the freight platform. */
    private static List<WorkInfo.State> gpsWork() {
        // Collects one state per work item under the GPS tag, so the tests can tell one enqueued
        // item from several.
        List<WorkInfo.State> states = new ArrayList<>();
        try {
            // get() waits for WorkManager's query to finish; any failure is rethrown as an
            // AssertionError so the test fails.
            for (WorkInfo work : WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(GpsWorker.WORK_GPS_TAG).get()) {
                states.add(work.getState());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return states;
    }

    /** The first view under root that has the id, is of the class or shows the text. */
    private static View find(View root, Object what) {
        // An int id is boxed to an Integer and compared with the boxed root id. A Class is matched
        // exactly, and a String must equal a TextView's whole text.
        if (what.equals(root.getId()) || what.equals(root.getClass())
                || root instanceof TextView && what.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The search goes depth-first in child order, and the first match wins. A view that is not
        // a ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
