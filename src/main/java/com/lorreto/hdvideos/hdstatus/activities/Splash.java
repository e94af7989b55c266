/*
 * Launch screen that, when online, requests the Categories node and collects its children's names
 * into fragmentNames. FragmentLoadTask receives the result, fills the list and posts
 * LaunchMainRunnable on the main thread one second later. When offline, a non-cancelable dialog
 * with a SplashRetryClickListener is shown instead, and nothing is fetched.
 */
package com.lorreto.hdvideos.hdstatus.activities;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.a.k.l;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.h;
import c.d.c.h.n;
import c.d.c.h.q;
import c.d.c.h.u.q0;

import app.listeners.LaunchMainRunnable;
import app.listeners.SplashRetryClickListener;

import com.lorreto.hdvideos.hdstatus.R;

import java.util.ArrayList;

/**
 * Launcher: reads the category names from the database's "Categories" node, in key order, and
 * hands them on to MainActivity. Offline, a dialog offers a retry.
 */
public class Splash extends l {

    /**
     * Filled only by FragmentLoadTask, which appends to this list and never clears it.
     */
    public ArrayList<String> fragmentNames = new ArrayList<>();
    public Dialog offlineDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        offlineDialog = new Dialog(this);
        offlineDialog.setCancelable(false);
        offlineDialog.setContentView(R.layout.dialog_offline);
        offlineDialog.findViewById(R.id.btn_retry).setOnClickListener(new SplashRetryClickListener(this));

        if (checkNetwork(this)) {
            fetchFragments();
        } else {
            offlineDialog.show();
        }
    }

    /**
     * True only with a connected active network. No active network counts as offline.
     */
    public static boolean checkNetwork(Splash splash) {
        ConnectivityManager manager = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void fetchFragments() {
        n categories = h.c().b().b("Categories").b();
        categories.a(new q0(categories.a, new c.d.c.h.l(categories, new FragmentLoadTask(this)), categories.a()));
    }

    /**
     * Collects the names once they arrive, then leaves the splash after a short pause.
     */
    public static class FragmentLoadTask implements q {

        public final Splash splash;

        public FragmentLoadTask(Splash splash) {
            this.splash = splash;
        }

        @Override
        public void a(a_2 snapshot) {
            // Adds one entry per child, in the order the snapshot yields them, taking each child's
            // b() as a string.
            for (a_2 child : snapshot.a()) {
                splash.fragmentNames.add(child.b().toString());
            }
            // Posted to the main looper with a 1000 ms delay, so the launch runs on the main
            // thread after the names are in place.
            new Handler(Looper.getMainLooper()).postDelayed(new LaunchMainRunnable(this), 1000);
        }

        @Override
        public void a(b_2 error) {

        }
    }
}
