/*
 * Pairs a caller-supplied ServiceContainer with a VqRegistry created fresh in the constructor, so
 * each VqMediatorHolder owns a separate registry. A null container is rejected first.
 */
package mediators;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.ServiceContainer;
import kotlin.jvm.internal.Intrinsics;
import vqmediation.VqRegistry;

@StabilityInferred(
        parameters = 0
)
public final class VqMediatorHolder {
    public final ServiceContainer mediatorCatalog;
    public final VqRegistry vqRegistry;

    public VqMediatorHolder(ServiceContainer mediatorCatalog) {
        super();
        Intrinsics.checkNotNullParameter(mediatorCatalog, "mediatorCatalog");
        this.mediatorCatalog = mediatorCatalog;
        this.vqRegistry = new VqRegistry();
    }
}
