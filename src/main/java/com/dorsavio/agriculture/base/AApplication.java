/*
 * Process-wide singleton that sets up shared services at launch and tracks app state. onCreate
 * stores the instance for getInstance, builds one OkHttp client that both OkGo and Glide use, and
 * registers lifecycle callbacks that count started activities to flip isRunInBackground. Base
 * activities add themselves to activities in onCreate and remove themselves in onDestroy, and
 * exitApp relies on that list to finish every screen before killing the process. Helpers for long
 * log output, fast-click guarding and title-bar colour hang off the same instance.
 */
package com.dorsavio.agriculture.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.common.toast.ToastUtils;
import com.common.utils.BuglyHelper;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.tools.sputil.SPUtil;
import com.dorsavio.agriculture.device.lc.MediaPlayHelper;
import com.dorsavio.agriculture.jpush.PushHelper;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.util.amap.AMapLocationData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AApplication extends MultiDexApplication {

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static AApplication instance;

    private AMapLocationData mAMapLocationData = null;

    public List<Activity> activities = new ArrayList<>();

    /**
     * Number of activities currently between onStart and onStop; zero means no screen of the app
     * is visible.
     */
    private int activityAount = 0;//判断后台切换
    public boolean isRunInBackground;//是否在后台运行
    public DefaultData defaultData;
    private long lastClickTime;//防止快速点击的时间
    private final int MIN_DELAY_TIME = 1000; //判断快速点击的最小间隔时间
    private boolean isPrintLog = true;//是否打印日志
    public boolean isPushInited = false;

    public static AApplication getInstance() {
        return instance;
    }

    public AMapLocationData getLocationData() {
        return mAMapLocationData;
    }

    public void setLocationData(AMapLocationData mAMapLocationData) {
        this.mAMapLocationData = mAMapLocationData;
    }

    public boolean isAgriculture() {
        Log.e("判断是否是爬山虎", "===================包名：" + getPackageName() + "===================");
        // True only for the exact package name com.dorsavio.agriculture, and false for any other
        // build of the same code; the result picks title-bar colours and drives
        // initPackageNameShow in the base activities. It also logs on every call.
        return "com.dorsavio.agriculture".equals(getPackageName());
    }

    public int getTitleBarBCId() {
        return isAgriculture() ? R.color.color_agriculture_title_bar : R.color.color_cultivate_title_bar;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup so that code reached from the calls below can already
        // use getInstance.
        instance = this;
        UserUtil.getInstance().setGroundShowYS(false);
        initOkGo();
        ToastUtils.init(this);
        SPUtil.initContext(this);
        Log.e("AApplication启动", "===================包名：" + getPackageName() + "===================");
        MediaPlayHelper.initContext(getApplicationContext());
        initBackgroundCallBack();
    }

    /**
     * Runs push and crash-report setup at most once per process, guarded by isPushInited, and
     * later calls return at once. It is not called from onCreate, so some other caller must invoke
     * it.
     */
    public void initPushHelper() {
        if (!isPushInited) {
            PushHelper.init(this, true);
            isPushInited = true;
            BuglyHelper.init(this, "YOUR_BUGLY_APP_ID", false);
        }
    }

    // ------------------------------------okGo--------------------------------------
    /**
     * 初始化OKGO：日志拦截器、超时时间、cookie的使用
     */
    private void initOkGo() {
        HttpHeaders headers = new HttpHeaders();

        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1", new boolean[0]);
        params.put("commonParamsKey2", "这里支持中文参数", new boolean[0]);

        //okGo拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");  //log扫描关键字
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log数据类型设置
        loggingInterceptor.setColorLevel(Level.OFF);                               //log颜色设置

        // Connect timeout is 10 s and read/write timeouts are 20 s. The logging interceptor is
        // added before toServerSetting, so logged requests still carry the host named in code,
        // before any rewrite.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)   //全局的读取超时时间
                .writeTimeout(20000L, TimeUnit.MILLISECONDS)  //全局的写入超时时间
                .connectTimeout(10000, TimeUnit.MILLISECONDS)    //全局的连接超时时间
                .cookieJar(new CookieJarImpl(new DBCookieStore(this)))
                .addInterceptor(this::toServerSetting)
                .build();

        OkGo.getInstance().init(this)             //必须调用初始化
                .setOkHttpClient(client)            //建议设置OkHttpClient，不设置将使用默认的
                .setRetryCount(2);
        // Glide image loads go through the same client, so they share its timeouts, cookie store
        // and server rewrite.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * With the system property agriculture.server set (a base URL such as http://127.0.0.1:8080/),
     * every request goes to that server instead of the host the code names.
     */
    private Response toServerSetting(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on each request, so a change to the property takes effect on the next call.
        String server = System.getProperty("agriculture.server");
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(server);
        // Only scheme, host and port are replaced; path and query are kept, so /x?a=1 stays /x?a=1
        // on the new server. HttpUrl.get throws IllegalArgumentException when the property is not
        // a valid http or https URL.
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * Finds this process's name by matching its pid among the running processes. Returns null when
     * the system gives no list or when no entry matches.
     */
    private String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid && procInfo.processName != null) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Static values set from outside; this class only stores and returns them.
     */
    private static boolean isAppForeground = false;
    private static int unread = 0;

    public static boolean isAppForeground() {
        return isAppForeground;
    }

    public static void setIsAppForeground(boolean isAppForeground) {
        AApplication.isAppForeground = isAppForeground;
    }

    public static int getUnread() {
        return unread;
    }

    public static void setUnread(int unread) {
        AApplication.unread = unread;
    }

    //保存在运行Activity
    public void addActivity(Activity ac) {
        this.activities.add(ac);
    }

    public void removeActivity(Activity ac) {
        this.activities.remove(ac);
    }

    //结束activy 并且关闭应用
    public void exitApp() {
        // Relies on activities holding only live screens, which the base activities maintain by
        // adding in onCreate and removing in onDestroy.
        for (Activity ac : this.activities) {
            ac.finish();
        }
        // The process is killed right after the finish calls, without waiting for those activities
        // to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    //app是否运行在后台
    private void initBackgroundCallBack() {
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count never drops to 0 during a screen change, because the new activity
                // starts before the old one stops. Example: A starts (1), A opens B, B starts (2),
                // A stops (1). Pressing home stops B (0) and calls leaveApp. Returning starts B
                // (1), and because isRunInBackground is set, back2App runs.
                activityAount++;//统计已启动的Activity数量
                if (isRunInBackground) {
                    //应用切前台
                    back2App(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityAount--;
                if (activityAount == 0) {
                    //应用退到后台
                    leaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 应用从后台回到前台, 处理应用从后台切到前台的相应逻辑
     */
    private void back2App(Activity activity) {
        isRunInBackground = false;
        Log.e(AApplication.class.getSimpleName(), "从后台回到前台");
    }

    /**
     * 应用从前台退到后台, 处理应用从前台退到后台的相应逻辑
     */
    private void leaveApp(Activity activity) {
        isRunInBackground = true;
        Log.e(AApplication.class.getSimpleName(), "离开应用 压入后台或者退出应用");
    }

    /**
     * 打印大Log
     */
    public void printLog(String tag, String msg) {
        // Splits msg into 4000-character pieces, one Log.e call each. Example: 9500 chars gives
        // count 2, which logs [0,4000) and [4000,8000), then the rest [8000,9500). At an exact
        // multiple such as 8000, the final call logs an empty string.
        if (isPrintLog) {
            int maxLength = 4000;//能接受的值
            int strLength = msg.length();
            int count = strLength / maxLength;
            if (count > 0) {
                int index = 0;
                for (int i = 0; i < count; i++) {
                    Log.e(tag, msg.substring(index, index + maxLength));
                    index = index + maxLength;
                }
                Log.e(tag, msg.substring(index, strLength));
            } else {
                Log.e(tag, msg);
            }
        }
    }

    /**
     * 是否是快速点击
     *
     * @return
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The first call compares against 0 and returns false. lastClickTime is updated even on
        // fast clicks, so taps 800 ms apart stay fast indefinitely: each tap is measured from the
        // previous tap, not from the last accepted one.
        boolean flag = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return flag;
    }

}
