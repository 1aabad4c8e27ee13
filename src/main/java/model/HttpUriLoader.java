/*
 * Hands http and https Uris to a loader for GlideUrl, rebuilding the Uri as a GlideUrl from its
 * string form; every other scheme is declined by handles.
 */
package model;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.DecodeOptions;

/** Loads images from network {@link Uri}s. */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull DecodeOptions options) {
    // The full Uri string, query included, becomes the GlideUrl, and size and options pass through
    // unchanged.
    return urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /** Factory for loading {@link InputStream}s from http/https {@link Uri}s. */
  public static class HttpStreamFactory implements ModelLoaderFactory<Uri, InputStream> {

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      // Takes whatever loader the registry gives for GlideUrl to InputStream, so the network stack
      // is chosen by that registration.
      return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }
}
