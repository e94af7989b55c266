// Stand-in for the billing library's purchase-flow activity; no flow reaches it, as there is no service.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
