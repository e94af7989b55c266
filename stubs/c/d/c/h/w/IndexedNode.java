// Stand-in for Firebase Realtime Database's indexed node: the node a snapshot holds.
package c.d.c.h.w;

public final class IndexedNode {
    public final Node c_4;

    public IndexedNode(Node node) {
        this.c_4 = node;
    }
}
