package settings;

/** The outside pages the settings screens open; PreferencesFeature maps each to its address. */
public enum ExternalLink {
    TELEGRAM,
    YOUTUBE,
    FAQ,
    TERMS_OF_USE,
    PRIVACY,
    REFUND,
    BUG_BOUNTY,
    TERMS_OF_REFERRAL,
    COMPLAINT_PROCEDURE,
    WEB,
    TWITTER,
    FACEBOOK,
    CONTACTS,
    WERT
}
