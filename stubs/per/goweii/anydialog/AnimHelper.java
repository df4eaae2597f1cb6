// Stand-in for the AnyDialog library (per.goweii.anydialog): ready-made slide-from-top animators.
package per.goweii.anydialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimHelper {
    private static final long DURATION = 300;

    public static Animator createTopInAnim(View target) {
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -target.getBottom(), 0),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1)).setDuration(DURATION);
    }

    public static Animator createTopOutAnim(View target) {
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, -target.getBottom()),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0)).setDuration(DURATION);
    }
}
