// Stand-in for Firebase Realtime Database's push id generator: unique ids that sort in creation order.
package c.d.c.h.u.w0;

import java.util.Random;

public class k {
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastTime = Long.MIN_VALUE;

    public static synchronized String a(long millis) {
        // A clock going back reuses the last time, so ids keep rising; the library only checks for
        // an equal millisecond.
        if (millis <= lastTime) {
            // Same (or an earlier) millisecond: keep the time and count up the random part.
            millis = lastTime;
            for (int i = 11; i >= 0 && ++lastRandom[i] == 64; i--) {
                lastRandom[i] = 0;
            }
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        }
        lastTime = millis;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, millis >>>= 6) {
            id[i] = CHARS.charAt((int) (millis & 63));
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = CHARS.charAt(lastRandom[i]);
        }
        return new String(id);
    }
}
