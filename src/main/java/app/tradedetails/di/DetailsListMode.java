/*
 * A two-valued mode: ordinal 0 is WIDGET and ordinal 1 is LIST.
 */
package app.tradedetails.di;

public enum DetailsListMode {
    WIDGET, LIST
}
