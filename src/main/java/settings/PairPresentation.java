package settings;

/** Whether a pair is shown quote first or base first; BASE_QUOTE is the stored "original" order. */
public enum PairPresentation {
    QUOTE_BASE("quote_base"),
    BASE_QUOTE("base_quote");

    private final String label;

    PairPresentation(String label) {
        this.label = label;
    }

    /** The value sent with analytics events. */
    public final String getLabel() {
        return label;
    }
}
