// Stand-in for androidx.lifecycle's Observer.
package b.n;

public interface q {
    void a(Object value);
}
