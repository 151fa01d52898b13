/*
 * Receives push messages through UmengMessageService, filters them and posts a system notification
 * for those that pass. onMessage takes the JSON string in the "body" extra and hands it to
 * parseMessage. parseMessage maps the message's "extra" object to a PushDto and drops it if pushes
 * of that subEventType are turned off or there is no login token. It then applies per-type
 * recipient checks before calling show. show posts the notification with a tap intent to
 * PushEntryActivity and records a receive statistic through UdidManager, while the test methods
 * and main feed fixed samples into show or parseMessage.
 */
package com.calraria.app.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.UdidManager;
import com.calraria.app.dto.PushDto;
import com.calraria.app.mvp.setting.PushUtils;
import com.calraria.app.push.notification.NotificationManager;
import com.umeng.message.UmengMessageService;

import java.util.HashMap;
import java.util.Map;

public class UmengPushService extends UmengMessageService {
    public UmengPushService() {
    }

    public void onMessage(Context context, Intent intent) {
        System.out.println("收到推送消息");
        // If the "body" extra is missing this is null, which parseMessage cannot parse; the
        // resulting exception is caught there and nothing is shown.
        String message = intent.getStringExtra("body");
        System.out.println("推送svr: " +message);
        parseMessage(context,message);
    }
    /**
     * Only the root's "extra" object is read into PushDto. Any failure along the way, from
     * malformed JSON to a missing object, is caught at the end and printed, and the message is
     * dropped without a notification.
     */
    private static void parseMessage(final Context context,String string) {
        try{
            JsonObject rootDto = new JsonParser().parse(string).getAsJsonObject();
            JsonElement element = rootDto.get("extra");
            PushDto dto = new Gson().fromJson(element,PushDto.class);
            // The user's push setting for this subEventType is checked first and the login token
            // second; if either check fails, handling ends silently.
            if(!PushUtils.INSTANCE.isPushConfig(context,dto.getSubEventType())){
                return;
            }
            if(TextUtils.isEmpty(SiboApp.Companion.getToken())){
                return;
            }
            // Only types 5 and 3 have extra rules; any other type is shown once the two gates
            // above pass. Example: the sample in test(Context, String) has type 5 and subEventType
            // 1, so it skips the subEventType 9 shortcut and takes the recipient-match branch.
            switch (dto.getType()){
                case 5:
                    if (dto.getSubEventType() == 9){
                        show(context,dto);
                    }else{
                        // The message is shown only to its recipient: the stored zbj uid is
                        // compared case-insensitively with the message's zbjUid, and failing that
                        // the stored sibo uid with its mysipoUid. An empty stored id skips its
                        // comparison, so a user with neither id sees nothing on this path.
                        if ( !TextUtils.isEmpty(SiboApp.Companion.getZbjUid()) && SiboApp.Companion.getZbjUid().equalsIgnoreCase(dto.getZbjUid())) {
                            show(context,dto);
                        } else if ( !TextUtils.isEmpty(SiboApp.Companion.getSiboUid()) && SiboApp.Companion.getSiboUid().equalsIgnoreCase(dto.getMysipoUid())) {
                            //读取sipo的用户id 存在说明是sipo用户
                            show(context,dto);
                        }
                    }
                    break;
                case 3:
                    // For type 3, subEventTypes 7 and 8 need the same recipient match as type 5;
                    // every other subEventType is shown to anyone who passed the gates.
                    if (dto.getSubEventType() == 7 || dto.getSubEventType() == 8){
                        if ( !TextUtils.isEmpty(SiboApp.Companion.getZbjUid()) && SiboApp.Companion.getZbjUid().equalsIgnoreCase(dto.getZbjUid())) {
                            show(context,dto);
                        } else if ( !TextUtils.isEmpty(SiboApp.Companion.getSiboUid()) && SiboApp.Companion.getSiboUid().equalsIgnoreCase(dto.getMysipoUid())) {
                            //读取sipo的用户id 存在说明是sipo用户
                            show(context,dto);
                        }
                    }else{
                        show(context,dto);
                    }
                    break;
                default:
                    show(context,dto);
                    break;
            }
        } catch (Exception e) {
            System.out.println("推送解析错误: " + e.getMessage());
        }
    }
    /**
     * Shows a fixed notification directly, bypassing parsing, the settings and token gates and the
     * recipient checks.
     */
    public static void test(Context context){
        PushDto entity = new PushDto();
        entity.setTitle("jljtitle");
        entity.setMessage("");
        show(context,entity);
    }
    /**
     * Builds and posts one notification from a PushDto; the title and message become the notice
     * text and the description is left empty.
     */
    private static void show(Context context,PushDto entity){
        NotificationManager.NoticeData data = new NotificationManager.NoticeData();
        data.setTitle(entity.getTitle());
        data.setContent(entity.getMessage());
        data.setDesc("");
        data.setIconId(R.drawable.ic_logo);
        Intent intent = new Intent(context, PushEntryActivity.class);
        // The whole PushDto is serialized with fastjson under "jump_param", so the tapped
        // notification carries every field to PushEntryActivity.
        intent.putExtra("jump_param",JSON.toJSONString(entity));
        data.setIntentClick(intent);
        NotificationManager.showGeneralNotice(context, data);
        //记录信息
        Map<String,String> attrs = new HashMap<>();
        // Appending "" turns the int type into a string so the attribute map holds only strings;
        // type and value are recorded with the push-receive event.
        attrs.put(UdidManager.INSTANCE.getATTRIBUTE_TYPE(), entity.getType()+"");
        attrs.put(UdidManager.INSTANCE.getATTRIBUTE_ITEM(), entity.getValue());
        UdidManager.INSTANCE.stat(context, UdidManager.INSTANCE.getPUSH_RECEIVE(), attrs);
    }
    // Parses a fixed sample message after a delay; the string argument is not used
    public static void test(final Context context,String string){
        // A handler on the main looper makes the delayed parse run on the main thread, whatever
        // thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                parseMessage(context,"{\"display_type\":\"notification\",\"extra\":{\"special\":\"0\",\"subEventType\":\"1\",\"id\":\"2\",\"eventType\":\"1\",\"type\":\"5\",\"message\":\"你的帖子qqqqqq收到了一条新的评论，请查看/你在帖子{帖子标题}被博友@了，快看看发生了什么~\",\"title\":\"论坛评论\",\"sipoUid\":\"208861\",\"value\":\"584508\"},\"body\":{\"after_open\":\"go_app\",\"ticker\":\"\",\"title\":\"论坛评论\",\"text\":\"思博App\"},\"msg_id\":\"uujlutn160871883730600\"}");
            }
        },3000);
    }
    /**
     * Plain get/set holder for a sibo uid, title, content, jump type and value, and a source.
     */
    public static class Entity{
        private int siboUid;
        private String title;
        private String content;
        private int jumpType;
        private String jumpValue;
        private String source;

        public int getSiboUid() {
            return siboUid;
        }

        public void setSiboUid(int siboUid) {
            this.siboUid = siboUid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpValue() {
            return jumpValue;
        }

        public void setJumpValue(String jumpValue) {
            this.jumpValue = jumpValue;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
    /**
     * Runs parseMessage on a fixed sample whose type is 2, which reaches the switch's default
     * branch if the earlier gates pass.
     */
    public static void main(String[] args) {
        String string = "{\"display_type\":\"notification\",\"extra\":{\"subEventType\":\"9\",\"id\":\"196\",\"eventType\":\"4\",\"type\":\"2\",\"message\":\"威风威风威风威风威风\",\"title\":\"jlj测试\",\"value\":\"202\"},\"body\":{\"after_open\":\"go_app\",\"ticker\":\"\",\"title\":\"jlj测试\",\"text\":\"思博APP\"},\"msg_id\":\"um8lk23161180022149000\"}";
        parseMessage(null,string);
    }
}
