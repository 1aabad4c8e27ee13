/*
 * Models a logo as one of two parcelable variants: a remote image given by a URL string, or a
 * local drawable resource with an optional color resource. Each variant has value-style equals,
 * hashCode and toString over its fields. Each also has a nested Creator that reads fields back in
 * exactly the order writeToParcel wrote them, so the two methods must change together. The
 * abstract base carries no fields, which lets holders store either variant behind one Parcelable
 * type.
 */
package com.evrimex.threecommas.presentation.helpers.adapterdelegates.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public abstract class Logo implements android.os.Parcelable {

  public Logo() {
    super();
  }

  @StabilityInferred(parameters = 0)
  public static final class LogoUrl extends com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo {

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<LogoUrl> CREATOR = new LogoUrlCreator();

    public final java.lang.String url;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUrl() {
        return url;
    }

    public LogoUrl(@org.jetbrains.annotations.NotNull()
    java.lang.String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoUrl)) {
            return false;
        }
        LogoUrl other = (LogoUrl) o;
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "LogoUrl(url=" + url + ")";
    }

    /**
     * Writes only the single string, and LogoUrlCreator reads exactly one string back, so the
     * parcel format is just the URL.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
    }

    public static final class LogoUrlCreator implements Parcelable.Creator<LogoUrl> {
        @Override
        public final LogoUrl createFromParcel(Parcel parcel) {
            return new LogoUrl(parcel.readString());
        }

        @Override
        public final LogoUrl[] newArray(int size) {
            return new LogoUrl[size];
        }
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class LogoDrawable extends com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo {

    public static final Parcelable.Creator<LogoDrawable> CREATOR = new LogoDrawableCreator();

    @androidx.annotation.DrawableRes()
    public final int drawableRes;

    @androidx.annotation.ColorRes()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer logoColorRes;

    @androidx.annotation.DrawableRes()
    public final int getDrawableRes() {
        return drawableRes;
    }

    @androidx.annotation.ColorRes()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getLogoColorRes() {
        return logoColorRes;
    }

    public LogoDrawable(@androidx.annotation.DrawableRes()
    int drawableRes, @androidx.annotation.ColorRes()
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer logoColorRes) {
        this.drawableRes = drawableRes;
        this.logoColorRes = logoColorRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoDrawable)) {
            return false;
        }
        LogoDrawable other = (LogoDrawable) o;
        // Compares the primitive resource id first, then the nullable color through
        // Objects.equals, so two null colors count as equal.
        if (drawableRes != other.drawableRes) {
            return false;
        }
        if (!Objects.equals(logoColorRes, other.logoColorRes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the color into the drawable value with the usual 31 multiplier, and a null color
        // adds 0. For example, drawableRes 5 with no color hashes to 155.
        int result = drawableRes * 31;
        return result + (logoColorRes == null ? 0 : logoColorRes.hashCode());
    }

    @Override
    public String toString() {
        return "LogoDrawable(drawableRes=" + drawableRes + ", logoColorRes=" + logoColorRes + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(drawableRes);
        // A presence flag precedes the optional color resource.
        if (logoColorRes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(logoColorRes);
        }
    }

    public static final class LogoDrawableCreator implements Parcelable.Creator<LogoDrawable> {
        @Override
        public final LogoDrawable createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right. The first readInt is therefore drawableRes
            // and the second is the presence flag. Only a flag other than 0 triggers a third read
            // for the color, while a flag of 0 yields null without consuming more data.
            return new LogoDrawable(parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final LogoDrawable[] newArray(int size) {
            return new LogoDrawable[size];
        }
    }
  }
}
