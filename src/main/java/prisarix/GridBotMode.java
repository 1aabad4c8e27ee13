/*
 * Lists the grid bot modes, AI and MANUAL, each as a fresh array from allValues.
 */
package prisarix;

public enum GridBotMode {
  AI, MANUAL;

  public static final GridBotMode[] allValues() {
    return new GridBotMode[]{
        AI,
        MANUAL
    };
  }
}
