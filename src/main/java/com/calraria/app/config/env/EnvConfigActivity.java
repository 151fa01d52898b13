package com.calraria.app.config.env;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calraria.app.Config;
import com.calraria.app.SiboApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class EnvConfigActivity extends Activity {
    private LinearLayout viewGroup = null;

    private String[] envName = new String[] {
            "测试环境",
            "预发布环境",
            "正式环境",
            "自定义环境"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewGroup = new LinearLayout(this);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        createView();
        for (int i = 0; i < 3; i++) {
            createEnvBtn(envName[i], i);
        }
        createCustomEnvBtn(envName[3], Config.ENV_CUSTOM);
        createTokenSwitch();
        createTokenEdit("设置token");
        createUserKeyEnvBtn("获取userkey", 3);
        setContentView(viewGroup);
    }

    private void createView() {
        TextView view = new TextView(this);
        // setTextSize(float) takes sp, while the topMargin of 100 below is in pixels.
        view.setTextSize(30);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(Typeface.DEFAULT_BOLD);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = 100;
        viewGroup.addView(view, params);
    }

    private void createText(String s) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setTextSize(30);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(Typeface.DEFAULT_BOLD);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(view, params);
    }

    private void createEnvBtn(String envName, final int env_type) {
        Button button = new Button(this);
        button.setText(envName);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                //点击按钮之后进行环境切换
                switchEnv(env_type);
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(button, params);
    }
    private void createTokenSwitch() {
        // The setting is kept in the "jiyan" preferences under "enable". An unset value reads as
        // true, so the box starts checked.
        final SharedPreferences sp = getSharedPreferences("jiyan",Context.MODE_PRIVATE);
        final CheckBox checkBox = new CheckBox(this);
        checkBox.setText("是否使用极验");
        checkBox.setChecked(sp.getBoolean("enable",true));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously on the UI thread and stores the state after the
                // click has already toggled the box.
                sp.edit().putBoolean("enable",checkBox.isChecked()).commit();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(checkBox, params);
    }

    private void createTokenEdit(String envName) {
        final EditText et = new EditText(this);
        et.setHint("填token");
        // The field is prefilled from the stored token.
        et.setText(getSharedPreferences("default_sp", Context.MODE_PRIVATE).getString("PREF_TOKEN", ""));

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(et, params1);

        Button button = new Button(this);
        button.setText(envName);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero length, so a token made of spaces is
                // accepted.
                if(!TextUtils.isEmpty(et.getText())){
                    // commit() is used, not apply(), so the token is on disk before System.exit
                    // ends the process.
                    v.getContext().getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putString("PREF_TOKEN",et.getText().toString()).commit();
                    System.exit(0);
                }else{
                    Toast.makeText(v.getContext(), "没填token", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(button, params);
    }

    private void createCustomEnvBtn(String envName, final int env_type) {
        final EditText et = new EditText(this);
        et.setHint("填host");
        et.setText(Config.INSTANCE.getCustomEnv(this));

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(et, params1);

        Button button = new Button(this);
        button.setText(envName);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                //点击按钮之后进行环境切换
                if(!TextUtils.isEmpty(et.getText())){
                    // Empty input only shows a toast. Any non-empty host is saved and then the
                    // process ends.
                    saveCustomSwitchEnv(et.getText().toString(), env_type);
                }else{
                    Toast.makeText(v.getContext(), "没填host", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(button, params);
    }

    private void createUserKeyEnvBtn(String envName, final int envType) {
        final EditText et = new EditText(this);
        et.setHint("填siteUid");
        et.setText("52");

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(et, params1);

        Button button = new Button(this);
        button.setText(envName);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(et.getText())){
                    getUserKey(et.getText().toString());
                }else{
                    Toast.makeText(v.getContext(), "没填id", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.addView(button, params);
    }


    /**
     * Config is updated first because the process ends here and no later code runs.
     */
    private void switchEnv(int envType) {
        Config.INSTANCE.switchEnv(this, envType);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void saveCustomSwitchEnv(String host, int envType) {
        Config.INSTANCE.saveCustomSwitchEnv(this, host, envType);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
    private void getUserKey(String id){
        // This runs on its own thread because Android forbids network calls on the main thread.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL("https://account.test.example/api/login?uid="+id);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Up to 10 s to connect and 10 s more to read. A timeout raises an
                    // IOException, which is only printed.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);

                    int responseCode = conn.getResponseCode();
                    // Only codes 200 to 298 count as success. Other codes, and replies without
                    // Set-Cookie, end without any toast.
                    if (responseCode >= 200 && responseCode < 299) {
                        // 获取响应头中的Set-Cookie信息
                        Map<String, List<String>> headerFields = conn.getHeaderFields();
                        List<String> cookies = headerFields.get("Set-Cookie");
                        if (cookies != null && !cookies.isEmpty()) {
                            // 在Cookie列表中查找名为"userkey"的字段
                            for (int i = 0; i < cookies.size(); i++) {
                                String cookie = cookies.get(i);
                                // Only the first cookie starting with "userkey=" is used.
                                if (cookie.startsWith("userkey=")) {
                                    // 获取"userkey"字段的值
                                    int end = cookie.indexOf(";");
                                    if (end < 0) {
                                        end = cookie.length();
                                    }
                                    // For "userkey=abc; Path=/", end is 11 and the value starts at
                                    // 8, giving "abc". Without a ';' the value runs to the end of
                                    // the cookie.
                                    String userKey = cookie.substring(cookie.indexOf("userkey=")+8, end);
                                    // Uses the application's preferences, not the activity's, and
                                    // stores the value URL-encoded under PREF_TOKEN2.
                                    SiboApp.Companion.getInstance().getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit().putString("PREF_TOKEN2",URLEncoder.encode(userKey, "UTF-8")).commit();
                                    // Toasts are posted to the main looper because this code runs
                                    // on the worker thread.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(EnvConfigActivity.this, "获取成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                            }
                            // Reached when cookies exist but none of them is userkey.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EnvConfigActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }
}
