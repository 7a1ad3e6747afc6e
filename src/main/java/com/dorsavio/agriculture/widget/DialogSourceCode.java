/*
 * Dialog that encodes a URL into a QR bitmap on a background task and shows it, with a close
 * button and a button that saves the image as a PNG and registers it with the media store. The
 * layout and the task are both set up in onCreate, so generation starts when the dialog is first
 * created. The task holds the dialog only through a weak reference and hands back the bitmap via
 * postExecute. Saving is refused until that bitmap has arrived.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.common.zxing.QRCodeEncoder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class DialogSourceCode extends Dialog {
    private ImageView ivCode;

    /**
     * Text encoded into the QR code; it is read once, when onCreate starts the task.
     */
    private String url;
    private CreateQRCodeAsyncTask createQRCodeAsyncTask;

    /**
     * Stays null until postExecute gets a non-null bitmap; saveMyBitmap checks it before writing.
     */
    private Bitmap qrCodeBitmap;

    public DialogSourceCode(Context context,
            String url) {
        super(context, R.style.MyDialogStyle);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_source_code);

        ivCode = (ImageView) findViewById(R.id.ivCode);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMyBitmap();
            }
        });

        // Each onCreate builds and starts a new task for the same url.
        createQRCodeAsyncTask = new CreateQRCodeAsyncTask(this, url);
        createQRCodeAsyncTask.execute();
    }

    /**
     * 保存到本地相册
     */
    private void saveMyBitmap() {
        // Without a generated bitmap, the user gets a toast and no file is written.
        if (qrCodeBitmap == null) {
            ToastUtil.showToastCenter("二维码尚未生成");
            return;
        }
        String phoneRoot = Environment.getExternalStorageDirectory().getPath();
        // The file name depends only on the user id, so each save by the same user rewrites the
        // same file.
        File f = new File(phoneRoot + "/DCIM/Camera" + "/shopCard" + UserUtil.getInstance().getUser().getId() + ".png");
        FileOutputStream fOut = null;
        try {
            // createNewFile returns false if the file exists, and the stream then overwrites it. A
            // missing parent folder throws IOException, which leads to the failure toast.
            f.createNewFile();
            fOut = new FileOutputStream(f);
            qrCodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            String path = f.getPath();
            // The last path segment becomes the media store title; for example a path ending in
            // /shopCard42.png gives shopCard42.png.
            String[] split1 = path.split("/");
            String splitname = split1[split1.length - 1];
            try {
                // A FileNotFoundException from this insert is caught here, so the save still
                // continues and reports success.
                MediaStore.Images.Media.insertImage(getContext().getApplicationContext().getContentResolver(),
                        path, splitname, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the written file by its file URI.
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            /**
             * show toast
             */
            Toast.makeText(getContext(), "图片已经保存到相册", Toast.LENGTH_LONG).show();
            // The success toast is shown before flush and close. The finally block closes the
            // stream again; on this path it is already closed, and a second close of a
            // FileOutputStream has no effect.
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "图片保存失败", Toast.LENGTH_LONG).show();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the main thread, from the task's onPostExecute. A null bitmap shows a failure toast
     * and leaves qrCodeBitmap null, so saving keeps being refused.
     */
    public void postExecute(Bitmap bitmap) {
        if (bitmap != null) {
            qrCodeBitmap = bitmap;
            ivCode.setImageBitmap(bitmap);
        } else {
            ToastUtil.showToastCenter("生成二维码失败");
        }
    }

    /**
     * Drops the bitmap and cancels the task with interruption allowed. It expects onCreate to have
     * run, since that is where the task is assigned.
     */
    protected void onDestroy() {
        qrCodeBitmap = null;
        createQRCodeAsyncTask.cancel(true);
    }

    /**
     * A static class with a weak reference, so a running task does not keep the dialog alive.
     */
    private static class CreateQRCodeAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private WeakReference<DialogSourceCode> weakReference;
        private String url = "";

        public CreateQRCodeAsyncTask(DialogSourceCode mContext, String url) {
            weakReference = new WeakReference<>(mContext);
            this.url = url;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(Void... integers) {
            // Runs off the main thread; the result goes to onPostExecute.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, 150);
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // If the dialog has already been collected, the result is dropped.
            if (weakReference.get() != null) {
                weakReference.get().postExecute(result);
            }
        }

        @Override
        protected void onCancelled() {

        }
    }
}
