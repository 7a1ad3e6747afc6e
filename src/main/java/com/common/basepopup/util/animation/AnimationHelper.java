/*
 * A builder collects alpha configs and turns them into one AnimationSet of 300 ms fades. toShow
 * and toDismiss build the same kind of set, so the direction comes from the configs given, such as
 * AlphaConfig.IN or OUT.
 */
package com.common.basepopup.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {
    private static final long DURATION = 300;

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static class AnimationBuilder {
        private final List<AlphaConfig> alphas = new ArrayList<>();

        public AnimationBuilder withAlpha(AlphaConfig config) {
            alphas.add(config);
            return this;
        }

        public Animation toShow() {
            return build();
        }

        public Animation toDismiss() {
            return build();
        }

        private Animation build() {
            // false lets each child keep its own interpolator.
            AnimationSet set = new AnimationSet(false);
            for (AlphaConfig config : alphas) {
                set.addAnimation(config.build(DURATION));
            }
            // The set needs fillAfter as well, or the view returns to its start state when the set
            // ends.
            set.setFillAfter(true);
            return set;
        }
    }
}
