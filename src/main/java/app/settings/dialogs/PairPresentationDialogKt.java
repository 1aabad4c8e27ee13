/*
 * Shows a two-row dialog for choosing how a trading pair is presented, while the trading view
 * model reports it visible. Each row pairs a localized label with a remembered handler that sends
 * PairPresentationSelected with one PairPresentation value through uiEvents. A third remembered
 * handler, passed to ListItemsDialog, sends PairPresentationItemClicked. Visibility is read on
 * each composition, and the restart lambda reruns the function with the same arguments.
 */
package app.settings.dialogs;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.PairPresentationItemClicked;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.PairPresentationSelected;

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import settings.PairPresentation;

import wa.PreferencesViewModel;

public final class PairPresentationDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PairPresentationDialog(final PreferencesViewModel viewModel, final Function1<? super PreferencesEvent, Unit> uiEvents, Composer $composer, final int $changed) {
        // This restart group must be closed by endRestartGroup on every path, including when the
        // dialog is hidden.
        Composer composer = $composer.startRestartGroup(447988342);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(447988342, $changed, -1, "com.evrimex.threecommas.presentation.settings.preferences.dialogs.PairPresentationDialog (PairPresentationDialog.kt:15)");
        }
        // Visibility lives on the view model returned by getTradingVM, not on the preferences view
        // model itself. When it is false, nothing is drawn and nothing is remembered.
        if (viewModel.getTradingVM().getPairRepresentationDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.settings_pair_presentation, composer, 0);
            // Row 0 is quote/base and row 1 is base/quote; the labels and the selected values must
            // stay in matching order.
            ListItem[] listItemArr = new ListItem[2];
            String quoteBaseLabel = StringResources_androidKt.stringResource(R.string.settings_pair_quote_base, composer, 0);
            // Click handlers are remembered and only rebuilt when uiEvents changes.
            composer.startReplaceableGroup(1157296644);
            // Each changed() call records uiEvents in the slot table, so the three remembered
            // blocks in this method must keep their count and order across compositions.
            boolean invalid$iv = composer.changed(uiEvents);
            Object it$iv = composer.rememberedValue();
            // The stored value is Empty on the first composition. After that the stored handler is
            // reused unless uiEvents changed, which gives ListItemsDialog stable lambdas.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class SelectQuoteBase extends Lambda<Unit> implements Function0<Unit> {
                    public SelectQuoteBase() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    /**
                     * Tapping row 0 dispatches PairPresentationSelected(QUOTE_BASE); row 1's
                     * handler sends BASE_QUOTE instead.
                     */
                    public final void dispatch() {
                        uiEvents.invoke(new PairPresentationSelected(PairPresentation.QUOTE_BASE));
                    }
                }
                it$iv = new SelectQuoteBase();
                composer.updateRememberedValue(it$iv);
            }
            composer.endReplaceableGroup();
            listItemArr[0] = new ListItem(quoteBaseLabel, (Function0) it$iv);
            String baseQuoteLabel = StringResources_androidKt.stringResource(R.string.settings_pair_base_quote, composer, 0);
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = composer.changed(uiEvents);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                final class SelectBaseQuote extends Lambda<Unit> implements Function0<Unit> {
                    public SelectBaseQuote() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new PairPresentationSelected(PairPresentation.BASE_QUOTE));
                    }
                }
                it$iv2 = new SelectBaseQuote();
                composer.updateRememberedValue(it$iv2);
            }
            composer.endReplaceableGroup();
            listItemArr[1] = new ListItem(baseQuoteLabel, (Function0) it$iv2);
            // A fixed two-element list in array order.
            List items = kotlin.collections.CollectionsKt.listOf(listItemArr);
            // This third handler sends the PairPresentationItemClicked singleton rather than a
            // selection, and ListItemsDialog receives it as its third argument.
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv3 = composer.changed(uiEvents);
            Object it$iv3 = composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                final class OnDismiss extends Lambda<Unit> implements Function0<Unit> {
                    public OnDismiss() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(PairPresentationItemClicked.INSTANCE);
                    }
                }
                it$iv3 = new OnDismiss();
                composer.updateRememberedValue(it$iv3);
            }
            composer.endReplaceableGroup();
            ListItemsDialogKt.ListItemsDialog(title, items, (Function0) it$iv3, composer, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Lets the runtime re-invoke this function when the scope recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When endRestartGroup returns null, no restart lambda is registered.
        if (scope != null) {
            final class RestartScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                public RestartScope() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer num) {
                    invoke(restartComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    // Recomposition reruns with the captured viewModel and uiEvents, and with
                    // $changed plus its low bit passed through updateChangedFlags.
                    PairPresentationDialogKt.PairPresentationDialog(viewModel, uiEvents, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new RestartScope());
        }
    }
}
