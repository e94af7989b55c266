package app.database;

import androidx.lifecycle.LiveData;

import app.download.model.Download;

import java.util.List;

/** Data access for download_table; writes go through DownloadDao_Impl's adapters. */
public interface DownloadDao {
    /** Every row, observed: the list is read again after each write. */
    LiveData<List<Download>> getAll();
}
