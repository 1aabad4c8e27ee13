package state;

import android.os.Bundle;

/**
 * Saves a screen's state into a bundle and gives it back after the screen is recreated.
 */
public interface StateHandler {
    void save(Object target, Bundle state);

    void restore(Object target, Bundle state);
}
