/*
 * Pairs a caller-supplied ServiceContainer with a new XqRegistry built by the constructor, so no
 * two XqMediatorHolder instances share one registry. A null container is rejected before either
 * field is set.
 */
package mediators;

import androidx.compose.runtime.internal.StabilityInferred;

import app.di.ServiceContainer;
import kotlin.jvm.internal.Intrinsics;
import xqmediation.XqRegistry;

@StabilityInferred(
        parameters = 0
)
public final class XqMediatorHolder {
    public final ServiceContainer mediatorCatalog;
    public final XqRegistry xqRegistry;

    public XqMediatorHolder(ServiceContainer mediatorCatalog) {
        super();
        Intrinsics.checkNotNullParameter(mediatorCatalog, "mediatorCatalog");
        this.mediatorCatalog = mediatorCatalog;
        this.xqRegistry = new XqRegistry();
    }
}
