// Stand-in for the support library's fragment host: the activity a fragment is attached to.
package b.k.a;

public class i {
    public final d activity;

    public i(d activity) {
        this.activity = activity;
    }
}
