/*
 * Shows a failed verification on the face_result layout it shares with the success screen: error
 * icon, the given message in red, a retry button and a visible exit text. The two taps go to the
 * callback's onRetry and onCancel, so the caller decides what comes next.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.R;

public class LiveErrorLayout extends StepBaseLayout {

    private Context context;
    private TextView msgTextView;
    private ImageView imageResult;
    private Button confirmButton;
    private TextView finishTextView;
    private ILayoutCallBack layoutCallBack;

    public interface ILayoutCallBack {
        void onSuccess();
        void onRetry();// 重试
        void onCancel();// 取消,返回
    }

    public LiveErrorLayout(Context context, String message, ILayoutCallBack layoutCallBack) {
        super(context);

        this.context = context;
        this.layoutCallBack = layoutCallBack;

        initView(message);
    }

    private void initView(String message){

        LayoutInflater.from(context).inflate(R.layout.face_result,this);
        msgTextView = (TextView)findViewById(R.id.tv_error_msg);
        imageResult = (ImageView)findViewById(R.id.iv_result);
        confirmButton = (Button)findViewById(R.id.bt_confirm);
        finishTextView = (TextView)findViewById(R.id.tv_finish);

        showErrorMsg(message);

        // Setting even a null listener makes the view clickable, so taps on empty areas stop here
        // instead of reaching views underneath.
        setOnClickListener(null);
    }

    /**
     * Can be called again to swap the message; each call replaces the earlier button and exit
     * listeners rather than adding more.
     */
    public void showErrorMsg(String errorMsg){

        imageResult.setImageResource(R.drawable.ic_result_error);
        msgTextView.setTextColor(Color.parseColor("#ff6565"));
        msgTextView.setText(errorMsg);
        confirmButton.setText("再试一次");
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCallBack.onRetry();
            }
        });

        // Made visible here because the success screen, which uses the same layout, hides this
        // text.
        finishTextView.setVisibility(View.VISIBLE);
        finishTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCallBack.onCancel();
            }
        });

    }

    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }


}
