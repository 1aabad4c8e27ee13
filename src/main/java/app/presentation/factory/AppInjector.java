/*
 * Copies eight dependencies from the given scope into App's fields in one pass. The order of the
 * lookups decides which providers Toothpick runs first. EventsAction calls this injector after
 * building App.
 */
package app.presentation.factory;

import com.evrimex.threecommas.App;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.reps.AppsFlyerRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;

import app.analytics.Logger;
import auth.AuthInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector of {@link App}: fills its eight @Inject fields from the scope that
 * App.onCreate opens as the root.
 */
public final class AppInjector implements MemberInjector<App> {
    @Override
    public void inject(App app, Scope scope) {
        // If any lookup throws, the fields assigned before it keep their new values and the rest
        // stay as they were.
        app.appsFlyerRepo = scope.getInstance(AppsFlyerRepo.class);
        app.authInteractor = scope.getInstance(AuthInteractor.class);
        app.conf = scope.getInstance(AppConfig.class);
        app.eventTracker = scope.getInstance(Logger.class);
        app.eventsInteractor = scope.getInstance(EventsInteractor.class);
        app.lockInteractor = scope.getInstance(LockInteractor.class);
        app.updateDetector = scope.getInstance(UpdateDetector.class);
        // The concrete UserPrefsRepoImpl class is requested, not an interface.
        app.userPrefsRepoImpl = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
