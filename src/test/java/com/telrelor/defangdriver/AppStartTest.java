/*
 * Checks how the app starts inside Robolectric against the stub server: its resources resolve, a
 * welcome screen with no saved session hands off to login, and after a login through the login
 * screen a new welcome screen hands off to home, which then shows the current order. Each test
 * starts from the cleared prefs and reset server that AppTest prepares, so any session exists only
 * if the test builds it.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.base.LoginActivity;
import com.telrelor.defangdriver.ui.activity.base.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class AppStartTest extends AppTest {

    @Test
    public void resourcesLoad() {
        // The cast fails unless the sandbox's application object is a MyApp.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals("德方司机", app.getString(R.string.app_name));
        // 0xFFFFFFFF is opaque white as an ARGB int, the form getColor returns.
        assertEquals(0xFFFFFFFF, ContextCompat.getColor(app, R.color.white));
        // the numbers the code names its sample pictures by are images
        assertTrue(app.getResources().getDrawable(2131427369) instanceof BitmapDrawable);
        assertTrue(app.getResources().getDrawable(2131427344) instanceof BitmapDrawable);
    }

    @Test
    public void freshInstallStartsAtLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // This lets posted work due within the next two seconds run, so the welcome screen has
        // started its next screen before nextStarted looks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void approvedSessionStartsAtHomeWithTheCurrentOrder() {
        assertEquals(HomeActivity.class.getName(), logIn("13800000000", PASSWORD).getComponent().getClassName());
        // These prefs, left by the login, are all the new welcome screen below has to go on when
        // it picks home.
        assertTrue(SPUtils.getInstance().getBoolean("is_login"));
        assertEquals("30", SPUtils.getInstance().getString("REG_STATUS"));

        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        HomeActivity home = start(nextStarted(welcome));
        // waitFor keeps idling the main looper so home's request to the stub server can return and
        // its order be shown.
        waitFor(() -> shows(home, "S202405200001"));
    }
}
