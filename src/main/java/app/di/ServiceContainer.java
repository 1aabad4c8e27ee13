/*
 * Builds a container of four lazily created objects: three mediator holders, each given this
 * container, and a ContextStorage made from the application context by ServiceFactory. The
 * constructor creates none of them. Each Lazy runs its initializer once, the first time its value
 * is read, and then keeps the result.
 */
package app.di;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mediators.UqMediatorHolder;
import mediators.VqMediatorHolder;
import mediators.XqMediatorHolder;

@StabilityInferred(parameters = 0)
public final class ServiceContainer {
    public final Lazy chartDataDao$delegate;
    public final Lazy portfolioDao$delegate;
    public final Lazy settingsDao$delegate;
    public final Lazy accountService$delegate;

    public ServiceContainer(Context appContext) {
        // The context is checked here because ServiceFactory stores it without a check and uses it
        // only later.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        final class ChartDataDaoInitializer extends Lambda<UqMediatorHolder> implements Function0<UqMediatorHolder> {
            public ChartDataDaoInitializer() {
                super(0);
            }

            @Override
            public final UqMediatorHolder invoke() {
                // Passes the container itself. This runs only when the Lazy is first read, not
                // during the constructor.
                return new UqMediatorHolder(ServiceContainer.this);
            }
        }
        this.chartDataDao$delegate = LazyKt.lazy(new ChartDataDaoInitializer());
        final class PortfolioDaoInitializer extends Lambda<VqMediatorHolder> implements Function0<VqMediatorHolder> {
            public PortfolioDaoInitializer() {
                super(0);
            }

            @Override
            public final VqMediatorHolder invoke() {
                return new VqMediatorHolder(ServiceContainer.this);
            }
        }
        this.portfolioDao$delegate = LazyKt.lazy(new PortfolioDaoInitializer());
        final class SettingsDaoInitializer extends Lambda<XqMediatorHolder> implements Function0<XqMediatorHolder> {
            public SettingsDaoInitializer() {
                super(0);
            }

            @Override
            public final XqMediatorHolder invoke() {
                return new XqMediatorHolder(ServiceContainer.this);
            }
        }
        this.settingsDao$delegate = LazyKt.lazy(new SettingsDaoInitializer());
        // Unlike the three holders, this object is built from the context alone, not from the
        // container.
        this.accountService$delegate = LazyKt.lazy(new ServiceFactory(appContext));
    }
}
