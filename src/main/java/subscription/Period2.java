package subscription;

/**
 * The unit of a free trial's length (Google Play's billing period of the free phase).
 */
public enum Period2 {
    DAY,
    MONTH
}
