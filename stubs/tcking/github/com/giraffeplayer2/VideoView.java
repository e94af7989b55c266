// Stand-in for GiraffePlayer2's VideoView, on Android's own VideoView.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import e.a.a.a.c0;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the stream to play. */
    public VideoView a(c0 info) {
        setVideoURI(Uri.parse(info.url));
        return this;
    }

    /** The player: this view, whose start() starts playback. */
    public VideoView getPlayer() {
        // The view itself; the library returns a separate GiraffePlayer.
        return this;
    }
}
