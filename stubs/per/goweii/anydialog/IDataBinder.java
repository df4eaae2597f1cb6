// Stand-in for the AnyDialog library (per.goweii.anydialog): fills the dialog's views when it is shown.
package per.goweii.anydialog;

public interface IDataBinder {
    void bind(AnyDialog dialog);
}
