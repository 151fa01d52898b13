/*
 * Application base that records itself as a static singleton and splits startup into four subclass
 * hooks, each given the current process name, which may be null. initPlatformConfig and then
 * initMainThread run on the main thread inside onCreate. initNewThread runs after the screen-size
 * setup in a block handed to ZbjCoroutine. initMainThreadDeLay runs on the main thread DELAY_TIME
 * milliseconds later.
 */
package com.telnoren.platform.af;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineVoidFun;

public abstract class ZbjBaseApplication extends Application {
    /**
     * Screen size in pixels, read from the display metrics; it stays 0 until initWidthAndHeight
     * runs in the ZbjCoroutine block.
     */
    public static int WIDTH;
    /**
     * Delay in milliseconds before initMainThreadDeLay runs. onCreate reads it when posting the
     * task, so any change must be made before that.
     */
    public static int DELAY_TIME = 500;
    public static int HEIGHT;
    public static ZbjBaseApplication getInstance(){
        return instance;
    }
    private static ZbjBaseApplication instance;
    private Handler hander = new Handler(Looper.getMainLooper());
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any hook runs, so getInstance returns this object inside the hooks.
        instance = this;
        final String currentProcessName = getCurProcessName(this);

        ZbjCoroutine.Companion.launchFunction(new ZbjCoroutineVoidFun() {
            @Override
            public void evoke() {
                initWidthAndHeight(ZbjBaseApplication.this);
                initNewThread(currentProcessName,ZbjBaseApplication.this);
            }
        });


        /*************主线程相关的**********************/
        initPlatformConfig(currentProcessName,this);
        initMainThread(currentProcessName,this);
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                initMainThreadDeLay(currentProcessName,ZbjBaseApplication.this);
            }
        },DELAY_TIME);
    }


    public void exit() {
        // Kills the process 200 ms later through the calling thread's Looper, so the calling
        // thread must have one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 200);
    }

    private void initWidthAndHeight(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        WIDTH = context.getResources().getDisplayMetrics().widthPixels;
        HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
    }



    /**
     * Matches this process id against the running app processes. It returns null if the
     * ActivityManager is unavailable or no entry matches, so the hooks must accept a null name.
     */
    protected String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(mActivityManager==null){
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 初始化平台配置
     * 注意此操作是在主线程中
     */
    public abstract void initPlatformConfig(String processName,Application application);


    /**
     * 子线程中初始化
     */
    public abstract void initNewThread(String processName, Application application);


    /**
     * 主线程中初始化
     */
    public abstract void initMainThread(String processName, Application application);



    /**
     * 主线程中延迟初始化
     */
    public abstract void initMainThreadDeLay(String processName, Application application);




    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // This only requests a garbage collection; the VM may ignore it.
        System.gc();
    }

}
