/*
 * Gives MVI dialog screens the same wiring as the activity: injection from a named scope plus a
 * per-instance scope, a relay of UI events exposed as an ObservableSource, a Consumer for view
 * models and a Binder on the create/destroy lifecycle. While it is attached and not hidden it
 * registers with a BackClickHost activity, whose handleBackPress asks dialog fragments ahead of
 * all other listeners. Its dialog turns every cancel into goBack, and its saved state passes
 * through ScreenStateHelper.
 */
package com.evrimex.threecommas.presentation.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle;
import com.evrimex.threecommas.di.CommonDiKt;
import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ErrorParser;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.analytics.Logger;
import app.nav.ScreenRouter;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import toothpick.Scope;
import toothpick.Toothpick;

import utils.StatefulComponent;

import backclick.BackClickHost;
import screenstate.ScreenStateHelper;

abstract public class MviCoreDialogFragment<UiEvents, ViewModel> extends DialogFragment implements Consumer<ViewModel>, BackClickHost.BackClickListener, StatefulComponent, ObservableSource<UiEvents> {
    @Inject public Logger eventTracker;
    @Inject public DialogUtils dialogs;
    @Inject public ScreenRouter router;
    @Inject public ErrorParser errorParser;
    /**
     * Set in onAttach and when the fragment is shown again, cleared in onDestroyView and when it
     * is hidden; stays null when the activity is not a BackClickHost.
     */
    @Nullable public BackClickHost backClickHost;

    /**
     * bindClickEvent pushes into this relay and subscribe forwards observers to it.
     */
    @NonNull public final com.jakewharton.rxrelay2.PublishRelay<UiEvents> uiEventsSubject;

    public boolean isScopeEnabled(){
        return true;
    }
    public abstract Object getScopeName();

    public abstract io.reactivex.disposables.Disposable getDisposable();

    @NonNull public final CreateDestroyBinderLifecycle binderLifecycle;

    /**
     * Cleared in onDestroyView, so subscriptions added here last only as long as the view.
     */
    @NonNull public final io.reactivex.disposables.CompositeDisposable disposables;

    @NonNull
    public final io.reactivex.disposables.CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /** The same disposables under the name the screens use. */
    @NonNull
    public final io.reactivex.disposables.CompositeDisposable getSubscriptions() {
        return this.disposables;
    }

    public final com.badoo.mvicore.binder.Binder binder;

    @Override
    public int getPriority() {
        // Priority is the fragment's depth, the value the activity groups non-dialog listeners by.
        return ExtensionsKt.getFragmentDepth(this);
    }

