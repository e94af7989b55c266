// Stand-in for Firebase Realtime Database's single-value listener: detaches, then hands on the first value.
package c.d.c.h;

public class l implements q {
    public final n query;
    public final q listener;

    public l(n query, q listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void a(a_2 snapshot) {
        query.a(this);
        listener.a(snapshot);
    }

    @Override
    public void a(b_2 error) {
        listener.a(error);
    }
}
