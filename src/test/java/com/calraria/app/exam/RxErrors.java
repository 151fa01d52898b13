package com.calraria.app.exam;

import org.junit.rules.ExternalResource;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Fails a test when a screen threw while handling an answer on the main thread: RxJava hands such
 * throws to its error handler (on a device, the crash), which the test would not see otherwise.
 */
public final class RxErrors extends ExternalResource {
    private final List<Throwable> errors = new ArrayList<>();

    @Override
    protected void before() {
        RxJavaPlugins.setErrorHandler(errors::add);
    }

    @Override
    protected void after() {
        RxJavaPlugins.setErrorHandler(null);
        if (!errors.isEmpty()) throw new AssertionError("the app threw", errors.get(0));
    }
}
