package com.dorsavio.agriculture.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a URL, file path, resource id or other Glide model into an ImageView.
 */
public class GlideUtil {

    public static void displayImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }
}
