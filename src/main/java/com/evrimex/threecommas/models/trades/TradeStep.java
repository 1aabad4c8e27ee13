/*
 * Holds one step of a trade as a value whose fields are all final: a UUID and an int id, the order
 * side, a status string, several flags, a map of string lists, and the prices, percentages and
 * amounts that define the order. Eight fields carry Gson @Expose and @SerializedName annotations,
 * so their JSON keys differ from their Java names; the others carry no Gson annotation.
 * Kotlin-style default arguments go through a bit-mask constructor, and copy$default builds
 * changed copies through copy. writeToParcel and TradeStepCreator.createFromParcel must keep the
 * same field order, because the reader rebuilds each field only from its position in the parcel.
 */
package com.evrimex.threecommas.models.trades;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import priratro.deals.ordertype.OrderType2;
import kotlin.collections.MapsKt;
import app.trade.OrderSide;

@StabilityInferred(parameters = 0)
public final class TradeStep implements Parcelable {
   /**
    * Numeric id, separate from stepId. The mask constructor gives it -1 when its bit is set, so
    * the no-argument constructor yields -1.
    */
   public final int actualId;
   @Expose(serialize = true)
   @SerializedName("amount")
   private final BigDecimal amount;
   /**
    * The JSON key is "percent", not the Java name, so renaming this field does not change the
    * serialized form.
    */
   @Expose(serialize = true)
   @SerializedName("percent")
   private final BigDecimal amountPercent;
   public final BigDecimal averageResultPrice;
   /**
    * The JSON key is "price", while orderPrice uses "sell_order_price". Matching these fields to
    * JSON must go by the annotation, not by the field name.
    */
   @Expose(serialize = true)
   @SerializedName("price")
   private final BigDecimal condPrice;
   @Expose(serialize = true)
   @SerializedName("price_percentage")
   private final BigDecimal condPricePercentage;
   public final OrderType conditionalOrderType;
   public final boolean editable;
   /**
    * Map from a string key to a list of strings. hashCode and writeToParcel call methods on it
    * without a null check, so it must be non-null. The mask constructor supplies an empty map when
    * its bit is set.
    */
   public final Map<String, List<String>> errors;
   public final boolean forceProcessable;
   public final boolean cancellable;
   public final boolean committed;
   @Expose(serialize = true)
   @SerializedName("sell_order_price")
   private final BigDecimal orderPrice;
   @Expose(serialize = true)
   @SerializedName("sell_method")
   private final OrderType orderType;
   @Expose(serialize = true)
   @SerializedName("position")
   private final Integer position;
   @Expose(serialize = true)
   @SerializedName("price_method")
   private final PriceType priceType;
   /**
    * Defaults to a fresh random UUID through the mask constructor. hashCode calls
    * stepId.hashCode() directly, so it must be non-null there.
    */
   public final UUID stepId;
   public final String status;
   public final OrderType2 tradePurpose;
   public final OrderSide type;
   /**
    * Android rebuilds Parcelable objects through this static CREATOR field, which reads fields in
    * the order writeToParcel wrote them.
    */
   public static final Creator<TradeStep> CREATOR = new TradeStepCreator();

   /**
    * Stores every argument as given, without validation or copying. The errors map is the caller's
    * own instance, so later changes to that map show through this step.
    */
   public TradeStep(UUID id, OrderSide type, String status, boolean editable, boolean committed, Map<String, ? extends List<String>> errors, BigDecimal averageResultPrice, OrderType2 tradePurpose, Integer position, BigDecimal condPrice, BigDecimal condPricePercentage, BigDecimal amount, BigDecimal amountPercent, PriceType priceType, OrderType orderType, BigDecimal orderPrice, OrderType conditionalOrderType, int actualId, boolean forceProcessable, boolean cancellable) {
      super();
      this.stepId = id;
      this.type = type;
      this.status = status;
      this.editable = editable;
      this.committed = committed;
      // The cast only narrows the wildcard type from Map<String, ? extends List<String>> to
      // Map<String, List<String>>. No conversion happens at runtime.
      this.errors = (Map<String, List<String>>) (Map) errors;
      this.averageResultPrice = averageResultPrice;
      this.tradePurpose = tradePurpose;
      this.position = position;
      this.condPrice = condPrice;
      this.condPricePercentage = condPricePercentage;
      this.amount = amount;
      this.amountPercent = amountPercent;
      this.priceType = priceType;
      this.orderType = orderType;
      this.orderPrice = orderPrice;
      this.conditionalOrderType = conditionalOrderType;
      this.actualId = actualId;
      this.forceProcessable = forceProcessable;
      this.cancellable = cancellable;
   }

