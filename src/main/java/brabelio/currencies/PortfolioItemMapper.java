package brabelio.currencies;

import androidx.annotation.NonNull;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.PortfolioEntry;
import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.format.PriceFormatter;

import numbers.NumberFormatter;

import kotlin.collections.CollectionsKt;

public final class PortfolioItemMapper {
  @NonNull public static final PortfolioItemData buildPortfolioItem(@NonNull Account account,
      @NonNull List<PortfolioEntry> tokensInfo) {
    BigDecimal amount = account.getAmountPrimaryCoin().getAmount();
    BigDecimal absoluteProfitAmount = account.getProfit().getTotal().getPrimaryCoin().getAmount();
    // profit in percent: amount / (amount - profit) - 1, moved two places right
    BigDecimal profitPercentageAmount = NumberFormatter.divideBy(amount, amount.subtract(absoluteProfitAmount)).subtract(BigDecimal.ONE).movePointRight(2);
    String profitPercentage = PriceFormatter.formatPercent$default(NumberFormatter.format(profitPercentageAmount, 2, false, false, 6, null), true, 2, false, 4, null);
    int id = account.getId();
    String name = account.getName();
    String absoluteProfit = PriceFormatter.formatAmount$default(absoluteProfitAmount, true, 0, false, true, '\u0000', '\u0000', account.getAmountPrimaryCoin().getCurrency(), false, 182, null);
    String usdtAmount = PriceFormatter.formatAmount$default(amount, false, 0, false, true, '\u0000', '\u0000', account.getAmountPrimaryCoin().getCurrency(), false, 183, null);
    ArrayList<Token> tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokensInfo, 10));
    for(PortfolioEntry entry : tokensInfo) {
      String assetName = entry.getCurrencyName();
      String assetCode = entry.getCurrencyCode();
      BigDecimal assetAmount = entry.getQuantity();
      String assetIconUrl = entry.getCurrencyIconUrl();
      Token token = new Token(assetCode == null ? "" : assetCode, assetName == null ? "" : assetName, assetAmount, assetIconUrl == null ? "" : assetIconUrl);
      tokens.add(token);
    }
    Logo logo = account.getLogo();
    return new PortfolioItemData(id, logo, name, usdtAmount, absoluteProfit, profitPercentage, tokens);
  }

  @NonNull public static final PortfolioItemData toPortfolioItem(@NonNull Account account,
      @NonNull List tokensInfo) {
    return buildPortfolioItem(account, (List<PortfolioEntry>)tokensInfo);
  }
}
