/*
 * Empty final class that carries only the Compose stability annotation and holds no state or
 * behavior.
 */
package app.startup;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class StabilityMarker {
}