   // Each bit set in mask replaces the matching parameter with its default value.
   public TradeStep(UUID id, OrderSide type, String status, boolean editable, boolean committed, Map errors, BigDecimal averageResultPrice, OrderType2 tradePurpose, Integer position, BigDecimal condPrice, BigDecimal condPricePercentage, BigDecimal amount, BigDecimal amountPercent, PriceType priceType, OrderType orderType, BigDecimal orderPrice, OrderType conditionalOrderType, int actualId, boolean forceProcessable, boolean cancellable, int mask, DefaultConstructorMarker marker) {
      // Each bit stands for one parameter in declaration order, from 1 for id up to 524288 for
      // cancellable. Not every default is null: id gets a fresh random UUID, editable gets true,
      // errors gets emptyMap() and actualId gets -1.
      this((mask & 1) != 0 ? UUID.randomUUID() : id,
            (mask & 2) != 0 ? null : type,
            (mask & 4) != 0 ? null : status,
            (mask & 8) != 0 ? true : editable,
            (mask & 16) != 0 ? false : committed,
            (mask & 32) != 0 ? MapsKt.emptyMap() : errors,
            (mask & 64) != 0 ? null : averageResultPrice,
            (mask & 128) != 0 ? null : tradePurpose,
            (mask & 256) != 0 ? null : position,
            (mask & 512) != 0 ? null : condPrice,
            (mask & 1024) != 0 ? null : condPricePercentage,
            (mask & 2048) != 0 ? null : amount,
            (mask & 4096) != 0 ? null : amountPercent,
            (mask & 8192) != 0 ? null : priceType,
            (mask & 16384) != 0 ? null : orderType,
            (mask & 32768) != 0 ? null : orderPrice,
            (mask & 65536) != 0 ? null : conditionalOrderType,
            (mask & 131072) != 0 ? -1 : actualId,
            (mask & 262144) != 0 ? false : forceProcessable,
            (mask & 524288) != 0 ? false : cancellable);
   }

   public TradeStep() {
      // 1048575 is 2^20 - 1, which sets all twenty mask bits. Every argument passed here is
      // ignored and replaced by its default: a random UUID, editable true, committed false, an
      // empty errors map, actualId -1, and null or false for the rest.
      this(null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, 1048575, null);
   }

   // Each bit set in mask keeps the step's current value for the matching parameter.
   public static TradeStep copy$default(TradeStep step, UUID id, OrderSide type, String status, boolean editable, boolean committed, Map errors, BigDecimal averageResultPrice, OrderType2 tradePurpose, Integer position, BigDecimal condPrice, BigDecimal condPricePercentage, BigDecimal amount, BigDecimal amountPercent, PriceType priceType, OrderType orderType, BigDecimal orderPrice, OrderType conditionalOrderType, int actualId, boolean forceProcessable, boolean cancellable, int mask, Object marker) {
      // Each block below follows the same pattern: a set bit takes the value from step, and a
      // clear bit keeps the caller's argument. For example, to change only status, pass 1048575 -
      // 4 = 1048571. Bit 4 is then clear and every other field comes from step.
      if ((mask & 1) != 0) {
         id = step.stepId;
      }

      if ((mask & 2) != 0) {
         type = step.type;
      }

      if ((mask & 4) != 0) {
         status = step.status;
      }

      if ((mask & 8) != 0) {
         editable = step.editable;
      }

      if ((mask & 16) != 0) {
         committed = step.committed;
      }

      if ((mask & 32) != 0) {
         errors = step.errors;
      }

      if ((mask & 64) != 0) {
         averageResultPrice = step.averageResultPrice;
      }

      if ((mask & 128) != 0) {
         tradePurpose = step.tradePurpose;
      }

      if ((mask & 256) != 0) {
         position = step.position;
      }

      if ((mask & 512) != 0) {
         condPrice = step.condPrice;
      }

      if ((mask & 1024) != 0) {
         condPricePercentage = step.condPricePercentage;
      }

      if ((mask & 2048) != 0) {
         amount = step.amount;
      }

      if ((mask & 4096) != 0) {
         amountPercent = step.amountPercent;
      }

      if ((mask & 8192) != 0) {
         priceType = step.priceType;
      }

      if ((mask & 16384) != 0) {
         orderType = step.orderType;
      }

      if ((mask & 32768) != 0) {
         orderPrice = step.orderPrice;
      }

      if ((mask & 65536) != 0) {
         conditionalOrderType = step.conditionalOrderType;
      }

      if ((mask & 131072) != 0) {
         actualId = step.actualId;
      }

      if ((mask & 262144) != 0) {
         forceProcessable = step.forceProcessable;
      }

      if ((mask & 524288) != 0) {
         cancellable = step.cancellable;
      }

      // The merged arguments go to copy, which builds a new instance. Fields that are not replaced
      // still refer to the same objects as step, including the errors map.
      return step.copy(id, type, status, editable, committed, errors, averageResultPrice, tradePurpose, position, condPrice, condPricePercentage, amount, amountPercent, priceType, orderType, orderPrice, conditionalOrderType, actualId, forceProcessable, cancellable);
   }

