/*
 * Retry button of MainActivity's offline dialog. When MainActivity.checkNetwork passes, the dialog
 * is closed. Otherwise it is closed and, after a 500 ms Thread.sleep on the thread that handled
 * the click, shown again.
 */
package app.listeners;

import android.view.View;

import com.lorreto.hdvideos.hdstatus.activities.MainActivity;

public class DialogRetryClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public DialogRetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.checkNetwork(activity)) {
                activity.offlineDialog.dismiss();
        } else {
            activity.offlineDialog.dismiss();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.offlineDialog.show();
        }
    }
}
