package vqmediation;

/**
 * The portfolio registry that ServiceContainer's VqMediatorHolder owns, one per holder. The holder only
 * creates it; nothing in the app registers in it or reads it.
 */
public final class VqRegistry {
}
