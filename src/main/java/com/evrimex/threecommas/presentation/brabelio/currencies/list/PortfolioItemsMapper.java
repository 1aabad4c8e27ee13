/*
 * Singleton function reference to the PortfoliosLoaded constructor. Each list of portfolio items
 * becomes a new PortfoliosLoaded effect that holds that list.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect.PortfoliosLoaded;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PortfolioItemsMapper extends FunctionReferenceImpl implements Function1 {
    public static final PortfolioItemsMapper INSTANCE = new PortfolioItemsMapper();

    public PortfolioItemsMapper() {
        // The arity 1, the owner class, the constructor name and its JVM signature, which takes
        // one List and returns void, describe the referenced constructor.
        super(1, PortfoliosLoaded.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public final PortfoliosLoaded invoke(List<PortfolioItemData> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return new PortfoliosLoaded(list);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
