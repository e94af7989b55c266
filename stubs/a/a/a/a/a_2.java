// Stand-in for Room's CursorUtil and lifecycle's ViewModelProviders.
package a.a.a.a;

import android.app.Application;
import android.database.Cursor;

public class a_2 {
    /** The column's index; throws when there is none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static ViewModelProvider a(b.k.a.d activity) {
        return new ViewModelProvider(activity.getApplication());
    }

    public static class ViewModelProvider {
        private final Application application;

        public ViewModelProvider(Application application) {
            this.application = application;
        }

        /** A new view model of the class, made with the Application. */
        public <T> T a(Class<T> cls) {
            try {
                // Makes a new instance on each call, unlike lifecycle's ViewModelProvider, which
                // returns the same one per owner.
                return cls.getConstructor(Application.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        }
    }
}
