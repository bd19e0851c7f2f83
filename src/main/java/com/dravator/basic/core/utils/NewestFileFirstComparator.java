package com.dravator.basic.core.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, so the cleanup keeps the most recently written ones.
 */
class NewestFileFirstComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
