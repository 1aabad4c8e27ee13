/*
 * Enum with exactly one constant, CLOSURE, and no other members.
 */
package app.reminders.inject;

public enum ReminderClosure {
    CLOSURE,
}
