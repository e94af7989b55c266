// Stand-in for the billing library's BillingResult: a response code and a debug message.
package c.a.a.a;

public class r {
    public int a;
    public String b;

    r(int code, String debugMessage) {
        a = code;
        b = debugMessage;
    }

    public static b_2 a() {
        return new b_2();
    }

    /** Builder. */
    public static class b_2 {
        public int a;
        public String b;

        public r a() {
            return new r(a, b);
        }
    }
}
