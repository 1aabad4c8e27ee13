package ui.form;

/**
 * Kind of a help message under an input: plain, a warning or an error; it picks the colours.
 */
public enum MessageType {
    NORMAL,
    WARNING,
    ERROR
}
