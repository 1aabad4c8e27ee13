/*
 * Builds one fixed set of placeholder model objects when the class is first loaded and exposes
 * them as public static final fields, with getters for the top-level ones. Leaf objects are
 * declared first and then passed into the composite ones. As a result, trade, dcaBot, deal and
 * gridBot share sub-objects such as defaultPair, defaultAccount and the rule and condition objects
 * declared above them. Every getter returns the same stored instance on each call.
 */
package app.preview;

import com.evrimex.threecommas.models.accounts.AccountFormFields;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.models.bots.BaseOrdersRules;
import com.evrimex.threecommas.models.bots.BotAdvancedSettings;
import com.evrimex.threecommas.models.bots.BotInfo;
import com.evrimex.threecommas.models.bots.BotStopLoss;
import com.evrimex.threecommas.models.bots.BotTakeProfit;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.DcaBotCondition;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.bots.GridBotCondition;
import com.evrimex.threecommas.models.bots.GridFunds;
import com.evrimex.threecommas.models.bots.GridPrices;
import com.evrimex.threecommas.models.bots.GridStopLoss;
import com.evrimex.threecommas.models.bots.Grids;
import com.evrimex.threecommas.models.bots.PresetBot;
import com.evrimex.threecommas.models.bots.SafetyOrdersRules;
import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.deals.DealCondition;
import com.evrimex.threecommas.models.deals.DealFunds;
import com.evrimex.threecommas.models.deals.DealSafetyOrders;
import com.evrimex.threecommas.models.deals.DealStopLoss;
import com.evrimex.threecommas.models.deals.DealTakeProfit;
import com.evrimex.threecommas.models.deals.Order;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.loose_accounts.Portfolio;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.StopLoss;
import com.evrimex.threecommas.models.trades.TakeProfit;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeCondition;
import com.evrimex.threecommas.models.trades.TradeFunds;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.math.BigDecimal;

import app.accounts.common.DisplayMode;
import app.bot.net.BotKind;
import app.bot.net.BotRiskLevel;
import app.bot.net.DealVolumeBasis;
import app.bot.net.PositionDirection;
import app.bot.net.StopLossAction;
import app.bot.net.ValueUnit;
import app.enums.AssetRole;
import app.enums.MeanType;
import app.format.PriceFormatter;
import app.market.net.MarginMode;
import decimals.DecimalConstants;
import app.trade.TradeStrategy;
import bot.model.StopBotAction;
import bot.model.TradingMode;
import kotlin.collections.CollectionsKt;

