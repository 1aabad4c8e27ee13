/*
 * Shows the legal-information list dialog while the view model reports it visible, using
 * ListItemsDialog for the drawing. On each run it reads the visibility flag and resolves the title
 * and five localized labels. It pairs each label with a remembered click handler that sends a
 * LinkClicked event for one ExternalLink through uiEvents. A sixth remembered handler, which sends
 * LegalInfoItemClicked, is passed to the dialog separately. The function keeps no state beyond
 * those remembered handlers: visibility comes from the view model, and every click leaves only as
 * an event through uiEvents.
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
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.LegalInfoItemClicked;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent.LinkClicked;

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import settings.ExternalLink;

import wa.PreferencesViewModel;

public final class LegalLinksDialogKt {
    /**
     * $changed carries the caller's change flags. Here it goes only to tracing and, with its low
     * bit set, to the restart lambda. When the dialog is hidden nothing is emitted, but the
     * restart group is still opened and closed, so this call can recompose later when visibility
     * changes.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LegalLinksDialog(final PreferencesViewModel viewModel, final Function1<? super PreferencesEvent, Unit> uiEvents, Composer $composer, final int $changed) {
        // This restart group is closed by endRestartGroup at the end of the method. Every path
        // through the body must reach that close, so a return placed inside the if would leave the
        // group unbalanced.
        Composer composer = $composer.startRestartGroup(1907160670);
        // The tracing calls come in a pair: traceEventStart here and traceEventEnd after the
        // dialog, each behind the same isTraceInProgress check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1907160670, $changed, -1, "com.evrimex.threecommas.presentation.settings.preferences.dialogs.LegalLinksDialog (LegalLinksDialog.kt:14)");
        }
        // Visibility is read on every composition. When it is false, no labels are resolved and no
        // handlers are remembered, and the method only closes its restart group.
        if (viewModel.getLegalInfoDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.settings_legal_info, composer, 0);
            // The five rows are in a fixed order: terms of use, privacy, bug bounty, terms of
            // referral, complaint procedure. listOf below keeps this array order, so index 2 is
            // the bug bounty row.
            ListItem[] listItemArr = new ListItem[5];
            String termsLabel = StringResources_androidKt.stringResource(R.string.settings_terms, composer, 0);
            // Click handlers are remembered and only rebuilt when uiEvents changes.
            composer.startReplaceableGroup(1157296644);
            // changed() compares uiEvents with the value stored on the previous composition and
            // also stores the new one, so it must run on every pass. The five row blocks and the
            // dismiss block must keep their order so that each reads back its own remembered
            // handler.
            boolean invalid$iv = composer.changed(uiEvents);
            Object it$iv = composer.rememberedValue();
            // On the first composition rememberedValue returns the Empty marker, so a new handler
            // is built and stored. After that the stored instance is reused, so the ListItem gets
            // the same lambda across recompositions.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class OpenTermsOfUse extends Lambda<Unit> implements Function0<Unit> {
                    public OpenTermsOfUse() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    /**
                     * Each row handler only forwards an event; opening the link is left to
                     * whatever receives uiEvents.
                     */
                    public final void dispatch() {
                        uiEvents.invoke(new LinkClicked(ExternalLink.TERMS_OF_USE));
                    }
                }
                it$iv = new OpenTermsOfUse();
                composer.updateRememberedValue(it$iv);
            }
            composer.endReplaceableGroup();
            // The cast is needed because rememberedValue is typed Object.
            listItemArr[0] = new ListItem(termsLabel, (Function0) it$iv);
            String privacyLabel = StringResources_androidKt.stringResource(R.string.settings_privacy, composer, 0);
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = composer.changed(uiEvents);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                final class OpenPrivacy extends Lambda<Unit> implements Function0<Unit> {
                    public OpenPrivacy() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new LinkClicked(ExternalLink.PRIVACY));
                    }
                }
                it$iv2 = new OpenPrivacy();
                composer.updateRememberedValue(it$iv2);
            }
            composer.endReplaceableGroup();
            listItemArr[1] = new ListItem(privacyLabel, (Function0) it$iv2);
            String bugBountyLabel = StringResources_androidKt.stringResource(R.string.settings_bug_bounty, composer, 0);
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv3 = composer.changed(uiEvents);
            Object it$iv3 = composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                final class OpenBugBounty extends Lambda<Unit> implements Function0<Unit> {
                    public OpenBugBounty() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new LinkClicked(ExternalLink.BUG_BOUNTY));
                    }
                }
                it$iv3 = new OpenBugBounty();
                composer.updateRememberedValue(it$iv3);
            }
            composer.endReplaceableGroup();
            listItemArr[2] = new ListItem(bugBountyLabel, (Function0) it$iv3);
            String referralLabel = StringResources_androidKt.stringResource(R.string.settings_terms_of_referral, composer, 0);
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv4 = composer.changed(uiEvents);
            Object it$iv4 = composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                final class OpenTermsOfReferral extends Lambda<Unit> implements Function0<Unit> {
                    public OpenTermsOfReferral() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new LinkClicked(ExternalLink.TERMS_OF_REFERRAL));
                    }
                }
                it$iv4 = new OpenTermsOfReferral();
                composer.updateRememberedValue(it$iv4);
            }
            composer.endReplaceableGroup();
            listItemArr[3] = new ListItem(referralLabel, (Function0) it$iv4);
            String complaintLabel = StringResources_androidKt.stringResource(R.string.settings_complaint_procedure, composer, 0);
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv5 = composer.changed(uiEvents);
            Object it$iv5 = composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                final class OpenComplaintProcedure extends Lambda<Unit> implements Function0<Unit> {
                    public OpenComplaintProcedure() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        dispatch();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new LinkClicked(ExternalLink.COMPLAINT_PROCEDURE));
                    }
                }
                it$iv5 = new OpenComplaintProcedure();
                composer.updateRememberedValue(it$iv5);
            }
            composer.endReplaceableGroup();
            listItemArr[4] = new ListItem(complaintLabel, (Function0) it$iv5);
            // The list holds the five rows in array order, terms of use first.
            List items = kotlin.collections.CollectionsKt.listOf(listItemArr);
            // This handler sends the LegalInfoItemClicked singleton rather than a LinkClicked
            // event and becomes ListItemsDialog's third argument. It is remembered the same way as
            // the row handlers.
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv6 = composer.changed(uiEvents);
            Object it$iv6 = composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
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
                        uiEvents.invoke(LegalInfoItemClicked.INSTANCE);
                    }
                }
                it$iv6 = new OnDismiss();
                composer.updateRememberedValue(it$iv6);
            }
            composer.endReplaceableGroup();
            ListItemsDialogKt.ListItemsDialog(title, items, (Function0) it$iv6, composer, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Lets the runtime re-invoke this function when the scope recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when this call needs no recompose scope; in that case no
        // restart lambda is registered.
        if (scope != null) {
            // Re-invokes LegalLinksDialog with the same captured viewModel and uiEvents, so a
            // recomposition reads the current visibility again.
            final class RestartScope extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                public RestartScope() {
                    super(2);
                }

                /**
                 * The boxed Function2 entry point unboxes the Integer and delegates to the int
                 * overload below.
                 */
                @Override
                public Unit invoke(Composer restartComposer, Integer num) {
                    invoke(restartComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    // Rebuilds the change flags from the $changed captured at the first call, with
                    // its low bit set, through updateChangedFlags.
                    LegalLinksDialogKt.LegalLinksDialog(viewModel, uiEvents, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new RestartScope());
        }
    }
}
