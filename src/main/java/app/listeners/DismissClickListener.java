/*
 * Closes the given dialog on click; the MainActivity passed to the constructor is not kept.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorreto.hdvideos.hdstatus.activities.MainActivity;

public class DismissClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public DismissClickListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
