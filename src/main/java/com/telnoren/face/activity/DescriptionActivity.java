/*
 * Shows one of two static help screens, for ID card photos or for face video recording, chosen by
 * an int extra that the two launcher methods set.
 */
package com.telnoren.face.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.telnoren.face.R;

public class DescriptionActivity extends Activity {
    public static final String TYPE = "type";
    public static final int TYPE_ID_CARD = 1;
    public static final int TYPE_FACE_LIVE = 2;

    /**
     * Uses startActivity rather than a result request, as the screen returns nothing to its
     * caller.
     */
    public static void checkIdCardUploadDesc(Context context) {
        Intent intent = new Intent(context,DescriptionActivity.class);
        intent.putExtra(TYPE,TYPE_ID_CARD);
        context.startActivity(intent);
    }

    public static void checkFaceLiveDesc(Context context) {
        Intent intent = new Intent(context,DescriptionActivity.class);
        intent.putExtra(TYPE,TYPE_FACE_LIVE);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to 0, which matches neither case, so without a valid type no layout
        // is set and the screen stays empty.
        int type = getIntent().getIntExtra(TYPE,0);
        switch (type){
            case TYPE_ID_CARD:
                setContentView(R.layout.face_id_card_upload_desc);
                initIdCardView("身份证拍摄方式说明");
                break;

            case TYPE_FACE_LIVE:
                setContentView(R.layout.face_live_desc);
                initLiveView("视频录制方式说明");
        }
    }

    /**
     * Both init methods must run after setContentView, since they look up the back button, title
     * and text views in the layout just set.
     */
    private void initIdCardView(String title) {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title)).setText(title);
        // Html.fromHtml turns each <br/> into a line break so the numbered and lettered tips
        // appear on separate lines.
        Spanned text = Html.fromHtml("1.必须是本人身份证，否则将无法通过身份认证<br/>" +
                "2.【提高身份证通过率】，保持身份证内容清晰可辨<br/>" +
                "a.整张身份证置于拍摄区域内，并对其框边缘<br/>" +
                "b.保持光线充足，避免反光<br/>" +
                "c.点击屏幕自动对焦，拍摄过程中减少手机晃动");
        ((TextView)findViewById(R.id.tv_upload_desc)).setText(text);
    }

    private void initLiveView(String title) {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title)).setText(title);
        Spanned text = Html.fromHtml("2. 刷脸时也会有相应语音提示，可调大手机音量，做相应动作。 <br />" +
                "3. 请务必在光线明亮的地方进行人脸识别。脸部正对手机屏幕，保持");
        ((TextView)findViewById(R.id.tv_upload_next_desc)).setText(text);
    }
}
