/*
 * Holds one trading deal as an immutable value built from nested Parcelable parts, plus two enums,
 * a leverage amount, three optional timestamps and a list of events. writeToParcel and
 * DealCreator.createFromParcel walk the fields in exactly the same order, so the two must always
 * be edited together. The constructor and copy both reject nulls for every reference field except
 * the timestamps. copy$default fills in unchanged fields from an existing deal. equals and
 * hashCode cover all sixteen fields in the same order.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.BotEvent;
import com.evrimex.threecommas.models.bots.BotInfo;
import com.evrimex.threecommas.models.trades.TradingPair;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.market.net.MarginMode;

import app.bot.net.PositionDirection;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class Deal implements Parcelable {
  /**
   * Parcel readers find this field by its name to rebuild a Deal, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator<Deal> CREATOR = new DealCreator();

  public final long id;

  public final BotInfo botInfo;

  /**
   * Parcelled by enum constant name and read back with valueOf, so a name that is not a current
   * constant makes reading throw.
   */
  public final PositionDirection strategy;

  public final TradingPair pair;

  public final Order baseOrder;

  public final DealSafetyOrders safetyOrders;

  public final MarginMode leverageType;

  /**
   * Stored as a BigDecimal and compared with equals, which is scale-sensitive: a leverage of 10
   * and one of 10.0 make unequal deals.
   */
  public final BigDecimal leverageValue;

  public final DealFunds funds;

  public final DealTakeProfit takeProfit;

  public final DealStopLoss stopLoss;

  public final DealCondition condition;

  public final OffsetDateTime createdAt;

  public final OffsetDateTime updatedAt;

  public final OffsetDateTime closedAt;

  /**
   * The list reference given to the constructor is stored as is and returned by getEvents, so
   * changing that list later also changes this deal's equals and hashCode.
   */
  public final List<BotEvent> events;

  public Deal(long id, BotInfo botInfo, PositionDirection strategy, TradingPair pair, Order baseOrder, DealSafetyOrders safetyOrders, MarginMode leverageType, BigDecimal leverageValue, DealFunds funds, DealTakeProfit takeProfit, DealStopLoss stopLoss, DealCondition condition, OffsetDateTime createdAt, OffsetDateTime updatedAt, OffsetDateTime closedAt, List<BotEvent> events) {
    // createdAt, updatedAt and closedAt are the only reference parameters not passed to Intrinsics.checkNotNullParameter, and
    // hashCode treats them as nullable.
    Intrinsics.checkNotNullParameter(botInfo, "botInfo");
    Intrinsics.checkNotNullParameter(strategy, "strategy");
    Intrinsics.checkNotNullParameter(pair, "pair");
    Intrinsics.checkNotNullParameter(baseOrder, "baseOrder");
    Intrinsics.checkNotNullParameter(safetyOrders, "safetyOrders");
    Intrinsics.checkNotNullParameter(leverageType, "leverageType");
    Intrinsics.checkNotNullParameter(leverageValue, "leverageValue");
    Intrinsics.checkNotNullParameter(funds, "funds");
    Intrinsics.checkNotNullParameter(takeProfit, "takeProfit");
    Intrinsics.checkNotNullParameter(stopLoss, "stopLoss");
    Intrinsics.checkNotNullParameter(condition, "condition");
    Intrinsics.checkNotNullParameter(events, "events");
    this.id = id;
    this.botInfo = botInfo;
    this.strategy = strategy;
    this.pair = pair;
    this.baseOrder = baseOrder;
    this.safetyOrders = safetyOrders;
    this.leverageType = leverageType;
    this.leverageValue = leverageValue;
    this.funds = funds;
    this.takeProfit = takeProfit;
    this.stopLoss = stopLoss;
    this.condition = condition;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.closedAt = closedAt;
    this.events = events;
  }

  public final long getId() {
    return this.id;
  }

  public final BotInfo getBotInfo() {
    return this.botInfo;
  }

  public final PositionDirection getStrategy() {
    return this.strategy;
  }

  public final TradingPair getPair() {
    return this.pair;
  }

  public final Order getBaseOrder() {
    return this.baseOrder;
  }

  public final DealSafetyOrders getSafetyOrders() {
    return this.safetyOrders;
  }

  public final MarginMode getLeverageType() {
    return this.leverageType;
  }

  public final BigDecimal getLeverageValue() {
    return this.leverageValue;
  }

  public final DealFunds getFunds() {
    return this.funds;
  }

  public final DealTakeProfit getTakeProfit() {
    return this.takeProfit;
  }

  public final DealStopLoss getStopLoss() {
    return this.stopLoss;
  }

  public final DealCondition getCondition() {
    return this.condition;
  }

  public final OffsetDateTime getCreatedAt() {
    return this.createdAt;
  }

  public final OffsetDateTime getUpdatedAt() {
    return this.updatedAt;
  }

  public final OffsetDateTime getClosedAt() {
    return this.closedAt;
  }

  public final List<BotEvent> getEvents() {
    return this.events;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeLong(this.id);
    this.botInfo.writeToParcel(out, flags);
    // Written as the constant's name rather than its ordinal, so reordering the enum's constants
    // does not change what is read back.
    out.writeString(this.strategy.name());
    this.pair.writeToParcel(out, flags);
    this.baseOrder.writeToParcel(out, flags);
    this.safetyOrders.writeToParcel(out, flags);
    out.writeString(this.leverageType.name());
    // BigDecimal goes through Java serialization; the reader casts readSerializable back to
    // BigDecimal.
    out.writeSerializable(this.leverageValue);
    this.funds.writeToParcel(out, flags);
    this.takeProfit.writeToParcel(out, flags);
    this.stopLoss.writeToParcel(out, flags);
    this.condition.writeToParcel(out, flags);
    // The three timestamps may be null; writeSerializable records a null and readSerializable
    // returns it as null.
    out.writeSerializable(this.createdAt);
    out.writeSerializable(this.updatedAt);
    out.writeSerializable(this.closedAt);
    List<BotEvent> list = this.events;
    // The event count goes first so the reader knows how many records follow; for three events the
    // parcel holds 3 and then three BotEvent records.
    out.writeInt(list.size());
    Iterator<BotEvent> it = list.iterator();
    while (it.hasNext()) {
      it.next().writeToParcel(out, flags);
    }
  }

  public static final class DealCreator implements Parcelable.Creator<Deal> {
    @Override
    public final Deal createFromParcel(Parcel parcel) {
      ArrayList events;
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The id is read first because writeToParcel writes it first.
      long readLong = parcel.readLong();
      BotInfo botInfo = BotInfo.CREATOR.createFromParcel(parcel);
      // PositionDirection.valueOf throws if the string is null or matches no constant, so a
      // malformed parcel fails here instead of yielding a deal with no strategy.
      PositionDirection strategy = PositionDirection.valueOf(parcel.readString());
      TradingPair pair = TradingPair.CREATOR.createFromParcel(parcel);
      Order baseOrder = Order.CREATOR.createFromParcel(parcel);
      DealSafetyOrders safetyOrders = DealSafetyOrders.CREATOR.createFromParcel(parcel);
      MarginMode leverageType = MarginMode.valueOf(parcel.readString());
      BigDecimal leverageValue = (BigDecimal) parcel.readSerializable();
      DealFunds funds = DealFunds.CREATOR.createFromParcel(parcel);
      DealTakeProfit takeProfit = DealTakeProfit.CREATOR.createFromParcel(parcel);
      DealStopLoss stopLoss = DealStopLoss.CREATOR.createFromParcel(parcel);
      DealCondition condition = DealCondition.CREATOR.createFromParcel(parcel);
      OffsetDateTime createdAt = (OffsetDateTime) parcel.readSerializable();
      OffsetDateTime updatedAt = (OffsetDateTime) parcel.readSerializable();
      OffsetDateTime closedAt = (OffsetDateTime) parcel.readSerializable();
      // The count written by writeToParcel; the list is pre-sized to it, and a negative count
      // makes the ArrayList constructor throw.
      int readInt = parcel.readInt();
      ArrayList eventList = new ArrayList(readInt);
      int i = 0;
      while (true) {
        events = eventList;
        // Stops after exactly readInt records, so a count of 0 gives an empty list and reads
        // nothing more.
        if (i == readInt) {
          break;
        }
        events.add(BotEvent.CREATOR.createFromParcel(parcel));
        i++;
        eventList = events;
      }
      // Going through the constructor re-applies its null checks, so a parcel that yields a null
      // required part fails here.
      return new Deal(readLong, botInfo, strategy, pair, baseOrder, safetyOrders, leverageType, leverageValue, funds, takeProfit, stopLoss, condition, createdAt, updatedAt, closedAt, events);
    }

    @Override
    public final Deal[] newArray(int size) {
      return new Deal[size];
    }
  }

  /**
   * Returns a new Deal and leaves this one unchanged; the checks repeat the constructor's so a
   * null required field fails before construction.
   */
  public final Deal copy(long id, BotInfo botInfo, PositionDirection strategy, TradingPair pair, Order baseOrder, DealSafetyOrders safetyOrders, MarginMode leverageType, BigDecimal leverageValue, DealFunds funds, DealTakeProfit takeProfit, DealStopLoss stopLoss, DealCondition condition, OffsetDateTime createdAt, OffsetDateTime updatedAt, OffsetDateTime closedAt, List<BotEvent> events) {
    Intrinsics.checkNotNullParameter(botInfo, "botInfo");
    Intrinsics.checkNotNullParameter(strategy, "strategy");
    Intrinsics.checkNotNullParameter(pair, "pair");
    Intrinsics.checkNotNullParameter(baseOrder, "baseOrder");
    Intrinsics.checkNotNullParameter(safetyOrders, "safetyOrders");
    Intrinsics.checkNotNullParameter(leverageType, "leverageType");
    Intrinsics.checkNotNullParameter(leverageValue, "leverageValue");
    Intrinsics.checkNotNullParameter(funds, "funds");
    Intrinsics.checkNotNullParameter(takeProfit, "takeProfit");
    Intrinsics.checkNotNullParameter(stopLoss, "stopLoss");
    Intrinsics.checkNotNullParameter(condition, "condition");
    Intrinsics.checkNotNullParameter(events, "events");
    return new Deal(id, botInfo, strategy, pair, baseOrder, safetyOrders, leverageType, leverageValue, funds, takeProfit, stopLoss, condition, createdAt, updatedAt, closedAt, events);
  }

  // Each set bit in i keeps the deal's own value for the matching argument.
  public static Deal copy$default(Deal deal, long id, BotInfo botInfo, PositionDirection positionDirection, TradingPair tradingPair, Order order, DealSafetyOrders dealSafetyOrders, MarginMode marginMode, BigDecimal bigDecimal, DealFunds dealFunds, DealTakeProfit dealTakeProfit, DealStopLoss dealStopLoss, DealCondition dealCondition, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, List list, int i, Object obj) {
    // Bit k of i stands for the k-th argument after the deal, from id at 1 to events at 32768; for
    // example i = 9 (1 + 8) keeps the deal's own id and pair and takes all other values from the
    // arguments.
    return deal.copy((i & 1) != 0 ? deal.id : id, (i & 2) != 0 ? deal.botInfo : botInfo, (i & 4) != 0 ? deal.strategy : positionDirection, (i & 8) != 0 ? deal.pair : tradingPair, (i & 16) != 0 ? deal.baseOrder : order, (i & 32) != 0 ? deal.safetyOrders : dealSafetyOrders, (i & 64) != 0 ? deal.leverageType : marginMode, (i & 128) != 0 ? deal.leverageValue : bigDecimal, (i & 256) != 0 ? deal.funds : dealFunds, (i & 512) != 0 ? deal.takeProfit : dealTakeProfit, (i & 1024) != 0 ? deal.stopLoss : dealStopLoss, (i & 2048) != 0 ? deal.condition : dealCondition, (i & 4096) != 0 ? deal.createdAt : offsetDateTime, (i & 8192) != 0 ? deal.updatedAt : offsetDateTime2, (i & 16384) != 0 ? deal.closedAt : offsetDateTime3, (i & 32768) != 0 ? deal.events : list);
  }

  @Override
  public String toString() {
    // Nested parts print through their own toString, and null timestamps print as null.
    return "Deal(id=" + this.id + ", botInfo=" + this.botInfo + ", strategy=" + this.strategy + ", pair=" + this.pair + ", baseOrder=" + this.baseOrder + ", safetyOrders=" + this.safetyOrders + ", leverageType=" + this.leverageType + ", leverageValue=" + this.leverageValue + ", funds=" + this.funds + ", takeProfit=" + this.takeProfit + ", stopLoss=" + this.stopLoss + ", condition=" + this.condition + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", closedAt=" + this.closedAt + ", events=" + this.events + ')';
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 31 before each next term; the fields
    // that are never null are dereferenced directly.
    int hashCode = ((((((((((((((((((((((Long.hashCode(this.id) * 31) + this.botInfo.hashCode()) * 31) + this.strategy.hashCode()) * 31) + this.pair.hashCode()) * 31) + this.baseOrder.hashCode()) * 31) + this.safetyOrders.hashCode()) * 31) + this.leverageType.hashCode()) * 31) + this.leverageValue.hashCode()) * 31) + this.funds.hashCode()) * 31) + this.takeProfit.hashCode()) * 31) + this.stopLoss.hashCode()) * 31) + this.condition.hashCode()) * 31;
    OffsetDateTime created = this.createdAt;
    // The three timestamps may be null and then add 0, so a null createdAt hashes like one whose
    // hashCode is 0.
    int hashCode2 = (hashCode + (created == null ? 0 : created.hashCode())) * 31;
    OffsetDateTime updated = this.updatedAt;
    int hashCode3 = (hashCode2 + (updated == null ? 0 : updated.hashCode())) * 31;
    OffsetDateTime closed = this.closedAt;
    return ((hashCode3 + (closed != null ? closed.hashCode() : 0)) * 31) + this.events.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Deal)) {
      return false;
    }
    Deal deal = (Deal) obj;
    // The id is a primitive long, so it is compared by value.
    if (this.id != deal.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.botInfo, deal.botInfo)) {
      return false;
    }
    // Enum constants are unique objects, so != compares the two strategies completely.
    if (this.strategy != deal.strategy) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pair, deal.pair)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.baseOrder, deal.baseOrder)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.safetyOrders, deal.safetyOrders)) {
      return false;
    }
    if (this.leverageType != deal.leverageType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.leverageValue, deal.leverageValue)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.funds, deal.funds)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.takeProfit, deal.takeProfit)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.stopLoss, deal.stopLoss)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.condition, deal.condition)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal, so two deals that both lack createdAt still
    // match on this field.
    if (!Intrinsics.areEqual(this.createdAt, deal.createdAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.updatedAt, deal.updatedAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.closedAt, deal.closedAt)) {
      return false;
    }
    // The lists compare element by element in order, so the same events in a different order make
    // the deals unequal.
    if (!Intrinsics.areEqual(this.events, deal.events)) {
      return false;
    }
    return true;
  }
}
