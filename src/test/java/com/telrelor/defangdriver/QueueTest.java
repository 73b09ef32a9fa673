/*
 * Covers the queue flows: applying again for a rejected area queue, cancelling one under review,
 * filtering the cargo list by start and end area, queueing for a cargo order with a photo,
 * cancelling an order queue once, a refresh race on home, and a driver with no idle car. Screens
 * are reached by logging in through `home()`, which first grants camera and storage permissions,
 * then by tapping onward with `open()` and `click()`. `click()` idles the main looper after each
 * tap, so the work the tap posts has run before the next assertion. `laidOut` forces lists and
 * popup columns through a fixed 1080x1920 layout so their rows exist to be searched. Camera and
 * gallery results are made by writing a small JPEG where the screen expects it and returning the
 * result by hand.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.queue.QueueListActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

public class QueueTest extends AppTest {

    @Test
    public void rejectedQueueIsAppliedForAgainWithAreaAndPhoto() throws Exception {
        Activity queue = reapply();
        click(queue, R.id.btnRequest);
        // Without an area, the request stops at this toast.
        assertEquals("请选择排队区域", ShadowToast.getTextOfLatestToast());
        click(queue, R.id.tvChooseQueueArea);
        // Sets the two wheels to 0 and 1; the screen then shows the area those positions select.
        pick(0, 1);
        assertTrue(shows(queue, "山东省青岛市"));
        click(queue, R.id.btnRequest);
        // With an area but no photo, the request stops at the photo toast.
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());

        // a photo in the second slot while the first is empty, then the first opens the preview on it
        takePhoto(queue, R.id.ivImage2);
        click(queue, R.id.ivImage1);
        Activity preview = start(nextStarted(queue));
        // Opened from the empty first slot, the preview must still start on page 0, with its first
        // dot white.
        assertEquals(0, ((ViewPager) preview.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(Color.WHITE, dotColor(preview, 0));

        assertEquals("排队成功", toast(queue, R.id.btnRequest));
        // Success sets result 200, and a new home then shows the queue as under review.
        assertEquals(200, shadowOf(queue).getResultCode());
        Activity home = start(HomeActivity.class, new Intent());
        waitFor(() -> shows(home, "排队审核中"));
    }

    @Test
    public void areaQueueUnderReviewIsCancelledFromItsStatusScreen() throws Exception {
        Activity queue = reapply();
        click(queue, R.id.tvChooseQueueArea);
        // Both wheels at 0 select the area checked on the status screen below.
        pick(0, 0);
        takePhoto(queue, R.id.ivImage1);
        assertEquals("排队成功", toast(queue, R.id.btnRequest));

        Activity home = start(HomeActivity.class, new Intent());
        waitFor(() -> shows(home, "查看排队"));
        // tvBtnText on home opens the status screen of the current queue.
        Activity status = open(home, R.id.tvBtnText);
        assertTrue(shows(status, "排队审核中，请耐心等候。") && shows(status, "山东省济南市") && shows(status, "鲁C45678"));
        // On this status screen btnRequest cancels, which finishes it with result 200.
        click(status, R.id.btnRequest);
        waitFor(status::isFinishing);
        assertEquals(200, shadowOf(status).getResultCode());
        Activity after = start(HomeActivity.class, new Intent());
        waitFor(() -> shows(after, "您还没有排队，请先申请排队"));
    }

    @Test
    public void cargoListFiltersByStartAndEndArea() {
        Activity list = cargoList("13800000000", "S202405200001");
        waitFor(() -> hasRow(rows(list), "石子") && hasRow(rows(list), "山西省太原市小店区煤港路1号"));
        // Three cargo rows are listed before any filter is applied.
        assertEquals(3, rows(list).getAdapter().getItemCount());

        click(list, R.id.startArea);
        // The start-area picker is the last popup the app has shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup, R.id.rvPopupProvince, "山东省").performClick();
        // Each choice loads the next column, so the next row is awaited before it is clicked.
        waitFor(() -> hasRow(popup, R.id.rvPopupCity, "济南市"));
        row(popup, R.id.rvPopupCity, "济南市").performClick();
        waitFor(() -> hasRow(popup, R.id.rvPopupArea, "市中区"));
        row(popup, R.id.rvPopupArea, "市中区").performClick();
        // Choosing an area fills the start field and closes the popup.
        assertTrue(shows(list, "山东省济南市市中区") && !popup.isShowing());
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1 && hasRow(rows(list), "石子"));

        // the first entry of a level is the whole parent: it filters at once
        click(list, R.id.endArea);
        PopupWindow end = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(end, R.id.rvPopupProvince, "山西省").performClick();
        waitFor(() -> hasRow(end, R.id.rvPopupCity, "太原市"));
        // Clicking the province's own name in the city column filters at once, without a third
        // choice.
        row(end, R.id.rvPopupCity, "山西省").performClick();
        waitFor(() -> shows(list, "没有货源信息"));
    }

    @Test
    public void cargoOrderIsQueuedForWithAPhoto() throws Exception {
        // Logs in and waits until home shows the queue status; the home below is a second instance
        // built by hand so it can be paused and resumed.
        home("13800000002", "查看排队");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        waitFor(() -> shows(home.get(), "查看排队"));
        home.get().findViewById(R.id.titleRightText).performClick();
        // Built through a controller as well, so it can be resumed later.
        ActivityController<QueueListActivity> list = Robolectric.buildActivity(QueueListActivity.class, nextStarted(home.get())).setup();
        Activity detail = order(list.get(), "青岛市市南区港口路8号");
        waitFor(() -> shows(detail, "鲁C45678"));
        assertTrue(shows(detail, "85元/吨") && shows(detail, "3车") && shows(detail, "赵调度"));
        click(detail, R.id.imgTel);
        // The phone icon opens a dialog holding the service number.
        TextView tel = ShadowDialog.getLatestDialog().findViewById(R.id.tvServicePhone);
        assertEquals("400-600-8000", tel.getText().toString());

        // Tapping the first image slot starts a picker for a result; the picked file is returned
        // with receiveResult.
        laidOut(detail.findViewById(R.id.queueImgRecycler)).getChildAt(0).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        File photo = write(new File(detail.getCacheDir(), "car.jpg"));
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picture is counted after the result.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tvImgSize)).getText().toString());
        assertEquals("提交成功", toast(detail, R.id.btnQueueSubmit));
        assertTrue(detail.isFinishing());

        // back on the list it closes; back home, a new list stays open
        list.pause().resume();
        // Resuming the list after the submit finishes it; resuming home shows the queued status.
        assertTrue(list.get().isFinishing());
        home.pause().resume();
        waitFor(() -> shows(home.get(), "排队中，请耐心等待"));
        home.get().findViewById(R.id.titleRightText).performClick();
        // A list opened afresh from home does not close itself.
        assertFalse(start(nextStarted(home.get())).isFinishing());
    }

    @Test
    public void orderQueueIsCancelledFromHomeOnce() {
        Activity detail = order(cargoList("13800000002", "查看排队"), "青岛市市南区港口路8号");
        waitFor(() -> shows(detail, "鲁C45678"));
        assertEquals("提交成功", toast(detail, R.id.btnQueueSubmit));

        Activity home = start(HomeActivity.class, new Intent());
        waitFor(() -> shows(home, "排队中，请耐心等待"));
        home.findViewById(R.id.tvBtnText).performClick();
        Intent mine = nextStarted(home);
        Activity queued = start(mine);
        // Opening the queue from home shows the order's state and price.
        assertTrue(shows(queued, "排队中，请耐心等待") && shows(queued, "85元/吨"));
        assertEquals("撤销成功", toast(queued, R.id.btnQueueSubmit));
        assertTrue(queued.isFinishing());

        // the server answers the car list and the cancel only once both are asked for
        ShadowToast.reset();
        Activity stale;
        synchronized (server) {
            stale = start(mine);
            stale.findViewById(R.id.btnQueueSubmit).performClick();
        }
        // The stale screen tries to cancel a queue that is already cancelled, so the refusal toast
        // and the car list must both arrive, with no success toast, and the screen stays open.
        waitFor(() -> "当前排队不能撤销".equals(ShadowToast.getTextOfLatestToast()) && shows(stale, "鲁C45678"));
        assertFalse(ShadowToast.showedToast("撤销成功"));
        assertFalse(stale.isFinishing());
    }

    @Test
    public void aQueueStatusAnsweredAfterAnotherRefreshStartedIsShownAsTheStatus() throws Exception {
        HomeActivity home = (HomeActivity) home("13800000002", "抱歉审核未通过");
        // Reads SwipeRefreshLayout's private mListener by reflection, so a refresh can be fired
        // without a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefreshLayout);
        // the order reply asks for the queue status; another refresh starts before that answer is handled
        refresh.onRefresh();
        // Lets the first refresh's request be answered while its reply waits on the main looper.
        answered();
        // Handles the order reply, which sends the queue-status request.
        shadowOf(Looper.getMainLooper()).idle();
        answered();
        // A second refresh starts while the queue-status answer is still unhandled; the wait then
        // needs the status text shown and no request still running.
        refresh.onRefresh();
        waitFor(() -> shows(home, "抱歉审核未通过") && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Waits, without handling them, until the server has answered every request. */
    private static void answered() throws InterruptedException {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Polls every 10 ms until no call is running or 5 seconds pass; a timeout returns without
        // failing, leaving the caller's assertions to catch it.
        for (long end = System.currentTimeMillis() + 5000; client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    @Test
    public void driverWithoutAnIdleCarCannotQueueForAnOrder() {
        Activity detail = order(cargoList("13800000001", "S202405210001"), "石子");
        // The car field shows that this driver has none.
        waitFor(() -> shows(detail, "暂无车辆"));
        click(detail, R.id.btnQueueSubmit);
        assertEquals("暂无空闲车辆可用", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    /** The rejected area queue of 王五 opened from home and turned back into an application. */
    private static Activity reapply() {
        // Home shows the rejection, and its button opens the rejected queue.
        Activity queue = open(home("13800000002", "抱歉审核未通过"), R.id.tvBtnText);
        assertTrue(shows(queue, "照片不清晰，请重新拍摄") && shows(queue, "山东省青岛市"));
        // On the rejected queue btnRequest turns it into a new application, which is ready once
        // the car shows and the area chooser is enabled.
        click(queue, R.id.btnRequest);
        waitFor(() -> shows(queue, "鲁C45678") && queue.findViewById(R.id.tvChooseQueueArea).isEnabled());
        return queue;
    }

    private static Activity home(String phone, String text) {
        // Granted before login, so screens that check these permissions find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = start(logIn(phone, PASSWORD));
        waitFor(() -> shows(home, text));
        return home;
    }

    private static Activity cargoList(String phone, String homeText) {
        // The title's right-hand text on home opens the cargo list.
        return open(home(phone, homeText), R.id.titleRightText);
    }

    /** Opens the cargo order whose row shows the text. */
    private static Activity order(Activity list, String text) {
        waitFor(() -> hasRow(rows(list), text));
        // The list is laid out first so the row view exists to be clicked.
        row(laidOut(rows(list)), text).performClick();
        return start(nextStarted(list));
    }

    private static <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return start(nextStarted(from));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs what the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and returns the toast it brings. */
    private static String toast(Activity screen, int id) {
        // Reset first, so an older toast is not returned.
        ShadowToast.reset();
        click(screen, id);
        return waitForToast();
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.recyclerView);
    }

    private static boolean hasRow(PopupWindow popup, int column, String text) {
        return hasRow(popup.getContentView().findViewById(column), text);
    }

    private static View row(PopupWindow popup, int column, String text) {
        return row(laidOut((RecyclerView) popup.getContentView().findViewById(column)), text);
    }

    private static boolean hasRow(RecyclerView list, String text) {
        // row raises an AssertionError when nothing matches, which is read here as the row being
        // absent.
        try {
            row(laidOut(list), text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 1920 measure and layout make the RecyclerView create its row views
        // without a window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Turns the wheels of the picker dialog last shown and confirms. */
    private static void pick(int... values) {
        // Relies on the picker dialog's layout: the root's second child holds the wheels in order,
        // and the third child of its first child confirms.
        ViewGroup content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        // values[i] goes to the i-th wheel; passing more values than there are wheels would fail
        // on a null child.
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(i)).setValue(values[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Taps the photo slot, lets the camera write its picture and hands it back. */
    private static void takePhoto(Activity screen, int slot) throws Exception {
        click(screen, slot);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen chooses the output address, and the camera only has to write there.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the provider's "external" root is the external storage directory
        write(new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length())));
        // The data intent is null, as a camera that wrote to EXTRA_OUTPUT returns.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    private static File write(File file) throws Exception {
        try (OutputStream stream = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap saved as JPEG at quality 90 gives the screens a real picture
            // file to load.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return file;
    }

    private static int dotColor(Activity preview, int i) {
        LinearLayout dots = preview.findViewById(R.id.linearlayout);
        // Each dot's background must be a ColorDrawable, or the cast fails.
        return ((ColorDrawable) dots.getChildAt(i).getBackground()).getColor();
    }
}
