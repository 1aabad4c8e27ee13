/*
 * Outer bottom sheet for the assistant. It shows a title block in its header and nests an
 * AssistantContentFragment in its body. bindActions connects the injected AssistantFeature to this
 * fragment through AssistantRenderer, and this fragment's events back through
 * AssistantEventMapper, the same pair the child uses; here accept only sets the title. A separate
 * subscription to the feature's news swaps in a new AssistantContentFragment each time a Finished
 * outcome arrives. The news stream and the title binding are both built lazily on first use, so
 * the feature must be injected and the sheet's view bound by then.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import assistant.TitledItemsViewModel;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.BottomSheetTitleBlockBinding;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class AssistantSheetFragment extends MviCoreOuterBottomSheetFragment<AssistantEvent, TitledItemsViewModel> {
  /**
   * Defaults to false and is what isScopeEnabled returns. Nothing shown here changes it.
   */
  public boolean scopeEnabled;
  @Inject
  public AssistantFeature feature;
  public final Object scopeClass = DcaBotTerminalFeatureScope.class;
  /**
   * Built on the first getNews call by wrapping the feature's news source as an RxJava Observable.
   */
  public final Lazy newsLazy;
  public final Lazy bindingLazy;

  public AssistantSheetFragment() {
    newsLazy = LazyKt.lazy(new Function0<Observable<AssistantFeature.AssistantOutcome>>() {
      @Override
      public Observable<AssistantFeature.AssistantOutcome> invoke() {
        return Observable.wrap(AssistantSheetFragment.this.getFeatureDisposable().getNews());
      }
    });
    bindingLazy = LazyKt.lazy(new Function0<BottomSheetTitleBlockBinding>() {
      @Override
      public BottomSheetTitleBlockBinding invoke() {
        // attachToRoot is true, so the inflated title block becomes a child of titleContainer
        // right away.
        return BottomSheetTitleBlockBinding.inflate(AssistantSheetFragment.this.getLayoutInflater(),
            AssistantSheetFragment.this.getBinding().sheetContent.titleContainer, true);
      }
    });
  }

  public final Observable<AssistantFeature.AssistantOutcome> getNews() {
    return (Observable)this.newsLazy.getValue();
  }

  public final BottomSheetTitleBlockBinding getTitleBinding() {
    return (BottomSheetTitleBlockBinding)this.bindingLazy.getValue();
  }

  @Override
  public Object getFeatureScopeName() {
    return this.scopeClass;
  }

  @Override
  public AssistantFeature getFeatureDisposable() {
    AssistantFeature feature = this.feature;
    if (feature != null) {
      return feature;
    }
    Intrinsics.throwUninitializedPropertyAccessException("feature");
    return null;
  }

  @Override
  public void accept(TitledItemsViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    // Only the title is applied here. The list items are rendered by the nested content fragment.
    setTitle(viewModel.getTitle());
  }

  @Override
  public boolean isScopeEnabled() {
    return this.scopeEnabled;
  }

  public final void setTitle(String title) {
    this.getTitleBinding().titleText.setText(title);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    setupContent();
    bindActions();
    Observable<AssistantFeature.AssistantOutcome> news = this.getNews();
    Function1<AssistantFeature.AssistantOutcome, Unit> handler = new Function1<AssistantFeature.AssistantOutcome, Unit>() {
      public final void handle(AssistantFeature.AssistantOutcome it) {
        AssistantSheetFragment fragment = AssistantSheetFragment.this;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.handleNews(it);
      }

      @Override
      public Unit invoke(AssistantFeature.AssistantOutcome p1) {
        this.handle(p1);
        return Unit.INSTANCE;
      }
    };
    // callHandler is a static bridge that lets the subscriber lambda call the Kotlin function for
    // each outcome.
    io.reactivex.disposables.Disposable subscription = news.subscribe(o -> callHandler(handler, o));
    Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026ddTo(subscriptions)\n    }");
    // The subscription joins the base class's subscriptions container, so when it ends depends on
    // that container.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getSubscriptions());
  }

  public final void handleNews(AssistantFeature.AssistantOutcome outcome) {
    // Every other outcome is ignored. A Finished outcome puts a new content fragment in place of
    // the current one.
    if (outcome instanceof AssistantFeature.AssistantOutcome.Finished) {
      this.replaceChildFragment(new AssistantContentFragment());
    }

  }

  @Override
  public void saveState(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    this.getFeatureDisposable().saveState(bundle);
  }

  public void setupContent() {
    this.getBinding().sheetContent.scrollContainer.setNestedScrollingEnabled(false);
    // Puts the first content fragment into bottom_sheet_fragment_container. handleNews later swaps
    // it through the base class's own replaceChildFragment.
    ExtensionsKt.replaceChildFragment(this, new AssistantContentFragment(), R.id.bottom_sheet_fragment_container, null);
  }

  public void bindActions() {
    // The same two connections as in the content fragment: feature state rendered to this sheet,
    // and the sheet's events mapped back to the feature.
    this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this.getFeatureDisposable(), this), new AssistantRenderer(new Function2<Integer, Object[], String>() {
      @Override
      public String invoke(Integer id, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Context ctx = AssistantSheetFragment.this.requireNonNullContext();
        String text = ctx.getString(id, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "ctx.getString(id, *args)");
        return text;
      }
    })));
    this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this, this.getFeatureDisposable()), new AssistantEventMapper()));
  }

  public static final void callHandler(Function1 handler, Object o) {
    // Checks the function for null before calling it with the emitted outcome.
    Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(o);
  }
}
