/*
 * Builds the SharingCardState that the sharing card renders from the feature state, copying most
 * fields unchanged. It adds two derived values. A paper-account flag also replaces the market name
 * with a fixed label. A result text is built from a randomly chosen string resource. Every string
 * is resolved through the injected resToStr function, which takes a resource id and its format
 * arguments.
 */
package com.evrimex.threecommas.presentation.sharing;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import app.format.PriceFormatter;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.sharing.ResultType;
import app.sharing.SharingCardState;

@StabilityInferred(parameters = 0)
public final class SharingStateMapper implements Function1<SharingFeature.State, SharingCardState> {

    /**
     * Takes a resource id and an array of format arguments and returns the resolved string. It is
     * the only source of text in this mapper.
     */
    public final Function2<Integer, Object[], String> resToStr;

    public SharingStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        super();
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public SharingCardState invoke(SharingFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // isPaperAccount is evaluated twice. The first call sets the flag. The second shows the
        // fixed "Paper account" label in place of the market name.
        return new SharingCardState(
                isPaperAccount(state),
                state.getCardType(),
                state.getBaseLogoUrl(),
                state.getMarketLogoUrl(),
                state.getStrategy(),
                state.getResultPercent(),
                state.getNameResultBy(),
                state.getResultBy(),
                state.getPair(),
                isPaperAccount(state) ? "Paper account" : state.getMarket(),
                state.getEntryPrice(),
                state.getExitPrice(),
                buildResultText(state)
        );
    }

    /**
     * Returns an empty string unless the result type is TRADE and the percent is strictly greater
     * than zero, so a zero or negative result gets no text. For example, TRADE with 12.5 picks one
     * of the nine texts and fills it with the formatted 12.5 and nameResultBy.
     */
    public final String buildResultText(SharingFeature.State state) {
        String result = "";

        if (state.getResultBy() == ResultType.TRADE 
            && state.getResultPercent().compareTo(BigDecimal.ZERO) > 0) {

            // Picks one of the nine sharing texts at random (1..9 inclusive)
            int commentIndex = RangesKt.random(new IntRange(1, 9), Random.Default);
            int resId;
            switch (commentIndex) {
                case 1:
                    resId = R.string.sharing_txt_1;
                    break;
                case 2:
                    resId = R.string.sharing_txt_2;
                    break;
                case 3:
                    resId = R.string.sharing_txt_3;
                    break;
                case 4:
                    resId = R.string.sharing_txt_4;
                    break;
                case 5:
                    resId = R.string.sharing_txt_5;
                    break;
                case 6:
                    resId = R.string.sharing_txt_6;
                    break;
                case 7:
                    resId = R.string.sharing_txt_7;
                    break;
                case 8:
                    resId = R.string.sharing_txt_8;
                    break;
                case 9:
                    resId = R.string.sharing_txt_9;
                    break;
                // Not reachable, because the random index always lies in 1..9. It only keeps resId
                // assigned on every path.
                default:
                    resId = R.string.sharing_txt_1;
            }
            // The formatted percent is the first format argument and nameResultBy is the second.
            result = getResString(resId,
                    PriceFormatter.formatPercent$default(
                            state.getResultPercent(),
                            false, 2, false, 5, null
                    ),
                    state.getNameResultBy()
            );
        }

        return result;
    }

    public final boolean isPaperAccount(SharingFeature.State state) {
        // Case-insensitive substring test. A market named "Main Paper Account" or "PAPER" counts
        // as paper, while "Main" does not.
        return StringsKt.contains(state.getMarket(), "paper", true);
    }

    /**
     * The varargs are packed into an Object[] and handed to resToStr together with the id.
     */
    public final String getResString(int resId, Object... args) {
        return resToStr.invoke(resId, args);
    }
}
