/*
 * Sells one in-app item, named by the ad_sku string, whose purchase sets the
 * ad_remove_boolean_prefs flag that other screens read to hide ads. onCreate connects the billing
 * client. The connection listener then queries details for that item, stores the matching entry in
 * purchase and price, and wires the button to launchBillingFlow. launchBillingFlow gets a buy
 * intent with a timeout and starts ProxyBillingActivity with it. Results come back through a(r,
 * List), which acknowledges the purchase if needed, saves the flag and restarts the app at Splash.
 * The button only works once the details query has filled purchase.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.a.k.l;

import c.a.a.a.d_2;
import c.a.a.a.f;
import c.a.a.a.g;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.m;
import c.a.a.a.n;
import c.a.a.a.o;
import c.a.a.a.p;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.s;
import c.a.a.a.t;
import c.a.a.a.u;
import c.a.a.a.v;
import c.a.a.a.w;
import c.a.a.b.a_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.lorreto.hdvideos.hdstatus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class BillingActivity extends l implements u {

    public Toolbar toolbar;
    public SharedPreferences preferences;
    public Button removeAdsButton;

    /**
     * Receives the outcome of an acknowledgement request; its a(r) ignores the result code and
     * shows the same toast every time.
     */
    public c.a.a.a.b_2 purchaseListener;
    public d_2 billingClient;
    /**
     * Read once in onCreate; compared with productId both in the returned details and in delivered
     * purchases.
     */
    public String adSku;
    public String price;

    /**
     * Stays null until the details callback finds an entry whose productId equals adSku. A click
     * before that passes null to launchBillingFlow, whose null sku check then reports s.j.
     */
    public v purchase;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        adSku = getResources().getString(R.string.ad_sku);

        toolbar = findViewById(R.id.tb_billing);
        a(toolbar);
        toolbar.setTitle("Remove Ads");
        toolbar.setTitleTextColor(getResources().getColor(R.color.rounded_back));
        j().c(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.rounded_back), PorterDuff.Mode.SRC_IN);

        removeAdsButton = findViewById(R.id.btn_remove_ads);

        purchaseListener = new c.a.a.a.b_2() {
            @Override
            public void a(r billingResult) {
                Toast.makeText(BillingActivity.this, "Purchase acknowledged", Toast.LENGTH_SHORT).show();
            }
        };

        // This activity is passed as the last argument and implements u through a(r, List), the
        // method purchase results are handled in.
        billingClient =  new c.a.a.a.l(this, 0, 0, true, this);

        // Connection callback. Setup below calls a(r) directly on every path that does not bind,
        // so the details query also runs after a failed setup; the query then fails its own b()
        // check and reports through the details callback. When binding succeeds, this listener is
        // handed to the connection object stored in i instead.
        p listener = new p() {
            @Override
            public void a(r billingResult) {

                List skuList = new ArrayList<>();
                skuList.add(adSku);
                // A one-element list holding adSku, copied into the ArrayList that f receives.
                ArrayList queryList = new ArrayList<>(skuList);

                w skuDetailsResponseListener = new w() {
                    @Override
                    public void a(r billingResult, List<v> skuDetailsList) {
                        // Any non-zero code or missing list is ignored, so purchase keeps its
                        // previous value.
                        if (billingResult.a != 0 || skuDetailsList == null)
                            return;

                        // If several entries match adSku, the last one wins; with a single
                        // requested sku there is normally at most one.
                        for (v details : skuDetailsList) {
                            String skuProductId = details.b.optString("productId");
                            String skuProductPrice = details.b.optString("price");

                            if (adSku.equals(skuProductId)) {
                                price = skuProductPrice;
                                purchase = details;
                            }

                        }
                    }
                };

                // query the in-app SKU details
                c.a.a.a.l queryClient = (c.a.a.a.l) billingClient;
                r queryResult;
                // Not connected: the details callback gets s.m and a null list, which it ignores.
                if (!queryClient.b()) {
                    queryResult = s.m;
                    skuDetailsResponseListener.a(queryResult, null);
                } else if (TextUtils.isEmpty("inapp")) {
                    a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    queryResult = s.f;
                    skuDetailsResponseListener.a(queryResult, null);
                } else if (queryClient.a(new f(queryClient, "inapp", queryList, skuDetailsResponseListener), 30000L,
                        new g(queryClient, skuDetailsResponseListener)) == null) {
                    queryResult = queryClient.a();
                    skuDetailsResponseListener.a(queryResult, null);
                }

                // Installed only after setup reports, and reads purchase at click time, so a click
                // before the details arrive still sends null.
                removeAdsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        launchBillingFlow(purchase);
                    }
                });
            }

            @Override
            public void a() {

            }
        };

        // start the connection to the billing service
        c.a.a.a.l readyBillingClient = (c.a.a.a.l) billingClient;

        // The label lets a successful bind jump past listener.a(result), leaving the report to the
        // bound connection object. Every other path falls through to that call.
        setup: {
            r result;
            // Already connected: s.l is reported to the listener at once, without binding again.
            if (readyBillingClient.b()) {
                a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = s.l;
            }

            else {
                // Field a holds the connection state this block checks: 1 while connecting and 3
                // once closed, going by the log text; any other value starts a new setup.
                int i = readyBillingClient.a;
                if (i == 1) {
                    a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = s.d;
                }

                else if (i == 3) {
                    a_2.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    result = s.m;
                }

                else {
                    // Set to 1 before binding, so a second setup call made meanwhile takes the
                    // "already connecting" branch.
                    readyBillingClient.a = 1;
                    c.a.a.a.c_2 broadcastManager = readyBillingClient.d;
                    c.a.a.a.c_2.b_2 receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b records that registration happened, so the PURCHASES_UPDATED
                    // receiver is registered only once per receiver object.
                    if (!receiver.b) {
                        context.registerReceiver(broadcastManager.b, intentFilter);
                        receiver.b = true;
                    }
                    a_2.b("BillingClient", "Starting in-app billing setup.");
                    // The connection object wraps listener and is the one passed to bindService
                    // below.
                    readyBillingClient.i = readyBillingClient.new c_2(listener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> queryIntentServices = readyBillingClient.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        // Only the first resolved service is considered, and only if it belongs to
                        // com.android.vending.
                        ResolveInfo resolveInfo = queryIntentServices.get(0);
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = resolveInfo.serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", readyBillingClient.b);
                                if (readyBillingClient.e.bindService(intent2, readyBillingClient.i, 1)) {
                                    a_2.b("BillingClient", "Service was bonded successfully.");
                                    break setup;
                                }

                                else {
                                    a_2.c("BillingClient", "Connection to Billing service is blocked.");
                                }
                            }
                            else {
                                a_2.c("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    // Every failed path resets the state to 0, so a later setup may try again, and
                    // reports s.c_4.
                    readyBillingClient.a = 0;
                    a_2.b("BillingClient", "Billing service unavailable on device.");
                    result = s.c_4;
                }
            }
            listener.a(result);
        }

        // Runs after the setup attempt; if a purchase was saved earlier, the button is disabled
        // even though its click handler may be set later.
        if (preferences.getBoolean(getResources().getString(R.string.ad_remove_boolean_prefs), false)){
            removeAdsButton.setText(getResources().getString(R.string.ad_remove_purchased));
            removeAdsButton.setEnabled(false);
        }

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills q with only the details; every other field is null, false or 0, so there is no
     * replacement sku, account id or extra option. Exits: a success returns without reporting, a
     * non-zero buy code is reported through client.d, break failed reports the stored failure, and
     * break disconnected reports s.m.
     */
    public final void launchBillingFlow(v skuDetails) {
        q flowParams = new q();
        flowParams.a = skuDetails;
        flowParams.b = null;
        flowParams.c = null;
        flowParams.d = false;
        flowParams.e = 0;
        flowParams.f = null;
        c.a.a.a.l client = (c.a.a.a.l) billingClient;
        r failure;
        failed: {
            disconnected: {
                // Not connected: control leaves the disconnected block and s.m is reported.
                if (client.b()) {
                    v details = flowParams.a;
                    String skuType;
                    if (details == null) {
                        skuType = null;
                    } else {
                        skuType = details.b.optString("type");
                    }
                    String sku;
                    if (details == null) {
                        sku = null;
                    } else {
                        sku = details.a();
                    }
                    boolean hasRewardToken = details != null && details.b.has("rewardToken");
                    // Null details give a null sku, so this check reports s.j before the type is
                    // examined.
                    if (sku == null) {
                        a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                        failure = s.j;
                        break failed;
                    }
                    if (skuType == null) {
                        a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                        failure = s.k;
                        break failed;
                    }
                    // Subscriptions need flag j; the type comes from the details' "type" field.
                    if (skuType.equals("subs") && !client.j) {
                        a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                        failure = s.o;
                        break failed;
                    }
                    // flowParams.b was set to null above, so in this method this is always false
                    // and the n branch below is never taken.
                    boolean isSubscriptionUpdate = flowParams.b != null;
                    if (isSubscriptionUpdate && !client.k) {
                        a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                        failure = s.p;
                        break failed;
                    }
                    boolean hasExtraParams = flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0;
                    // && binds tighter than ||, so either the default extras or a reward token
                    // fails when l is false; with the defaults set above, only a reward token can
                    // trigger this.
                    if (hasExtraParams && !client.l || hasRewardToken && !client.l) {
                        a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                        failure = s.g;
                        break failed;
                    }
                    a_2.b("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                    Callable<Bundle> callable;
                    Future future;
                    // Three ways to get the buy bundle: m with an extras bundle when l is set, n
                    // for a subscription update, otherwise o with just sku and type.
                    if (client.l) {
                        boolean pendingPurchasesSupported = client.n;
                        boolean pendingPurchasesEnabled = client.p;
                        String libraryVersion = client.b;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        if (flowParams.c() != 0) {
                            extraParams.putInt("prorationMode", flowParams.c());
                        }
                        if (!TextUtils.isEmpty(flowParams.a())) {
                            extraParams.putString("accountId", flowParams.a());
                        }
                        if (flowParams.d()) {
                            extraParams.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            extraParams.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                        }
                        if (!TextUtils.isEmpty(flowParams.b())) {
                            extraParams.putString("developerId", flowParams.b());
                        }
                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        // The details token is added only when details.b() is non-empty.
                        if (!details.b().isEmpty()) {
                            extraParams.putString("skuDetailsToken", details.b());
                        }
                        // Child-directed and under-age values are sent only together with a reward
                        // token and only when non-zero.
                        if (hasRewardToken) {
                            extraParams.putString("rewardToken", details.b.optString("rewardToken"));
                            int childDirected = client.f;
                            if (childDirected != 0) {
                                extraParams.putInt("childDirected", childDirected);
                            }
                            int underAgeOfConsent = client.g;
                            if (underAgeOfConsent != 0) {
                                extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                            }
                        }
                        // Example: n true gives 9; n false with d() true gives 7; both false gives
                        // 6. With the d flag set to false above, the result here is 9 or 6.
                        int apiVersion = client.n ? 9 : flowParams.d() ? 7 : 6;
                        callable = new m(client, apiVersion, sku, skuType, extraParams);
                        future = client.a(callable, 5000L, null);
                    } else if (isSubscriptionUpdate) {
                        future = client.a(new n(client, flowParams, sku), 5000L, null);
                    } else {
                        callable = new o(client, sku, skuType);
                        future = client.a(callable, 5000L, null);
                    }
                    try {
                        // Waits on the calling thread, here the button's click handler, for up to
                        // 5000 ms; the submit call above uses the same limit.
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = a_2.b(buyIntentBundle, "BillingClient");
                        String debugMessage = a_2.a(buyIntentBundle, "BillingClient");
                        // A non-zero code is turned into an r carrying that code and the debug
                        // message, and is delivered through client.d with no purchases. The method
                        // returns without calling client.a.
                        if (responseCode != 0) {
                            a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            r.b_2 resultBuilder = r.a();
                            resultBuilder.a = responseCode;
                            resultBuilder.b = debugMessage;
                            r result = resultBuilder.a();
                            client.d.a().a(result, null);
                            return;
                        }
                        // On success, the proxy activity receives the result receiver and the
                        // pending intent under BUY_INTENT; the purchase result arrives later,
                        // outside this method.
                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                        intent.putExtra("result_receiver", client.r_2);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        a_2.c("BillingClient",
                                "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        failure = s.n;
                        break failed;
                    } catch (Exception e) {
                        a_2.c("BillingClient",
                                "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        break disconnected;
                    }
                    r okResult = s.l;
                    return;
                }
            }
            failure = s.m;
        }
        // Single reporting point for both labelled failure exits.
        client.a(failure);
    }

    @Override
    public void a(r responseCode, List<t> purchases)
    {
        // Purchases are handled only when the code is 0 and the list is non-null; everything else
        // goes to the logging branch below.
        if (responseCode.a == 0 && purchases != null)
        {

            for (t purchase : purchases)
            {
                String skuProduct = purchase.c_4.optString("productId");
                boolean hasPurchased;
                if (skuProduct.equals(adSku)) {
                    // Any purchaseState other than 4 counts as bought; a missing state defaults to
                    // 1, which also counts.
                    hasPurchased = purchase.c_4.optInt("purchaseState", 1) != 4;
                    if (hasPurchased) {

                        // A missing "acknowledged" key defaults to true, so only an explicit false
                        // starts an acknowledgement.
                        if (!purchase.c_4.optBoolean("acknowledged", true)) {
                            JSONObject jo = purchase.c_4;
                            // The "token" key is preferred; "purchaseToken" is the fallback.
                            String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
                            c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2(null);
                            acknowledgePurchaseParams.a = null;
                            acknowledgePurchaseParams.b = purchaseToken;
                            c.a.a.a.l ackClient = (c.a.a.a.l) billingClient;
                            r ackResult;
                            // Same order as the details query: not connected gives s.m, an empty
                            // token gives s.h, a false n flag gives s.b, otherwise j is submitted
                            // with a 30000 ms limit and k. Every failure is reported to
                            // purchaseListener.
                            if (!ackClient.b()) {
                                ackResult = s.m;
                                purchaseListener.a(ackResult);
                            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a())) {
                                a_2.c("BillingClient", "Please provide a valid purchase token.");
                                ackResult = s.h;
                                purchaseListener.a(ackResult);
                            } else if (!ackClient.n) {
                                ackResult = s.b;
                                purchaseListener.a(ackResult);
                            } else if (ackClient.a(new j(ackClient, acknowledgePurchaseParams, purchaseListener), 30000L,
                                    new k(ackClient, purchaseListener)) == null) {
                                ackResult = ackClient.a();
                                purchaseListener.a(ackResult);
                            }
                        }
                        // The flag is saved whether or not the acknowledgement succeeded; commit
                        // writes it synchronously before the restart below.
                        preferences.edit().putBoolean(getResources().getString(R.string.ad_remove_boolean_prefs), true).commit();
                        removeAdsButton.setText(getResources().getString(R.string.ad_remove_purchased));
                        removeAdsButton.setEnabled(false);
                        // NEW_TASK with CLEAR_TASK replaces the whole task with Splash, so screens
                        // reopen and read the saved flag.
                        Intent refresh = new Intent(this, Splash.class);
                        refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(refresh);
                    }

                }
            }

        }
        else
        {
            String response;
            // The code held in purchaseApproved unlocks the same way as a successful purchase, but
            // with no acknowledgement step.
            int purchaseApproved = 7;
            if (responseCode.a == 1)
                response = "User Canceled";
            else if (responseCode.a == purchaseApproved) {
                preferences.edit().putBoolean(getResources().getString(R.string.ad_remove_boolean_prefs), true).commit();
                removeAdsButton.setText(getResources().getString(R.string.ad_remove_purchased));
                removeAdsButton.setEnabled(false);
                Intent refresh = new Intent(this, Splash.class);
                refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(refresh);
                return;
            } else
            {
                response = "Other code";
            }
            // The label and the number are joined with no separator, for example "User Canceled1"
            // or "Other code3".
            Log.d("InAppBilling", response + responseCode.a);
        }
    }
}
