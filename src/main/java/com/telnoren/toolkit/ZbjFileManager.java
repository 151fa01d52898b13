package com.telnoren.toolkit;

import android.app.Application;

import java.io.File;

/**
 * The folder where the toolkit's users keep their files: the app's external files folder, or its
 * internal one when there is no external storage.
 */
public class ZbjFileManager {

    private static final ZbjFileManager INSTANCE = new ZbjFileManager();

    private ZbjFileManager() {
    }

    public static ZbjFileManager getInstance() {
        return INSTANCE;
    }

    public String getDir() {
        Application app = ZbjAppContext.get();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
