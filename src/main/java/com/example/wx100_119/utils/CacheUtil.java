/*
 * Deletes everything under the app's cache directory while keeping the directory itself.
 */
package com.example.wx100_119.utils;

import com.example.wx100_119.base.BaseApplication;

import java.io.File;

/**
 * Empties the app's cache directory.
 */
public class CacheUtil {
    public static void clear() {
        delete(BaseApplication.getContext().getCacheDir());
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read, which ends this
        // branch.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete only removes an empty directory.
                delete(file);
            }
            file.delete();
        }
    }
}
