// Stand-in for the live-video demo module's FunctionHandler (com.bokecc.livemodule.live.function):
// the room's pop-up functions (sign-in, votes, prizes), which need the root view to show on; the
// rooms here send none.
package com.bokecc.livemodule.live.function;

import android.content.Context;
import android.view.View;

public class FunctionHandler {
    private Context context;
    private View rootView;

    public void initFunctionHandler(Context context) {
        this.context = context;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void removeRootView() {
        this.rootView = null;
    }
}
