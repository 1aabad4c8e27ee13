/*
 * Models a two-way choice as an abstract Parcelable base with two data-free subclasses, Get and
 * Pay, each holding a shared instance. writeToParcel puts a single int into the parcel, and the
 * matching creator reads it back and returns the shared instance, so an unparcelled value is the
 * same object as instance.
 */
package com.evrimex.threecommas.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class PayOrGet implements Parcelable {

  public PayOrGet() {
  }

  /**
   * Takes the marker only to tell this overload apart; it ignores the argument and delegates to
   * the no-argument constructor.
   */
  public PayOrGet(DefaultConstructorMarker marker) {
    this();
  }

  @StabilityInferred(parameters = 0)
  public static final class Get extends PayOrGet {

    /**
     * Neither subclass overrides equals, so comparison is by identity: values from the creator are
     * this object, but one built with new Get() is a separate, unequal object.
     */
    public static final Get instance = new Get();

    public static final Parcelable.Creator<Get> CREATOR = new GetCreator();

    public Get() {
      super(null);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The int is a placeholder that createFromParcel reads and discards, so both sides must
      // change together.
      out.writeInt(1);
    }

    public static final class GetCreator implements Parcelable.Creator<Get> {
      @Override
      public final Get createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return Get.instance;
      }

      @Override
      public final Get[] newArray(int size) {
        return new Get[size];
      }
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class Pay extends PayOrGet {

    public static final Pay instance = new Pay();

    public static final Parcelable.Creator<Pay> CREATOR = new PayCreator();

    public Pay() {
      super(null);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
    }

    public static final class PayCreator implements Parcelable.Creator<Pay> {
      @Override
      public final Pay createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes the same placeholder int that Pay.writeToParcel wrote, keeping the parcel
        // position in step for whatever is read next.
        parcel.readInt();
        return Pay.instance;
      }

      @Override
      public final Pay[] newArray(int size) {
        return new Pay[size];
      }
    }
  }
}
