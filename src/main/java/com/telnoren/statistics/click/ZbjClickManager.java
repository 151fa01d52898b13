/*
 * Records page navigation and click events, stores each one in a local database, and uploads them
 * one at a time as HTTP GET requests. Activities push and pop ZbjClickPage entries on pageList,
 * and every page ever added is also appended to lastPageList. The insert methods read these lists
 * to attach the current and previous page to a ClickLog, then insert serializes it into the
 * database on a coroutine. doNextLog and sendLog then drain the database, running each request on
 * a single-thread executor and reporting the result back through a Handler. init must run first,
 * because until clickUser is set every insert method returns early; uploads also wait until star()
 * clears the run flag.
 */
package com.telnoren.statistics.click;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.coroutine.ZbjCoroutineInFun;
import com.telnoren.coroutine.ZbjCoroutineOutFun;
import com.telnoren.statistics.database.ClientDBHelper;
import com.telnoren.statistics.database.data.Click;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.zhubajie.config.ZbjConfig;
import com.zhubajie.log.ZbjLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ZbjClickManager {

    private static final String UTF_8 = "utf-8";

    private boolean debug;
    /**
     * Base endpoint for uploads. setClickUrl replaces it, and a null or empty value stops
     * doNextLog from sending anything.
     */
    private String clickUrl = com.calraria.app.Config.INSTANCE.getHOST_URL() + "click/log";
    private String client = "";

    /**
     * Stack of open pages, with the top at the last index. addPage pushes, removePage and
     * removeAllTopPage pop, and insertStarLog resets it.
     */
    private List<ZbjClickPage> pageList;
    /**
     * Maps an Activity's canonical class name to its page name (the pn value). Classes with no
     * entry get the page name "".
     */
    private Map<String, String> pageMap;
    /**
     * Every page addPage has created, in order; nothing here removes from it. Its second-to-last
     * entry supplies the previous-page values. Its entries are the same objects as those in
     * pageList, so a change through either list shows in both.
     */
    private List<ZbjClickPage> lastPageList;

    private static ZbjClickManager instance;

    /**
     * Single thread, so queued uploads run one after another in submission order.
     */
    private static ExecutorService sExecutorService = Executors.newSingleThreadExecutor();

    private ClientDBHelper dbHelper;
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Starts true, so nothing uploads before star(). sendLog sets it while a request is pending,
     * and onSuccess or onFailed clear it.
     */
    private boolean run = true;
    /**
     * The last log decoded from the database. onFailed sends it again because its database record
     * has already been deleted.
     */
    private ClickLog currentLog;
    /**
     * The last log that got HTTP 200. Its page and element become the pr value of the next
     * request, so failed sends never enter that chain.
     */
    private ClickLog lastLog;
    /**
     * Stays null until init finds a non-empty uid, and every insert method checks it before doing
     * anything.
     */
    private ClickUser clickUser;

    private static final String HTTP_HEAD = "http://";
    private static final String HTTPS_HEAD = "https://";

    private String city;
    private String versionName;
    private String uuid;
    private String pk;
    private String mm;
    private String selectedCity;

    private static final String ZBJTIME_TXT="zbjtime.txt";
    private static final String ZBJ_TXT="zbj.txt";
    /**
     * Names the directory for the UUID and install-time files, and is also the ZbjDataCache key
     * for the UUID.
     */
    private static final String CACHDIR="zbjuuid";

    /**
     * Filled asynchronously by the getDeviceId callback with the OAID, or the ANDROID_ID as a
     * fallback. Logs built before the callback arrives carry null.
     */
    private String imei;

    /**
     * Cleared by init when no uid is found. After that, insert and sendLog return without doing
     * anything.
     */
    boolean isSend=true;

    private ZbjClickManager() {
        pageList = new ArrayList<>();
        pageMap = new HashMap<String, String>();
        lastPageList = new ArrayList<>();
        clickUrlList = new ArrayList<>();
        rwl = new ReentrantReadWriteLock();
    }

    /**
     * Debug-only record of what was sent. sendLog fills it from the executor thread, so access
     * goes through rwl.
     */
    private ArrayList<ClickLog> clickUrlList;

    private ReadWriteLock rwl;

    /**
     * Takes the write lock because sendLog calls this from the executor thread while callers may
     * read the list.
     */
    public void addClick(ClickLog clickUrl) {
        rwl.writeLock().lock();
        try {
            clickUrlList.add(clickUrl);
        } finally {
            rwl.writeLock().unlock();
        }
    }

    /**
     * Returns the same list object that addClick appends to, not a copy.
     */
    public ArrayList<ClickLog> getClickUrlList() {
        rwl.readLock().lock();
        try {
            return clickUrlList;
        } finally {
            rwl.readLock().unlock();
        }
    }

    /**
     * Lazy singleton, with the null check repeated under the class lock so concurrent first calls
     * create only one instance.
     */
    public static ZbjClickManager getInstance() {
        if (null == instance) {
            synchronized (ZbjClickManager.class) {
                if (null == instance) {
                    instance = new ZbjClickManager();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Keeps the caller's map itself, so the later puts in changePageView write into that map.
     */
    public void initPageMap(HashMap<String, String> pageMap) {
        this.pageMap = pageMap;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    /**
     * Unmapped activities get the page name "". The new page goes on both lists as one shared
     * object.
     */
    public void addPage(Activity activity) {
        if (null == activity) {
            return;
        }
        String clsKey = "";
        String clsName = activity.getClass().getCanonicalName();
        if (pageMap.containsKey(clsName)) {
            clsKey = pageMap.get(clsName);
        }
        ZbjClickPage clickPage = new ZbjClickPage(clsKey, null, null, null);
        pageList.add(clickPage);
        lastPageList.add(clickPage);
    }

    /**
     * Removes the top entry if its page name matches the activity's. Otherwise it removes the
     * nearest lower match, and if nothing matches it removes nothing. For example, with [A, B, C]
     * and activity A, the top C fails to match, so the loop checks B and then A, leaving [B, C].
     * All unmapped activities share the name "", so they match each other's entries.
     */
    public void removePage(Activity activity) {
        if (pageList.size() == 0) {
            return;
        }
        String clsKey = "";
        String clsName = activity.getClass().getCanonicalName();
        if (pageMap.containsKey(clsName)) {
            clsKey = pageMap.get(clsName);
        }
        int topPageIndex = pageList.size() - 1;
        if (pageList.get(topPageIndex).getPnValue().equals(clsKey)) {
            pageList.remove(topPageIndex);
        } else {
            for (int i = topPageIndex - 1; i >= 0; i--) {
                if (pageList.get(i).getPnValue().equals(clsKey)) {
                    pageList.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Pops entries from the top until it reaches one matching the activity's page name. The loop
     * stops above index 0, so the bottom entry is always kept. For example, [desktop, A, B, C]
     * with activity A becomes [desktop, A]. With no match at all, only index 0 remains.
     */
    public void removeAllTopPage(Activity activity) {
        if (pageList.size() == 0) {
            return;
        }
        String clsKey = "";
        String clsName = activity.getClass().getCanonicalName();
        if (pageMap.containsKey(clsName)) {
            clsKey = pageMap.get(clsName);
        }
        for (int i = pageList.size() - 1; i > 0; i--) {
            if (pageList.get(i).getPnValue().equals(clsKey)) {
                break;
            } else {
                pageList.remove(i);
            }
        }
    }

    /**
     * Sets the page id on the top entry of both stacks. Empty values are ignored, and when both
     * tops are the same object it is simply written twice.
     */
    public void setPageValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage clickPage = pageList.get(size - 1);
            clickPage.setPiValue(value);
            pageList.set(size - 1, clickPage);
        }
        size = lastPageList.size();
        if (size > 0) {
            ZbjClickPage clickPage = lastPageList.get(size - 1);
            clickPage.setPiValue(value);
            lastPageList.set(size - 1, clickPage);
        }
    }

    /**
     * Renames the top page only if pageMap has an entry that maps this activity's class to the top
     * page's current name. It ignores finishing activities and empty names.
     */
    public void changePageView(Activity pageActivity, String pageName, String pageId) {
        if (null == pageActivity || pageActivity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage clickPage = pageList.get(size - 1);
            String oldPnValue = clickPage.getPnValue();
            String oldPiValue = clickPage.getPiValue();
            Set<Map.Entry<String, String>> set = pageMap.entrySet();
            Iterator<Map.Entry<String, String>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                String clsKey = pageActivity.getClass().getCanonicalName();
                // Both key and value must match, so a page pushed by a different activity with the
                // same name is left alone.
                if (value.equals(clickPage.getPnValue()) && key.equals(clsKey)) {
                    pageMap.put(key, pageName);
                    // The old name and id move into the second-to-last lastPageList entry, which
                    // insertNormalLog reads as the previous page. With fewer than two entries they
                    // go into the page's own pp/ppi fields instead.
                    if (lastPageList.size() >= 2) {
                        lastPageList.get(lastPageList.size() - 2).setPnValue(oldPnValue);
                        lastPageList.get(lastPageList.size() - 2).setPiValue(oldPiValue);
                    } else {
                        clickPage.setPpValue(oldPnValue);
                        clickPage.setPpiValue(oldPiValue);
                    }
                    clickPage.setPnValue(pageName);
                    clickPage.setPiValue(pageId);
                    pageList.set(size - 1, clickPage);
                    return;
                }
            }
        }
    }

    /**
     * 修改当前顶部页面的名称，并同步更新页面映射中的对应值
     *
     * @param pageName 新的页面名称
     */
    public void changePageView(String pageName, String pageId) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage clickPage = pageList.get(size - 1);
            // Only the first entry whose value equals the old name is rewritten, in HashMap
            // iteration order, so if several classes share that name only one of them is renamed.
            Set<Map.Entry<String, String>> set = pageMap.entrySet();
            Iterator<Map.Entry<String, String>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                if (value.equals(clickPage.getPnValue())) {
                    pageMap.put(key, pageName);
                    break;
                }
            }
            // The top page is renamed even when no map entry matched, and unlike the Activity
            // overload its previous-page values are not touched.
            clickPage.setPnValue(pageName);
            clickPage.setPiValue(pageId);
            pageList.set(size - 1, clickPage);
        }
    }
    @Deprecated
    public void init(String city,String versionName,String uuid,String client,ClientDBHelper helper,Context context){
        String uid = getUUID(context);
        this.client=client;
        this.dbHelper = helper;
        if(uid == null || "".equals(uid)){
            isSend = false;
        }else{
            String firstDate = getInstallTime(context);
            this.versionName = versionName;
            clickUser = new ClickUser(uid, null, city, firstDate, "icon", uuid);
            getDeviceId(context);
        }
    }
    /**
     * The identifier arrives through the OnSupport callback, possibly after this returns, so imei
     * can still be null right after init. It prefers the OAID, and falls back to the ANDROID_ID
     * when there is no supplier or the OAID is empty. Any exception leaves imei null, and the init
     * error code is only logged.
     */
    public void getDeviceId(final Context context){
        try{
            int errCode = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener(){
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    if(null == idSupplier){
                        imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else{
                        imei = idSupplier.getOAID();
                        if(TextUtils.isEmpty(imei)){
                            try{
                                imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                            }catch(Exception e){
                                imei = null;
                            }
                        }

                    }

                }
            });
            ZbjLog.d("==>getDeviceIdError:",errCode+"");
        } catch(Exception e){
            imei = null;
        }
    }
    /**
     * getUUID supplies the uid from memory, cache or file, or else generates and stores a new one.
     * getInstallTime records the first-run time on its first call. The uuid parameter is a
     * separate value that ClickUser carries alongside the uid.
     */
    public void init(Context context,String city, String versionName,String uuid,String client) {
        String uid = getUUID(context);
        this.client=client;
        dbHelper = getDatabaseHelper(context);
        if(uid == null || "".equals(uid)){
            isSend = false;
        }else{
            String firstDate = getInstallTime(context);
            this.versionName = versionName;
            clickUser = new ClickUser(uid, null, city, firstDate, "icon", uuid);
            getDeviceId(context);
        }
    }
    private ClientDBHelper getDatabaseHelper(Context context) {
        return ClientDBHelper.getInstance(context);
    }

    /**
     * Starts a new session. The page stack is reset to a single origin page, "notification_center"
     * when account is "notification" and "desktop" otherwise, and a launch click is logged on it.
     * The account is also stored on clickUser as its start force.
     */
    public void insertStarLog(String account) {
        if (clickUser == null) {
            return;
        }
        ClickLog clickLog = new ClickLog();
        clickLog.setVersion(versionName);
        clickLog.setTime(ZbjConfig.getCurrentTime());
        clickUser.setStartForce(account);
        pageList.clear();
        if (account.equals("notification")) {
            ZbjClickPage clickPage = new ZbjClickPage("notification_center", null, null, null);
            ZbjClickElement clickElement = new ZbjClickElement("notification", null);
            pageList.add(clickPage);
            clickLog.setClickPage(clickPage);
            clickLog.setClickElement(clickElement);
        } else {
            ZbjClickPage clickPage = new ZbjClickPage("desktop", null, null, null);
            ZbjClickElement clickElement = new ZbjClickElement("icon", null);
            pageList.add(clickPage);
            clickLog.setClickPage(clickPage);
            clickLog.setClickElement(clickElement);
        }
        insert(clickLog);
    }

    /**
     * Logs a click on the top page. Nothing is logged when the stack is empty, and insert failures
     * are swallowed.
     */
    public void insertNormalLog(ZbjClickElement clickElement) {
        if (clickElement == null || clickUser == null) {
            return;
        }

        ClickLog clickLog = new ClickLog();
        clickLog.setVersion(versionName);
        clickLog.setTime(ZbjConfig.getCurrentTime());
        clickLog.setImei(imei);

        int size = pageList.size();
        if (size > 0) {
            ZbjClickPage clickPage = pageList.get(size - 1);
            size = lastPageList.size();
            // Takes the previous page from lastPageList rather than pageList. For example, if
            // lastPageList is [desktop, Home, Detail], the top page gets Home's name and id as
            // pp/ppi. This changes the shared page object itself.
            if (size >= 2) {
                ZbjClickPage last2Page = lastPageList.get(size - 2);
                clickPage.setPpValue(last2Page.getPnValue());
                clickPage.setPpiValue(last2Page.getPiValue());
            }
            try {
                clickLog.setClickPage(clickPage);
                clickLog.setClickElement(clickElement);
                insert(clickLog);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Uses the given page, not the stack. If the stack is empty it first logs a notification
     * launch through insertStarLog, so two logs are stored.
     */
    public void insertNotificationLog(ZbjClickPage clickPage, ZbjClickElement clickElement) {
        if (clickPage == null || clickUser == null) {
            return;
        }
        if(pageList.size()==0){
            insertStarLog("notification");
        }
        ClickLog clickLog = new ClickLog();
        clickLog.setVersion(versionName);
        clickLog.setImei(imei);
        clickLog.setTime(ZbjConfig.getCurrentTime());
        clickLog.setClickPage(clickPage);
        clickLog.setClickElement(clickElement);
        insert(clickLog);
    }

    /**
     * Unblocks uploading and starts draining whatever records are already stored.
     */
    public void star() {
        run = false;
        doNextLog();
    }

    public void updateAccount(String account) {
        if (null == clickUser) {
            return;
        }
        clickUser.setAccount(account);
    }

    /**
     * Does nothing once isSend is cleared. Serialization, Base64 encoding and the database write
     * run in the coroutine's first function. The completion function then calls doNextLog, which
     * sends nothing while run is still set.
     */
    private void insert(final ClickLog clickLog) {
        if(!isSend){
            return;
        }
        ZbjCoroutine.Companion.asyncFunction(new ZbjCoroutineInFun() {
                                                 @Override
                                                 public Object evoke() {
                                                     ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                     ObjectOutputStream oOutputStream;
                                                     try {
                                                         oOutputStream = new ObjectOutputStream(baos);
                                                         oOutputStream.writeObject(clickLog);
                                                     } catch (IOException e) {
                                                     }
                                                     String serverString = Base64.encodeBytes(baos.toByteArray());
                                                     // The record id is the current time as text. A
                                                     // failed database insert is ignored, so that log is
                                                     // lost.
                                                     Click.getInstance().setId(ZbjConfig.getCurrentTime() + "");
                                                     Click.getInstance().setContent(serverString);
                                                     try {
                                                         Click.getInstance().insertClick(dbHelper);
                                                     } catch (Exception e) {
                                                     }
                                                     return null;
                                                 }
                                             }, new ZbjCoroutineOutFun() {
                                                 @Override
                                                 public void evoke(Object paramT) {
                                                     doNextLog();
                                                 }
                                             }
        );
    }

    /**
     * Sends at most one stored record per call. It returns without sending when no URL is set,
     * when a send is pending, or when getClick returns nothing.
     */
    private void doNextLog() {
        if (clickUrl == null || "".equals(clickUrl)) {
            return;
        }
        if (run) {
            return;
        }
        if (debug) {
            Log.d("-----------", "doNextLog");
        }
        Click click = Click.getInstance().getClick(null, null, dbHelper);
        if (click == null) {
            return;
        }
        try {
            byte[] bytes = Base64.decode(click.getContent().getBytes());
            ByteArrayInputStream inPutStream = new ByteArrayInputStream(bytes);
            ObjectInputStream  objectInputStream = new ObjectInputStream(inPutStream);
            currentLog = (ClickLog) objectInputStream .readObject();
            // The record is deleted once sendLog accepts it, not when the server confirms it. If
            // sendLog declines, the record stays for a later pass.
            if (sendLog(currentLog)) {
                Click.getInstance().delete(click.getId(), dbHelper);
            }
        } catch (Exception e) {
            // A record that cannot be decoded is dropped, and the method recurses to try the next
            // one.
            try {
                Click.getInstance().delete(click.getId(), dbHelper);
            } catch (Exception e1) {
            }
            doNextLog();
        }
    }

    /**
     * Runs on the handler's thread after HTTP 200, clearing run and moving on to the next stored
     * record.
     */
    private final void onSuccess() {
        run = false;
        doNextLog();
    }

    /**
     * Arrives 60 seconds after a failure. It retries the same in-memory log, because sendLog sets
     * run again.
     */
    private final void onFailed() {
        run = false;
        if (currentLog != null)
            sendLog(currentLog);
    }

    /**
     * Created during construction, so it is bound to the Looper of the thread that first calls
     * getInstance. MsgHandler holds the manager only weakly, so the handler does not keep the
     * manager alive.
     */
    private Handler handler = new MsgHandler(this);
    static class MsgHandler extends Handler{
        private WeakReference<ZbjClickManager> controller;
        MsgHandler(ZbjClickManager manager){
            this.controller = new WeakReference<>(manager);
        }
        @Override
        public void handleMessage(Message msg){
            ZbjClickManager manager = this.controller.get();
            if(null != manager){
                manager.handleMessage(msg);
            }
        }
    }
    /**
     * A message with what 0 means success; any other value is treated as failure.
     */
    public void handleMessage(Message msg){
        switch(msg.what){
            case 0:
                onSuccess();
                break;
            default:
                onFailed();
                break;
        }
    }
    /**
     * Returns true as soon as the request is queued, not when it succeeds. It refuses when sending
     * is disabled or another request is pending, which keeps requests serialized through the run
     * flag.
     */
    private boolean sendLog(final ClickLog clickLog) {
        if(!isSend)
        {
            return false;
        }
        if (run) {
            return false;
        }
        run = true;
        sExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String content = excuteUrl(clickLog, lastLog);
                if (debug) {
                    ClickLog showClickLog=new ClickLog();
                    ZbjClickPage thisCz = clickLog.getClickPage();
                    // excuteUrl has already set this pr value on the same page object, so the
                    // debug copy shows what was sent.
                    if (null != thisCz && null != lastLog) {
                        thisCz.setPrValue(thisCz.createPrPath(lastLog.getClickPage(),lastLog.getClickElement()));
                    }
                    showClickLog.setClickPage(thisCz);
                    showClickLog.setClickElement(clickLog.getClickElement());
                    showClickLog.setVersion(versionName);
                    showClickLog.setTime(clickLog.getTime());
                    showClickLog.setImei(imei);
                    addClick(showClickLog);
                }
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(content);
                    conn = (HttpURLConnection) url.openConnection();
                    // Connect and read timeouts are 30 seconds each. Any status other than 200, or
                    // any exception, schedules a retry one minute later.
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestMethod("GET");
                    conn.getResponseCode();
                    if (conn.getResponseCode() == 200) {
                        lastLog = clickLog;
                        if (debug) {
                            Log.d("--sendLog--SUCCESS", URLDecoder.decode(content, UTF_8));
                        }
                        handler.sendEmptyMessage(0);
                        return;
                    } else {
                        handler.sendEmptyMessageDelayed(1, 60000);
                        if (debug) {
                            Log.d("--sendLog--FAILED", URLDecoder.decode(content, UTF_8));
                        }
                    }

                } catch (Exception e) {
                    handler.sendEmptyMessageDelayed(1, 60000);

                    if (debug) {
                        try {
                            Log.d("--sendLog--FAILED", URLDecoder.decode(content, UTF_8));
                        } catch (Exception d) {
                        }
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });


        return true;
    }

    private String excuteUrl(ClickLog log, ClickLog lastLog) {

        String url = clickUrl;
        if (!url.startsWith(HTTP_HEAD) && !url.startsWith(HTTPS_HEAD)) {
            url = HTTPS_HEAD + url;
        }
        StringBuilder data = new StringBuilder();

        try {
            data.append("LCP=" + URLEncoder.encode("a", UTF_8));
            data.append("&LCN=" + URLEncoder.encode(client, UTF_8));
            // Log time is in milliseconds but sent in seconds, so 123456789 becomes 123456.
            data.append("&LTS=" + (log.getTime() / 1000));
            data.append("&LCV=" + URLEncoder.encode(log.getVersion(), UTF_8));
            String imeis=log.getImei();
            // Optional fields are added only when non-empty, so the server sees them missing
            // rather than blank.
            if (!TextUtils.isEmpty(imeis)) {
                data.append("&IMEI=" + URLEncoder.encode(imeis, UTF_8));
            }
            if (!TextUtils.isEmpty(city)) {
                data.append("&LCL=" + URLEncoder.encode(city, UTF_8));
            }
            if (!TextUtils.isEmpty(selectedCity)) {
                data.append("&SCL=" + URLEncoder.encode(selectedCity, UTF_8));
            }
            if (!TextUtils.isEmpty(pk)) {
                data.append("&PK=" + URLEncoder.encode(pk));
            }
            if (!TextUtils.isEmpty(mm)) {
                data.append("&MM=" + URLEncoder.encode(mm));
            }
            if (clickUser != null) {
                data.append(clickUser.createPath());
            }
            ZbjClickPage clickPage = log.getClickPage();
            if (clickPage != null) {
                // This sets the pr value on the log's own page object, chaining this request to
                // the last successful one.
                if (lastLog != null)
                    clickPage.setPrValue(clickPage.createPrPath(lastLog.getClickPage(), lastLog.getClickElement()));
                data.append(clickPage.createPath());
            }
            ZbjClickElement clickElement = log.getClickElement();
            if (clickElement != null) {
                data.append(clickElement.createPath());
            }
        } catch (Exception e) {

        }
        if (debug) {
            data.append("&DEBUG=1");
        }
        return url + "?" + data.toString();
    }

    /**
     * 保存用户UUID到本地
     *
     * @param uuid    将用户的UUID保存到设备上的一个文件
     * @param context
     */
    private void saveUUID(String uuid, Context context) {
        // Ignores null. The directory is created if needed, and zbj.txt is overwritten with the
        // UTF-8 bytes. IO errors are swallowed.
        if (uuid == null) {
            return;
        }
        String path =ZbjFileManager.getInstance().getDir() + "/"+CACHDIR;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path + "/" + ZBJ_TXT);
        try {
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(uuid.getBytes(UTF_8));
            outputStream.close();
        } catch (IOException e) {
        }
    }


    /**
     * Looks in the in-memory field, then ZbjDataCache, then zbj.txt, and finally generates a
     * random UUID. A value read from the file is copied into the cache, and a new one is written
     * to both, so the id persists as long as either store survives.
     */
    public String getUUID(Context context) {
        if (!TextUtils.isEmpty(uuid)) {
            ZbjLog.d("===>getUUID", "内存");
            return uuid;
        }
        uuid= ZbjDataCache.getInstance().getStringData(CACHDIR);
        if (!TextUtils.isEmpty(uuid)) {
            ZbjLog.d("===>getUUID", "ZbjDataCache");
            return uuid;
        }
        String path =ZbjFileManager.getInstance().getDir() + "/"+CACHDIR;
        File file = new File(path + "/" + ZBJ_TXT);
        if (file.exists()) {
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(file);
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                uuid = new String(buffer);
                ZbjLog.d("===>getUUID", "SD卡");
            } catch (Exception e) {
            }
        }
        if(!TextUtils.isEmpty(uuid))
        {
            ZbjDataCache.getInstance().saveStringData(CACHDIR, uuid);
            return uuid;
        }
        uuid = UUID.randomUUID().toString();
        saveUUID(uuid,context);
        ZbjDataCache.getInstance().saveStringData(CACHDIR, uuid);
        return uuid;
    }

    /**
     * The first call with no zbjtime.txt stores the current time in seconds and returns it; for
     * example, 5000 ms gives "5". Later calls read that file back, and a read error returns null.
     */
    public String getInstallTime(Context context) {
        String path =ZbjFileManager.getInstance().getDir() + "/"+CACHDIR;
        File file = new File(path + "/" + ZBJTIME_TXT);
        if (file.exists()) {
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(file);
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                return new String(buffer);
            } catch (Exception e) {
                return null;
            }
        } else {
            String date = (ZbjConfig.getCurrentTime() / 1000) + "";
            saveInstallTime(date,context);
            return date;
        }
    }
    /**
     * 保存用户第一次安装APP的时间
     *
     * @param time    保存用户第一安装APP的时间
     * @param context
     */
    private void saveInstallTime(String time, Context context){
        // Same layout as saveUUID, using zbjtime.txt in the same directory. The file is
        // overwritten, and IO errors are ignored.
        if(time == null){
            return ;
        }
        String path =ZbjFileManager.getInstance().getDir() + "/"+CACHDIR;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path + "/" + ZBJTIME_TXT);

        try {
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(time.getBytes(UTF_8));
            outputStream.close();
        } catch (IOException e) {
        }
    }

    public boolean uuidIsEmpty(){
        // Stays true until getUUID has run, normally through init.
        return TextUtils.isEmpty(uuid);
    }

    /**
     * Returns the live top page, so changes made to it affect the stack. Returns null when the
     * stack is empty.
     */
    public ZbjClickPage getTopClickPage(){
        if(pageList.size()>0){
            return pageList.get(pageList.size()-1);
        }
        return null;
    }
    /**
     * Falls back to the stored UUID when no device identifier has arrived.
     */
    public String getImei(Context context){
        if(TextUtils.isEmpty(imei)){
            return getUUID(context);
        }
        return imei;
    }
}