   /**
    * Builds a new TradeStep through the plain constructor with no defaults. Every argument is
    * taken literally, including null.
    */
   public final TradeStep copy(UUID id, OrderSide type, String status, boolean editable, boolean committed, Map<String, ? extends List<String>> errors, BigDecimal averageResultPrice, OrderType2 tradePurpose, Integer position, BigDecimal condPrice, BigDecimal condPricePercentage, BigDecimal amount, BigDecimal amountPercent, PriceType priceType, OrderType orderType, BigDecimal orderPrice, OrderType conditionalOrderType, int actualId, boolean forceProcessable, boolean cancellable) {
      return new TradeStep(id, type, status, editable, committed, errors, averageResultPrice, tradePurpose, position, condPrice, condPricePercentage, amount, amountPercent, priceType, orderType, orderPrice, conditionalOrderType, actualId, forceProcessable, cancellable);
   }

   public final int getActualId() {
      return this.actualId;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   /**
    * Returns 0 because writeToParcel writes no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public final BigDecimal getAmountPercent() {
      return this.amountPercent;
   }

   /**
    * All twenty fields are compared. Enum fields compare by reference and the others go through
    * Intrinsics.areEqual. Any field added here must also feed hashCode, or equal steps could hash differently.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TradeStep)) {
         return false;
      } else {
         TradeStep step = (TradeStep)other;
         // Each comparison returns false at the first difference. BigDecimal fields use
         // BigDecimal.equals, which also compares scale, so amounts of 1.0 and 1.00 make two steps
         // unequal.
         if (!Intrinsics.areEqual(this.stepId, step.stepId)) {
            return false;
         } else if (this.type != step.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, step.status)) {
            return false;
         } else if (this.editable != step.editable) {
            return false;
         } else if (this.committed != step.committed) {
            return false;
         } else if (!Intrinsics.areEqual(this.errors, step.errors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.averageResultPrice, step.averageResultPrice)) {
            return false;
         } else if (this.tradePurpose != step.tradePurpose) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, step.position)) {
            return false;
         } else if (!Intrinsics.areEqual(this.condPrice, step.condPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.condPricePercentage, step.condPricePercentage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, step.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amountPercent, step.amountPercent)) {
            return false;
         } else if (this.priceType != step.priceType) {
            return false;
         } else if (this.orderType != step.orderType) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderPrice, step.orderPrice)) {
            return false;
         } else if (this.conditionalOrderType != step.conditionalOrderType) {
            return false;
         } else if (this.actualId != step.actualId) {
            return false;
         } else if (this.forceProcessable != step.forceProcessable) {
            return false;
         } else {
            // The last field decides the result once all nineteen earlier fields have matched.
            return this.cancellable == step.cancellable;
         }
      }
   }

   public final boolean getCancellable() {
      return this.cancellable;
   }

   public final boolean getCommitted() {
      return this.committed;
   }

   public final BigDecimal getCondPrice() {
      return this.condPrice;
   }

   public int hashCode() {
      // Starts from stepId without a null check, unlike most of the fields that follow. The steps
      // below use the usual result * 31 + field hash scheme. Null gives 0, and booleans give 1 or
      // 0.
      int result = this.stepId.hashCode();
      result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.editable ? 1 : 0);
      result = result * 31 + (this.committed ? 1 : 0);
      // errors is also hashed without a null check. A map's hash depends on its entries, so two
      // maps with equal entries hash the same even if they are different instances.
      result = result * 31 + this.errors.hashCode();
      result = result * 31 + (this.averageResultPrice == null ? 0 : this.averageResultPrice.hashCode());
      result = result * 31 + (this.tradePurpose == null ? 0 : this.tradePurpose.hashCode());
      result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
      result = result * 31 + (this.condPrice == null ? 0 : this.condPrice.hashCode());
      result = result * 31 + (this.condPricePercentage == null ? 0 : this.condPricePercentage.hashCode());
      result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
      result = result * 31 + (this.amountPercent == null ? 0 : this.amountPercent.hashCode());
      result = result * 31 + (this.priceType == null ? 0 : this.priceType.hashCode());
      result = result * 31 + (this.orderType == null ? 0 : this.orderType.hashCode());
      result = result * 31 + (this.orderPrice == null ? 0 : this.orderPrice.hashCode());
      result = result * 31 + (this.conditionalOrderType == null ? 0 : this.conditionalOrderType.hashCode());
      // actualId is added as a raw int. Like the other steps, this can overflow and wrap around,
      // which still gives a valid and consistent hash.
      result = result * 31 + this.actualId;
      result = result * 31 + (this.forceProcessable ? 1 : 0);
      return result * 31 + (this.cancellable ? 1 : 0);
   }

   public final BigDecimal getCondPricePercentage() {
      return this.condPricePercentage;
   }

   public final OrderType getConditionalOrderType() {
      return this.conditionalOrderType;
   }

   public final boolean getEditable() {
      return this.editable;
   }

   public final Map<String, List<String>> getErrors() {
      return this.errors;
   }

   public final boolean getForceProcessable() {
      return this.forceProcessable;
   }

   public final BigDecimal getOrderPrice() {
      return this.orderPrice;
   }

   public final OrderType getOrderType() {
      return this.orderType;
   }

   public final Integer getPosition() {
      return this.position;
   }

   public final PriceType getPriceType() {
      return this.priceType;
   }

   public final UUID getStepId() {
      return this.stepId;
   }

   public final String getStatus() {
      return this.status;
   }

   public String toString() {
      // The label "id=" stands for stepId. Every field is printed in constructor order, including
      // the full errors map.
      return "TradeStep(id=" + this.stepId + ", type=" + this.type + ", status=" + this.status + ", editable=" + this.editable + ", committed=" + this.committed + ", errors=" + this.errors + ", averageResultPrice=" + this.averageResultPrice + ", tradePurpose=" + this.tradePurpose + ", position=" + this.position + ", condPrice=" + this.condPrice + ", condPricePercentage=" + this.condPricePercentage + ", amount=" + this.amount + ", amountPercent=" + this.amountPercent + ", priceType=" + this.priceType + ", orderType=" + this.orderType + ", orderPrice=" + this.orderPrice + ", conditionalOrderType=" + this.conditionalOrderType + ", actualId=" + this.actualId + ", forceProcessable=" + this.forceProcessable + ", cancellable=" + this.cancellable + ")";
   }

   public final OrderType2 getTradePurpose() {
      return this.tradePurpose;
   }

   public final OrderSide getType() {
      return this.type;
   }

   public void writeToParcel(android.os.Parcel out, int flags) {
      // The UUID is written with writeSerializable and read back with readSerializable at the same
      // position. Every BigDecimal field below is handled the same way.
      out.writeSerializable(this.stepId);
      // A nullable enum is written as a 0/1 presence flag, followed by its constant name only when
      // present. createFromParcel reads the flag first and calls valueOf on the name. Renaming a
      // constant therefore breaks reading a parcel that holds the old name.
      if (this.type == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.type.name());
      }

      out.writeString(this.status);
      // Booleans become ints, 1 or 0, because the reader checks each one with readInt() != 0.
      out.writeInt(this.editable ? 1 : 0);
      out.writeInt(this.committed ? 1 : 0);
      Map<String, List<String>> errorMap = this.errors;
      // The map is written as its size followed by key and list pairs. The reader uses the size to
      // know how many pairs to read, so an empty map writes only the 0.
      out.writeInt(errorMap.size());
      Iterator<Map.Entry<String, List<String>>> iterator = errorMap.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, List<String>> entry = iterator.next();
         out.writeString(entry.getKey());
         out.writeStringList(entry.getValue());
      }

      out.writeSerializable(this.averageResultPrice);
      if (this.tradePurpose == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.tradePurpose.name());
      }

      // The local copy is unboxed once for writeInt. The 0/1 flag in front of it lets the reader
      // restore null instead of a number.
      Integer position = this.position;
      if (position == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(position);
      }

      out.writeSerializable(this.condPrice);
      out.writeSerializable(this.condPricePercentage);
      out.writeSerializable(this.amount);
      out.writeSerializable(this.amountPercent);
      if (this.priceType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.priceType.name());
      }

      if (this.orderType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.orderType.name());
      }

      out.writeSerializable(this.orderPrice);
      if (this.conditionalOrderType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(this.conditionalOrderType.name());
      }

      // The last three ints must stay in this order: actualId, then forceProcessable, then
      // cancellable, which is how createFromParcel reads them.
      out.writeInt(this.actualId);
      out.writeInt(this.forceProcessable ? 1 : 0);
      out.writeInt(this.cancellable ? 1 : 0);
   }

   public static final class TradeStepCreator implements Creator<TradeStep> {
      public final TradeStep createFromParcel(android.os.Parcel parcel) {
         UUID stepId = (UUID)parcel.readSerializable();
         // Starts as false and becomes true only when its flag, read near the end, is non-zero.
         boolean forceProcessable = false;
         OrderSide type;
         // A 0 flag means the writer stored no name, so no string is read here. Reading one anyway
         // would shift every later field out of place.
         if (parcel.readInt() == 0) {
            type = null;
         } else {
            type = OrderSide.valueOf(parcel.readString());
         }

         String status = parcel.readString();
         boolean editable;
         if (parcel.readInt() != 0) {
            editable = true;
         } else {
            editable = false;
         }

         boolean committed;
         if (parcel.readInt() != 0) {
            committed = true;
         } else {
            committed = false;
         }

         int size = parcel.readInt();
         // A LinkedHashMap keeps the entries in the order the writer's iterator emitted them. The
         // size read just above is used as its initial capacity.
         LinkedHashMap<String, List<String>> errors = new LinkedHashMap<>(size);

         // Reads exactly size key and list pairs. A size of 0 leaves the map empty and reads
         // nothing further for this field.
         for(int index = 0; index != size; ++index) {
            errors.put(parcel.readString(), parcel.createStringArrayList());
         }

         BigDecimal averageResultPrice = (BigDecimal)parcel.readSerializable();
         OrderType2 tradePurpose;
         if (parcel.readInt() == 0) {
            tradePurpose = null;
         } else {
            tradePurpose = OrderType2.valueOf(parcel.readString());
         }

         Integer position;
         if (parcel.readInt() == 0) {
            position = null;
         } else {
            // The int is boxed into an Integer. This branch runs only when the presence flag was
            // 1.
            position = parcel.readInt();
         }

         // These four reads must follow the same order as the four writeSerializable calls in
         // writeToParcel: condPrice, condPricePercentage, amount, amountPercent.
         BigDecimal condPrice = (BigDecimal)parcel.readSerializable();
         BigDecimal condPricePercentage = (BigDecimal)parcel.readSerializable();
         BigDecimal amount = (BigDecimal)parcel.readSerializable();
         BigDecimal amountPercent = (BigDecimal)parcel.readSerializable();
         PriceType priceType;
         if (parcel.readInt() == 0) {
            priceType = null;
         } else {
            // valueOf throws IllegalArgumentException if the name matches no PriceType constant.
            // The same holds for every other enum read in this method.
            priceType = PriceType.valueOf(parcel.readString());
         }

         OrderType orderType;
         if (parcel.readInt() == 0) {
            orderType = null;
         } else {
            orderType = OrderType.valueOf(parcel.readString());
         }

         BigDecimal orderPrice = (BigDecimal)parcel.readSerializable();
         OrderType conditionalOrderType;
         if (parcel.readInt() == 0) {
            conditionalOrderType = null;
         } else {
            conditionalOrderType = OrderType.valueOf(parcel.readString());
         }

         // actualId is written without a flag, so it is read directly. It cannot be null on either
         // side.
         int actualId = parcel.readInt();
         if (parcel.readInt() != 0) {
            forceProcessable = true;
         }

         boolean cancellable;
         if (parcel.readInt() != 0) {
            cancellable = true;
         } else {
            cancellable = false;
         }

         // Calls the plain constructor, not the mask one, so no defaults are applied. A step
         // written with actualId -1 or an empty map comes back with exactly those values.
         return new TradeStep(stepId, type, status, editable, committed, errors, averageResultPrice, tradePurpose, position, condPrice, condPricePercentage, amount, amountPercent, priceType, orderType, orderPrice, conditionalOrderType, actualId, forceProcessable, cancellable);
      }

      /**
       * Required by Parcelable.Creator. It returns an array of nulls with the requested length.
       */
      public final TradeStep[] newArray(int size) {
         return new TradeStep[size];
      }
   }
}
