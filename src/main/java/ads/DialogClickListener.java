package ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;

import android.content.DialogInterface;
import android.view.View;

/** The exit dialog's buttons: 0 stays on Home, 1 leaves the app. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public DialogClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored. Only the index fixed at construction picks the action, so
        // both buttons need their own listener.
        switch (this.index) {
            case 0:
                // The dialog hid both banner slots; staying brings them back.
                dialog.dismiss();
                activity.adtopviewcontainer.setVisibility(View.VISIBLE);
                activity.adviewcontainer.setVisibility(View.VISIBLE);
                return;
            default:
                // finishAffinity closes every activity in this task, not just Home.
                activity.finishAffinity();
                return;
        }
    }
}
