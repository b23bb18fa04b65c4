/*
 * Checks RatingDialog under Robolectric. Each test shows the dialog, sets the RatingBar, clicks a
 * button or calls onComplete, then inspects the events a recording listener collected, the ratst
 * preference and whether the dialog closed. The listener keeps the Callback it receives, so a test
 * can check that this is the RatingDialog itself.
 */
package org.pelsano.lurk.bootstrap;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Holds rating results and the string "dismissed", in the order the listener received them.
     */
    private final List<Object> events = new ArrayList<>();
    private RatingDialog ratingDialog;
    private Callback callback;

    private AlertDialog show(float rating) {
        ratingDialog = new RatingDialog(activity, new RatingDialog.RatingListener() {
            @Override
            public void onRated(Callback dialog, RatingDialog.RatingResult result) {
                callback = dialog;
                events.add(result);
            }

            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        });
        ratingDialog.show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(RatingResourceIds.ViewIds.ratingBar)).setRating(rating);
        return dialog;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the dismissal and any posted work finish before the assertions run.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * 3.5 stars are stored as 3 and reported as BAD because the rating is below four.
     */
    @Test
    public void okStoresTruncatedRatingAndReportsBadBelowFourStars() {
        AlertDialog dialog = show(3.5f);
        assertEquals(activity.getString(R.string.rate_title), shadowOf(dialog).getTitle());
        click(dialog, BUTTON_POSITIVE);
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("ratst", -1));
        assertEquals(List.of(RatingDialog.RatingResult.BAD), events);
        assertSame(ratingDialog, callback);
        assertFalse(dialog.isShowing());
    }

    /**
     * Zero stars counts as GOOD, the same as four and five. ratst keeps only the last rating,
     * which is 5.
     */
    @Test
    public void noStarsAndFourOrMoreAreGood() {
        click(show(0), BUTTON_POSITIVE);
        click(show(4), BUTTON_POSITIVE);
        click(show(5), BUTTON_POSITIVE);
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(activity).getInt("ratst", -1));
        assertEquals(List.of(RatingDialog.RatingResult.GOOD, RatingDialog.RatingResult.GOOD,
                RatingDialog.RatingResult.GOOD), events);
    }

    /**
     * Cancel closes the dialog without calling either listener method.
     */
    @Test
    public void cancelReportsNothing() {
        AlertDialog dialog = show(2);
        click(dialog, BUTTON_NEGATIVE);
        assertEquals(List.of(), events);
        assertFalse(dialog.isShowing());
    }

    /**
     * Calling onComplete directly, as a listener would through its Callback, closes the dialog and
     * reports only onDismissed.
     */
    @Test
    public void onCompleteReportsDismissedAndCloses() {
        AlertDialog dialog = show(5);
        ratingDialog.onComplete();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("dismissed"), events);
        assertFalse(dialog.isShowing());
    }
}
