// Stand-in for Room's InvalidationLiveDataContainer: LiveData of a query, run off the main thread once observed and again after each write.
package b.t;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public class f {
    private final g tracker;

    public f(g tracker) {
        this.tracker = tracker;
    }

    public <T> LiveData<T> a(String[] tables, boolean inTransaction, Callable<T> computeFunction) {
        // Tables and inTransaction are ignored: any write reruns this query, unlike Room, which
        // reruns it only for the named tables.
        return new LiveData<T>() {
            // computes in an AsyncTask and posts the result to the main thread
            private final Runnable refresh = () -> new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... nothing) {
                    try {
                        postValue(computeFunction.call());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return null;
                }
            }.execute();

            @Override
            protected void onActive() {
                tracker.addObserver(refresh);
                refresh.run();
            }
        };
    }
}
