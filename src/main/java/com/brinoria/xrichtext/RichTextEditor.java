package com.brinoria.xrichtext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of a rich text made of text paragraphs and images, one below the other. Images are loaded
 * through XRichText's image loader at the editor's width. Every change of the content is reported
 * to the RichTextChangeListener as the list of entries (EditData), in order.
 */
public class RichTextEditor extends ScrollView {

    private final LinearLayout allLayout;
    private RichTextChangeListener changeListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRichTextChangeListener(RichTextChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Adds a text paragraph at the end.
     */
    public EditText addText(CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyChange();
            }
        });
        allLayout.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyChange();
        return editText;
    }

    /**
     * Adds an image at the end. The image sits in a RelativeLayout, where the image loader may give
     * it its own layout params.
     */
    public ImageView addImage(String imagePath) {
        RelativeLayout container = new RelativeLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(imagePath);
        container.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        allLayout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        XRichText.getInstance().loadImage(imagePath, imageView, getWidth());
        notifyChange();
        return imageView;
    }

    /**
     * The entries in order: a paragraph gives its text, an image its path.
     */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child instanceof RelativeLayout && ((RelativeLayout) child).getChildCount() > 0) {
                data.imagePath = (String) ((RelativeLayout) child).getChildAt(0).getTag();
            }
            list.add(data);
        }
        return list;
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.onChange(buildEditData());
        }
    }

    /**
     * One entry of the rich text: either inputStr (a paragraph) or imagePath (an image) is set.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }
}
