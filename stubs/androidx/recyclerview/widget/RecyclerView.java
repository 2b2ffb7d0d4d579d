// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout with one child per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter mAdapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        adapter.mObservable.mRecyclerView = this;
        removeAllViews();
        // Every item gets its own view at once and nothing is recycled, unlike RecyclerView, which
        // binds only the visible items.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            addView(createChild(position));
        }
    }

    View createChild(int position) {
        // viewType is always 0 here; RecyclerView asks the adapter's getItemViewType.
        ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
        mAdapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** Tells the attached RecyclerView of inserted items, which it builds and adds in place. */
    public static final class AdapterDataObservable {
        RecyclerView mRecyclerView;

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            if (mRecyclerView != null) {
                for (int position = positionStart; position < positionStart + itemCount; position++) {
                    // Inserted views are built and added at once; other change notifications do
                    // nothing in this stub.
                    mRecyclerView.addView(mRecyclerView.createChild(position), position);
                }
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
