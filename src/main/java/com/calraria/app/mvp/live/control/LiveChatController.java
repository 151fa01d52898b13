/*
 * Stores a context and view passed to init; nothing here reads them back.
 */
package com.calraria.app.mvp.live.control;

import android.content.Context;
import android.view.View;

public class LiveChatController {


    private View view;
    private Context context;

    public void init(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
