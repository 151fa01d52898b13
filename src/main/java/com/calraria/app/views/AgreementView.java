/*
 * Shows a login tip text in which two agreement phrases become colored, clickable links that open
 * the matching address in WebActivity. bingContent loads the tip string and hands it to
 * setLongText. setLongText finds each phrase, attaches a LongTextClick span and a color span to
 * it, and switches the view to link movement so touches reach the spans. A tap calls back through
 * LongTextViewClickListener into this view's own onClick, which starts the web screen with a fixed
 * title. Every constructor runs initView first because context and res are used by all later
 * steps.
 */
package com.calraria.app.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calraria.app.R;
import com.calraria.app.mvp.web.WebActivity;

@Deprecated
public class AgreementView extends AppCompatTextView implements LongTextViewClickListener {

    private Context context;
    private String contentStr;
    private Resources res;
    /**
     * These fields are public and not final, so other code can replace the addresses; setLongText
     * pairs links[0] with the first agreement phrase and links[1] with the second.
     */
    public static String AGREEMENT_1 = "https://rule.agreements.example/ruleshow-0?pid=2&categoryId=289";
    public static String AGREEMENT_2 = "https://rule.agreements.example/ruleshow-0?pid=444&categoryId=289";

    public AgreementView(Context context) {
        super(context);
        initView(context);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context ctx) {
        this.context = ctx;
        res = ctx.getResources();
    }

    public void bingContent() {
        contentStr = res.getString(R.string.lib_login_sdk_fast_login_tip);
        setText(setLongText(contentStr));
    }

    private SpannableString setLongText(String sourceStr) {
        String[] links = {AGREEMENT_1, AGREEMENT_2};
        String[] strings = {
                res.getString(R.string.lib_login_sdk_fast_login_agreement_1),
                res.getString(R.string.lib_login_sdk_fast_login_agreement_2)
        };
        SpannableString sb = new SpannableString(sourceStr);
        for (int i = 0; i < strings.length; i++) {
            // indexOf finds only the first occurrence and returns -1 when the phrase is absent, so
            // the tip text must contain both agreement phrases for setSpan to get a valid range.
            int indexStart = sourceStr.indexOf(strings[i]);
            int indexEnd = indexStart + strings[i].length();
            sb.setSpan(new LongTextClick(this, links[i]), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_333333)), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //去除点击后的阴影效果
        setHighlightColor(0);
        // Link movement is what routes touches to ClickableSpan.onClick; without it the spans
        // would change only the appearance of the text.
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        return sb;
    }

    @Override
    public void onClick(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent(context, WebActivity.class);
            it.putExtra("PARAM_TITLE", "隐私协议");
            it.putExtra("PARAM_URL", url);
            context.startActivity(it);
        }
    }

    /**协议链接点击监听*/
    class LongTextClick extends ClickableSpan implements View.OnClickListener {

        private String url;
        private final LongTextViewClickListener clickListener;

        public LongTextClick(LongTextViewClickListener clickListener, String url) {
            super();
            this.clickListener = clickListener;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(this.url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link color and underline so the phrases match the color span
            // instead of looking like standard links.
            ds.setColor(context.getResources().getColor(R.color.color_333333));
            ds.setUnderlineText(false);
        }

    }

}
