package app.quatefen;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionValidator;
import com.evrimex.threecommas.reps.BotsRepo;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Builds the deal start condition feature with router, bots repo and validator taken from the
 * target scope.
 */
public final class DealStartConditionFeatureFactory implements a_2<DealStartConditionFeature> {
    @Override
    public DealStartConditionFeature createInstance(f_2 scope) {
        // All three dependencies come from targetScope, not from the caller's scope.
        f_2 targetScope = getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
        DealStartConditionValidator dealStartConditionValidator = targetScope.getInstance(DealStartConditionValidator.class);
        return new DealStartConditionFeature(screenRouter, botsRepo, dealStartConditionValidator);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Keyed to BelnoVexFeatureScope, the same scope the validator factory uses, and
        // consistent with hasScopeAnnotation returning true.
        return scope.f(BelnoVexFeatureScope.class);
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