// Placeholder model instances used as defaults.
public final class SampleData {
   /**
    * Empty strings and nulls fill the text and optional slots; trade, deal and gridBot all hold
    * this very object, so a change here reaches all three.
    */
   public static final TradingPair defaultPair = new TradingPair("", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
   public static final Market defaultMarket = new Market("", null);
   /**
    * Shared by trade, dcaBot and gridBot and returned by getTradingAccount; botInfo below builds
    * its own TradingAccount instead of reusing this one.
    */
   public static final TradingAccount defaultAccount = new TradingAccount(-1, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
   /**
    * Both lists are empty; it must be declared before connectableAccount, which takes it as an
    * argument.
    */
   public static final AccountFormFields accountFormFields = new AccountFormFields(CollectionsKt.emptyList(), CollectionsKt.emptyList());
   /**
    * Mostly nulls plus DisplayMode.INLINE and the form fields above; callers reach it through
    * getConnectableAccount or the field itself.
    */
   public static final ConnectableAccount connectableAccount = new ConnectableAccount(null, null, null, null, null, null, null, DisplayMode.INLINE, accountFormFields, CollectionsKt.emptyList(), null);
   public static final Units units = new Units(CollectionsKt.emptyList(), null, null, false, false, null, 12, null);
   /**
    * Uses an empty list and OrderType.MARKET, as takeProfit below does.
    */
   public static final StopLoss stopLoss = new StopLoss(CollectionsKt.emptyList(), OrderType.MARKET, false, 0, false);
   public static final TakeProfit takeProfit = new TakeProfit(CollectionsKt.emptyList(), OrderType.MARKET, false, null);
   /**
    * Carries its own Profit of two nulls, a separate object from the profit field further down,
    * which holds default decimals instead.
    */
   public static final TradeCondition tradeCondition = new TradeCondition(null, null, new Profit(null, null), true, false, false, null, null, null, false, null, false, false);
   /**
    * Each of the seven amounts comes from its own DecimalConstants.defaultValue() call.
    */
   public static final TradeFunds tradeFunds = new TradeFunds(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   /**
    * Composed from the objects above. Java runs static initializers in declaration order and
    * rejects a plain-name reference to a field declared later, so every dependency must stay above
    * its user.
    */
   public static final Trade trade = new Trade(-1, TradeStrategy.UNKNOWN, null, defaultPair, defaultAccount, tradeFunds, units, stopLoss, takeProfit, tradeCondition, null, null, null, null);
   /**
    * The base order uses OrderType.MARKET while safetyOrdersRules below uses LIMIT; both embed a
    * fresh Order rather than the shared order field.
    */
   public static final BaseOrdersRules baseOrdersRules = new BaseOrdersRules(new Order(DecimalConstants.defaultValue(), ValueUnit.UNKNOWN, OrderType.MARKET), -1, null, CollectionsKt.emptyList(), CollectionsKt.emptyList());
   public static final DealStartCondition dealStartCondition = new DealStartCondition(null, null, null, null, null, 25, null);
   /**
    * This instance is reused inside dealSafetyOrders, so dcaBot and deal end up sharing the same
    * safety-order rules object.
    */
   public static final SafetyOrdersRules safetyOrdersRules = new SafetyOrdersRules(new Order(DecimalConstants.defaultValue(), ValueUnit.UNKNOWN, OrderType.LIMIT), -1, -1, DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   public static final BotStopLoss botStopLoss = new BotStopLoss(StopLossAction.UNKNOWN, DecimalConstants.defaultValue(), -1, false);
   public static final BotTakeProfit botTakeProfit = new BotTakeProfit(DealVolumeBasis.UNKNOWN, DecimalConstants.defaultValue(), ValueUnit.UNKNOWN, false, DecimalConstants.defaultValue(), null);
   /**
    * MarginMode.NOT_SPECIFIED here matches the margin mode given to deal and gridBot.
    */
   public static final BotAdvancedSettings botAdvancedSettings = new BotAdvancedSettings(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), MarginMode.NOT_SPECIFIED, DecimalConstants.defaultValue(), null, null);
   public static final DcaBotCondition dcaBotCondition = new DcaBotCondition(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), -1, -1, false, false, false, null, null);
   /**
    * Assembled from baseOrdersRules through dcaBotCondition, all declared above; the direction is
    * PositionDirection.LONG, as in deal.
    */
   public static final DcaBot dcaBot = new DcaBot(-1, "", BotKind.UNKNOWN, PositionDirection.LONG, defaultAccount, CollectionsKt.emptyList(), baseOrdersRules, safetyOrdersRules, botStopLoss, botTakeProfit, botAdvancedSettings, dcaBotCondition, CollectionsKt.emptyList());
   /**
    * The decimal slot is built with PriceFormatter.toDecimalFromInt(0) rather than
    * DecimalConstants.defaultValue(), unlike the other decimal slots in this class.
    */
   public static final PresetBot presetBot = new PresetBot(-1, -1, "", BotRiskLevel.CONSERVATIVE, PriceFormatter.toDecimalFromInt(0));
   /**
    * Builds a second TradingAccount inline rather than reusing defaultAccount; its arguments
    * differ from defaultAccount's in one integer, and edits to defaultAccount do not carry over
    * here.
    */
   public static final BotInfo botInfo = new BotInfo(-1, null, new TradingAccount(-1, null, null, false, false, false, false, false, false, false, false, null, null, null, 16380, null));
   /**
    * Same arguments as the Order inside safetyOrdersRules but a separate instance; deal takes this
    * one.
    */
   public static final Order order = new Order(DecimalConstants.defaultValue(), ValueUnit.UNKNOWN, OrderType.LIMIT);
   /**
    * Wraps the shared safetyOrdersRules with an empty list and four -1 integers.
    */
   public static final DealSafetyOrders dealSafetyOrders = new DealSafetyOrders(CollectionsKt.emptyList(), safetyOrdersRules, -1, -1, -1, -1);
   public static final DealFunds dealFunds = new DealFunds(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   public static final DealTakeProfit dealTakeProfit = new DealTakeProfit(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), ValueUnit.UNKNOWN, DealVolumeBasis.UNKNOWN, false, DecimalConstants.defaultValue());
   public static final DealStopLoss dealStopLoss = new DealStopLoss(StopLossAction.UNKNOWN, DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), false, -1);
   public static final Profit profit = new Profit(DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   /**
    * Passes the one profit object into both Profit slots, so the two slots hold the same instance.
    */
   public static final DealCondition dealCondition = new DealCondition(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), profit, profit, false, false, null, false, null);
   /**
    * Takes -1L because the first slot is a long; BigDecimal.ONE here is the only decimal in this
    * class that is not a default value or built from zero.
    */
   public static final Deal deal = new Deal(-1L, botInfo, PositionDirection.LONG, defaultPair, order, dealSafetyOrders, MarginMode.NOT_SPECIFIED, BigDecimal.ONE, dealFunds, dealTakeProfit, dealStopLoss, dealCondition, null, null, null, CollectionsKt.emptyList());
   public static final GridFunds gridFunds = new GridFunds(DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   /**
    * The same instance fills two slots of gridPrices below, so both slots refer to one object.
    */
   public static final GridStopLoss gridStopLoss = new GridStopLoss(false, DecimalConstants.defaultValue(), StopBotAction.UNKNOWN);
   /**
    * Uses MeanType.GEOMETRIC and an empty string in the last slot.
    */
   public static final GridPrices gridPrices = new GridPrices(DecimalConstants.defaultValue(), null, DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), gridStopLoss, DecimalConstants.defaultValue(), gridStopLoss, false, MeanType.GEOMETRIC, "");
   /**
    * The two AssetRole values are BASE then QUOTE, in that order.
    */
   public static final GridBotCondition gridBotCondition = new GridBotCondition(DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), AssetRole.BASE, DecimalConstants.defaultValue(), AssetRole.QUOTE, false, false, null, null);
   /**
    * Starts with 0 and an empty list rather than the -1 used in most other integer slots.
    */
   public static final Grids grids = new Grids(0, CollectionsKt.emptyList(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue(), DecimalConstants.defaultValue());
   /**
    * Reuses defaultAccount, defaultPair and the grid parts declared above, with TradingMode.AI.
    */
   public static final GridBot gridBot = new GridBot(-1, "", TradingMode.AI, defaultAccount, defaultPair, gridFunds, gridPrices, grids, MarginMode.NOT_SPECIFIED, DecimalConstants.defaultValue(), gridBotCondition, "");
   /**
    * The only sample here built with a readable name string, "New portfolio", next to two true
    * flags, -1 and an empty list.
    */
   public static final Portfolio portfolio = new Portfolio("New portfolio", true, true, -1, CollectionsKt.emptyList());

   /**
    * Each getter returns the stored static instance, not a copy, so every caller sees the same
    * object.
    */
   public static final DcaBot getDcaBot() {
      return dcaBot;
   }

   public static final Deal getDeal() {
      return deal;
   }

   public static final GridBot getGridBot() {
      return gridBot;
   }

   public static final PresetBot getPresetBot() {
      return presetBot;
   }

   public static final Trade getTrade() {
      return trade;
   }

   /**
    * The getters for the account, market and pair return defaultAccount, defaultMarket and
    * defaultPair, so their names differ from the field names.
    */
   public static final TradingAccount getTradingAccount() {
      return defaultAccount;
   }

   public static final ConnectableAccount getConnectableAccount() {
      return connectableAccount;
   }

   public static final DealStartCondition getDealStartCondition() {
      return dealStartCondition;
   }

   public static final GridStopLoss getGridStopLoss() {
      return gridStopLoss;
   }

   public static final Market getMarket() {
      return defaultMarket;
   }

   public static final TradingPair getTradingPair() {
      return defaultPair;
   }

   public static final Portfolio getPortfolio() {
      return portfolio;
   }
}
