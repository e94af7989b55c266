// Stand-in for GiraffePlayer2's VideoInfo: the stream and the player settings its caller sets.
package e.a.a.a;

public class c0 {
    public final String url;
    public int i, m, l;
    public boolean d, g;

    public c0(String url) {
        this.url = url;
    }
}
