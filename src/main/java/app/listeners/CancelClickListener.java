/*
 * Gives a DownloadList dialog button a click handler whose onClick runs no code; the list passed
 * in is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorreto.hdvideos.hdstatus.activities.DownloadList;

public class CancelClickListener implements DialogInterface.OnClickListener{
    public CancelClickListener(DownloadList list) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
