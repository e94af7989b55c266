// Stand-in for androidx.lifecycle's LiveData: observers get the current value and each new one on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<b.n.q> observers = new CopyOnWriteArrayList<>();
    private boolean set;
    private T value;

    /** Observes on the main thread; the observer gets the value at once when there is one. */
    public void a(b.k.a.d owner, b.n.q observer) {
        // The owner is ignored: unlike androidx LiveData, delivery never depends on the owner's
        // lifecycle state.
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
        if (observers.size() == 1) {
            onActive();
        }
    }

    /** The first observer came. */
    protected void onActive() {
    }

    protected void setValue(T value) {
        this.value = value;
        set = true;
        for (b.n.q observer : observers) {
            observer.a(value);
        }
    }

    /** Sets the value on the main thread. */
    protected void postValue(T value) {
        main.post(() -> setValue(value));
    }
}
