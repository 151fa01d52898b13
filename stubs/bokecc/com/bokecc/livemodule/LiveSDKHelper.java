// Stand-in for the live-video demo module's LiveSDKHelper (com.bokecc.livemodule, vendor demo
// source no registry serves): starts the SDK; here it only keeps the application.
package com.bokecc.livemodule;

import android.app.Application;

public class LiveSDKHelper {
    private static Application application;

    public static void initSDK(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
