package uqmediation;

/**
 * The chart data registry that ServiceContainer's UqMediatorHolder owns, one per holder. The holder only
 * creates it; nothing in the app registers in it or reads it.
 */
public final class UqRegistry {
}
