/*
 * Shows a failure message on the face_message layout: a failure icon, a large and a small tip, and
 * a retry button whose tap goes to the callback's onRetry. showFailMessage is public, so the same
 * screen can be refilled with new tips without building a new layout.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.R;

public class LiveFailedLayout extends StepBaseLayout implements View.OnClickListener {


    private Context context;
    private ImageView iconImageView;
    private TextView bigTipTextView;
    private TextView smallTipTextView;
    private Button button;

    public interface ILayoutCallBack {
        void onRetry();
    }

    private ILayoutCallBack layoutCallBack;


    public LiveFailedLayout(Context context, String failBigTip, String failSmallTip, ILayoutCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView(failBigTip,failSmallTip);

    }

    private void initView(String failBigTip,String failSmallTip){

        LayoutInflater.from(context).inflate(R.layout.face_message,this);

        iconImageView = (ImageView)findViewById(R.id.message_icon);
        bigTipTextView = (TextView)findViewById(R.id.message_big_tips);
        smallTipTextView = (TextView)findViewById(R.id.message_small_tips);
        button = (Button)findViewById(R.id.message_btn);
        button.setOnClickListener(this);

        showFailMessage(failBigTip,failSmallTip);

        // 拦截屏幕的点击事件，防止事件穿透
        setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is handled; the layout's own null listener registration also
        // routes here, but the v == button test ignores it.
        if(v == button){
            // 重试按钮点击后的回调事件
            layoutCallBack.onRetry();
        }
    }

    /**
     * 展示失败的信息
     */
    public void showFailMessage(String failBigTip, String failSmallTip) {
        iconImageView.setImageResource(R.drawable.face_message_fail);
        bigTipTextView.setTextColor(context.getResources().getColor(R.color.face_message_text_ff4141));
        // Set on every call, so the retry button is shown even if the inflated layout hides it.
        button.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty treats null and "" alike, so either gives the default busy message;
        // for example, showFailMessage(null, "timeout") shows the default large tip and "原因:
        // timeout".
        if(TextUtils.isEmpty(failBigTip)){
            bigTipTextView.setText("系统繁忙，请稍后重试");
        }else{
            bigTipTextView.setText(failBigTip);
        }

        // An empty small tip leaves the view untouched, so on a repeated call the earlier reason
        // stays on screen.
        if(!TextUtils.isEmpty(failSmallTip)){
            smallTipTextView.setText("原因: " + failSmallTip);
        }

        button.setText("重试");
    }


    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }

}
