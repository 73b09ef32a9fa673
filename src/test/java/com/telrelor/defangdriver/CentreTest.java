/*
 * Drives the personal centre screen and the screens it opens, through clicks and text entry,
 * against the seeded stub server. Most tests begin with centre(), a real login followed by a tap
 * from home, and then check the screen each entry opens, its validation toasts and what the server
 * sends back. The small helpers share one pattern: click idles the main looper after each tap,
 * opened returns the started intent without running the screen, and open also starts it, so tests
 * can check a target class cheaply or interact with the screen. Some tests change the server's
 * tables first to reach cases the seed lacks.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.activity.user.*;
import com.telrelor.defangdriver.ui.activity.user.contract.ContractsActivity;
import com.telrelor.defangdriver.ui.activity.user.info.*;
import com.telrelor.defangdriver.util.URLs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class CentreTest extends AppTest {

    /**
     * Logs in as the seeded driver, runs home from the intent login returned, then taps its centre
     * entry and runs the screen that opens.
     */
    private SelfCenterActivity centre() {
        HomeActivity home = start(logIn("13800000000", PASSWORD));
        click(home.findViewById(R.id.ivTurnToSelfCenter));
        return start(nextStarted(home));
    }

    /** Clicks as the user would, one tap at a time (the bindings drop a tap until the looper runs). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only the intent, so a caller can check the target without running its start-up.
     */
    private static Intent opened(Activity from, int id) {
        click(from.findViewById(id));
        return nextStarted(from);
    }

    private static <T extends Activity> T open(Activity from, int id) {
        return start(opened(from, id));
    }

    /**
     * Taps yes on the most recent dialog, the confirmation a save or log out shows first.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
    }

    /**
     * Used after server calls, where the toast comes only once the reply is handled; direct toast
     * checks are kept for validation, which toasts during the click.
     */
    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void centreShowsCountsAndOpensEachScreen() {
        SelfCenterActivity centre = centre();
        waitFor(() -> shows(centre, "V "));
        // The order count comes from the server, so it is polled rather than read once.
        waitFor(() -> "1".equals(((TextView) centre.findViewById(R.id.tvOrderNum)).getText().toString()));
        // the count beside the ticket upload and the rejected tickets entries is the rows each list shows
        for (int entry : new int[]{R.id.rlUploadOrder, R.id.rlUploadPound}) {
            // Each entry's count is the text of its second child view.
            String count = ((TextView) ((ViewGroup) centre.findViewById(entry)).getChildAt(1)).getText().toString();
            RecyclerView list = open(centre, entry).findViewById(R.id.recyclerView);
            // The count matches when the list screen has loaded as many rows as the centre showed.
            waitFor(() -> String.valueOf(data(list).size()).equals(count));
        }
        Object[][] rows = {{R.id.rlMyInfo, MyInfoActivity.class}, {R.id.rlCarInfo, CarInfoActivity.class},
                {R.id.rlMyOrder, MyOrderListActivity.class}, {R.id.rlChangePwd, ChangePwdActivity.class},
                {R.id.rlAboutOur, AboutOursActivity.class}, {R.id.rlBankInfo, BankInfoActivity.class},
                {R.id.rlUploadPound, PoundListActivity.class}, {R.id.rlHelp, WebHelpActivity.class},
                {R.id.rlUserContract, UserContractActivity.class}, {R.id.rlGpsHelper, GpsHelperActivity.class},
                {R.id.rlContracts, ContractsActivity.class}, {R.id.rlSuggest, ConsultComplaintActivity.class}};
        for (Object[] row : rows) {
            // opened stops at the intent, so only the target screen class is compared and none of
            // these screens runs.
            assertEquals(((Class<?>) row[1]).getName(), opened(centre, (int) row[0]).getComponent().getClassName());
        }
        // The return order entry has no class in the table above; it is checked by the title it
        // passes.
        assertEquals("回单返回", opened(centre, R.id.rlReturnOrder).getStringExtra("title"));
        // the update check runs without a reachable update server and leaves the centre as it was
        click(centre.findViewById(R.id.rlCheckUpdate));
        assertFalse(centre.isFinishing());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        SelfCenterActivity centre = centre();
        // Log out asks for confirmation before it clears anything.
        click(centre.findViewById(R.id.btnOutLogin));
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
        assertTrue(centre.isFinishing());
        // Both the login flag and the stored user id are cleared.
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertEquals("", SPUtils.getInstance().getString("USER_ID"));
    }

    @Test
    public void myInfoIsEditedWithAPhotoAndShowsTheChange() throws Exception {
        SelfCenterActivity centre = centre();
        ActivityController<MyInfoActivity> infoScreen =
                Robolectric.buildActivity(MyInfoActivity.class, opened(centre, R.id.rlMyInfo)).setup();
        MyInfoActivity info = infoScreen.get();
        waitFor(() -> shows(info, "370102198001011237") && shows(info, "济南市公安局交通警察支队"));
        EditMyInfoActivity edit = open(info, R.id.titleRightText);
        waitFor(() -> shows(edit, "2028-03-01"));
        assertEquals("张三", ((EditText) edit.findViewById(R.id.etDriverName)).getText().toString());

        // Camera and storage permissions are granted before the photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Deleting the seeded front photo first means the delete button can only be showing later
        // because the picked photo set it.
        click(edit.findViewById(R.id.ivDeleteIdCardFrontImg));
        File photo = new File(edit.getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Robolectric's Bitmap writes a real 8 by 8 PNG that the upload can send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = opened(edit, R.id.ivIdCardFrontImg);
        // receiveResult delivers the picked file as the result of the picker intent the edit
        // screen started.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ivDeleteIdCardFrontImg).getVisibility());

        type(edit, R.id.etDriverName, "");
        click(edit.findViewById(R.id.titleRightText));
        // An empty name is rejected before the ID number is looked at.
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etDriverName, "张三丰");
        // This number differs from the accepted one only in its last, check, digit: the first
        // seventeen digits weighted by 7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2 sum to 192, and 192 mod
        // 11 is 5, which the usual ID check table maps to 7, so ending in 4 fails and 1237 passes.
        type(edit, R.id.etDriverIdCard, "370102198001011234");
        click(edit.findViewById(R.id.titleRightText));
        assertEquals("请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.etDriverIdCard, "370102198001011237");
        click(edit.findViewById(R.id.titleRightText));
        toast("提交成功！");
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());

        // Resuming the info screen makes it fetch the edited record again.
        infoScreen.pause().resume();
        waitFor(() -> shows(info, "张三丰"));
        // The first image the front photo opens is the server's address for it.
        String front = opened(info, R.id.iv_card_front).getStringArrayListExtra("imgList").get(0);
        assertTrue(front.startsWith(URLs.PIC_URL));
        // A path other than the seed's shows the upload replaced the seeded front photo.
        assertNotEquals(URLs.PIC_URL + "files/seed/id_front.png", front);
    }

    @Test
    public void vehiclesAreListed() {
        CarInfoActivity cars = open(centre(), R.id.rlCarInfo);
        waitFor(() -> shows(cars, "鲁A12345") && shows(cars, "LZZ1CLSB0KA000011"));
        // the second car is a scroll away
        ((RecyclerView) cars.findViewById(R.id.recyclerView)).scrollToPosition(1);
        waitFor(() -> {
            // Each poll idles 20 ms of looper time so the scroll's layout pass runs before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(cars, "鲁A67890");
        });
    }

    @Test
    public void aVehicleRowBoundAgainToACarWithoutPhotosKeepsNoOtherPhoto() {
        CarInfoActivity cars = open(centre(), R.id.rlCarInfo);
        waitFor(() -> shows(cars, "鲁A12345"));
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        // The view holder of the first car's row, taken from a laid-out child.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(cars, "鲁A12345"));
        // the row recycled for the second car, which has no photos
        list.getAdapter().bindViewHolder(holder, holder.getAdapterPosition() + 1);
        ImageView licence = holder.itemView.findViewById(R.id.ivTransLicenceImg);
        assertTrue(shows(cars, "鲁A67890"));
        // The row shows no picture left over from the first car.
        assertNull(licence.getDrawable());
        click(licence);
        // With no photo, tapping the image opens no viewer screen.
        assertNull(shadowOf(cars).getNextStartedActivity());
    }

    @Test
    public void messagesWithTheirTimeInMillisecondsAreListed() {
        HomeActivity home = start(logIn("13800000000", PASSWORD));
        // The red point shows once the message count has come back from the server.
        waitFor(() -> home.findViewById(R.id.tvMsgRedPoint).getVisibility() == View.VISIBLE);
        Activity messages = open(home, R.id.llMainTopLayout);
        // Both a notice and a status message are listed, each with a time the server sends in
        // milliseconds.
        waitFor(() -> shows(messages, "五一假期调度安排") && shows(messages, "审核通过"));
    }

    @Test
    public void bankAccountIsCheckedPickedAndSaved() {
        SelfCenterActivity centre = centre();
        BankInfoActivity bank = open(centre, R.id.rlBankInfo);
        // The seeded bank account is loaded into the form.
        waitFor(() -> shows(bank, "中国建设银行") && shows(bank, "6217000000000001001"));
        type(bank, R.id.etBankBranch, "");
        click(bank.findViewById(R.id.titleRightText));
        confirm();
        // Save asks for confirmation first; the empty branch is rejected only after that
        // confirmation.
        assertEquals("请输入支行名称！", ShadowToast.getTextOfLatestToast());

        type(bank, R.id.etBankBranch, "济南泉城路支行");
        type(bank, R.id.etAccountNum, "6222000000000009999");
        click(bank.findViewById(R.id.tvDepositBank));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Confirming the picker without changing it selects the bank the test expects below.
        clickText(picker.getWindow().getDecorView(), "确定");
        assertTrue(shows(bank, "中国工商银行"));
        click(bank.findViewById(R.id.titleRightText));
        confirm();
        toast("保存成功！");

        // Opening the screen again loads from the server, so the saved values are checked there.
        BankInfoActivity again = open(centre, R.id.rlBankInfo);
        waitFor(() -> shows(again, "中国工商银行") && shows(again, "6222000000000009999")
                && shows(again, "济南泉城路支行"));
    }

    /**
     * Searches depth first and clicks the first TextView whose text equals the given one exactly;
     * true stops the search at that view.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void passwordChangeChecksFieldsAndLogsInAgainWithTheNewOne() {
        ChangePwdActivity change = open(centre(), R.id.rlChangePwd);
        assertTrue(shows(change, "13800000000"));
        // Each row is old password, new password, confirmation and the toast expected; the fields
        // are checked in that order, so each row fixes one more field.
        String[][] steps = {{"", "", "", "当前登录密码不能为空"}, {PASSWORD, "", "", "新密码不能为空"},
                {PASSWORD, "654321", "", "确认新密码不能为空"}, {PASSWORD, "654321", "654320", "两次输入的新密码不一致"}};
        for (String[] step : steps) {
            type(change, R.id.etOldPwd, step[0]);
            type(change, R.id.etNewPwd, step[1]);
            type(change, R.id.etNewPwdEnsure, step[2]);
            click(change.findViewById(R.id.btnSubmit));
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // The new password is still 654321 from the last row; only the old one is wrong now, and
        // that check needs the server.
        type(change, R.id.etOldPwd, "111111");
        type(change, R.id.etNewPwdEnsure, "654321");
        click(change.findViewById(R.id.btnSubmit));
        toast("原密码错误");
        type(change, R.id.etOldPwd, PASSWORD);
        click(change.findViewById(R.id.btnSubmit));
        toast("修改成功，请重新登录");
        // A successful change ends the session and returns to login.
        assertEquals(LoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        // The account id stays so the login form can be filled again, while the user id is
        // cleared.
        assertEquals("13800000000", SPUtils.getInstance().getString("ACCOUNT_ID"));
        assertEquals("", SPUtils.getInstance().getString("USER_ID"));
        // Logging in again with the new password reaches home.
        assertEquals(HomeActivity.class.getName(), logIn("13800000000", "654321").getComponent().getClassName());
    }

    @Test
    public void complaintNeedsAnObjectAndTextThenIsSaved() {
        ConsultComplaintActivity complaint = open(centre(), R.id.rlSuggest);
        ViewGroup objects = complaint.findViewById(R.id.llComplainWho);
        ViewGroup types = complaint.findViewById(R.id.llComplainAbout);
        waitFor(() -> objects.getChildCount() > 0 && types.getChildCount() > 0);
        click(complaint.findViewById(R.id.btnSubmit));
        assertEquals("请选择投诉对象！", ShadowToast.getTextOfLatestToast());
        // Each option is the first child inside the first group of the layout the server's list
        // filled.
        click(((ViewGroup) objects.getChildAt(0)).getChildAt(0));
        click(complaint.findViewById(R.id.btnSubmit));
        // With an object chosen but no text typed, the check moves on to the content.
        assertEquals("请输入投诉内容！", ShadowToast.getTextOfLatestToast());
        click(((ViewGroup) types.getChildAt(0)).getChildAt(0));
        type(complaint, R.id.etComplainText, "装货等待时间过长");
        click(complaint.findViewById(R.id.btnSubmit));
        confirm();
        toast("提交成功！");
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void complaintIsSavedWhenNoTypesAreOffered() {
        // Emptying the server's types table makes the screen offer no types at all.
        table("complaint_type").clear();
        ConsultComplaintActivity complaint = open(centre(), R.id.rlSuggest);
        ViewGroup objects = complaint.findViewById(R.id.llComplainWho);
        // Only the objects are waited for, since no type options will appear.
        waitFor(() -> objects.getChildCount() > 0);
        click(((ViewGroup) objects.getChildAt(0)).getChildAt(0));
        type(complaint, R.id.etComplainText, "装货等待时间过长");
        click(complaint.findViewById(R.id.btnSubmit));
        confirm();
        toast("提交成功！");
    }

    @Test
    public void aFailedNextPageOfOrdersIsAskedForAgain() {
        List<Map<String, Object>> waybills = table("waybills");
        // A finished waybill of the seed is copied so the order list gets more rows than one page.
        Map<String, Object> done = waybills.stream().filter(w -> "S202404080001".equals(w.get("send_id"))).findFirst().get();
        for (int i = 10; i < 20; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(done);
            // The ten copies differ only in their send id suffix, 10 to 19.
            copy.put("send_id", "S2024030100" + i);
            waybills.add(copy);
        }
        RecyclerView list = open(centre(), R.id.rlMyOrder).findViewById(R.id.recyclerView);
        // The first page holds ten rows.
        waitFor(() -> data(list).size() == 10);
        nextPageFailsOnce(list, 9);
        // Ten copies plus the seed's own rows give thirteen, so the page asked for again brings
        // the last three.
        waitFor(() -> data(list).size() == 13);
    }

    @Test
    public void agreementAndHelpPagesAreServed() throws Exception {
        SelfCenterActivity centre = centre();
        // Each entry is the centre row, the page's path segment and the title its HTML carries.
        for (Object[] page : new Object[][]{{R.id.rlUserContract, "agreement", "用户协议"}, {R.id.rlHelp, "help", "帮助"}}) {
            Activity screen = open(centre, (int) page[0]);
            String url = URLs.USER_CONTRACT + page[1] + "/views/df.html";
            // The screen loads the page into its WebView at exactly this address.
            assertEquals(url, shadowOf(webView(screen.findViewById(R.id.layoutWeb))).getLastLoadedUrl());
            // NO_PROXY sends the request straight to the stub server, ignoring any proxy set for
            // the JVM.
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            assertEquals(200, http.getResponseCode());
            try (InputStream in = http.getInputStream()) {
                // The delimiter \A matches only at the input's start, so next() returns the whole
                // body as one token.
                assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()
                        .contains("<title>" + page[2] + "</title>"));
            }
        }
    }

    /**
     * Returns the first WebView found depth first under the view, or null when none exists.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void gpsHelperOpensTheSystemPages() {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With GPS turned off, the helper leaves its GPS box unchecked.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        GpsHelperActivity helper = open(centre(), R.id.rlGpsHelper);
        assertFalse(((CheckBox) helper.findViewById(R.id.rb1)).isChecked());
        click(helper.findViewById(R.id.rlGps));
        // This dialog's yes button has a different id from the one confirm() taps.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnYes).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(helper).getAction());
        for (int row : new int[]{R.id.rlPermission, R.id.rlSelfStart}) {
            Intent settings = opened(helper, row);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // Both rows open the system details page for the app's own package.
            assertEquals("package:com.telrelor.defangdriver", settings.getDataString());
        }
    }
}
