/*
 * Keeps string attributes in one insertion-ordered map. The map is filled through putAttributes
 * and read back by getters that each look up one fixed key, such as deep_link_value, media_source
 * or campaign. Every getter returns null for a key that was never put or has been removed, and
 * only the deep link value has a clear method.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

// Объект для хранения данных из диплинка af
@RootScope
@StabilityInferred(parameters = 0)
public final class AppsFlyerRepo {

  @Inject
  public AppsFlyerRepo() {
    // LinkedHashMap keeps insertion order. The map is a public mutable field, so any holder of the
    // repo can also change it directly.
    this.attributes = (Map)(new LinkedHashMap());
  }

  public static final AppsFlyerRepo.Companion Companion;
  public static final int MAX_ENTRIES;
  public Map<String, String> attributes;

  public final String getDeepLinkValue() {
    return (String)this.attributes.get("deep_link_value");
  }

  public final void clearDeepLinkValue() {
    // After removal, getDeepLinkValue returns null until a later putAttributes supplies the key
    // again.
    this.attributes.remove("deep_link_value");
  }

  public final String getMediaSource() {
    return (String)this.attributes.get("media_source");
  }

  public final String getCampaign() {
    return (String)this.attributes.get("campaign");
  }

  public final String getAfAdset() {
    return (String)this.attributes.get("af_adset");
  }

  public final String getAfAd() {
    return (String)this.attributes.get("af_ad");
  }

  public final String getAfChannel() {
    return (String)this.attributes.get("af_channel");
  }

  public final void putAttributes(Map<String,String> attrs) {
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    // For duplicate keys the incoming value overwrites the stored one. A null map throws before
    // anything is added.
    this.attributes.putAll(attrs);
  }

  static {
    Companion = new AppsFlyerRepo.Companion((DefaultConstructorMarker)null);
    MAX_ENTRIES = 8;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
