package com.common.subscaleview;

/**
 * Where a SubsamplingScaleImageView takes its image from: a drawable resource.
 */
public final class ImageSource {
    final int resource;

    private ImageSource(int resource) {
        this.resource = resource;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(resId);
    }
}
