// Stand-in for Firebase Realtime Database's value event listener.
package c.d.c.h;

public interface q {
    void a(a_2 snapshot);

    void a(b_2 error);
}
