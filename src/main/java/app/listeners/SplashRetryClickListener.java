/*
 * Retry button of the splash offline dialog. With a network, it closes the dialog and calls
 * fetchFragments. Without one, it closes the dialog and reopens it 500 ms later through a
 * main-thread Handler.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorreto.hdvideos.hdstatus.activities.Splash;

public class SplashRetryClickListener implements View.OnClickListener{

    public final Splash splash;

    public SplashRetryClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        if (Splash.checkNetwork(splash)) {
            splash.offlineDialog.dismiss();
            splash.fetchFragments();
        } else {
            splash.offlineDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed run checks isFinishing, so the dialog is not shown for a splash
                    // that is closing.
                    if (!splash.isFinishing())
                        splash.offlineDialog.show();
                }
            }, 500);
        }
    }
}
