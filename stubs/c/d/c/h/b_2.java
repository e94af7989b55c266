// Stand-in for Firebase Realtime Database's error; the in-memory database never reports one.
package c.d.c.h;

public class b_2 {
}
