package com.dorsavio.agriculture.device.lc;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths for camera snapshots and recordings, and publishing them to the phone's gallery.
 */
public class MediaPlayHelper {

    private static Context sContext;

    public enum DHFilesType {
        DHImage, DHImageCache, DHVideo
    }

    public static void initContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Only error type 99, or type 1 with one of the listed codes, is a failure of the play window;
     * any other result is not.
     */
    public static boolean isPlayError(String errorCode, int errorType) {
        return (errorType == 99) || (errorType == 1 && (errorCode.equals("0") ||
                errorCode.equals("4") || errorCode.equals("7") || errorCode.equals("11") || errorCode.equals("14")));
    }

    /**
     * Snapshots the play window: the album type when saving to the album (and published there),
     * the cache type otherwise. The path, or null when snapShot returns non-zero.
     */
    public static String capture(LCOpenSDK_PlayWindow window, boolean isSaveAlbum) {
        String path = getCaptureAndVideoPath(isSaveAlbum ? DHFilesType.DHImage : DHFilesType.DHImageCache, "" + System.currentTimeMillis());
        if (window.snapShot(path) != 0) {
            return null;
        }
        if (isSaveAlbum) {
            updatePhotoAlbum(path);
        }
        return path;
    }

    /**
     * Builds files/lechange/{image|image_cache|video}/name.{jpg|mp4} under the app's files dir,
     * creating the folder.
     */
    public static String getCaptureAndVideoPath(DHFilesType type, String name) {
        String folder;
        String ext;
        switch (type) {
            case DHImageCache:
                folder = "image_cache";
                ext = ".jpg";
                break;
            case DHVideo:
                folder = "video";
                ext = ".mp4";
                break;
            default:
                folder = "image";
                ext = ".jpg";
                break;
        }
        File dir = new File(sContext.getFilesDir(), "lechange/" + folder);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("MediaPlayHelper", "cannot create " + dir);
        }
        return new File(dir, name + ext).getAbsolutePath();
    }

    public static void updatePhotoAlbum(String path) {
        insert(path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", Environment.DIRECTORY_PICTURES);
    }

    public static void updatePhotoVideo(String path) {
        insert(path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", Environment.DIRECTORY_MOVIES);
    }

    /**
     * Copies the file into the shared media collection so the gallery shows it.
     */
    private static void insert(String path, Uri collection, String mime, String dir) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        }
        ContentResolver resolver = sContext.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            Log.e("MediaPlayHelper", "gallery insert failed for " + path);
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            Log.e("MediaPlayHelper", "gallery copy failed for " + path, e);
        }
    }
}
