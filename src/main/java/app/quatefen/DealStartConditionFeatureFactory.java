/*
 * Toothpick factory for the deal start condition feature, which it builds through its constructor
 * from a screen router, the bots repository and the validator. All three are taken from the
 * DcaBotTerminalFeatureScope parent scope, not from the requesting scope, so the feature gets the
 * instances that scope supplies.
 */
package app.quatefen;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator;
import com.evrimex.threecommas.reps.BotsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DealStartConditionFeatureFactory implements Factory<DealStartConditionFeature> {
    @Override
    public DealStartConditionFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Lookups go through targetScope, so bindings that exist only in child scopes below the
        // terminal scope are not seen here.
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
        DealStartConditionValidator dealStartConditionValidator = targetScope.getInstance(DealStartConditionValidator.class);
        // Constructor argument order is router, repository, validator.
        return new DealStartConditionFeature(screenRouter, botsRepo, dealStartConditionValidator);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Keyed to DcaBotTerminalFeatureScope, the same scope the validator factory uses, and
        // consistent with hasScopeAnnotation returning true.
        return scope.getParentScope(DcaBotTerminalFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
