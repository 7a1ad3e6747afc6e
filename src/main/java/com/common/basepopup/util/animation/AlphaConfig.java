/*
 * Holds the start and end alpha of one fade and builds it as an AlphaAnimation for
 * AnimationHelper. IN fades from clear to opaque, and OUT does the reverse.
 */
package com.common.basepopup.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * An alpha change from one value to another.
 */
public class AlphaConfig {
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    private final float from;
    private final float to;

    public AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    Animation build(long duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        // Keeps the end alpha after the animation, so an OUT fade leaves the view clear instead of
        // snapping back.
        animation.setFillAfter(true);
        return animation;
    }
}
