// Stand-in for html-textview (org.sufficientlysecure.htmltextview, not served by any registry):
// loads the pictures of an HTML text's img tags from the web (with Glide) into the TextView. Each
// picture is an empty placeholder until it arrives; then the text is laid out again. A relative
// source is resolved against baseUrl. With matchParentWidth, pictures are scaled to the view's
// width.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
        this.view = view;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable placeholder = new UrlDrawable();
        if (source == null || source.isEmpty()) {
            return placeholder;
        }
        String url = source;
        if (baseUrl != null && Uri.parse(source).getScheme() == null) {
            url = Uri.parse(baseUrl).buildUpon().encodedPath(null).build().toString().replaceAll("/$", "")
                    + (source.startsWith("/") ? source : "/" + source);
        }
        Glide.with(view).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                if (available > 0 && (matchParentWidth || width > available)) {
                    height = Math.round(height * (available / (float) width));
                    width = available;
                }
                drawable.setBounds(0, 0, width, height);
                placeholder.drawable = drawable;
                placeholder.setBounds(0, 0, width, height);
                // Lays the text out again around the picture's size.
                view.setText(view.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
        return placeholder;
    }

    /** The drawable handed to Html at once; draws the picture once it is there. */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        @SuppressWarnings("deprecation")
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
