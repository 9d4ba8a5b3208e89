/*
 * Feeds a chat's list of TranslationResult messages to a RecyclerView, one inflated text view per
 * row, and sends a tap back to the owning chat activity's translateMessage with the row's current
 * position.
 */
package app;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.R;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.TranslationResult;

import java.util.ArrayList;

/**
 * The message list of both AI chats. The user's messages sit on the right, the model's on the
 * left; tapping one asks its screen to translate it (index 0 AITextChat, 1 AIVoiceChat).
 */
public final class AiChatAdapter extends RecyclerView.Adapter<AiChatAdapter.MessageHolder> {
    /**
     * This is the caller's list itself, not a copy, so the rows show whatever the owning activity
     * puts in it.
     */
    public final ArrayList<TranslationResult> messages;
    public final Activity activity;
    /**
     * Only 0 selects the text chat, and any other value is treated as the voice chat, so activity
     * must really be of the matching type or a tap throws ClassCastException.
     */
    public final int index;

    public AiChatAdapter(ArrayList<TranslationResult> messages, Activity activity, int index) {
        this.messages = messages;
        this.activity = activity;
        this.index = index;
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView messageText;

        public MessageHolder(View view) {
            super(view);
            this.messageText = view.findViewById(R.id.messageText);
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        TranslationResult message = messages.get(position);
        holder.messageText.setText(message.text);
        holder.messageText.setGravity(message.isUser ? Gravity.END : Gravity.START);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than captured from position, so a
            // row bound earlier still reports its true place after rows above it are inserted or
            // removed.
            int at = holder.getAdapterPosition();
            switch (index) {
                case 0:
                    ((AITextChatTranslateActivity) activity).translateMessage(at);
                    return;
                default:
                    ((AIVoiceChatTranslateActivity) activity).translateMessage(at);
                    return;
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
