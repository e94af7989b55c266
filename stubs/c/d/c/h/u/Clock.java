// Stand-in for Firebase Realtime Database's clock.
package c.d.c.h.u;

public class Clock {
    public long a() {
        return System.currentTimeMillis();
    }
}
