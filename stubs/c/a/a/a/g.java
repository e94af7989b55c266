// Stand-in for the billing library's SKU details query timeout.
package c.a.a.a;

public class g implements Runnable {
    private final w listener;

    public g(l client, w listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.n, null);
    }
}
