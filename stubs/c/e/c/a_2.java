// Stand-in for Paginate's LoadingListItemCreator: makes the loading row.
package c.e.c;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface a_2 {

    /** The default loading row: a plain "Loading..." text. */
    a_2 a = new a_2() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A text row here, where Paginate's default row shows a progress bar.
            TextView text = new TextView(parent.getContext());
            text.setText("Loading...");
            return new RecyclerView.ViewHolder(text) {
            };
        }
    };

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
