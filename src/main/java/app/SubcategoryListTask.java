package app;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

/**
 * Compares the adapter's current items with a new list, so only the rows that changed are
 * redrawn. Categories and subcategories are plain strings, compared the same way for every kind.
 */
public final class SubcategoryListTask extends DiffUtil.Callback {
    public final SubcategoryAdapter adapter;
    public final ArrayList<String> newItems;
    public final int kind;

    public SubcategoryListTask(SubcategoryAdapter adapter, ArrayList<String> newItems, int kind) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is string equality, so two rows with the same text match each other, duplicates
        // included.
        return adapter.items.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A string has nothing beyond its text, so a row that matches never needs rebinding.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
