/*
 * Easy or advanced level; allValues returns a fresh array in declaration order.
 */
package app.modes;

public enum DifficultyLevel {
    EASY,
    ADVANCED;

    public static final DifficultyLevel[] allValues() {
        return new DifficultyLevel[]{EASY, ADVANCED};
    }
}
