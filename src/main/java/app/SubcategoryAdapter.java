package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.CategoryClickHandler;

/**
 * Shows one row of text per category (kind 0) or subcategory (kind 2); both kinds use the same
 * row, and a tap hands the row's text to the click handler.
 */
public final class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.RowHolder> {
    /**
     * The caller's list is kept as passed, so changes to it need a notify call.
     */
    public final ArrayList<String> items;
    public final CategoryClickHandler clickHandler;
    public final int kind;

    public SubcategoryAdapter(ArrayList<String> items, CategoryClickHandler clickHandler, int kind) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.kind = kind;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subcategory, parent, false);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The tap hands over the string bound here, not a position.
        String item = items.get(position);
        holder.text.setText(item);
        // Replaced on every bind because holders are recycled, so a reused row reports its new
        // item.
        holder.itemView.setOnClickListener(view -> clickHandler.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Holds the row's text view. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txtItem);
        }
    }
}
