package com.common.zxing.code;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for the camera scanning view of a QR code library: there is no camera here, so the
 * preview is a plain dark area under the scan frame, and the camera and flashlight calls do
 * nothing. Decoding a picked image is real (see ZXingView).
 */
public abstract class QRCodeView extends FrameLayout {
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private final ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        mScanBoxView.setVisibility(View.GONE);
    }

    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decodes the image file at this path off the main thread and hands the text (null when no
     * code is found) to the delegate on the main thread.
     */
    public void decodeQRCode(final String path) {
        new Thread(() -> {
            String text;
            try {
                text = processImage(path);
            } catch (RuntimeException e) {
                text = null;
            }
            final String result = text;
            mMainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    protected abstract String processImage(String path);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
