/*
 * Shows an alert dialog with a rating bar taken from a resource layout. OK sorts the rating into
 * GOOD or BAD, saves the star count in the default shared preferences under "ratst" and tells the
 * listener. Cancel only closes the dialog. onComplete, from Callback, reports the dismissal and
 * cancels a dialog that is still open.
 */
package org.pelsano.lurk.bootstrap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingDialog implements Callback {
    private RatingListener listener;
    private Context context;
    private AlertDialog dialog;

    public RatingDialog(Context context, RatingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                RatingResourceIds.LayoutIds.rating_dialog_layout, null, false);

        final RatingBar ratingBar = layout.findViewById(RatingResourceIds.ViewIds.ratingBar);

        builder.setTitle(context.getString(RatingResourceIds.StringIds.rate_title));

        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        RatingResult result = RatingResult.GOOD;
                        // A rating of 3.5 gives BAD and 4 gives GOOD. A rating of 0, meaning no
                        // stars chosen, also counts as GOOD.
                        if ((ratingBar.getRating() < 4) && (ratingBar.getRating() != 0)) {
                            result = RatingResult.BAD;
                        }

                        // The int cast cuts off the fraction, so a rating of 3.5 is stored as 3.
                        // apply writes in the background.
                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit()
                                .putInt("ratst", (int) ratingBar.getRating())
                                .apply();


                        if (listener != null) {
                            // The listener gets this dialog as a Callback, so it can call
                            // onComplete later.
                            listener.onRated(RatingDialog.this, result);
                        }

                        // This uses the callback's DialogInterface parameter, which hides the
                        // field of the same name.
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder.setView(layout);

        dialog = builder.create();
        dialog.show();

    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onDismissed();
        }
        // The field is null until show has run, so onComplete may come before any dialog exists.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public enum RatingResult {GOOD, BAD}

    public interface RatingListener {
        void onRated(Callback dialog, RatingResult result);

        void onDismissed();

    }
}
