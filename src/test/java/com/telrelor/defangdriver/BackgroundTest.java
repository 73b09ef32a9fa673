/*
 * Covers the app's background work: the keep-alive services app start launches and how they
 * restart one another, the periodic jobs that restart the GPS service, and how location fixes are
 * held, stored per trip and uploaded to the stub server. The tests drive services by hand:
 * runStarted and assertStarted read Robolectric's queue of started services in order, so each
 * check depends on which starts earlier steps already took off that queue. Fixes come from
 * simulated LocationManager updates, which setUp enables by granting location permission and
 * turning on the GPS provider.
 */
package com.telrelor.defangdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.telrelor.defangdriver.base.MyApp;
import com.telrelor.defangdriver.bean.green.GpsBean;
import com.telrelor.defangdriver.gps.BdLocationUtils;
import com.telrelor.defangdriver.service.JobHandlerService;
import com.telrelor.defangdriver.service.LocationService;
import com.telrelor.defangdriver.service.RemoteService;
import com.telrelor.defangdriver.service.keep.DownloadService;
import com.telrelor.defangdriver.service.keep.GuardService;
import com.telrelor.defangdriver.service.keep.PlayerMusicService;
import com.telrelor.defangdriver.service.keep.ScheduleService;
import com.telrelor.defangdriver.service.keep.StepService;
import com.telrelor.defangdriver.ui.activity.MainActivity;
import com.telrelor.defangdriver.ui.activity.base.HomeActivity;
import com.telrelor.defangdriver.ui.activity.order.SendCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class BackgroundTest extends AppTest {
    /**
     * The seeded current order, which home lists and which tagged fixes carry in their address
     * text.
     */
    private static final String SEND_ID = "S202405200001";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without these grants and an enabled GPS provider, location clients registered with
        // LocationManager would get none of the simulated fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // ShadowMediaPlayer only plays a source it has media info for, so the silent clip's
        // resource uri, built from the package name and R.raw.no_sound, is registered here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.no_sound),
                new ShadowMediaPlayer.MediaInfo(3600000, 0)); // the silent clip outlasts a test instead of looping
    }

    @Test
    public void appStartHandsOnToTheGpsServiceAndItsKeepers() {
        // App start queued these four starts in this order; each assertStarted takes one start off
        // the queue.
        assertStarted(DownloadService.class, GuardService.class, StepService.class, PlayerMusicService.class);
        // The first notification posted since app start is taken as the keep-alive one.
        Notification keepLive = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("安途司机", keepLive.extras.getString(Notification.EXTRA_TITLE));
        // No fix has been stored yet, since no trip is being tracked.
        assertTrue(MyApp.gdbUtil.listAllGpsBean().isEmpty());
    }

    @Test
    public void gpsServiceRunsInTheForegroundAndIsKeptAlive() {
        // The GPS service was the first start app start queued, so it is taken and run here.
        ServiceController<DownloadService> gps = runStarted(DownloadService.class);
        Notification notification = shadowOf(gps.get()).getLastForegroundNotification();
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The GPS service schedules this job under id 1024.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1024);
        assertEquals(ScheduleService.class.getName(), job.getService().getClassName());
        // Fifteen minutes, 900000 ms, is the shortest period JobScheduler allows for a periodic
        // job.
        assertEquals(15 * 60000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());

        // the guard pair run in the foreground
        assertNotNull(shadowOf(runStarted(GuardService.class).get()).getLastForegroundNotification());
        // The runStarted calls before and here empty the queue that app start left.
        runStarted(StepService.class);
        ServiceController<PlayerMusicService> music = runStarted(PlayerMusicService.class);
        // each binds the other and, finding the GPS service not running, starts it
        assertStarted(StepService.class, DownloadService.class, GuardService.class, DownloadService.class);
        // and so does the job
        Robolectric.buildService(ScheduleService.class).create().get().onStartJob(null);
        assertStarted(DownloadService.class);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DownloadService.class);
        // Reporting the GPS service as running makes the second job run start nothing, which the
        // null below checks.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        Robolectric.buildService(ScheduleService.class).create().get().onStartJob(null);
        assertNull(shadowOf(app).getNextStartedService());
        // destroyed, it stops its location client
        gps.destroy();
        // An empty listener list shows the service's location client unregistered from
        // LocationManager.
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
        // the silent player starts itself again when destroyed
        music.destroy();
        // The player service's onDestroy queued a new start of itself.
        assertStarted(PlayerMusicService.class);
    }

    @Test
    public void aTripIsTrackedUploadedAndReported() throws Exception {
        Intent loggedIn = logIn("13800000000", PASSWORD);
        // The GPS service is still the first start left over from app start on the queue.
        ServiceController<DownloadService> gps = runStarted(DownloadService.class);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, loggedIn).setup();
        waitFor(() -> shows(home.get(), SEND_ID));
        // Waiting for a first log entry from driver 1001 lets the service's first request round
        // finish before any fix is simulated.
        waitFor(() -> !server.logs("1001").isEmpty());
        // before dispatch a fix is only kept as the current position
        locate(36.651, 117.12);
        // The fix is held in the service's static field and nothing reaches the local store.
        assertEquals(36.651, DownloadService.myBDLocation.getLatitude(), 1e-6);
        assertTrue(MyApp.gdbUtil.listAllGpsBean().isEmpty());

        dispatch(home.get());
        // Dispatch moves the order to status "30" on the server.
        assertEquals("30", server.orderStatus(SEND_ID));
        // Pausing and resuming home makes it reload, which sets the pref that turns on storing
        // fixes.
        home.pause().resume();
        waitFor(() -> SPUtils.getInstance().getBoolean("begin_get_location"));
        locate(36.652, 117.13);
        List<GpsBean> stored = MyApp.gdbUtil.listAllGpsBean();
        assertEquals(1, stored.size());
        // Each stored fix's address text begins with the order id and the trip-start mark.
        assertTrue(stored.get(0).getGis_address().contains(SEND_ID + ",1,start成功"));

        // the service's next run uploads the stored fixes and drops them
        gps.destroy();
        // startCommand on the new instance runs the service's next round, which uploads the one
        // stored fix.
        gps = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        waitFor(() -> !server.gpsPoints("1001").isEmpty());
        Map<String, Object> point = server.gpsPoints("1001").get(0);
        // The server keeps the latitude as text, formatted as given to locate.
        assertEquals("36.652", point.get("gis_lat"));
        assertEquals("1001", point.get("driver_id"));
        waitFor(() -> MyApp.gdbUtil.listAllGpsBean().isEmpty());

        // a fix stored after the next run read its (empty) batch outlasts the device log's save
        gps.destroy();
        ShadowLog.clear();
        // While this thread holds the stub server's monitor, any server work that locks the same
        // object waits, so the new service cannot finish a round until the fix below has been
        // stored.
        synchronized (server) {
            gps = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
            CountDownLatch batchRead = new CountDownLatch(1);
            // A java.util.Timer runs its tasks one at a time on one thread, so this task, due at
            // once, counts the latch down only after a task of the service's already running on
            // that thread returns.
            ReflectionHelpers.<Timer>getField(gps.get(), "timer").schedule(new TimerTask() {
                @Override
                public void run() {
                    batchRead.countDown();
                }
            }, 0);
            batchRead.await();
            locate(36.653, 117.14);
        }
        // The tagged log line marks the end of the round that began before the fix was stored.
        waitFor(() -> ShadowLog.getLogsForTag("DownloadService_LOG").stream().anyMatch(log -> log.msg.contains("saveCrudLog成功")));
        // That round's batch was read before the fix existed, so the fix is still stored
        // afterwards.
        assertEquals(1, MyApp.gdbUtil.listAllGpsBean().size());
        gps.destroy();
    }

    @Test
    public void homeStartsTheLocationJobWhichRestartsTheLegacyPairAndEachUploadsItsFixes() {
        Intent loggedIn = logIn("13800000000", PASSWORD);
        // Clearing the queue first lets runStarted below find home's start of the location job
        // service.
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(HomeActivity.class, loggedIn).setup();
        JobHandlerService job = runStarted(JobHandlerService.class).get();
        // Job id 1 is the one the location job service schedules.
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1));
        locate(36.66, 117.2);
        waitFor(() -> server.gpsPoints("1001").size() == 1);
        assertEquals("36.66", server.gpsPoints("1001").get(0).get("gis_lat"));

        // the job keeps running until the system stops it, and then restarts the pair while either
        // process is gone
        assertTrue(job.onStartJob(null));
        ActivityManager.RunningAppProcessInfo main = new ActivityManager.RunningAppProcessInfo();
        main.processName = app.getPackageName();
        // With only the main process listed, the remote process counts as gone, so onStopJob
        // starts the legacy pair: LocationService, then RemoteService.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(main));
        shadowOf(app).clearStartedServices();
        job.onStopJob(null);
        ServiceController<LocationService> location = runStarted(LocationService.class);
        assertStarted(RemoteService.class);
        locate(36.67, 117.3);
        // both the job's client and the restarted service's client send the new fix
        waitFor(() -> server.gpsPoints("1001").stream().filter(point -> "36.67".equals(point.get("gis_lat"))).count() == 2);
        ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo();
        remote.processName = app.getPackageName() + ":remote";
        // With both processes listed, onStopJob finds nothing gone and starts nothing.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(main, remote));
        shadowOf(app).clearStartedServices();
        job.onStopJob(null);
        assertNull(shadowOf(app).getNextStartedService());
        location.destroy();
    }

    @Test
    public void stoppingALocationRequestStopsEveryClientItStarted() {
        BdLocationUtils location = new BdLocationUtils();
        location.getLocation(fix -> { }, true, 10000);
        // a new request ends the one before it
        location.getLocation(fix -> { }, true, 10000);
        // The second request left exactly one listener, so it ended the first request's client.
        assertEquals(1, shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().size());
        location.stopGetLocation();
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Dispatches the current order through the send car screen, as the driver would.
     */
    private void dispatch(HomeActivity home) throws Exception {
        home.findViewById(R.id.mainBottomBtnSure).performClick();
        SendCarActivity send = start(nextStarted(home));
        // Idling lets the send car screen finish its start-up work before its inputs are filled.
        idle();
        ((EditText) send.findViewById(R.id.etInput1)).setText("15");
        ((EditText) send.findViewById(R.id.etInput2)).setText("47");
        File photo = new File(app.getCacheDir(), "pound.png");
        // An 8 by 8 PNG in the cache directory stands in for the weighing photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The photo's file uri comes back through onActivityResult under request code 111, as if
        // the picker had returned it.
        send.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        send.findViewById(R.id.tvSend).performClick();
        // The screen finishes only after its submit has succeeded, so waiting on that covers the
        // server round trip.
        waitFor(send::isFinishing);
    }

    private void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Advancing the main looper's clock ten seconds before each fix runs pending delayed work
        // and puts time between consecutive fixes.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The fix is stamped after the clock moves, so its wall and elapsed times match the
        // advanced clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling delivers the fix to every registered listener on the main looper.
        idle();
    }

    /** Runs the service the app started next, as the system would. */
    private <T extends Service> ServiceController<T> runStarted(Class<T> service) {
        // Fails if the next queued start is not the named service; the intent is then used to
        // build and start it.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    /**
     * Each class consumes one start from the queue, so the classes must be given in the order the
     * app started them.
     */
    private void assertStarted(Class<?>... services) {
        for (Class<?> service : services) {
            assertEquals(service.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }

    private static void idle() {
        // Runs all main looper work due now, leaving the clock where it is.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
