// Stand-in for AppCompatActivity: a fragment activity that takes a toolbar as its action bar.
package b.a.k;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public class l extends b.k.a.d {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public Bar j() {
        // Never null, even when there is no action bar; AppCompatActivity gives null then.
        return new Bar(getActionBar());
    }

    public static class Bar {
        public final ActionBar actionBar;

        public Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Shows the up arrow, which sends android.R.id.home. */
        public void c(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
