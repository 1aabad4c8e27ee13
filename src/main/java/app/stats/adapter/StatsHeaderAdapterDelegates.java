/*
 * Builds the adapter delegate that renders AppFeatureStatsHeaderItem rows, and holds the helpers
 * that fill a header binding. createHeaderDelegate combines four pieces into a
 * DslViewBindingListAdapterDelegate: HeaderBindingInflater creates the binding, a matcher claims
 * header items, an initializer registers a HeaderClickBinder on each new view holder, and
 * LayoutInflaterProvider supplies the inflater. On each bind the HeaderClickBinder calls
 * bindHeader. That goes through bindHeaderContent to set the title for the bot type and the active
 * count, using formatActiveCount for the count's label.
 */
package app.stats.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adapter.Identifiable;

import app.billing.BotType;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import commas.api.monolith.models.user.ActiveTotalCount;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.AppFeatureStatsHeaderBinding;

public final class StatsHeaderAdapterDelegates {
    /**
     * The local classes below capture horizontalMargin and onClick, and every row this delegate
     * creates shares them; onClick receives the UiEvent stored in the clicked header.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createHeaderDelegate(int horizontalMargin, Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        HeaderBindingInflater headerBindingInflater = HeaderBindingInflater.INSTANCE;
        final class HeaderBindingBlock extends Lambda implements Function1 {
            public HeaderBindingBlock() {
                super(1);
            }

            /**
             * Runs once per created view holder; the HeaderClickBinder it registers is what runs
             * again on every bind.
             */
            public final void bindViewHolder(AdapterDelegateViewBindingViewHolder<AppFeatureStatsHeaderItem<UiEvent>, AppFeatureStatsHeaderBinding> bindViewHolder) {
                Intrinsics.checkNotNullParameter(bindViewHolder, "$this$adapterDelegateViewBinding");
                bindViewHolder.bind(new HeaderClickBinder(bindViewHolder, horizontalMargin, onClick));
            }

            @Override
            public Object invoke(Object bindViewHolder) {
                bindViewHolder((AdapterDelegateViewBindingViewHolder) bindViewHolder);
                return Unit.INSTANCE;
            }
        }

        Function1 headerBindingBlock = new HeaderBindingBlock();
        final class HeaderTypeMatcher extends Lambda implements Function3 {
            public HeaderTypeMatcher() {
                super(3);
            }

            /**
             * Only the item's type decides; the list and position are ignored, so every
             * AppFeatureStatsHeaderItem goes to this delegate.
             */
            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof AppFeatureStatsHeaderItem);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }

        Function3 headerTypeMatcher = new HeaderTypeMatcher();
        // Arguments follow the delegate's constructor order: binding factory, type matcher,
        // initializer, then inflater source.
        DslViewBindingListAdapterDelegate appFeatureStatsAdapterDelegates = new DslViewBindingListAdapterDelegate(headerBindingInflater, headerTypeMatcher, headerBindingBlock, LayoutInflaterProvider.INSTANCE);
        return appFeatureStatsAdapterDelegates;
    }

    public static final void bindHeaderContent(AppFeatureStatsHeaderBinding appFeatureStatsHeaderBinding, BotType appFeature, ActiveTotalCount activeTotalCount) {
        int titleRes;
        TextView textView = appFeatureStatsHeaderBinding.titleText;
        // Maps four bot types to title resources; any other BotType value throws
        // NoWhenBranchMatchedException, so a type needs a case here before its header can be
        // bound.
        switch (appFeature) {
            case SMART_TRADES:
                titleRes = R.string.main_smart_trades;
                break;
            case DCA_BOTS:
                titleRes = R.string.main_dca_bots;
                break;
            case GRID_BOTS:
                titleRes = R.string.main_grid_bots;
                break;
            case OPTIONS_BOTS:
                titleRes = R.string.options_bots;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(appFeatureStatsHeaderBinding.container.getContext().getText(titleRes));
        View view = appFeatureStatsHeaderBinding.dot;
        Intrinsics.checkNotNullExpressionValue(view, "dot");
        // The dot is shown only when a count is present.
        view.setVisibility((activeTotalCount == null ? 0 : 0x1) != 0 ? View.VISIBLE : View.GONE);
        // The count and its label are written when a count exists and cleared otherwise.
        if (activeTotalCount != null) {
            TextView activeCountView = appFeatureStatsHeaderBinding.activeCount;
            Intrinsics.checkNotNullExpressionValue(activeCountView, "activeCount");
            // Only the active figure is displayed; the count's total is not read here.
            ExtensionsKt.setTextIfChanged(activeCountView, String.valueOf(activeTotalCount.getActive()));
            TextView activeTextView = appFeatureStatsHeaderBinding.activeText;
            Context context = appFeatureStatsHeaderBinding.container.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "container.context");
            // The label agrees with the same active number: 1 picks the singular label and 3 the
            // plural.
            activeTextView.setText(StatsHeaderAdapterDelegates.formatActiveCount(context, activeTotalCount.getActive()));
        } else {
            // Clearing matters because row views are recycled; without it, a row bound earlier
            // with a count would keep its old number.
            appFeatureStatsHeaderBinding.activeCount.setText("");
            appFeatureStatsHeaderBinding.activeText.setText("");
        }
    }

    public static final String formatActiveCount(Context context, int count) {
        // Singular form for counts ending in 1, except those ending in 11
        boolean isSingular = false;
        // For example, 1 and 21 are singular, 11 and 111 fail the second test, and 0, 3 and 12 are
        // plural. Negative counts give a non-positive remainder in Java and so are always plural.
        if (count % 10 == 1 && count % 100 != 11) {
            isSingular = true;
        }
        int activeStrRes = isSingular ? R.string.stats_active_single : R.string.stats_active_plural;
        String string = context.getString(activeStrRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(activeStrRes)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Lowercasing uses the default locale, so that locale's case rules apply to the label.
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    public static final void bindHeader(AppFeatureStatsHeaderBinding appFeatureStatsHeaderBinding, BotType appFeature, ActiveTotalCount activeTotalCount) {
        // HeaderClickBinder calls this entry point; it adds nothing to bindHeaderContent.
        bindHeaderContent(appFeatureStatsHeaderBinding, appFeature, activeTotalCount);
    }
}
