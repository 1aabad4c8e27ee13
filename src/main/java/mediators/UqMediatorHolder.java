/*
 * Pairs a caller-supplied ServiceContainer with a UqRegistry that each UqMediatorHolder creates
 * itself, so two holders never share a registry. A null container is rejected before anything is
 * stored.
 */
package mediators;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.ServiceContainer;
import kotlin.jvm.internal.Intrinsics;
import uqmediation.UqRegistry;

@StabilityInferred(
        parameters = 0
)
public final class UqMediatorHolder {
    public final ServiceContainer mediatorCatalog;
    public final UqRegistry uqRegistry;

    public UqMediatorHolder(ServiceContainer mediatorCatalog) {
        super();
        Intrinsics.checkNotNullParameter(mediatorCatalog, "mediatorCatalog");
        this.mediatorCatalog = mediatorCatalog;
        this.uqRegistry = new UqRegistry();
    }
}
