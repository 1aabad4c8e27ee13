/*
 * Converts deal-start-condition news into terminal actions. Loading news becomes a boolean flag,
 * and single and multiple condition news become condition actions carrying their index. Dismissal
 * produces no action. Every branch yields an observable, so the caller can treat all results
 * alike.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class DealStartConditionMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<DealStartConditionFeature.News, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    public static final DealStartConditionMapper INSTANCE = new DealStartConditionMapper();

    public DealStartConditionMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(DealStartConditionFeature.News it) {
        // Holds the branch result. Each branch either assigns it once or throws.
        Observable<DcaBotTerminalFeature.Action> observable;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof DealStartConditionFeature.News.LoadingNews) {
            // isLoading() is passed through unchanged: news with true gives
            // BooleanFlagAction(true), and false gives BooleanFlagAction(false).
            observable = new DcaBotTerminalFeature.Action.BooleanFlagAction(((DealStartConditionFeature.News.LoadingNews) it).isLoading()).toObservable();
        } else if (it instanceof DealStartConditionFeature.News.ConditionNews) {
            DealStartConditionFeature.News.ConditionNews conditionNews = (DealStartConditionFeature.News.ConditionNews) it;
            // The index is forwarded alongside the single condition, as the list variant below
            // also does.
            observable = new DcaBotTerminalFeature.Action.DealStartConditionAction(conditionNews.getCondition(), conditionNews.getIndex()).toObservable();
        } else if (it instanceof DealStartConditionFeature.News.ConditionsNews) {
            DealStartConditionFeature.News.ConditionsNews conditionsNews = (DealStartConditionFeature.News.ConditionsNews) it;
            // Carries the whole condition list plus one index in a single action, not one action
            // per condition.
            observable = new DcaBotTerminalFeature.Action.DealStartConditionsAction(conditionsNews.getConditions(), conditionsNews.getIndex()).toObservable();
        } else if (it instanceof DealStartConditionFeature.News.DismissNews) {
            // Dismissal builds no action of its own. Observable.empty() is returned instead.
            observable = Observable.empty();
        } else {
            // Any other News subtype throws here, so a new subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }
}
