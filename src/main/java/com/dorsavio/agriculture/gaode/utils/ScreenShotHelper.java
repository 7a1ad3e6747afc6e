/*
 * Turns map screenshots into saved image files. getMapAndViewScreenShot places a map bitmap at the
 * map view's offset on a canvas the size of its container, and saveScreenShot writes that
 * composite as a PNG. toConformBitmap stacks three bitmaps vertically, and saveBitmap writes any
 * bitmap as a JPEG under a random name. The saving methods return the absolute path, or null when
 * nothing was written. Some methods recycle the bitmaps passed in, so callers must not reuse those
 * bitmaps afterwards.
 */
package com.dorsavio.agriculture.gaode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ScreenShotHelper {
    private static final String IN_PATH="/dorsavio/pic/";//如果选择内存保存照片的话，会在应用的私有文件目录下保存
    /**
     * This hard-coded path is used by saveBitmap whenever external storage reports mounted;
     * saveScreenShot uses neither constant.
     */
    private static final String SD_PATH = "/sdcard/dorsavio/pic/";//SD卡中保存照片的位置，需要申请动态权限
    /**
     *  生成截屏图
     * @param map 地图的截图
     * @param targetView 地图的容器（决定截屏图的宽高）
     * @param view  地图控件（决定地图图层在截屏图中的位置）
     * @return 保存的文件路径，SD卡不可用时为null
     */
    public static String saveScreenShot(final Bitmap map, final ViewGroup targetView, final MapView view){
        Bitmap bitmap = getMapAndViewScreenShot(map, targetView,view);//把地图截图画到容器大小的图片上
        File filePic=null;
        FileOutputStream fileOutputStream = null;
        // Only mounted external storage is written to; otherwise filePic stays null and the method
        // returns null without saving.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                //图片存在SD卡根目录下的test1.png，如果没有目录则创建
                filePic = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "test1.png");
                if (!filePic.exists()) {
                    filePic.getParentFile().mkdirs();
                    filePic.createNewFile();
                }
                fileOutputStream = new FileOutputStream(filePic);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                // Both the composite and the caller's map bitmap are recycled only after compress
                // has run; on the exception paths they are not recycled.
                bitmap.recycle();//回收内存
                map.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                filePic = null;
            } catch (IOException e) {
                e.printStackTrace();
                filePic = null;
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return filePic == null ? null : filePic.getAbsolutePath();
    }
    //按地图在容器中的位置，把地图截图画到容器大小的新图片上
    public static Bitmap getMapAndViewScreenShot(Bitmap bm1,final ViewGroup view,MapView mapView) {
        Bitmap result = null;
            //生成bitmap
            result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);//创建画布
            // 在canvas上画出map层的bitmap
            canvas.drawBitmap(bm1, mapView.getLeft(), mapView.getTop(), null);
        return result;
    }
    /**
     *  把三张图上下拼接成一张图，宽度以中间的图为准
     * @param front 顶部的图
     * @param back 中间的图
     * @param san 底部的图
     * @return 拼接后的图，front为null时返回null
     */
    public static Bitmap toConformBitmap(Bitmap front, Bitmap back, Bitmap san) {
        if (front == null) {
            return null;
        }
        int mWidthF = front.getWidth();
        int mWidthB = back.getWidth();
        int mWidthW = san.getWidth();
        int mHeightF = front.getHeight();
        int mHeightB = back.getHeight();
        int mHeightW = san.getHeight();

        //创建画布
        Bitmap newb = Bitmap.createBitmap( mWidthB, mHeightF+mHeightB+ mHeightW, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(front, 0, 0, null);
        if (mWidthF<mWidthB){
            System.out.println("绘制头");
            //用白色补齐宽度不足的区域
            Bitmap bitmapW = Bitmap.createBitmap(mWidthB-mWidthF,mHeightF, Bitmap.Config.ARGB_8888);
            Canvas san1  = new Canvas(bitmapW);
            san1.drawColor(Color.WHITE);
            cv.drawBitmap(bitmapW, mWidthF, 0, null);
        }

        cv.drawBitmap(back, 0, mHeightF, null);

        cv.drawBitmap(san, 0, mHeightF+mHeightB, null);
        if (mWidthW<mWidthB){
            System.out.println("绘制");
            //用白色补齐宽度不足的区域
            Bitmap bitmapW = Bitmap.createBitmap(mWidthB-mWidthW,mHeightW, Bitmap.Config.ARGB_8888);
            Canvas san2  = new Canvas(bitmapW);
            san2.drawColor(Color.WHITE);
            cv.drawBitmap(bitmapW, mWidthW, mHeightF+mHeightB, null);
        }
        // store
        cv.save();
        cv.restore();
        // All three inputs are recycled, so only the returned bitmap is usable afterwards.
        front.recycle();
        back.recycle();
        san.recycle();
        return newb;
    }

    /**
     *生成文件名
     */
    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * 保存图片到内存或者SD卡
     * @param bitmapImage
     * @return 保存的文件路径，失败时为null
     * @see {@link #IN_PATH #SD_PATH}
     */
    public static String saveBitmap(Context context, Bitmap bitmapImage){
        // Mounted external storage selects SD_PATH; otherwise the image goes under the app's
        // private files directory plus IN_PATH.
        String mImagePath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? SD_PATH : context.getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        File f = null;
        FileOutputStream fileOutputStream = null;
        try {
            f = new File(mImagePath + generateFileName() + ".jpg");
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            fileOutputStream = new FileOutputStream(f);
            // Unlike saveScreenShot, this method does not recycle the bitmap, so the caller keeps
            // ownership of it.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        }
        return f.getAbsolutePath();
    }
}
