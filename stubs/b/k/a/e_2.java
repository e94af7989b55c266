// Stand-in for the support library's Fragment: a view-making piece hosted by a b.k.a.d.
package b.k.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    /** The host, set when the fragment is added. */
    public i u;
    /** Whether the fragment has an options menu. */
    public boolean G;

    /** The context, or null when detached. */
    public Context e() {
        return h();
    }

    /** The host activity, or null when detached. */
    public d h() {
        return u == null ? null : u.activity;
    }

    /** Whether the fragment is added to an activity. */
    public boolean s() {
        return u != null;
    }

    /** Whether the fragment is hidden; fragments here are never hidden. */
    public boolean t() {
        // Always false here, unlike a real Fragment, which reports true after it is hidden.
        return false;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }
}
