package model;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

import load.DecodeOptions;

/**
 * A wrapper around a {@link ModelLoader} that parses strings as {@link Uri}s to load data. This is
 * a convenience for applications using {@link Uri} to represent images but using {@link
 * String} to move them around internally.
 *
 * @param <Data> The type of data that will be provided by a {@link Uri} loader.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  /**
   * Returns null for a null or empty string. A leading '/' is taken as an absolute file path
   * without parsing. Any other string with no scheme also becomes a file Uri.
   */
  @Nullable
  public static Uri parseUri(String model) {
    if (TextUtils.isEmpty(model)) {
      return null;
    }
    Uri uri;
    if (model.charAt(0) == '/') {
      uri = toFileUri(model);
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();
      if (scheme == null) {
        // If we don't have a scheme, assume the uri is for a local file.
        uri = toFileUri(model);
      }
    }
    return uri;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
      @NonNull DecodeOptions options) {
    Uri uri = parseUri(model);
    // Rejection happens here rather than in handles(), so callers must accept a null LoadData.
    if (uri == null || !uriLoader.handles(uri)) {
      return null;
    }
    return uriLoader.buildLoadData(uri, width, height, options);
  }

  public static Uri toFileUri(String path) {
    return Uri.fromFile(new File(path));
  }

  /**
   * Always true. A string that does not parse, or that the Uri loader refuses, yields null from
   * buildLoadData.
   */
  @Override
  public boolean handles(@NonNull String model) {
    // We test the Uri later during buildLoadData.
    return true;
  }

  /** A factory for loading {@link InputStream}s from {@link String}s. */
  public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {

    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
      // Delegates to whatever Uri loader the registry builds for this data type.
      return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }
  }

  /** A factory for loading {@link ParcelFileDescriptor}s from {@link String}s. */
  public static class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor>{

    @NonNull
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(
        @NonNull ModelLoaderRegistry multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /** A factory for loading {@link AssetFileDescriptor}s from {@link String}s. */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(
        @NonNull ModelLoaderRegistry multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }
  }
}
