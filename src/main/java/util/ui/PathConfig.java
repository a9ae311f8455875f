/*
 * Resolves the application's cache folder once, when the class is first loaded.
 */
package util.ui;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Folders the app writes its own files to: the application's cache folder.
 */
public class PathConfig {
    public static final File cacheDir = Utils.getApp().getCacheDir();
}
