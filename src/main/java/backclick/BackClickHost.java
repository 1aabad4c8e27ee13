package backclick;

/**
 * An activity that hands back presses to the screens registered with it (see
 * MviCoreActivity.handleBackPress).
 */
public interface BackClickHost {
    void addBackClickListener(BackClickListener listener);

    void removeBackClickListener(BackClickListener listener);

    interface BackClickListener {
        /**
         * Returns true when the press was consumed.
         */
        boolean onBackPressed();

        /**
         * Listeners with the higher number are asked first.
         */
        int getPriority();
    }
}
