package mq;

/**
 * What the connectable-accounts screen lists: the start page, every exchange, or every wallet.
 */
public enum ModeOfScreen {
    GENERAL,
    EXCHANGES,
    WALLETS
}
