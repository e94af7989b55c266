// Stand-in for androidx.lifecycle's AndroidViewModel: a view model made with the Application.
package b.n;

import android.app.Application;

public class a_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
