// Stand-in for the billing library's BillingClient: the base type of the client.
package c.a.a.a;

public abstract class d_2 {
}
