/*
 * A type with no fields; Gson maps any JSON object to it and ignores its keys.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EmptyNet {}
