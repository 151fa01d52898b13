/*
 * Fluent setup entry point: most methods store a value in ApiConfig or another platform singleton
 * and return this, and init(Application) finishes the setup. apiHost builds the Tina HTTP
 * configuration from the debug flag as it is at call time, so debug(...) must come before it. init
 * gives the network manager Tina's client only when one exists, so apiHost should run before init.
 * The holder class creates the singleton on the first getInstance call.
 */
package com.telnoren.platform.af;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaConvert;
import com.telnoren.platform.af.tinaconfig.ZbjHeadersInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjLoggingInterceptor;
import com.telnoren.platform.af.tinaconfig.ZbjTinaDebugConfig;
import com.telnoren.platform.af.tinaconfig.ZbjTinaReleaseConfig;
import com.telnoren.platform.af.tinaconfig.ZbjTinaRequestConvert;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.container.ZbjBundleManager;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.ZbjProvider;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.zhubajie.config.ZbjConfig;
import com.zhubajie.net.ZbjNetManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 平台配置入口，链式设置各项配置后调用init初始化
 */
public class ZbjPlatformManager {

    /****************************平台静态数据初始化***************************************/
    private ZbjPlatformManager() {

    }

    public static ZbjPlatformManager getInstance() {
        return ZbjPlatformManagerHolder.instance;
    }

    /**
     * JVM class initialization creates the instance once, on first access through getInstance.
     */
    private static class ZbjPlatformManagerHolder {
        private final static ZbjPlatformManager instance = new ZbjPlatformManager();
    }

    public ZbjPlatformManager addBundConfig(HashMap<String,Class<? extends Activity>> bundles){
        ZbjBundleManager.addBundles(bundles);
        return this;
    }


    public ZbjPlatformManager providerAuthority(String providerAuthority){
        ZbjProvider.init(providerAuthority);
        return this;
    }

    public ZbjPlatformManager appName(String appName){
        ApiConfig.APP_NAME=appName;
        return this;
    }

    public ZbjPlatformManager homeHost(String url){
        ApiConfig.HOME_HOST =url;
        return this;
    }


    public ZbjPlatformManager apiHost(final String url, final Context context){
        try {
            // A cached "encrypt" string overrides ApiConfig.ENCRYPT. parseBoolean is
            // case-insensitive, so any value other than true gives false. An empty value keeps the
            // current setting, and exceptions are ignored.
            if(!TextUtils.isEmpty(ZbjDataCache.getInstance().getStringData("encrypt"))) {
                ApiConfig.ENCRYPT = Boolean.parseBoolean(ZbjDataCache.getInstance().getStringData("encrypt"));
            }
        }catch (Exception e){
        }
        ApiConfig.API_HOST =url;
        // The configuration is chosen from the debug flag as it stands now; a later debug(...)
        // call does not rebuild it.
        if(isDebug()){
            Tina.initConfig(new ZbjTinaDebugConfig() {

                @Override
                public OkHttpClient getOkhttpClient() {
                    // 20 * 1024 * 1024 gives a 20,971,520-byte HTTP cache in the app cache
                    // directory, and connect and read time out after 30 seconds. Interceptors run
                    // in the order added: Chuck capture with its notification, common headers,
                    // then full-body logging.
                    return new OkHttpClient.Builder()
                            .cache(new Cache(context.getCacheDir(), 20 * 1024 * 1024))
                            .connectTimeout(30000, TimeUnit.MILLISECONDS)
                            .readTimeout(30000, TimeUnit.MILLISECONDS)
                            .addInterceptor(new ChuckInterceptor(context).showNotification(true))
                            .addInterceptor(new ZbjHeadersInterceptor(context))
                            .addInterceptor(
                                    new ZbjLoggingInterceptor()
                                            .setLevel(ZbjLoggingInterceptor.Level.BODY))
                            .build();

                }

                @Override
                public String getHost() {
                    return url;
                }

                @Override
                public TinaConvert getRequestConvert() {
                    // Supplies the request converter only when ApiConfig.ENCRYPT is true at the
                    // moment Tina asks for it; otherwise it returns null.
                    return ApiConfig.ENCRYPT?new ZbjTinaRequestConvert(): null;
                }
            });
        }
        else {

            Tina.initConfig(new ZbjTinaReleaseConfig() {
                @Override
                public OkHttpClient getOkhttpClient() {
                    // The release client keeps the same cache and timeouts, but Chuck shows no
                    // notification and logging is off. getRequestConvert is not overridden here,
                    // so whatever ZbjTinaReleaseConfig provides applies.
                    return new OkHttpClient.Builder()
                            .cache(new Cache(context.getCacheDir(), 20 * 1024 * 1024))
                            .connectTimeout(30000, TimeUnit.MILLISECONDS)
                            .readTimeout(30000, TimeUnit.MILLISECONDS)
                            .addInterceptor(new ChuckInterceptor(context).showNotification(false))
                            .addInterceptor(new ZbjHeadersInterceptor(context))
                            .addInterceptor(
                                    new ZbjLoggingInterceptor()
                                            .setLevel(ZbjLoggingInterceptor.Level.NONE))
                            .build();
                }

                @Override
                public String getHost() {
                    return url;
                }
            });
        }

        return this;
    }

    public ZbjPlatformManager qiniuConfig(String qiniuDomain, String qiniuSystem){
        ApiConfig.QINIU_DOMAIN=qiniuDomain;
        ApiConfig.QINIU_SYSTEM=qiniuSystem;
        return this;
    }


    public ZbjPlatformManager webConfig(String breakUrl,String uaVersion,String uaChannel,String uaName,String personalUrl){
        ApiConfig.BREAK_URL =breakUrl;
        ApiConfig.UA_VERSION=uaVersion;
        ApiConfig.UA_CHANNEL=uaChannel;
        ApiConfig.UA_NAME=uaName;
        ApiConfig.PERSONAL_URL=personalUrl;
        return this;
    }

    /**
     * Records which activity ZbjContainer treats as the first one; ZbjBaseActivity uses this to
     * skip failure handling there.
     */
    public ZbjPlatformManager firstActivityName(String firstActivityName){
        ZbjContainer.getInstance().setFirstActivity(firstActivityName);
        return this;
    }

    /**
     * Defaults to false; apiHost reads it, and init passes it to ZbjConfig.
     */
    private boolean debug;
    public ZbjPlatformManager debug(boolean debug){
        this.debug=debug;
        return this;
    }

    public boolean isDebug(){
        return debug;
    }

    /**
     * 初始化数据
     */
    public void init(Application application){
        // The user cache starts first, then the network manager, then ZbjConfig with the debug
        // flag.
        UserCache.getInstance().init(application);
        if(Tina.build().getClient()!=null){
            // Shares the client configured by apiHost when Tina has one; otherwise the manager is
            // given only the cache directory path.
            ZbjNetManager.getInstance().init(Tina.build().getClient());
        }
        else {
            ZbjNetManager.getInstance().init(application.getCacheDir().getPath());
        }
        ZbjConfig.init(application,debug);

    }


}
