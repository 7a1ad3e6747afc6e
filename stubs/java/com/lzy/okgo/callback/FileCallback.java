// Stand-in for OkGo 3's FileCallback: saves the response body to a file and delivers that file.
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = destFileDir != null ? destFileDir : System.getProperty("java.io.tmpdir");
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            java.util.List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        }
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        ResponseBody body = response.body();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }
}
