// Stand-in for the billing library's acknowledge timeout.
package c.a.a.a;

public class k implements Runnable {
    private final b_2 listener;

    public k(l client, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.n);
    }
}
