/*
 * Moves from the splash screen to MainActivity. The intent carries the splash's fragmentNames
 * under the "fragments" key, a fade replaces the default transition, and the splash finishes so
 * Back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.lorreto.hdvideos.hdstatus.R;
import com.lorreto.hdvideos.hdstatus.activities.MainActivity;
import com.lorreto.hdvideos.hdstatus.activities.Splash;

public class LaunchMainRunnable implements Runnable{

    public final Splash.FragmentLoadTask splashCallback;

    public LaunchMainRunnable(Splash.FragmentLoadTask splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void run() {
        Intent intent=new Intent(splashCallback.splash, MainActivity.class);
        intent.putStringArrayListExtra("fragments", splashCallback.splash.fragmentNames);
        splashCallback.splash.startActivity(intent);
        // This has to come right after startActivity to apply to that transition.
        splashCallback.splash.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        splashCallback.splash.finish();
    }
}
