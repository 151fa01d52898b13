package com.telnoren.platform.container;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's open screens, in the order they opened, and the name of the app's first screen.
 */
public class ZbjContainer {

    private static final ZbjContainer INSTANCE = new ZbjContainer();

    private final List<Activity> activities = new ArrayList<>();
    private String firstActivity;

    private ZbjContainer() {
    }

    public static ZbjContainer getInstance() {
        return INSTANCE;
    }

    public void setFirstActivity(String firstActivity) {
        this.firstActivity = firstActivity;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Whether activity is the app's first screen (its class name is the one set).
     */
    public boolean isFirstActivity(Activity activity) {
        return activity != null && firstActivity != null
                && (firstActivity.equals(activity.getClass().getName())
                || firstActivity.equals(activity.getClass().getSimpleName()));
    }
}
