/*
 * Measures and clears the app's cache. getTotalCacheSize and clearAllCache handle the internal
 * cache directory, and the external one only when external storage reports mounted. Sizes come
 * from a recursive walk in getFolderSize and are turned into text by the long overload of
 * getFormatSize, while deletion walks depth-first through deleteDir. Errors in the two public
 * methods are logged and shown as a centered toast instead of being thrown.
 */
package com.dorsavio.agriculture.base.tools.save;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.dorsavio.agriculture.util.ToastUtil;

import java.io.File;
import java.math.BigDecimal;

public class ToolsCache {

    /**
     * 获取缓存总大小,包含外部和内部缓存
     */
    public static String getTotalCacheSize(Context context) {
        try {
            long cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }
            // cacheSize is a long, so this picks the long overload, which truncates: 1,500,000
            // bytes gives 1500000/1048576 = 1, so "1MB".
            return getFormatSize(cacheSize);
        } catch (Exception e) {
            Log.e("缓存", "获取缓存出错", e);
            ToastUtil.showToastCenter("获取缓存出错！");
        }
        return "0K";
    }

    /**
     * 清除所有缓存，包含外部和内部
     */
    public static void clearAllCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deleteDir(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            Log.e("缓存", "清除缓存出错", e);
            ToastUtil.showToastCenter("清除缓存出错！");
        }
    }

    /**
     * 指定文件夹的大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    // Subdirectories are summed recursively, so the result covers the whole tree.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // An exception here, for example from a directory that cannot be listed, is logged,
            // and the sum counted up to that point is still returned.
            Log.e("缓存", "获取文件缓存出错", e);
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除指定文件夹
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Children are removed first because a directory must be empty before delete
                // succeeds. The first failure stops the walk and returns false.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory itself is deleted too, not only its contents.
        return dir.delete();
    }

    /**
     * 获取格式化后的大小
     */
    private static String getFormatSize(double size) {
        // Unlike the long overload, this one keeps two decimals with half-up rounding: 1536 bytes
        // gives kiloByte 1.5, so "1.50KB". Below 1024 bytes the raw double is printed, for example
        // "500.0Byte".
        double kiloByte = size/1024;
        if(kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte/1024;
        if(megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte/1024;
        if(gigaByte < 1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte/1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static String getFormatSize(long fileLen) {
        String fileStr = null;
        // Below 1024 the byte count is printed with a "K" suffix, so 500 gives "500K".
        if (fileLen < 1024L) {
            fileStr = String.valueOf(fileLen) + "K";
        } else if (fileLen < 1048576L) {
            fileStr = String.valueOf(fileLen / 1024L) + "KB";
        } else if (fileLen < 1073741824L) {
            fileStr = String.valueOf(fileLen / 1048576L) + "MB";
        } else {
            fileStr = String.valueOf(fileLen / 1073741824L) + "GB";
        }
        return fileStr;
    }
}
