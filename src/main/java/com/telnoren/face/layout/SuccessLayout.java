/*
 * Shows a passed verification on the same face_result layout the error screen uses, with the
 * success icon, a fixed congratulation message in dark text and a confirm button. Tapping confirm
 * calls the callback's onSuccess, and this screen offers no other action.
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

public class SuccessLayout extends StepBaseLayout {

    private Context context;
    private TextView msgTextView;
    private ImageView imageResult;
    private Button confirmButton;
    private TextView finishTextView;

    private ILayoutCallBack layoutCallBack;

    public interface ILayoutCallBack {
        void onSuccess();
    }

    public SuccessLayout(Context context, ILayoutCallBack layoutCallBack) {
        super(context);

        this.context = context;
        this.layoutCallBack = layoutCallBack;

        initView();
    }

    private void initView(){

        LayoutInflater.from(context).inflate(R.layout.face_result,this);
        msgTextView = (TextView)findViewById(R.id.tv_error_msg);
        imageResult = (ImageView)findViewById(R.id.iv_result);
        confirmButton = (Button)findViewById(R.id.bt_confirm);
        finishTextView = (TextView)findViewById(R.id.tv_finish);

        showSuccessMessage();
    }

    /**
     * Sets icon, text, colour and button label every time rather than relying on the layout,
     * because the same layout also serves the error screen.
     */
    private void showSuccessMessage(){

        imageResult.setImageResource(R.drawable.ic_result_right);
        msgTextView.setText("恭喜您，认证通过");
        msgTextView.setTextColor(Color.parseColor("#333333"));

        confirmButton.setText("确认");
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCallBack.onSuccess();
            }
        });

        // GONE hides the exit text the error screen shows and also frees its space, so the confirm
        // button is the only action left.
        finishTextView.setVisibility(View.GONE);

    }

    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }


}
