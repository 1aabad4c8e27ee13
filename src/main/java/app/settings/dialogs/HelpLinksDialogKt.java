/*
 * Shows a list dialog of four help entries while the preferences view model reports the help
 * dialog as visible. Each entry pairs a localized title with a click handler that sends a
 * PreferencesEvent through uiEvents, and a fifth handler is given to the dialog for dismissal.
 * Every handler is remembered in its own composition group and is rebuilt only when a different
 * uiEvents is passed, so recompositions reuse the same lambda objects. The function ends by
 * registering itself with its restart scope, so Compose can re-run it alone.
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

import dialogs.ListItem;
import dialogs.ListItemsDialogKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import settings.ExternalLink;

import wa.PreferencesViewModel;

public final class HelpLinksDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void HelpLinksDialog(PreferencesViewModel viewModel,
            Function1<? super PreferencesEvent, Unit> uiEvents, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(uiEvents, "uiEvents");
        // The restart group opened here is closed by endRestartGroup below on every path,
        // including when the dialog is hidden.
        Composer dialogComposer = composer.startRestartGroup(-298609916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-298609916, changedFlags, -1,
                    "com.evrimex.threecommas.presentation.settings.preferences.dialogs.HelpLinksDialog (HelpLinksDialog.kt:16)");
        }
        // When the flag is false, nothing inside is composed and no dialog is shown.
        if (viewModel.getHelpDialogVisible()) {
            String title = StringResources_androidKt.stringResource(R.string.settings_help,
                    dialogComposer, 0);
            // The array fixes the order of the entries: support, FAQ, knowledge base, contacts.
            // The slot each ListItem is written to is its position in the list handed to
            // ListItemsDialog.
            ListItem[] itemArray = new ListItem[4];
            String supportTitle = StringResources_androidKt.stringResource(R.string.settings_support,
                    dialogComposer, 0);
            // Each click handler is remembered and only recreated when uiEvents changes
            dialogComposer.startReplaceableGroup(1157296644);
            // changed stores uiEvents in this group's slot and reports whether it differs from the
            // last run. Together with the Empty marker returned on the first run, this decides
            // whether a new handler must be created.
            boolean supportChanged = dialogComposer.changed(uiEvents);
            Object supportRemembered = dialogComposer.rememberedValue();
            if (supportChanged || supportRemembered == Composer.Companion.getEmpty()) {
                final class SupportClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        // The support entry sends the AccountClicked event, not a link event.
                        uiEvents.invoke(PreferencesEvent.AccountClicked.INSTANCE);
                    }

                    public SupportClick() {
                        super(0);
                    }
                }
                supportRemembered = new SupportClick();
                dialogComposer.updateRememberedValue(supportRemembered);
            }
            dialogComposer.endReplaceableGroup();
            Function0 onSupportClicked = (Function0) supportRemembered;
            // Each ListItem is built right after its handler group closes. The resource reads and
            // groups therefore run in the same order on every composition, which Compose relies on
            // to match slots by position.
            itemArray[0] = new ListItem(supportTitle, onSupportClicked);
            String faqTitle = StringResources_androidKt.stringResource(R.string.settings_faq,
                    dialogComposer, 0);
            // The FAQ group uses the same key as the support group, and Compose tells them apart
            // only by their order.
            dialogComposer.startReplaceableGroup(1157296644);
            boolean faqChanged = dialogComposer.changed(uiEvents);
            Object faqRemembered = dialogComposer.rememberedValue();
            if (faqChanged || faqRemembered == Composer.Companion.getEmpty()) {
                final class FaqClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        // The FAQ and contacts entries both send LinkClicked and differ only in
                        // the ExternalLink value, so whatever receives uiEvents picks the
                        // destination.
                        uiEvents.invoke(new PreferencesEvent.LinkClicked(ExternalLink.FAQ));
                    }

                    public FaqClick() {
                        super(0);
                    }
                }
                faqRemembered = new FaqClick();
                dialogComposer.updateRememberedValue(faqRemembered);
            }
            dialogComposer.endReplaceableGroup();
            Function0 onFaqClicked = (Function0) faqRemembered;
            itemArray[1] = new ListItem(faqTitle, onFaqClicked);
            String knowledgeBaseTitle = StringResources_androidKt.stringResource(R.string.settings_knowledge_base,
                    dialogComposer, 0);
            dialogComposer.startReplaceableGroup(1157296644);
            boolean knowledgeBaseChanged = dialogComposer.changed(uiEvents);
            Object knowledgeBaseRemembered = dialogComposer.rememberedValue();
            if (knowledgeBaseChanged || knowledgeBaseRemembered == Composer.Companion.getEmpty()) {
                final class KnowledgeBaseClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        // The knowledge base entry sends SettingsItemClicked rather than a
                        // LinkClicked event.
                        uiEvents.invoke(PreferencesEvent.SettingsItemClicked.INSTANCE);
                    }

                    public KnowledgeBaseClick() {
                        super(0);
                    }
                }
                knowledgeBaseRemembered = new KnowledgeBaseClick();
                dialogComposer.updateRememberedValue(knowledgeBaseRemembered);
            }
            dialogComposer.endReplaceableGroup();
            Function0 onKnowledgeBaseClicked = (Function0) knowledgeBaseRemembered;
            itemArray[2] = new ListItem(knowledgeBaseTitle, onKnowledgeBaseClicked);
            String contactsTitle = StringResources_androidKt.stringResource(R.string.settings_contacts,
                    dialogComposer, 0);
            dialogComposer.startReplaceableGroup(1157296644);
            boolean contactsChanged = dialogComposer.changed(uiEvents);
            Object contactsRemembered = dialogComposer.rememberedValue();
            if (contactsChanged || contactsRemembered == Composer.Companion.getEmpty()) {
                final class ContactsClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(new PreferencesEvent.LinkClicked(ExternalLink.CONTACTS));
                    }

                    public ContactsClick() {
                        super(0);
                    }
                }
                contactsRemembered = new ContactsClick();
                dialogComposer.updateRememberedValue(contactsRemembered);
            }
            dialogComposer.endReplaceableGroup();
            Function0 onContactsClicked = (Function0) contactsRemembered;
            itemArray[3] = new ListItem(contactsTitle, onContactsClicked);
            // listOf wraps the four filled slots in a list. All four are assigned above, so no
            // entry is null.
            List items = CollectionsKt.listOf(itemArray);
            dialogComposer.startReplaceableGroup(1157296644);
            // The dismiss handler gets its own group and uiEvents check, like the entry handlers,
            // and sends HelpItemClicked when invoked.
            boolean dismissChanged = dialogComposer.changed(uiEvents);
            Object dismissRemembered = dialogComposer.rememberedValue();
            if (dismissChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                final class DismissClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        uiEvents.invoke(PreferencesEvent.HelpItemClicked.INSTANCE);
                    }

                    public DismissClick() {
                        super(0);
                    }
                }
                dismissRemembered = new DismissClick();
                dialogComposer.updateRememberedValue(dismissRemembered);
            }
            dialogComposer.endReplaceableGroup();
            // The title, the ordered entries and the dismiss handler are passed together with the
            // current composer, so the list dialog's groups nest inside this restart group.
            ListItemsDialogKt.ListItemsDialog(title, items, (Function0) dismissRemembered, dialogComposer, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the body read nothing that can trigger a re-run, and
        // only then is no restart lambda registered.
        ScopeUpdateScope scope = dialogComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The forwarded flags have their low bit set so this re-run counts as forced.
                    // The viewModel and uiEvents captured from the first call are reused.
                    HelpLinksDialogKt.HelpLinksDialog(viewModel, uiEvents, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
