/*
 * Gathers static helpers that build and query Logo values. There are factory methods for URL and
 * drawable logos, and preset error and success drawables paired with a red or green color. There
 * is also a presence check, a URL accessor that falls back to an empty string, and a binder that
 * puts a drawable logo's image into an ImageView.
 */
package com.evrimex.threecommas.presentation.helpers.adapterdelegates.base;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.text.StringsKt;

public final class LogosKt {

  @org.jetbrains.annotations.NotNull()
  public static final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo errorLogo() {
    // Both presets go through the two-argument drawableLogo, so their color resource is always
    // set.
    return drawableLogo(R.drawable.ic_error_cross, R.color.red);
  }

  @org.jetbrains.annotations.NotNull()
  public static final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo successLogo() {
    return drawableLogo(R.drawable.ic_success, R.color.green);
  }

  public static final boolean hasLogo(@org.jetbrains.annotations.Nullable()
  com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo $this$hasLogo) {
    // A URL logo only counts when its URL is not blank.
    return $this$hasLogo instanceof Logo.LogoUrl
        ? !StringsKt.isBlank(((Logo.LogoUrl) $this$hasLogo).getUrl())
        : $this$hasLogo != null;
  }

  @org.jetbrains.annotations.NotNull()
  public static final java.lang.String getUrlOrEmpty(@org.jetbrains.annotations.Nullable()
  com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo $this$urlOrEmpty) {
    // Any logo that is not a LogoUrl, including a drawable logo or null, leaves logoUrl null and
    // so returns the empty string.
    Logo.LogoUrl logoUrl;
    if ($this$urlOrEmpty instanceof Logo.LogoUrl) {
      logoUrl = (Logo.LogoUrl) $this$urlOrEmpty;
    } else {
      logoUrl = null;
    }
    if (logoUrl != null) {
      String url = logoUrl.getUrl();
      if (url != null) {
        return url;
      }
    }
    return "";
  }

  public static final void bindLogoDrawable(@org.jetbrains.annotations.NotNull()
  com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo.LogoDrawable $this$bind, @org.jetbrains.annotations.NotNull()
  android.widget.ImageView imageView) {
    // Applies only the drawable resource, and the logoColorRes field is not read here.
    ExtensionsKt.setDrawableRes(imageView, $this$bind.getDrawableRes());
  }

  @org.jetbrains.annotations.NotNull()
  public static final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo.LogoDrawable drawableLogo(@androidx.annotation.DrawableRes()
  int drawableRes, @androidx.annotation.ColorRes()
  @org.jetbrains.annotations.Nullable()
  java.lang.Integer logoColorRes) {
    return new Logo.LogoDrawable(drawableRes, logoColorRes);
  }

  @org.jetbrains.annotations.NotNull()
  public static final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo.LogoDrawable drawableLogo(@androidx.annotation.DrawableRes()
  int drawableRes) {
    // Passes null for the color, which gives the same result as drawableLogo$default with bit 2
    // set in the mask.
    return drawableLogo(drawableRes, null);
  }

  // Default-argument bridge: bit 2 of the mask leaves the color resource unset.
  public static Logo.LogoDrawable drawableLogo$default(int drawableRes, Integer logoColorRes, int mask, Object marker) {
    // For example, mask 2 with color 7 builds a logo with no color, while mask 0 keeps 7.
    return drawableLogo(drawableRes, (mask & 2) != 0 ? null : logoColorRes);
  }

  @org.jetbrains.annotations.NotNull()
  public static final com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo.LogoUrl urlLogo(@org.jetbrains.annotations.NotNull()
  java.lang.String url) {
    return new Logo.LogoUrl(url);
  }
}
