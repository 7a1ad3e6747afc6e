package com.common.utils;

import java.io.File;

public class FileUtils {

    /**
     * Total size in bytes of the files under this directory, 0 if it is not one.
     */
    public static long getDirLength(String dirPath) {
        return length(new File(dirPath));
    }

    private static long length(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static boolean deleteFilesInDir(String dirPath) {
        File[] children = new File(dirPath).listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
