package app.intra.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seven.p2p.R;

import java.util.ArrayList;
import java.util.List;

/** The query history: position 0 is a header row, then the transactions, newest first. */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RecyclerAdapter$Transaction> transactions = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            row.setText(R.string.history_header);
            return;
        }
        RecyclerAdapter$Transaction item = transactions.get(transactions.size() - position);
        row.setText(item.name + "  " + item.time + "  " + item.status + "  " + item.latency);
    }

    @Override
    public int getItemCount() {
        return transactions.size() + 1;
    }
}
