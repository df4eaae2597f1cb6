// Stand-in for the AnyDialog library (per.goweii.anydialog): a click on one view of the dialog.
package per.goweii.anydialog;

import android.view.View;

public interface OnDialogClickListener {
    void onClick(AnyDialog dialog, View v);
}
