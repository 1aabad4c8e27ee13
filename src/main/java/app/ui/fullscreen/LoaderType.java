/*
 * Lists the placeholder shapes a loader row can take; LoaderDelegateBinder shows exactly one
 * preview for each constant.
 */
package app.ui.fullscreen;

public enum LoaderType {
    STANDARD,
    CURRENCY,
    GENERAL_LIST_ITEM,
    LATEST_NEWS,
    THREAD,
    ARTICLE,
    INPUT,
    INPUT_ON_CARD,
    VALUE_DOTTED,
    VALUE_DOTTED_ON_CARD,
    SUMMARY
}
