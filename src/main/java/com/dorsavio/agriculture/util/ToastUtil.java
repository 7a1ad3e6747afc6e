/*
 * Shows a toast centred on screen, setting the toast gravity before each show.
 */
package com.dorsavio.agriculture.util;

import android.view.Gravity;

import com.common.toast.ToastUtils;

/**
 * 吐司工具类
 */
public class ToastUtil {
    public static void showToastCenter(String concent) {
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.show(concent);
    }
}
