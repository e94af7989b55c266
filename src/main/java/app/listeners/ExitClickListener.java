/*
 * Closes the given dialog and then finishes MainActivity, so the dialog is dismissed before its
 * activity goes away.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorreto.hdvideos.hdstatus.activities.MainActivity;

public class ExitClickListener implements View.OnClickListener{

    public final MainActivity activity;
    public final Dialog dialog;

    public ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
