package utils;

import android.os.Bundle;

/**
 * Interface for components that need to save and restore their state
 */
public interface StatefulComponent {
    /**
     * Save the component's state to a bundle
     *
     * @param outState The bundle to save the state to
     */
    void saveState(Bundle outState);
    
    /**
     * Restore the component's state from a bundle
     *
     * @param savedInstanceState The bundle to restore the state from
     */
    void restoreState(Bundle savedInstanceState);
}
