package com.common.banner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerUtils {

    /**
     * Inflates a page; ViewPager2 wants every page to fill it, so the page is made match_parent.
     */
    public static View getView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return view;
    }
}
