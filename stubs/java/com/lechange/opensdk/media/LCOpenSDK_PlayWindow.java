// Stand-in for the Lechange open SDK's LCOpenSDK_PlayWindow. No camera can be reached here: the window
// is a black view, opening a stream reports "play began" to the listener on the main thread, a stop the
// app asks for reports nothing (no stream ends by itself here), a snapshot saves the window's picture,
// and the other calls succeed (0).
package com.lechange.opensdk.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LCOpenSDK_PlayWindow {

    private View surface;
    private int windowIndex;
    private LCOpenSDK_EventListener listener;

    public void initPlayWindow(Context context, ViewGroup parent, int index, boolean isSurfaceView) {
        windowIndex = index;
        surface = new View(context);
        surface.setBackgroundColor(Color.BLACK);
        parent.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void uninitPlayWindow() {
        if (surface != null && surface.getParent() != null) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
        listener = null;
    }

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        this.listener = listener;
    }

    /** A tap on the window is reported as a control click. */
    public void openTouchListener() {
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onControlClick(windowIndex, v.getWidth() / 2f, v.getHeight() / 2f);
            }
        });
    }

    public int playRtspReal(LCOpenSDK_ParamReal param) {
        began();
        return 0;
    }

    public int playCloud(LCOpenSDK_ParamCloud param) {
        began();
        return 0;
    }

    public int stopCloud(boolean isKeepLastFrame) {
        return stopRtspReal(isKeepLastFrame);
    }

    public int stopRtspReal(boolean isKeepLastFrame) {
        return 0;
    }

    private void began() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPlayBegan(windowIndex);
            }
        });
    }

    public void doScale(float scale) {
        surface.setScaleX(scale);
        surface.setScaleY(scale);
    }

    public int playAudio() {
        return 0;
    }

    public int stopAudio() {
        return 0;
    }

    /** Creates the (empty) record file; no stream data exists to fill it. */
    public int startRecord(String path, int recordType, long maxSize) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        return 0;
    }

    public int stopRecord() {
        return 0;
    }

    /** Saves what the window shows as a PNG at path. */
    public int snapShot(String path) {
        int w = Math.max(1, surface.getWidth());
        int h = Math.max(1, surface.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        surface.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        return 0;
    }
}
