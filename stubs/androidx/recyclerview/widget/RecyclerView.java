// Stand-in for AndroidX RecyclerView: a scrolling vertical list that creates and binds one row
// per item when its adapter is set.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager layout) {
    }

    public void setAdapter(d_2 adapter) {
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            z_2 holder = adapter.d(rows, 0);
            adapter.c(holder, i);
            rows.addView(holder.itemView);
        }
    }

    /** The adapter: d creates a row, c binds it, a counts the items. */
    public abstract static class d_2 {
        public abstract z_2 d(ViewGroup parent, int viewType);

        public abstract void c(z_2 holder, int position);

        public abstract int a();
    }

    public abstract static class z_2 {
        public final View itemView;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
