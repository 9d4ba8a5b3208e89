/*
 * Binds the saved translations in items to history_row views and turns a tap on a row into a
 * launch of TextHistoryActivity. The fields are public and have no constructor to set them, so
 * items, context and listener must all be assigned before the RecyclerView asks for a count or a
 * view. context inflates rows, and listener is the screen that starts the next activity.
 */
package common;

import all.language.translator.hub.englishtosiciliantranslator.R;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the history rows, each with its source text and translation. A tap on a row opens
 * TextHistoryActivity with that translation.
 */
public final class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.RowHolder> {
    public ArrayList<TranslationItem> items;
    public Context context;
    public TextHistoryListActivity listener;

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView source;
        public final TextView translation;

        public RowHolder(View itemView) {
            super(itemView);
            // The two text views are looked up once per holder and reused each time the row is
            // rebound.
            source = itemView.findViewById(R.id.historySource);
            translation = itemView.findViewById(R.id.historyTranslation);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.history_row, parent, false);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TranslationItem item = items.get(position);
        holder.source.setText(item.strLang1);
        holder.translation.setText(item.strLang2);
        // The click listener is set again on every bind and captures this position's item, so a
        // recycled row never opens the translation of the row it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(listener, TextHistoryActivity.class);
            intent.putExtra(TextHistoryActivity.EXTRA_SOURCE, item.strLang1);
            intent.putExtra(TextHistoryActivity.EXTRA_TRANSLATION, item.strLang2);
            listener.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null one throws here.
        return items.size();
    }
}
