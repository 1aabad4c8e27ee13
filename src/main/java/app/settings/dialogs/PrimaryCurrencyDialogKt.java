/*
 * Shows a dialog listing the primary currencies the trading view model offers, while that view
 * model reports it visible. The rows come from mapping each currency code to a ListItem whose
 * label is the raw code and whose remembered handler sends PrimaryCurrencySelected with that code
 * through uiEvents. A separate remembered handler, passed to ListItemsDialog, sends
 * PrimaryCurrencyItemClicked. Unlike the fixed dialogs, the row count follows the currency list,
 * so the mapping loop runs inside its own replaceable group.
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
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.PrimaryCurrencyItemClicked;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.PrimaryCurrencySelected;

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import wa.PreferencesViewModel;

public final class PrimaryCurrencyDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PrimaryCurrencyDialog(final PreferencesViewModel vm, final Function1<? super PreferencesEvent, Unit> uiEvents, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(-1398157468);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1398157468, $changed, -1, "com.evrimex.threecommas.presentation.settings.preferences.dialogs.PrimaryCurrencyDialog (PrimaryCurrencyDialog.kt:12)");
        }
        // Both the visibility flag and the currency list come from getTradingVM() and are read
        // afresh on each composition.
        if (vm.getTradingVM().getPrimaryCurrencyDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.settings_preferences_primary_currency_key, composer, 0);
            // Wraps the whole loop, so a changing number of per-currency slots stays inside this
            // group and the dismiss handler below keeps its position.
            composer.startReplaceableGroup(1040439686);
            Iterable $this$map$iv = vm.getTradingVM().getAvailablePrimaryCurrencies();
            // collectionSizeOrDefault sizes the list from the Iterable's size when it is a
            // Collection, and otherwise uses 10. An empty currency list gives an empty items list,
            // which is still passed to the dialog.
            ArrayList<ListItem> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            Iterator it = $this$map$iv.iterator();
            while (it.hasNext()) {
                final String currencyCode = (String) it.next();
                // Each currency's click handler is remembered per uiEvents and currency code.
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed() calls run, because each one records
                // its value in a slot; with || a true first result would skip the second and shift
                // later slots. Example: if codes ["USD","BTC"] become ["BTC"], the first iteration
                // compares "BTC" with the stored "USD", so a new handler is built.
                boolean invalid$iv = composer.changed(uiEvents) | composer.changed(currencyCode);
                Object it$iv = composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    final class SelectCurrency extends Lambda<Unit> implements Function0<Unit> {
                        public SelectCurrency() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            dispatch();
                            Unit unit = Unit.INSTANCE;
                            return unit;
                        }

                        public final void dispatch() {
                            // currencyCode is captured per iteration, so each handler sends the
                            // code of its own row.
                            uiEvents.invoke(new PrimaryCurrencySelected(currencyCode));
                        }
                    }
                    it$iv = new SelectCurrency();
                    composer.updateRememberedValue(it$iv);
                }
                composer.endReplaceableGroup();
                // The label is the currency code itself, not a string resource.
                destination$iv$iv.add(new ListItem(currencyCode, (Function0) it$iv));
            }
            List<ListItem> items = destination$iv$iv;
            composer.endReplaceableGroup();
            // This handler depends only on uiEvents, so it survives changes to the currency list.
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = composer.changed(uiEvents);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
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
                        uiEvents.invoke(PrimaryCurrencyItemClicked.INSTANCE);
                    }
                }
                it$iv2 = new OnDismiss();
                composer.updateRememberedValue(it$iv2);
            }
            composer.endReplaceableGroup();
            ListItemsDialogKt.ListItemsDialog(title, items, (Function0) it$iv2, composer, 64, 0);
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
                    // Reruns with the captured vm and uiEvents, so a recomposition picks up a new
                    // currency list or a new visibility flag.
                    PrimaryCurrencyDialogKt.PrimaryCurrencyDialog(vm, uiEvents, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new RestartScope());
        }
    }
}
