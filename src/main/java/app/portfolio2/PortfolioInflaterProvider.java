/*
 * Function object that returns a LayoutInflater built from the parent ViewGroup's context. Its
 * shared INSTANCE is passed to the portfolio adapter delegate.
 */
package app.portfolio2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PortfolioInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final PortfolioInflaterProvider INSTANCE = new PortfolioInflaterProvider();

    public PortfolioInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
