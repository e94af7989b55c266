// Stand-in for the billing library's table of fixed results.
package c.a.a.a;

public class s {
    public static final r b = new r(-2, "Client does not support acknowledging purchases.");
    public static final r c_4 = new r(3, "Billing service unavailable on device.");
    public static final r d = new r(5, "Client is already connecting.");
    public static final r f = new r(5, "SKU type can't be empty.");
    public static final r g = new r(-2, "Client does not support extra params.");
    public static final r h = new r(5, "Invalid purchase token.");
    public static final r j = new r(5, "SKU can't be null.");
    public static final r k = new r(5, "SKU type can't be null.");
    public static final r l = new r(0, "");
    public static final r m = new r(-1, "Service connection is disconnected.");
    public static final r n = new r(-3, "Timeout communicating with service.");
    public static final r o = new r(-2, "Client does not support subscriptions.");
    public static final r p = new r(-2, "Client does not support subscriptions update.");
}
