package org.pelsano.lurk.bootstrap;

/**
 * Handed to a listener so that it can close what reported to it.
 */
public interface Callback {
    /**
     * RatingDialog implements this; calling it reports dismissed and closes the dialog.
     */
    void onComplete();
}
