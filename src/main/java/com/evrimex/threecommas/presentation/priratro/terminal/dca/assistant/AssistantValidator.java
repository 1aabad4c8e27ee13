/*
 * Checks whether the funds needed for the largest deal-step total exceed the state's balance and
 * returns the state carrying the result. The needed funds are that total, divided by leverage when
 * a margin mode is set and rounded to the pair's scale. validate always passes a freshly built map
 * to withErrors, holding at most one "used_funds" entry.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.FieldValidator;

import app.market.net.MarginMode;

import decimals.DecimalConstants;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
@DcaBotTerminalFeatureScope
public final class AssistantValidator extends FieldValidator {
    public static final int STABLE_BITS = 8;
    public static final Companion Companion = new Companion(null);
    public final ResourcesProvider resourcesProvider;

    @Inject
    public AssistantValidator(ResourcesProvider resProvider) {
        super(resProvider);
        this.resourcesProvider = resProvider;
    }

    public final AssistantFeature.State validate(AssistantFeature.State state) {
        // The map starts empty for each call, so a state within balance gets an empty error map.
        Map errorsMap = new LinkedHashMap();
        // The comparison is strict, so needing exactly the balance is not reported.
        if (calculateUsedFunds(state).compareTo(state.getBalance()) > 0) {
            errorsMap.put("used_funds", CollectionsKt.listOf(this.resourcesProvider.getFormattedString(R.string.bot_terminal_funds_usage_out_of_balance)));
        }
        return state.withErrors(errorsMap);
    }

    public final BigDecimal calculateUsedFunds(AssistantFeature.State state) {
        // Pick the deal step with the largest cumulative total; the first one wins on ties
        Iterator<AssistantFeature.DealStep> iterator = state.getDealSteps().values().iterator();
        AssistantFeature.DealStep maxStep = null;
        if (iterator.hasNext()) {
            maxStep = iterator.next();
            BigDecimal maxTotal = maxStep.getTotal();
            while (iterator.hasNext()) {
                AssistantFeature.DealStep step = iterator.next();
                BigDecimal total = step.getTotal();
                if (maxTotal.compareTo(total) < 0) {
                    maxStep = step;
                    maxTotal = total;
                }
            }
        }
        BigDecimal bigDecimalTotal;
        // No steps, or a step with a null total, counts as zero used funds.
        if (maxStep == null || (bigDecimalTotal = maxStep.getTotal()) == null) {
            bigDecimalTotal = BigDecimal.ZERO;
        }
        // Without a margin mode the full total must be covered by the balance.
        if (state.getLeverageType() == MarginMode.NOT_SPECIFIED) {
            return bigDecimalTotal;
        }
        // With leverage only a fraction of the total has to be covered by the balance
        int iMax = Math.max(state.getAccumulatedPair().getPriceScale(), state.getAccumulatedPair().getTotalScale());
        // Example: total 1000 with leverage 4 gives 250; leverage below 1 is raised to 1, so the
        // total is never increased.
        BigDecimal bigDecimalDivide = bigDecimalTotal.divide(state.getLeverageValue().max(new BigDecimal("1")), DecimalConstants.getDEF_CTX());
        // The result is scaled to the larger of the pair's price and total scales; rounding mode 6
        // is HALF_EVEN.
        return bigDecimalDivide.setScale(iMax, 6);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
