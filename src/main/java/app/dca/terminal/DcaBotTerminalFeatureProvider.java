/*
 * Toothpick calls createInstance, which first moves to the target scope and then makes fifteen
 * lookups there before one constructor call; any lookup may in turn run that type's own factory,
 * so each sub-feature is fully built before the terminal feature exists. The scope and singleton
 * flags tell Toothpick the factory is tied to a named scope but asks for no single kept instance.
 */
package app.dca.terminal;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Assembles the DCA terminal feature from eight sub-features plus repositories and helpers, all
 * read from the DcaBotTerminalFeatureScope-keyed scope rather than the caller's scope.
 */
public final class DcaBotTerminalFeatureProvider implements Factory<DcaBotTerminalFeature> {
    public DcaBotTerminalFeatureProvider() {
    }

    @Override
    public DcaBotTerminalFeature createInstance(Scope scope2) {
        // Moving to the target scope first means a request from a deeper child scope still gets
        // the instances visible from the DCA terminal scope, not ones bound only in the child.
        Scope scope = getTargetScope(scope2);
        PairsFeature pairsFeature = scope.getInstance(PairsFeature.class);
        BaseOrdersFeature baseOrdersFeature = scope.getInstance(BaseOrdersFeature.class);
        DealStartConditionFeature dealStartConditionFeature = scope.getInstance(DealStartConditionFeature.class);
        SafetyOrdersFeature safetyOrdersFeature = scope.getInstance(SafetyOrdersFeature.class);
        StopLossFeature stopLossFeature = scope.getInstance(StopLossFeature.class);
        TakeProfitFeature takeProfitFeature = scope.getInstance(TakeProfitFeature.class);
        AdvancedSettingsFeature advancedSettingsFeature = scope.getInstance(AdvancedSettingsFeature.class);
        AssistantFeature assistantFeature = scope.getInstance(AssistantFeature.class);
        // Repositories, tutorials, router, resources and events come from the same scope, so each
        // must be bound there or in one of its parents.
        DealsRepo dealsRepo = scope.getInstance(DealsRepo.class);
        BotsRepo botsRepo = scope.getInstance(BotsRepo.class);
        AccountsRepo accountsRepo = scope.getInstance(AccountsRepo.class);
        TutorialsInteractor tutorialsInteractor = scope.getInstance(TutorialsInteractor.class);
        ScreenRouter screenRouter = scope.getInstance(ScreenRouter.class);
        ResourcesProvider resourcesProvider = scope.getInstance(ResourcesProvider.class);
        EventsInteractor eventsInteractor = scope.getInstance(EventsInteractor.class);
        // Arguments follow DcaBotTerminalFeature's constructor order. Each has a distinct type, so
        // swapping two fails to compile. A new dependency needs both a lookup here and a matching
        // constructor parameter.
        return new DcaBotTerminalFeature(pairsFeature, baseOrdersFeature, dealStartConditionFeature, safetyOrdersFeature, stopLossFeature, takeProfitFeature, advancedSettingsFeature, assistantFeature, dealsRepo, botsRepo, accountsRepo, tutorialsInteractor, screenRouter, resourcesProvider, eventsInteractor);
    }

    /**
     * getParentScope searches registry's chain of scopes for the one bound to
     * DcaBotTerminalFeatureScope, so this factory can only serve requests made inside that scope's
     * subtree.
     */
    @Override
    public Scope getTargetScope(Scope registry) {
        return registry.getParentScope(DcaBotTerminalFeatureScope.class);
    }

    /**
     * Returning false tells Toothpick there is no singleton-in-scope annotation, so it does not
     * keep one terminal feature per scope on this factory's behalf.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * True marks the factory as scoped, matching getTargetScope's climb to the
     * DcaBotTerminalFeatureScope parent.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
