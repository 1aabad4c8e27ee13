/*
 * Injects an MVI screen's dependencies from a chain of Toothpick scopes, publishes its UI events
 * through a relay that subscribers reach as an ObservableSource, and accepts view models as a
 * Consumer, with a Binder tied to its create/destroy lifecycle. It also hosts back presses:
 * fragments register as listeners in a concurrent map, and handleBackPress decides which of them
 * gets the press before the platform default runs. onCreate must open the scopes and inject before
 * calling super, and onDestroy closes them, keeping the shared named scope until the activity is
 * finishing.
 */
package com.evrimex.threecommas.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle;
import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.di.CommonDiKt;
import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ErrorParser;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

import toothpick.Scope;
import toothpick.Toothpick;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import backclick.BackClickHost;
import screenstate.ScreenStateHelper;

/**
 * Subclasses supply the scope name and the disposable ended on finish; UiEvents is the type pushed
 * out and ViewModel the type accepted.
 */
abstract public class MviCoreActivity<UiEvents, ViewModel> extends AppCompatActivity implements Consumer<ViewModel>, BackClickHost, ObservableSource<UiEvents> {
    @Inject public DialogUtils dialogs;
    @Inject public ErrorParser errorParser;
    @Inject public UpdateDetector updateDetector;
    @Inject public Navigator navigator;
    @Inject public NavigatorHolder navigatorHolder;
    @Inject public GoogleOneTapClientWrapper googleOneTapClient;
    @Inject public UserPrefsRepoImpl userPrefsRepoImpl;

    /**
     * Subscribers get the screen's UI events from this relay, since subscribe forwards to it.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<UiEvents> uiEvents;

    /**
     * Subclasses may return false so that onDestroy neither closes scopes nor disposes
     * getDisposable.
     */
    public boolean isScopeEnabled(){
        return true;
    }
    /**
     * Key of the shared scope opened under UIScope; it outlives a single instance and is closed
     * only when the activity finishes.
     */
    public abstract Object getScopeName();

    /**
     * Cleared, not disposed, in onDestroy: clear disposes what it holds but leaves the container
     * usable.
     */
    @NonNull public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @NonNull
    public final io.reactivex.disposables.CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * Connections made through binder live from create to destroy of this activity's lifecycle.
     */
    public final CreateDestroyBinderLifecycle binderLifecycle;
    public final com.badoo.mvicore.binder.Binder binder;

