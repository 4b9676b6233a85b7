// Stand-in for AndroidX LinearLayoutManager: RecyclerView's stand-in always lays out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    /**
     * Both arguments are ignored, unlike AndroidX, which lays out by them.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
