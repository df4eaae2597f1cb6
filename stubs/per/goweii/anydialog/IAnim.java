// Stand-in for the AnyDialog library (per.goweii.anydialog): the content animation callbacks.
package per.goweii.anydialog;

import android.animation.Animator;
import android.view.View;

public interface IAnim {
    Animator inAnim(View target);

    Animator outAnim(View target);
}
