/*
 * Receives AppUpdater's download events, and AppUpdater calls these methods only on the main
 * thread.
 */
package com.common.updater.callback;

import java.io.File;

public interface AppUpdateCallback {

    void onDownloading(boolean isDownloading);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
