// Stand-in for the support library's fragment activity: an Activity that hosts fragments in a
// container view and starts activities for them.
package b.k.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class d extends Activity {

    /** Attaches the fragment to this activity and adds its view to the container. */
    public View addFragment(e_2 fragment, ViewGroup container) {
        fragment.u = new i(this);
        View view = fragment.a(getLayoutInflater(), container, null);
        container.addView(view);
        fragment.a(view, null);
        return view;
    }

    /** Starts an activity on behalf of a fragment. */
    public void a(e_2 fragment, Intent intent, int requestCode, Bundle options) {
        // The fragment is ignored and the request code is passed unchanged, so results reach the
        // activity, not the fragment.
        startActivityForResult(intent, requestCode, options);
    }

    /** Refreshes the options menu. */
    public void h() {
        invalidateOptionsMenu();
    }
}
