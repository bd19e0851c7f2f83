package com.dravator.basic.core.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * The cleanup looks at plain files only; subdirectories are left alone.
 */
class PlainFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
