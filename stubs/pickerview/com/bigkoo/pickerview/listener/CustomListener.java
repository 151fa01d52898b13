// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): given the
// picker's custom layout once it is inflated, to find its own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
