/*
 * Holds the five dependencies a SwapFeature needs and builds the feature from them on each get().
 * The dependencies arrive through the injected constructor and are only read afterwards. get()
 * passes them on in the constructor's own order and adds a subject as the last argument.
 */
package com.evrimex.threecommas.presentation.brisalio.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;

import kotlin.jvm.internal.Intrinsics;

import app.nav.ScreenRouter;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

/**
 * Every get() builds a new SwapFeature with its own new PublishSubject. Two features never share one.
 */
public final class SwapFeatureProvider implements Provider<SwapFeature> {

   public final AccountsRepo accountsRepo;
   public final MarketDataRepo marketDataRepo;
   public final ScreenRouter router;
   public final TradesRepo tradesRepo;
   public final SwapValidator validator;


   /**
    * Each argument is rejected if null, so get() never passes a null dependency.
    */
   @Inject
   public SwapFeatureProvider(AccountsRepo accountsRepo, ScreenRouter router, MarketDataRepo marketDataRepo, SwapValidator validator, TradesRepo tradesRepo) {
      Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
      Intrinsics.checkNotNullParameter(validator, "validator");
      Intrinsics.checkNotNullParameter(tradesRepo, "tradesRepo");
      this.accountsRepo = accountsRepo;
      this.router = router;
      this.marketDataRepo = marketDataRepo;
      this.validator = validator;
      this.tradesRepo = tradesRepo;
   }

   @Override
   public SwapFeature get() {
      AccountsRepo accountsRepo = this.accountsRepo;
      ScreenRouter router = this.router;
      MarketDataRepo marketDataRepo = this.marketDataRepo;
      SwapValidator validator = this.validator;
      TradesRepo tradesRepo = this.tradesRepo;
      // The subject is created without a type argument, so the element type it carries is not
      // checked here.
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      // The arguments follow the order accountsRepo, router, marketDataRepo, validator,
      // tradesRepo, subject; reordering them must follow SwapFeature's constructor.
      return new SwapFeature(accountsRepo, router, marketDataRepo, validator, tradesRepo, subject);
   }
}
