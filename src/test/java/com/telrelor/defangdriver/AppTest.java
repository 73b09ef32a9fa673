package com.telrelor.defangdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrelor.defangdriver.gps.GpsWorker;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.util.SingleClick;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;
import stubserver.TestBackend;

/** A fresh app on the seeded stub server, with what the job tests share. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    /** Every seeded driver's password. */
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void resetBackend() {
        server = TestBackend.server();
        server.reset();
        // what outlives a test in the sandbox: the prefs SPUtils holds, the click guards (the
        // debouncer left off by a click whose re-enable never ran, the last guarded click's time),
        // the storage roots the file provider first saw
        SPUtils.getInstance().clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        noEarlierClick();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // the note GpsWorker tracks for the process; and WorkManager, which the manifest's start-up
        // provider sets up in the app but the test host doesn't run, set up anew for this app
        ReflectionHelpers.setStaticField(GpsWorker.class, "mShippingNoteNumber", "");
        ReflectionHelpers.setStaticField(GpsWorker.class, "shippingNote", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** Lets the next click through the app's guard against double clicks. */
    protected static void noEarlierClick() {
        ReflectionHelpers.setStaticField(SingleClick.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /** Runs the main looper until the condition holds, while the app's requests go to the server. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stub server's live rows of a seeded table, for a case that needs more rows than the seed has. */
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) ReflectionHelpers.<Map<String, Object>>getField(server, "db").get(name);
    }

    /** Scrolls the list to the row, as the driver's swipe would, and lets it lay out. */
    protected static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The rows the list's adapter holds. */
    protected static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Lets the session lapse as the driver reaches the list's last row, which asks for the next
     * page, then with the session back swipes the list, which asks for that page again.
     */
    protected void nextPageFailsOnce(RecyclerView list, int lastRow) {
        String token = server.driver("13800000000", "token");
        server.setDriver("13800000000", "token", "lapsed");
        scrollTo(list, lastRow);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        server.setDriver("13800000000", "token", token);
        upAndDown(list);
    }

    /** Swipes the list up to its first row and back down to its last, a row at a time. */
    protected static void upAndDown(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        for (int i = last; i >= 0; i--) {
            scrollTo(list, i);
        }
        for (int i = 0; i <= last; i++) {
            scrollTo(list, i);
        }
    }

    /** Waits for the next screen the activity opens and returns its intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) classOf(intent);
        return start(screen, intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen, as the driver would, and returns the screen it opens. */
    protected static Intent logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_accout)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return nextStarted(login);
    }

    /** Whether the screen shows a text that contains the given one. */
    protected static boolean shows(Activity screen, String text) {
        return contains(screen.getWindow().getDecorView(), text, true);
    }

    /** The row of the screen's list that shows the text. */
    protected static View row(Activity screen, String text) {
        return row((RecyclerView) screen.findViewById(R.id.recyclerView), text);
    }

    /** The row of the list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text, false)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean contains(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown()) && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text, shownOnly)) {
                    return true;
                }
            }
        }
        return false;
    }
}