    /**
     * Disposed in onDestroy only when scopes are enabled and the activity is finishing.
     */
    public abstract io.reactivex.disposables.Disposable getDisposable();

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when no listener consumes the press.
        if (!this.handleBackPress()) {
            super.onBackPressed();
        }
    }

    // Open dialogs get the back press first, then the topmost outer bottom sheet,
    // then the remaining listeners grouped by priority, highest group first.
    public final synchronized boolean handleBackPress() {
        // The LinkedHashMap copies the ConcurrentHashMap's iteration order, which follows hashing;
        // dispatchBackPress asks the listeners from the screen on top down.
        LinkedHashMap<BackClickHost.BackClickListener, Boolean> dialogListeners = new LinkedHashMap<>();
        // Dialog fragments among the listeners take precedence over every other listener.
        for (Map.Entry<BackClickHost.BackClickListener, Boolean> entry : this.backClickListeners.entrySet()) {
            if (entry.getKey() instanceof DialogFragment) {
                dialogListeners.put(entry.getKey(), entry.getValue());
            }
        }

        // Outer bottom sheets are used only when no dialog is registered.
        LinkedHashMap<BackClickHost.BackClickListener, Boolean> filteredSheets = new LinkedHashMap<>();
        for (Map.Entry<BackClickHost.BackClickListener, Boolean> entry : this.backClickListeners.entrySet()) {
            BackClickHost.BackClickListener key = entry.getKey();
            if (key instanceof MviCoreOuterBottomSheetFragment) {
                filteredSheets.put(entry.getKey(), entry.getValue());
            }
        }

        // Listeners are grouped by getPriority in first-seen order; priorities 1, 1, 2 give a
        // group keyed 1 with two listeners and a group keyed 2 with one.
        Iterable<Pair<BackClickHost.BackClickListener, Boolean>> listenerPairs = MapsKt.toList(this.backClickListeners);
        Map<Integer, List<Pair<BackClickHost.BackClickListener, Boolean>>> mediums = new LinkedHashMap<>();

        for (Pair<BackClickHost.BackClickListener, Boolean> pair : listenerPairs) {
            Integer priorityGroup = pair.getFirst().getPriority();
            List<Pair<BackClickHost.BackClickListener, Boolean>> group = mediums.get(priorityGroup);
            if (group == null) {
                group = new ArrayList<>();
                mediums.put(priorityGroup, group);
            }

            group.add(pair);
        }

        boolean consumed = false;
        if (!dialogListeners.isEmpty()) {
            consumed = this.dispatchBackPress(dialogListeners);
        } else {
            if (!filteredSheets.isEmpty()) {
                Fragment lastFragment = null;

                List<Fragment> fragments = this.getSupportFragmentManager().getFragments();

                // Walks the activity's own fragment list from its end, so the most recently added
                // outer sheet is found; a sheet held in a child fragment manager is not in this
                // list.
                for (ListIterator<Fragment> iterator = fragments.listIterator(fragments.size()); iterator.hasPrevious(); ) {
                    Fragment fragment = iterator.previous();
                    if (fragment instanceof MviCoreOuterBottomSheetFragment) {
                        lastFragment = fragment;
                        break;
                    }
                }

                // The found sheet gets the press directly, without the visibility and focus checks
                // of dispatchBackPress; if none is found the result is false and onBackPressed
                // falls back to the default.
                return lastFragment != null ? ((BackClickHost.BackClickListener) lastFragment).onBackPressed() : consumed;
            } else {
                // The group count serves as the highest key, so keys are looked up from that count
                // down to 1: with groups 1 and 2, group 2 is asked before group 1, and once a
                // group consumes the press the later groups are skipped. A key outside 1 to the
                // count is not looked up.
                int highestGroup = mediums.size();

                for (int Navigator = highestGroup; Navigator > 0; Navigator--) {
                    if (!consumed) {
                        List<Pair<BackClickHost.BackClickListener, Boolean>> group = mediums.get(Navigator);
                        if (group != null) {
                            Map<BackClickHost.BackClickListener, Boolean> groupListeners = MapsKt.toMap(group);
                            if (groupListeners != null) {
                                consumed = this.dispatchBackPress(groupListeners);
                            }
                        }
                    }
                }
            }
        }

        return consumed;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Scopes open from general to specific: navigation on RootScope then UIScope, then the
        // named screen scope, then a scope keyed by this instance, which sees its parents'
        // bindings.
        Scope rootScope = Toothpick.openScopes(RootScope.class, UIScope.class);
        CommonDiKt.appNavigation(rootScope);


        Scope appModules = Toothpick.openScopes(RootScope.class, UIScope.class, getScopeName());
        CommonDiKt.applyTestModules(appModules, this);

        Scope uiOverrideScope = Toothpick.openScopes(RootScope.class, UIScope.class, getScopeName(), this);

        CommonDiKt.configScreenScope(uiOverrideScope, this);
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass creates the activity.
        ToothpickExtKt.injectTo(uiOverrideScope, this);

        // The holder lets the anonymous callback replace the bundle; whatever it holds when
        // super.onCreate runs is what the superclass restores from.
        var savedState = new Ref.ObjectRef<Bundle>();
        savedState.element = savedInstanceState;

        if(this instanceof SingleFragmentActivity){
            // After an update the saved state is dropped so the screen starts fresh.
            Function2<Integer, Integer, Unit> callback = new Function2<>() {
                @Override
                public Unit invoke(Integer p0, Integer p1) {
                    ScreenStateHelper.stop(MviCoreActivity.this);
                    savedState.element = null;
                    getUpdateDetector().dispose();
                    return Unit.INSTANCE;
                }

            };
            // Besides dropping the state, the callback disposes the detector once it has handled
            // an update.
            getUpdateDetector().observeUpdates(false, callback);
        }


        // Attached before super.onCreate and detached first in onDestroy, so the one-tap client
        // stays bound for the whole created lifetime.
        getGoogleOneTapClient().attach(this);
        super.onCreate(savedState.element);
    }


    @Override
    public void onDestroy() {
        getGoogleOneTapClient().detach(this);

        disposables.clear();

        // The per-instance scope is closed on every destroy; the named scope and getDisposable
        // survive a recreation such as a configuration change and end only when isFinishing is
        // true.
        if(isScopeEnabled()) {
            Toothpick.closeScope(this);
            if (this.isFinishing()) {
                Toothpick.closeScope(getScopeName());
                this.getDisposable().dispose();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // With the removal here and the attach in onResumeFragments, the holder keeps this
        // navigator only while the activity is resumed.
        getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Set after super so the fragments have already resumed when navigation commands can reach
        // this navigator.
        getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public void onStop() {
        // The update callback in onCreate calls the same stop.
        ScreenStateHelper.stop(this);
        super.onStop();
    }

    public final com.jakewharton.rxrelay2.PublishRelay<UiEvents> getUiEvents() {
        return this.uiEvents;
    }

    /**
     * Subclasses may pass their own relay, and the no-argument constructor creates a fresh one;
     * the binder and listener map are built here, so they exist before onCreate.
     */
    public MviCoreActivity(@NonNull com.jakewharton.rxrelay2.PublishRelay<UiEvents> uiEvents) {
        super();
        this.uiEvents = uiEvents;
        Lifecycle lifecycle = getLifecycle();

        binderLifecycle = new CreateDestroyBinderLifecycle(lifecycle);
        binder = new com.badoo.mvicore.binder.Binder(binderLifecycle);
        backClickListeners = new ConcurrentHashMap<>();
    }


    public final UpdateDetector getUpdateDetector() {
        return updateDetector;
    }

    public MviCoreActivity() {
        this(com.jakewharton.rxrelay2.PublishRelay.create());
    }


    /**
     * Keys are the registered listeners; each value is stored as false and plays no part in
     * choosing a listener.
     */
    @NonNull public final ConcurrentHashMap<BackClickHost.BackClickListener, Boolean> backClickListeners;

    @Override
    public void addBackClickListener( @NonNull BackClickHost.BackClickListener onBackClickListener) {
        // Adding the same listener again only overwrites its entry, so it is never asked twice.
        this.backClickListeners.put(onBackClickListener, false);
    }


    // Only a visible listener whose view has window focus may consume the back press.
    public final boolean dispatchBackPress(Map<BackClickHost.BackClickListener, Boolean> backClickListeners) {
        boolean consumed = false;
        // The screen on top is asked first: the fragment its manager added last.
        List<BackClickHost.BackClickListener> listeners = new ArrayList<>(backClickListeners.keySet());
        // Sorts by stack index, highest first: indexes 0 and 2 put the fragment at 2 first, and a
        // non-fragment or detached listener gets -1 and goes last.
        listeners.sort((a, b) -> stackIndex(b) - stackIndex(a));

        for (BackClickHost.BackClickListener listener : listeners) {
            if (!consumed) {
                // A listener that is not a Fragment has no view, so anchorFocused stays false and
                // it can never consume the press here.
                Fragment fragment = listener instanceof Fragment ? (Fragment) listener : null;
                View anchorView = fragment != null ? fragment.getView() : null;
                boolean anchorFocused = false;
                if (anchorView != null) {
                    anchorFocused = anchorView.hasWindowFocus();
                }

                // Once a listener returns true, consumed stays true and the check at the top of
                // the loop skips all later listeners.
                if ((fragment != null ? !fragment.isHidden() : true) && anchorFocused && listener.onBackPressed()) {
                    consumed = true;
                    continue;
                }

                consumed = false;
            }
        }

        return consumed;
    }



    /**
     * Position within the listener's own parent manager, so fragments from different managers are
     * compared by their indexes in separate lists.
     */
    private static int stackIndex(BackClickHost.BackClickListener listener) {
        return listener instanceof Fragment && ((Fragment) listener).isAdded()
                ? ((Fragment) listener).getParentFragmentManager().getFragments().indexOf(listener) : -1;
    }

    @Override public void removeBackClickListener(@NonNull BackClickHost.BackClickListener onBackClickListener) {
        this.backClickListeners.remove(onBackClickListener);
    }

    @Override
    public void subscribe(@NonNull Observer<? super UiEvents> observer) {
        this.uiEvents.subscribe(observer);
    }

    public final com.badoo.mvicore.binder.Binder getBinder() {
        return this.binder;
    }

    public DialogUtils getDialogs() {
        return dialogs;
    }

    public final GoogleOneTapClientWrapper getGoogleOneTapClient() {
        return googleOneTapClient;
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }
}
