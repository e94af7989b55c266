/*
 * Gives the app one access point to the download table. The constructor gets the single database,
 * its DAO and the list of all downloads. Each write method hands its work to a new AsyncTask so
 * that the work runs off the calling thread. The tasks cast the DAO to DownloadDao_Impl and call
 * its database and statement objects directly, so they rely on that concrete class.
 */
package app.download.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import b.t.o;
import b.u.a.f;

import app.database.DownloadDao;
import app.database.DownloadDao_Impl;
import app.download.model.Download;

import com.lorreto.hdvideos.hdstatus.Database.DownloadDatabase;

import java.util.List;

public class DownloadRepository {

    public DownloadDao dao;
    /**
     * Fetched once in the constructor and shared by every caller of this repository instance.
     */
    public LiveData<List<Download>> allDownloads;

    public DownloadRepository(Application application){
        DownloadDatabase database = DownloadDatabase.getDatabase(application);
        dao = database.downloadDao();
        // The cast assumes downloadDao() returned a DownloadDao_Impl; any other implementation
        // throws ClassCastException here, as do the casts in the three tasks.
        allDownloads = ((DownloadDao_Impl) dao).getAll();
    }

    public void deleteAll(){
        // Each call creates a fresh task because an AsyncTask instance can be executed only once.
        new DeleteAllAsyncTask(dao).execute();
    }

    public void insert(Download download){
        new InsertAsyncTask(dao).execute(download);
    }

    public void delete(Download download){
        new DeleteAsyncTask(dao).execute(download);
    }

    public static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void>{
        public DownloadDao dao;

        public DeleteAllAsyncTask(DownloadDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Void... voids) {
            DownloadDao_Impl daoImpl = (DownloadDao_Impl) dao;
            daoImpl.database.b();
            // The statement is taken before c() runs, and on any failure it is handed back with
            // a(statement) before the error is rethrown.
            f statement = daoImpl.deleteAllStatement.a();
            daoImpl.database.c();
            b.u.a.g.f frameworkStatement = (b.u.a.g.f) statement;
            try {
                // m() is reached only when the statement's a() completes; if that throws, m() is
                // skipped and the catch still calls e().
                frameworkStatement.a();
                daoImpl.database.m();
            } catch (Throwable e) {
                daoImpl.database.e();
                daoImpl.deleteAllStatement.a(statement);
                throw e;
            }
            // On the success path e() runs here, which mirrors the call in the catch block.
            daoImpl.database.e();
            // hand the shared statement back
            o deleteAllStatement = daoImpl.deleteAllStatement;
            // The flag is reset only when the statement is the same object held in field c; any
            // other statement instance leaves a unchanged.
            if (frameworkStatement == deleteAllStatement.c) {
                deleteAllStatement.a.set(false);
            }
            return null;
        }
    }

    public static class InsertAsyncTask extends AsyncTask<Download, Void, Void>{
        public DownloadDao dao;

        public InsertAsyncTask(DownloadDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Download... downloads) {
            // Only the first argument is used: extra Downloads passed to execute are ignored, and
            // calling execute with none throws ArrayIndexOutOfBoundsException.
            Download download = downloads[0];
            DownloadDao_Impl daoImpl = (DownloadDao_Impl) dao;
            daoImpl.database.b();
            daoImpl.database.c();
            // The finally makes e() follow c() whether the insert succeeds or throws.
            try {
                b.t.c_2 insertionAdapter = daoImpl.insertionAdapter;
                f statement = insertionAdapter.a();
                try {
                    // Binds the download into the statement; if binding fails, the statement is
                    // handed back and the error rethrown, so m() is never reached.
                    insertionAdapter.a(statement, download);
                } catch (Throwable e) {
                    insertionAdapter.a(statement);
                    throw e;
                }
                b.u.a.g.f frameworkStatement = (b.u.a.g.f) statement;
                try {
                    frameworkStatement.a();
                } catch (Throwable e) {
                    insertionAdapter.a(statement);
                    throw e;
                }
                // hand the shared statement back
                if (frameworkStatement == insertionAdapter.c) {
                    insertionAdapter.a.set(false);
                }
                // m() runs only after the statement has executed, so a failure anywhere above
                // leaves it uncalled.
                daoImpl.database.m();
                return null;
            } finally {
                daoImpl.database.e();
            }
        }
    }
    public static class DeleteAsyncTask extends AsyncTask<Download, Void, Void>{
        public DownloadDao dao;

        public DeleteAsyncTask(DownloadDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Download... downloads) {
            // As in insert, only downloads[0] is used, and an empty call throws.
            Download download = downloads[0];
            DownloadDao_Impl daoImpl = (DownloadDao_Impl) dao;
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                // Unlike insert, the statement handling stays inside deletionAdapter.a; this task
                // only wraps that call between c() and the e() in finally.
                daoImpl.deletionAdapter.a(download);
                daoImpl.database.m();
            } finally {
                daoImpl.database.e();
            }
            return null;
        }
    }
}
