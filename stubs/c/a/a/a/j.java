// Stand-in for the billing library's acknowledge task; with no service it reports unavailable.
package c.a.a.a;

import java.util.concurrent.Callable;

public class j implements Callable<Void> {
    private final b_2 listener;

    public j(l client, a_2 params, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(s.c_4);
        return null;
    }
}
