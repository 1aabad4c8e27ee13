package xqmediation;

/**
 * The settings registry that ServiceContainer's XqMediatorHolder owns, one per holder. The holder only
 * creates it; nothing in the app registers in it or reads it.
 */
public final class XqRegistry {
}
