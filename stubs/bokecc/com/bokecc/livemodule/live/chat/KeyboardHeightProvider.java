// Stand-in for the live-video demo module's KeyboardHeightProvider (com.bokecc.livemodule.live.chat):
// keeps the views to tell about the soft keyboard; no keyboard is measured here.
package com.bokecc.livemodule.live.chat;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class KeyboardHeightProvider {
    private final Activity activity;
    private final List<KeyboardHeightObserver> observers = new ArrayList<>();
    private boolean started;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    /** A null observer (a component the room lacks) is skipped. */
    public void addKeyboardHeightObserver(KeyboardHeightObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void clearObserver() {
        observers.clear();
    }

    public void start() {
        started = true;
    }

    public void close() {
        started = false;
        observers.clear();
    }
}
