/*
 * Six-constant enum; ReminderViewModel holds one as its required topic and compares it by
 * identity.
 */
package app.reminders.inject;

public enum ReminderTopic {
    PAPER_ACCOUNT,
    CONFIRMATION_EMAIL,
    SUBSCRIPTION,
    TRADES,
    BOTS,
    TWO_FA;
}
