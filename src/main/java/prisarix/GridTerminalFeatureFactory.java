package prisarix;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.models.trades.TradingPair;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

import toothpick.Factory;
import toothpick.Scope;

public final class GridTerminalFeatureFactory implements Factory<GridTerminalFeature> {
  @Override
  public GridTerminalFeature createInstance(Scope scope) {
    // The seven dependencies resolve from the ancestor scope annotated with GridBotFeatureScope,
    // so such an ancestor must exist. The validator factory targets the same scope, so the feature
    // gets that scope's validator.
    Scope targetScope = getTargetScope(scope);
    BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    // Each feature gets its own stream of selected pairs, which drives its price polling.
    PublishSubject<Pair<Integer, TradingPair>> pairStream = PublishSubject.create();
    GridTerminalValidator validator = targetScope.getInstance(GridTerminalValidator.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    LoadAccountTradingInfoUseCase loadAccountTradingInfoUseCase = targetScope.getInstance(LoadAccountTradingInfoUseCase.class);
    return new GridTerminalFeature(botsRepo, accountsRepo, screenRouter, pairStream, validator, eventsInteractor, resourcesProvider, loadAccountTradingInfoUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(GridBotFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True: the feature is bound to GridBotFeatureScope; it is not declared a singleton there.
    return true;
  }
}
