/*
 * Base activity with toast helpers that use the application context, so showing a toast does not
 * depend on this activity's window.
 */
package com.fenrebex.daydayhelp.base;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

    private Myapp mapplication;

    /**
     * Android calls this two-argument overload only for activities declared with a persistable
     * mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);


        mapplication = (Myapp) getApplication();

    }

    public void showShortToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
