/*
 * Tests BillingActivity's purchase handling by calling its callback a with a result and a purchase
 * list built here. It then checks the stored ad-removal preference, the remove-ads button and any
 * started activity. A code-0 result with the activity's own adSku, or code 7 with no list, must
 * count as purchased; anything else must leave the activity unpaid.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import c.a.a.a.r;
import c.a.a.a.t;

import com.lorreto.hdvideos.hdstatus.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    private static BillingActivity open() {
        return Robolectric.buildActivity(BillingActivity.class).setup().get();
    }

    /**
     * Only field a of the builder is set, to the given code; the tests use 0, 1 and 7.
     */
    private static r result(int code) {
        r.b_2 builder = r.a();
        builder.a = code;
        return builder.a();
    }

    /**
     * The JSON carries the given productId with purchaseState 0, acknowledged false and a fixed
     * token, so only the product id varies between tests.
     */
    private static List<t> purchase(String sku) throws Exception {
        return Collections.singletonList(new t("{\"productId\":\"" + sku
                + "\",\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"tok\"}"));
    }

    /**
     * A missing key reads as false, so a fresh install counts as ads not removed.
     */
    private static boolean adsRemoved(BillingActivity activity) {
        return activity.preferences.getBoolean(activity.getString(R.string.ad_remove_boolean_prefs), false);
    }

    @Test
    public void unpaidOpenAndPressStoreNothing() {
        BillingActivity activity = open();
        assertTrue(activity.removeAdsButton.isEnabled());
        assertFalse(adsRemoved(activity));

        activity.removeAdsButton.performClick();
        assertFalse(adsRemoved(activity));
        assertTrue(activity.removeAdsButton.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseOfAdSkuOrCode7RemovesAdsAndRestartsSplash() throws Exception {
        BillingActivity first = open();
        first.a(result(0), purchase(first.adSku));
        assertPurchased(first);
        // A new activity shows the purchased state at setup, which proves the flag was stored and
        // not only applied to the first instance.
        BillingActivity reopened = open();
        assertFalse(reopened.removeAdsButton.isEnabled());
        assertEquals(first.getString(R.string.ad_remove_purchased), reopened.removeAdsButton.getText().toString());

        // commit writes synchronously, so the cleared flag is gone before the next activity reads
        // it.
        first.preferences.edit().clear().commit();
        BillingActivity second = open();
        second.a(result(7), null);
        assertPurchased(second);
    }

    /**
     * getNextStartedActivity pops the intent, so each call sees only the Splash restart of that
     * one activity.
     */
    private static void assertPurchased(BillingActivity activity) {
        assertTrue(adsRemoved(activity));
        assertFalse(activity.removeAdsButton.isEnabled());
        assertEquals(activity.getString(R.string.ad_remove_purchased), activity.removeAdsButton.getText().toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void otherProductOrCanceledStoresNothing() throws Exception {
        BillingActivity activity = open();
        activity.a(result(0), purchase("another_product"));
        activity.a(result(1), purchase(activity.adSku));
        assertFalse(adsRemoved(activity));
        assertTrue(activity.removeAdsButton.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
