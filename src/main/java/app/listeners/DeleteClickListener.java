/*
 * Deletes one saved video when its DownloadList dialog button is clicked. The Download row is
 * removed through DownloadList's shared view model, then the file at its path is deleted.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.download.model.Download;

import com.lorreto.hdvideos.hdstatus.activities.DownloadList;

import java.io.File;

public class DeleteClickListener implements DialogInterface.OnClickListener{

    public final DownloadList list;
    public final Download video;

    public DeleteClickListener(DownloadList list, Download video) {
        this.list = list;
        this.video = video;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadList.viewModel.delete(video);
        // The toast only appears when File.delete returns true. If the file is already gone, the
        // row is still deleted and nothing is shown.
        if(new File(video.path).delete())
            d.a.a.e_2.a(list,"Video Deleted",Toast.LENGTH_LONG).show();
    }
}
