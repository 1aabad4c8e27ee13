package app.accounts.common;

/**
 * Builds the summary entry from the six chart values as they stand; logoUrl is passed through
 * unchanged as the last constructor argument.
 */
public final class ChartDataMapper {
    public static final com.evrimex.threecommas.models.accounts.SummaryChartData toSummaryChartData(com.evrimex.threecommas.models.accounts.AccountChartData accountChartData, java.lang.String logoUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountChartData, "<this>");

        return new com.evrimex.threecommas.models.accounts.SummaryChartData(
                accountChartData.getCode(), 
                accountChartData.getName(), 
                accountChartData.getPercentage(), 
                accountChartData.getAmount(), 
                accountChartData.getBtcValue(), 
                accountChartData.getUsdValue(), 
                logoUrl
        );
    }
}
