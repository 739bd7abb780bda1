/*
 * Accepts a file exactly when GetImageListByTimeTask.Companion.isJpgFile returns true for it.
 */
package com.solnevik.facialyoga.page.tuibian.vm;

import java.io.File;
import java.io.FileFilter;

public final class ImageFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return GetImageListByTimeTask.Companion.isJpgFile(file);
    }
}