    private void emitClick (@NonNull MviCoreDialogFragment<UiEvents, ViewModel> fragment, @NonNull UiEvents uiEvent, View v){ fragment.uiEventsSubject.accept(uiEvent);}
    /**
     * Every click pushes the same event instance into the relay; calling this again for the same
     * view replaces its earlier listener.
     */
    public final void bindClickEvent(@NonNull View clickView, @NonNull UiEvents uiEvent) {
        MviCoreDialogFragment<UiEvents, ViewModel> fragment = this;
        clickView.setOnClickListener((view) -> {
            emitClick(fragment, uiEvent, view);
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BackClickHost backClickHost;
        // Only an activity implementing BackClickHost is used; otherwise nothing registers, and
        // back presses reach only the dialog's own handler.
        this.backClickHost = getActivity() instanceof BackClickHost ? (BackClickHost)getActivity() : null;
        backClickHost = this.backClickHost;
        if (backClickHost != null) {
            ((BackClickHost)backClickHost).addBackClickListener( this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The shared named scope is set up as the presenter scope; the per-instance scope gets
        // screen bindings including the activity, and injection reads from it.
        Scope presenterScope = Toothpick.openScopes(RootScope.class, UIScope.class, getScopeName());
        CommonDiKt.configPresenterScope(presenterScope, this);

        Scope uiOverrideScope = Toothpick.openScopes(RootScope.class, UIScope.class, getScopeName(), this);
        CommonDiKt.configScreenScope(uiOverrideScope, this, requireActivity());
        ToothpickExtKt.injectTo(uiOverrideScope, this);

        // A failure to rebuild screen state is logged, and creation goes on.
        try {
            ScreenStateHelper.create(this, savedInstanceState);
        } catch (Exception ex) {
            getEventTracker().logThrowable(ex);
        }

        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the activity, both scopes are closed and getDisposable disposed on every destroy,
        // not only when finishing.
        if(isScopeEnabled()) {
            Toothpick.closeScope(this);
            Toothpick.closeScope(getScopeName());

            this.getDisposable().dispose();
        }
    }

    @Override
    public void onDestroyView() {

        BackClickHost backClickHost = this.backClickHost;
        if (backClickHost != null) {
            ((BackClickHost)backClickHost).removeBackClickListener(this);
        }

        // With the host cleared, a later onHiddenChanged(true) has nothing to remove.
        this.backClickHost = null;

        disposables.clear();

        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BackClickHost backClickHost = this.backClickHost;
            if (backClickHost != null) {
                backClickHost.removeBackClickListener(this);
            }

            this.backClickHost = null;
        } else {
            BackClickHost backClickHost;
            this.backClickHost = getActivity() instanceof BackClickHost ? (BackClickHost)getActivity() : null;
            backClickHost = this.backClickHost;
            if (backClickHost != null) {
                backClickHost.addBackClickListener( this);
            }

        }
    }

    /**
     * The default leaves the press unconsumed, so the activity moves on to other listeners and the
     * dialog's own handler falls back.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return new Dialog(this.getRequiredContext(), this.getTheme()) {
            @Override
            public void cancel() {
                goBack();
            }

            @Override
            public void onBackPressed() {
                // The platform dialog's back handling cancels a cancelable dialog, which here ends
                // in goBack.
                if (!MviCoreDialogFragment.this.onBackPressed())
                    super.onBackPressed();
            }
        };
    }

    public void goBack() {
        getRouter().openHome();
    }

    @NonNull
    public final Context getRequiredContext() {
        Context context = requireContext();
        return context;
    }

    public final ScreenRouter getRouter() {
        return router;
    }
    public final ErrorParser getErrorParser() {
        return errorParser;
    }



    public final Logger getEventTracker() {
        return eventTracker;
    }

    public final com.jakewharton.rxrelay2.PublishRelay<UiEvents> getUiEvents() {
        return this.uiEventsSubject;
    }


    public final com.badoo.mvicore.binder.Binder getBinder() {
        return this.binder;
    }

    public MviCoreDialogFragment(@NonNull com.jakewharton.rxrelay2.PublishRelay<UiEvents> uiEvents) {
        super();
        this.uiEventsSubject = uiEvents;
        Lifecycle lifecycle = this.getLifecycle();

        this.binderLifecycle = new CreateDestroyBinderLifecycle(lifecycle);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.binder = new com.badoo.mvicore.binder.Binder(binderLifecycle);

        // savedState starts as an empty bundle, so it is never null; restoreState replaces it only
        // with a non-null bundle.
        Bundle bundle = Bundle.EMPTY;
        this.savedState = bundle;
    }


    public MviCoreDialogFragment() {
        this(com.jakewharton.rxrelay2.PublishRelay.create());
    }



    @Override
    public void subscribe(@NonNull Observer<? super UiEvents> observer) {
        this.uiEventsSubject.subscribe(observer);
    }

    public Bundle savedState;

    @Override
    public void saveState(@NonNull Bundle bundle) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        if (savedState != null) {
            this.savedState = savedState;
        }

        // Restore runs even without a new bundle, using the savedState already held.
        ScreenStateHelper.restore(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ScreenStateHelper.saveState(this, outState);
    }
}
