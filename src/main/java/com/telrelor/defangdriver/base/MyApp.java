/*
 * Application entry that sets up shared services once per process before any screen runs.
 * attachBaseContext installs MultiDex first, before onCreate. onCreate stores the instance for
 * static access, configures Realm and the GreenDao helper, and starts push. It then installs a
 * shared OkHttp client, starts the keep-alive foreground service, and initialises GPS and then
 * Bugly.
 */
package com.telrelor.defangdriver.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.gps.GpsSdk;
import com.telrelor.defangdriver.greendao.GreenDaoUtil;
import com.telrelor.defangdriver.service.keeplive.MyKeepLiveService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.MemoryCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApp extends Application {
    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static Application instance;
    private MyKeepLiveService myKeepLiveService;
    /**
     * Shared GreenDao helper created in onCreate, public and static so it can be reached without a
     * context.
     */
    public static GreenDaoUtil gdbUtil;

    public static Application getInstance() {
        return instance;
    }
    private final int gatherInterval = 120;
    private final int packInterval = 240;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Realm 的初始化
        Realm.init(this);
        // deleteRealmIfMigrationNeeded wipes the local database instead of migrating it when the
        // schema changes, so stored data does not survive such an upgrade.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().name("defangdriver.realm").deleteRealmIfMigrationNeeded().build();
        // 应用启动后，无论在哪个地方使用Realm变量，Realm库已经自动将初始化时创建的RealmConfiguration作为默认配置
        Realm.setDefaultConfiguration(realmConfiguration);

        gdbUtil = new GreenDaoUtil(this);

        //极光推送
        JPushInterface.init(getApplicationContext());
        //网络请求相关
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
        // Sets 20 second connect and read timeouts and logs requests and responses under the
        // HttpLog tag. The in-memory cookie store keeps session cookies only until the process
        // ends.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout( 20000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("HttpLog", true))
                .cookieJar(cookieJar)
                .build();
        // Installed once here so every OkHttpUtils request shares this client, its timeouts and
        // its cookies.
        OkHttpUtils.initClient(okHttpClient);
        //后台service相关
        keepLive();
        //GPS相关
        GpsSdk.init(this);

        initBugly();

    }
    /**
     * 启动service相关
     */
    private ForegroundNotification foregroundNotification;
    private void keepLive() {
        //定义前台服务的通知栏
        foregroundNotification = new ForegroundNotification("安途司机", "安途司机服务中", R.mipmap.app_logo,
                new ForegroundNotificationClickListener() {
                    @Override
                    public void foregroundNotificationClick(Context context, Intent intent) {        //定义前台服务通知栏点击事件
                    }
                });
        //给KeepLive设置要启动的service
        myKeepLiveService = new MyKeepLiveService(this);
        // Starts the keep-alive work with the foreground notification defined above and the
        // service instance as the work to keep running.
        KeepLive.startWork(this, KeepLive.RunMode.ENERGY, foregroundNotification, myKeepLiveService);
    }


    private void initBugly(){
        // Set before Bugly.init so the delay is already in effect when Bugly starts.
        Beta.initDelay = 100L;
        // 初始化Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // startup code above uses them.
        MultiDex.install(this);
    }
}
