/*
 * Shows a failure screen. It inflates a message layout into itself, then fills in a fail icon, a
 * red headline and an optional reason. A button press is reported to the ILayoutCallBack given at
 * construction, and removal from a parent is a plain removeView.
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
import com.telnoren.face.config.Constants;

public class FailedLayout extends StepBaseLayout implements View.OnClickListener{
    private Context context;

    private ImageView iconImageView;
    private TextView bigTipTextView;
    private TextView smallTipTextView;
    private Button button;
    private ILayoutCallBack layoutCallBack;

    /**
     * layoutCallBack is stored before initView runs and is called without a null check when the
     * button is pressed.
     */
    public FailedLayout(Context context, String failMsg, String reason,ILayoutCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView(failMsg,reason);

    }

    private void initView(String failMsg, String reason) {
        // Inflating with this as root attaches the views to this layout, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.face_message, this);

        iconImageView = (ImageView) findViewById(R.id.message_icon);
        bigTipTextView = (TextView) findViewById(R.id.message_big_tips);
        smallTipTextView = (TextView) findViewById(R.id.message_small_tips);
        button = (Button) findViewById(R.id.message_btn);
        button.setOnClickListener(this);
        showFailMessage(failMsg,reason);
    }

    @Override
    public void onClick(View v) {
        if (v == button)
            layoutCallBack.onBack();
    }


    private void showFailMessage(String failMsg, String reason) {

        iconImageView.setImageResource(R.drawable.face_message_fail);
        bigTipTextView.setTextColor(context.getResources().getColor(R.color.face_message_text_ff4141));
        button.setVisibility(View.VISIBLE);
        // A null or empty failMsg shows TIPS_SYS_ERR instead.
        if (TextUtils.isEmpty(failMsg))
            bigTipTextView.setText(Constants.TIPS_SYS_ERR);
        else
            bigTipTextView.setText(failMsg);
        // With no reason, the small tip keeps the text from the layout file; otherwise it reads
        // "原因: " followed by the reason.
        if (!TextUtils.isEmpty(reason)) {
            smallTipTextView.setText("原因: " + reason);
        }
    }

    public interface ILayoutCallBack {
        void onBack();
    }

    @Override
    public void removeFromParent(ViewGroup frameLayout) {
        frameLayout.removeView(this);
    }
}
