// Stand-in for the AnyDialog library (per.goweii.anydialog): a chainable builder that shows a layout in an android.app.Dialog window.
package per.goweii.anydialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class AnyDialog {
    private final Context context;
    private int gravity = Gravity.CENTER;
    private int contentLayout;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private IAnim contentAnim;
    private IDataBinder dataBinder;
    private final SparseArray<OnDialogClickListener> clickListeners = new SparseArray<>();
    private Dialog dialog;
    private View content;

    private AnyDialog(Context context) {
        this.context = context;
    }

    public static AnyDialog with(Context context) {
        return new AnyDialog(context);
    }

    public AnyDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyDialog contentView(int layoutRes) {
        this.contentLayout = layoutRes;
        return this;
    }

    public AnyDialog cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyDialog cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyDialog contentAnim(IAnim contentAnim) {
        this.contentAnim = contentAnim;
        return this;
    }

    public AnyDialog bindData(IDataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public AnyDialog onClick(int viewId, OnDialogClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context) {
            @Override
            public void onBackPressed() {
                if (cancelableOnClickKeyBack) {
                    super.onBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout container = new FrameLayout(context);
        content = LayoutInflater.from(context).inflate(contentLayout, container, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        container.addView(content);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        for (int i = 0; i < clickListeners.size(); i++) {
            View view = content.findViewById(clickListeners.keyAt(i));
            if (view != null) {
                OnDialogClickListener listener = clickListeners.valueAt(i);
                view.setOnClickListener(v -> listener.onClick(this, v));
            }
        }
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
        dialog.show();
        if (contentAnim != null) {
            final View target = content;
            target.post(() -> {
                Animator animator = contentAnim.inAnim(target);
                if (animator != null) {
                    animator.start();
                }
            });
        }
    }

    /**
     * In this stub, dismiss closes the Dialog straight away and never calls the content
     * animation's outAnim. AnyDialog itself plays that out animation before it takes the content
     * down.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return content == null ? null : (V) content.findViewById(id);
    }
}
