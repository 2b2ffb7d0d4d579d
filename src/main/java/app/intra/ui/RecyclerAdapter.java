/*
 * Feeds a RecyclerView with a header row followed by history rows. Each row is a plain TextView
 * filled from the precomputed strings of the inner Transaction.
 */
package app.intra.ui;

import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seven.p2p.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The query history: position 0 is a header row, then the transactions, newest first. */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Appended oldest first; onBindViewHolder reads it from the end.
     */
    public final List<Transaction> transactions = new ArrayList<>();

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
        // Example: with 3 transactions, position 1 reads index 2, the last one added, and position
        // 3 reads index 0.
        Transaction item = transactions.get(transactions.size() - position);
        row.setText(item.name + "  " + item.time + "  " + item.status + "  " + item.latency);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows one row.
        return transactions.size() + 1;
    }

    /** One history row's display fields, computed once from its transaction. */
    public final class Transaction {
        public final String name;
        public final String time;
        public final String status;
        public final String latency;

        public Transaction(app.intra.net.doh.Transaction transaction) {
            this.name = transaction.name;
            // Converts the monotonic query time to wall-clock time by subtracting its age: a query
            // stamped at 5000 ms and read at 8000 ms is placed 3000 ms before now.
            long wallTime = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - transaction.queryTime);
            this.time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(wallTime));
            this.status = transaction.status;
            this.latency = transaction.latency + " ms";
        }
    }
}
