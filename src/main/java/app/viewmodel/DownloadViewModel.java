/*
 * Gives screens access to saved downloads through a DownloadRepository built from the application.
 * insert, delete and deleteAll pass straight to the repository, and getVideos returns its
 * allDownloads LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.download.model.Download;
import app.download.repository.DownloadRepository;

import java.util.List;

public class DownloadViewModel extends AndroidViewModel {

    public DownloadRepository repository;
    public LiveData<List<Download>> videos;

    public DownloadViewModel(Application application) {
        super(application);

        repository = new DownloadRepository(application);
        // Read once here, so every getVideos call returns this same LiveData object.
        videos = repository.allDownloads;

    }

    public void insert(Download video) {
        repository.insert(video);
    }

    public void delete(Download video) {
        repository.delete(video);
    }

    public void deleteAll() {
        repository.deleteAll();
    }

    public LiveData<List<Download>> getVideos() {
        return videos;
    }

}
