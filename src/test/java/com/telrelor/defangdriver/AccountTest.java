/*
 * Runs the sign-in and sign-up screens end to end against the seeded stub server. It covers login
 * and routing by review status, field checks, password reset and registration with an SMS code,
 * the three registration steps, resubmission after rejection, refreshing the review status, logout
 * and a disabled account. Tests act through view ids and taps. They read results from toasts,
 * started intents, SPUtils prefs and the server's driver rows, polling with waitFor while the
 * app's requests are answered.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.ui.activity.base.ForgetPwdActivity;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.activity.register.AwaitingActivity;
import com.telrelor.defangdriver.ui.activity.register.RegisterActivity;
import com.telrelor.defangdriver.ui.activity.register.RegisterInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * AppTest resets the server, clears the prefs and frees the click guards before every test, so
 * each test starts with no saved session.
 */
public class AccountTest extends AppTest {

    /** Clicks a view of the screen, then lets the click debouncer and the posted work run. */
    private static void tap(Activity screen, int id) {
        // Clearing toasts first means toast() can only match a toast raised by this tap, not one
        // left over from an earlier step.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Passes only when the latest toast has exactly this text, and fails once waitFor's 15 seconds
     * run out.
     */
    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Expects an explicit intent; an intent with no component throws NullPointerException here.
     */
    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Presses the login button without waiting for a next screen. */
    private static LoginActivity tryLogIn(String phone, String password) {
        // Every call builds a fresh login screen, so text typed in an earlier attempt never
        // carries over.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_accout, phone);
        type(login, R.id.et_pwd, password);
        tap(login, R.id.btn_login);
        return login;
    }

    /**
     * Depth-first search for the first view of the type, checking the text only when one is given;
     * with a text, the match is cast to TextView to read it. Returns null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        // The condition checks instanceof on every pass, so a view that is not a ViewGroup skips
        // the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the picker behind the field (once the screen has its lists) and confirms the given row of its first wheel. */
    private static void choose(Activity screen, int id, int row) {
        // The tap is retried until a dialog appears, because the picker opens only once the
        // screen's option lists have come back from the server; the reset before each try makes
        // sure only a dialog from this tap counts.
        waitFor(() -> {
            ShadowDialog.reset();
            tap(screen, id);
            return ShadowDialog.getLatestDialog() != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // row goes straight to setValue, so it has to lie within the wheel's minimum and maximum.
        find(picker, NumberPicker.class, null).setValue(row);
        find(picker, TextView.class, "确定").performClick();
    }

    /** Taps a photo slot and hands a picture back from the picker it opens. */
    private static void photo(Activity screen, int slot) throws Exception {
        // Writes a real 8 by 8 PNG to the cache, one file per slot id, so a readable file sits
        // behind the returned URI.
        File png = new File(screen.getCacheDir(), "pic" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(screen, slot);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // receiveResult delivers RESULT_OK with the file URI to onActivityResult under the request
        // code the screen used for that picker.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private static void refresh(AwaitingActivity awaiting) throws Exception {
        // The private listener is read by reflection and called directly, which is the same
        // callback a pull gesture fires, without faking the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(awaiting.findViewById(R.id.awaitRefresh))).onRefresh();
    }

    /** The rejected driver, from the awaiting screen's resubmit button to the filled-in first step. */
    private RegisterInfoActivity resubmit() {
        // Uses the seeded driver whose review was rejected with a remark, so each step that
        // follows opens with saved data already filled in.
        AwaitingActivity awaiting = start(logIn("13800000005", PASSWORD));
        assertTrue(shows(awaiting, "审核未通过\n原因：身份证照片不清晰，请重新上传"));
        tap(awaiting, R.id.tvAwaitingBtn);
        Intent reSave = nextStarted(awaiting);
        // The resubmit button is expected to pass flag reSave to the first step.
        assertEquals("reSave", reSave.getStringExtra("flag"));
        RegisterInfoActivity info = start(reSave);
        assertTrue(shows(info, "身份证照片不清晰，请重新上传"));
        // The saved data arrives through a server request, so the name is polled for instead of
        // checked at once.
        waitFor(() -> shows(info, "孙七"));
        return info;
    }

    /**
     * T is decided by the caller's variable; a wrong type fails with ClassCastException at the
     * assignment. The shown text proves that the step's data has loaded.
     */
    private static <T extends Activity> T next(Activity screen, int button, String shown) {
        tap(screen, button);
        T step = start(nextStarted(screen));
        waitFor(() -> shows(step, shown));
        return step;
    }

    @Test
    public void logInSavesTheSessionAndRoutesByReviewStatus() {
        // The seeded accounts differ in review status: one lands on the first registration step
        // and the other two on the awaiting screen.
        assertEquals(RegisterInfoActivity.class.getName(), screenOf(logIn("13800000003", PASSWORD)));
        // The prefs are read before the later logins overwrite them.
        SPUtils prefs = SPUtils.getInstance();
        assertTrue(prefs.getBoolean("is_login"));
        assertEquals("token1004", prefs.getString("TOKEN"));
        assertEquals("1004", prefs.getString("USER_ID"));
        assertEquals("13800000003", prefs.getString("LINK_MOBILE"));
        // APP_PASSWORD holds this fixed value, not the typed PASSWORD.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", prefs.getString("APP_PASSWORD"));
        assertEquals(AwaitingActivity.class.getName(), screenOf(logIn("13800000004", PASSWORD)));
        assertEquals(AwaitingActivity.class.getName(), screenOf(logIn("13800000005", PASSWORD)));
    }

    @Test
    public void logInChecksTheFieldsAndShowsTheServersRefusal() {
        // The checks come in this order: empty phone, a password of one space treated as empty,
        // bad phone format, then the server's refusal.
        tryLogIn("", PASSWORD);
        toast("手机号不能为空");
        tryLogIn("13800000000", " ");
        toast("密码不能为空");
        tryLogIn("23800000000", PASSWORD);
        toast("手机号码格式不正确");
        LoginActivity login = tryLogIn("13800000000", "000000");
        toast("用户名或密码错误");
        // A refused login opens no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetPwdActivity forget = next(start(LoginActivity.class, new Intent()), R.id.tvForgetPwd, "忘记密码");
        // With the phone field empty, the button only shows a prompt.
        tap(forget, R.id.btnGetCaptcha);
        toast("请输入手机号");
        type(forget, R.id.etPhoneNumber, "13800000077");
        tap(forget, R.id.btnGetCaptcha);
        // Reset codes are sent only to a registered phone, the opposite of registration.
        toast("该手机号未注册");

        type(forget, R.id.etPhoneNumber, "13800000000");
        tap(forget, R.id.btnGetCaptcha);
        toast("验证码获取成功");
        TextView button = forget.findViewById(R.id.btnGetCaptcha);
        // After a code is sent, the button stays disabled and counts down in seconds, such as 59s.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().matches("\\d+s"));
        // The test reads the code the stub server issued instead of an SMS.
        String code = server.lastCode("13800000000");
        // A five-character code gets a different message from a wrong six-character one, so the
        // length is checked apart from the server's match.
        type(forget, R.id.etCaptchaCode, code.substring(0, 5));
        type(forget, R.id.etNewResetPwd, "654321");
        tap(forget, R.id.btnEnsure);
        toast("请输入正确的验证码");
        // Picks a six-digit code that is sure to differ from the issued one, so the server rejects
        // it.
        type(forget, R.id.etCaptchaCode, "000000".equals(code) ? "111111" : "000000");
        tap(forget, R.id.btnEnsure);
        toast("验证码错误");
        type(forget, R.id.etCaptchaCode, code);
        tap(forget, R.id.btnEnsure);
        toast("密码重置成功，请重新登录");
        // A successful reset closes the screen.
        assertTrue(forget.isFinishing());
        // Moving the clock 60 seconds ahead runs the countdown out, and the button is enabled
        // again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());

        // The new password logs in and the old one is refused.
        assertEquals(HomeActivity.class.getName(), screenOf(logIn("13800000000", "654321")));
        tryLogIn("13800000000", PASSWORD);
        toast("用户名或密码错误");
    }

    @Test
    public void newAccountIsRegisteredWithTheSmsCodeAndTheAgreement() {
        RegisterActivity register = next(start(LoginActivity.class, new Intent()), R.id.tvRegister, "联系电话：400-600-8000");
        tap(register, R.id.tvUserContract);
        // The agreement link opens a screen whose WebView loads the agreement page; only the path
        // suffix is compared.
        Activity agreement = start(nextStarted(register));
        assertTrue(shadowOf(find(agreement.getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl()
                .endsWith("/static/app/agreement/views/df.html"));

        type(register, R.id.etRegPhoneNum, "13800000000");
        tap(register, R.id.btnGetVerifyCode);
        // Registration sends a code only to a phone with no account.
        toast("该手机号已注册");
        type(register, R.id.etRegPhoneNum, "13800000077");
        tap(register, R.id.btnGetVerifyCode);
        toast("验证码获取成功");
        type(register, R.id.etVerifyCode, server.lastCode("13800000077"));
        // Passwords shorter than six characters are refused; letters are accepted.
        type(register, R.id.etSetPwd, "12345");
        tap(register, R.id.btnRegNext);
        toast("密码不能小于6位");
        type(register, R.id.etSetPwd, "abcdef");
        tap(register, R.id.btnRegNext);
        // The agreement box is checked only after the password passes.
        toast("请勾选我已阅读《用户协议》！");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        tap(register, R.id.btnRegNext);
        toast("注册成功，请完善信息");
        assertEquals(RegisterInfoActivity.class.getName(), screenOf(nextStarted(register)));
        // Registration saves the phone locally and creates the server row with reg_status 0, and
        // logging in with that status routes to the first step.
        assertEquals("13800000077", SPUtils.getInstance().getString("LINK_MOBILE"));
        assertEquals("0", server.driver("13800000077", "reg_status"));
        assertEquals(RegisterInfoActivity.class.getName(), screenOf(logIn("13800000077", "abcdef")));
    }

    @Test
    public void newDriverFillsTheThreeStepsAndAwaitsReview() throws Exception {
        // Camera and storage permissions are granted up front, so the photo slots are not held up
        // by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RegisterInfoActivity info = start(logIn("13800000003", PASSWORD));
        // Row 1 of the licence wheel is expected to show A2.
        choose(info, R.id.tvLicenceType, 1);
        assertTrue(shows(info, "A2"));
        type(info, R.id.etDriverName, "钱八");
        type(info, R.id.etDriverIdCard, "370102198001011237");
        type(info, R.id.etWayManagementLicenceCode, "370100081234");
        type(info, R.id.etEmploymentLicenceCode, "3701198001011238");
        for (int slot : new int[]{R.id.ivIdCardFrontImg, R.id.ivIdCardBackImg, R.id.ivLicenceImg}) {
            photo(info, slot);
        }
        // Only three of the four photos are set so far, so the step refuses to go on and names the
        // missing one.
        tap(info, R.id.btnRegNext);
        toast("请上传从业资格证照片照片！");
        photo(info, R.id.ivEmploymentLicenceImg);
        // Once a photo is set, its delete button appears.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ivDeleteEmploymentLicenceImg).getVisibility());

        Activity car = next(info, R.id.btnRegNext, "请选择");
        choose(car, R.id.tvCarType, 2);
        choose(car, R.id.tvCarLicenceType, 0);
        choose(car, R.id.tvCarLicenceEnergyType, 1);
        EditText plate = car.findViewById(R.id.etCarCode);
        shadowOf(car).setCurrentFocus(plate);
        // Focusing the plate field is what brings up the plate keyboard; Robolectric's current
        // focus is set too, so the activity reports that field as focused.
        plate.requestFocus();
        KeyboardView keyboard = car.findViewById(R.id.keyboardView);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // The keyboard's action listener is private, so it is read by reflection and given each
        // character's code as a key press, as taps on the keys would send.
        Method keys = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        keys.setAccessible(true);
        for (char c : "鲁G12345".toCharArray()) {
            ((KeyboardView.OnKeyboardActionListener) keys.invoke(keyboard)).onKey(c, null);
        }
        assertEquals("鲁G12345", plate.getText().toString());
        type(car, R.id.etCarSelfWeight, "15");
        type(car, R.id.etVerificationWeight, "34");
        type(car, R.id.etTotalMass, "49");
        type(car, R.id.etWayLicenceCode, "370100000088");
        type(car, R.id.etCarLicenceCode, "LZZ1CLSB0KA000088");
        for (int slot : new int[]{R.id.ivTransLicenceImg, R.id.ivWayTransCardImg, R.id.ivCarCommercialImg,
                R.id.ivCarCompulsoryImg}) {
            photo(car, slot);
        }

        Activity bank = next(car, R.id.btnRegNext, "请选择");
        choose(bank, R.id.tvDepositBank, 3);
        type(bank, R.id.etBankBranch, "济南泉城路支行");
        type(bank, R.id.etAccountHolder, "钱八");
        type(bank, R.id.etAccountNum, "6217000000000001004");
        tap(bank, R.id.btnRegSubmit);
        toast("提交成功！");
        // After submission the awaiting screen shows review in progress, and reg_status is 10 both
        // in prefs and on the server.
        AwaitingActivity awaiting = start(nextStarted(bank));
        assertTrue(shows(awaiting, "正在审核中"));
        assertEquals("10", SPUtils.getInstance().getString("REG_STATUS"));
        assertEquals("10", server.driver("13800000003", "reg_status"));
        assertEquals("钱八", server.driver("13800000003", "driver_name"));
        assertEquals("中国建设银行", server.driver("13800000003", "bank_name_desc"));
        // Uploaded photos are stored by the server under files/.
        assertTrue(server.driver("13800000003", "id_card_front").startsWith("files/"));
    }

    @Test
    public void rejectedDriverSeesTheRemarkAndResubmits() {
        RegisterInfoActivity info = resubmit();
        Activity car = next(info, R.id.btnRegNext, "鲁E67890");
        // The rejection remark is shown on the car step as well.
        assertTrue(shows(car, "身份证照片不清晰，请重新上传"));
        Activity bank = next(car, R.id.btnRegNext, "济南经十路支行");
        tap(bank, R.id.btnRegSubmit);
        toast("提交成功！");
        assertEquals(AwaitingActivity.class.getName(), screenOf(nextStarted(bank)));
        assertEquals("10", server.driver("13800000005", "reg_status"));
        // The untouched front ID slot keeps the seeded photo path on the server.
        assertEquals("files/seed/id_front.png", server.driver("13800000005", "id_card_front"));
    }

    @Test
    public void registrationStepsCheckTheirFieldsAndTheServersAnswer() {
        RegisterInfoActivity info = resubmit();
        // An ID number differing from the accepted one only in its last digit is refused, and
        // focus moves to that field.
        type(info, R.id.etDriverIdCard, "370102198505051233");
        tap(info, R.id.btnRegNext);
        toast("请输入正确的身份证号码！");
        assertTrue(info.findViewById(R.id.etDriverIdCard).isFocused());
        type(info, R.id.etDriverIdCard, "370102198505051232");
        // Years are given as the year minus 1900, so this selects 2030, a start date later than
        // the end date.
        choose(info, R.id.tvLicenceStart, 2030 - 1900);
        tap(info, R.id.btnRegNext);
        toast("驾照有效期起始日期不能大于结束日期！");
        choose(info, R.id.tvLicenceStart, 2018 - 1900);

        Activity car = next(info, R.id.btnRegNext, "鲁E67890");
        shadowOf(car).setCurrentFocus(car.findViewById(R.id.etCarCode));
        // This plate fails the format check, while the saved plate passes.
        type(car, R.id.etCarCode, "鲁I12345");
        tap(car, R.id.btnRegNext);
        toast("请输入正确的车牌号！");
        type(car, R.id.etCarCode, "鲁E67890");
        // The range excludes 100 itself.
        type(car, R.id.etCarSelfWeight, "100");
        tap(car, R.id.btnRegNext);
        toast("车辆自重输入范围应为0-100！");
        type(car, R.id.etCarSelfWeight, "15");
        // A load of 50 is not below the saved total mass, so it is refused; 34 passes.
        type(car, R.id.etVerificationWeight, "50");
        tap(car, R.id.btnRegNext);
        toast("车辆总质量必须大于核定载重！");
        type(car, R.id.etVerificationWeight, "34");

        Activity bank = next(car, R.id.btnRegNext, "济南经十路支行");
        // An empty branch name is refused.
        type(bank, R.id.etBankBranch, "");
        tap(bank, R.id.btnRegSubmit);
        toast("请输入支行名称！");
        type(bank, R.id.etBankBranch, "济南经十路支行");
        // Marking the driver approved on the server in the meantime makes the server refuse the
        // submission, and no next screen opens.
        server.setDriver("13800000005", "reg_status", "30");
        tap(bank, R.id.btnRegSubmit);
        toast("资料已审核通过，无需重复提交");
        assertNull(shadowOf(bank).getNextStartedActivity());
    }

    @Test
    public void aWeightThatIsNotANumberGetsTheRangeMessage() {
        Activity car = next(resubmit(), R.id.btnRegNext, "鲁E67890");
        // A lone dot is not a number, yet it gets the same range message as a value out of range.
        type(car, R.id.etVerificationWeight, ".");
        tap(car, R.id.btnRegNext);
        toast("车辆核定载重输入范围应为0-100！");
    }

    @Test
    public void awaitingReviewRefreshesWithTheStoredPassword() throws Exception {
        AwaitingActivity awaiting = start(logIn("13800000004", PASSWORD));
        assertTrue(shows(awaiting, "正在审核中"));
        // The action button stays hidden while review is pending.
        assertFalse(awaiting.findViewById(R.id.tvAwaitingBtn).isShown());

        server.setDriver("13800000004", "reg_status", "20");
        server.setDriver("13800000004", "approve_remark", "行驶证已过期");
        // Each refresh asks the server again, so a status changed between refreshes shows up
        // without logging in again.
        refresh(awaiting);
        waitFor(() -> shows(awaiting, "审核未通过\n行驶证已过期"));
        assertTrue(shows(awaiting, "重新提交"));

        server.setDriver("13800000004", "reg_status", "30");
        refresh(awaiting);
        waitFor(() -> shows(awaiting, "已审核通过"));
        // Approval is saved to prefs as well, and the button then leads to the home screen.
        assertEquals("30", SPUtils.getInstance().getString("REG_STATUS"));
        tap(awaiting, R.id.tvAwaitingBtn);
        assertEquals(HomeActivity.class.getName(), screenOf(nextStarted(awaiting)));
    }

    @Test
    public void logOutFromTheAwaitingAndRegistrationScreens() {
        // The same logout confirmation is checked on the awaiting screen and on the first
        // registration step, using one seeded account for each.
        for (String phone : new String[]{"13800000004", "13800000003"}) {
            Activity screen = start(logIn(phone, PASSWORD));
            tap(screen, R.id.titleRightText);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(find(confirm.getWindow().getDecorView(), TextView.class, "确定要退出登录吗？") != null);
            // Confirming returns to login and clears the login flag and the token.
            confirm.findViewById(R.id.dialog_btn_yes).performClick();
            assertEquals(LoginActivity.class.getName(), screenOf(nextStarted(screen)));
            assertFalse(SPUtils.getInstance().getBoolean("is_login"));
            assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        }
    }

    @Test
    public void disabledAccountIsSentBackToLogin() {
        // A disabled account is refused at login.
        tryLogIn("13800000009", PASSWORD);
        toast("账号已停用");

        Intent home = logIn("13800000000", PASSWORD);
        // This account is disabled after login, so the home screen sends the driver back to login
        // as soon as it starts.
        server.setDriver("13800000000", "status", "0");
        HomeActivity screen = start(home);
        Intent login = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), screenOf(login));
        // CLEAR_TASK keeps any earlier screen from staying behind login.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The toast is matched through a TextView inside its view, so a toast built with its own
        // layout is found too.
        waitFor(() -> ShadowToast.getLatestToast() != null
                && find(ShadowToast.getLatestToast().getView(), TextView.class, "账号已停用！") != null);
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
    }
}
