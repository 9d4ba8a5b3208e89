package common;

import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The remove-ads dialog's buttons: 1 OK opens the app's store page, 2 Cancel does not. Both close
 * the dialog and show the banner containers that opening it hid.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity activity;
    public final int index;

    public DialogButtonListener(TextHistoryListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both buttons close the dialog and show the containers again before any store page opens.
        dialog.dismiss();
        activity.topAdContainer.setVisibility(View.VISIBLE);
        activity.bottomAdContainer.setVisibility(View.VISIBLE);
        // Only index 1 opens the store; any other value just closes.
        if (this.index == 1) {
            // The market: scheme needs an app that handles it; with none, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
