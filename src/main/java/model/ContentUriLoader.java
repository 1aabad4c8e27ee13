/*
 * Turns file, android.resource and content Uris into load data keyed by the Uri, with a
 * ContentOpener choosing which Glide fetcher supplies the data. Each nested factory is both a
 * ModelLoaderFactory and the ContentOpener, and build passes the factory itself into a new loader.
 * So the factory that is registered fixes the data type: stream, parcel file descriptor or asset
 * file descriptor. All three read through the ContentResolver given to the factory.
 */
package model;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.DecodeOptions;

import cache.key.ObjectKey;

/**
 * Loads images from file, android resource and content {@link Uri}s.
 *
 * @param <Data> The type of the data contained by the resource the {@link Uri} points to.
 */
public class ContentUriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Schemes are matched as exact strings against uri.getScheme(); a Uri with no scheme gives null,
   * which is not in the set, so handles returns false.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
  public final ContentOpener<Data> opener;

  public interface ContentOpener<Data> {
    DataFetcher<Data> openUri(Uri uri);
  }

  public ContentUriLoader(ContentOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull DecodeOptions options) {
    // The cache key depends only on the Uri, so width, height and options do not change it, and a
    // new fetcher is made on each call.
    return new LoadData<>(new ObjectKey(uri), opener.openUri(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /** Factory for loading {@link InputStream}s from content {@link Uri}s. */
  public static class ContentStreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, ContentOpener<InputStream> {
    public final ContentResolver contentResolver;

    public ContentStreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<InputStream> openUri(Uri uri) {
      // Glide's stream fetcher, built from this factory's resolver.
      return new StreamLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      // The registry argument is not used; this factory serves as the opener for the new loader.
      return new ContentUriLoader<>(this);
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from content {@link Uri}s. */
  public static class ContentParcelFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      ContentOpener<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public ContentParcelFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> openUri(Uri uri) {
      // Glide's fetcher that yields a ParcelFileDescriptor for the Uri.
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      return new ContentUriLoader<>(this);
    }
  }

  /** Factory for loading {@link AssetFileDescriptor}s from content {@link Uri}s. */
  public static final class ContentAssetFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      ContentOpener<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public ContentAssetFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> openUri(Uri uri) {
      // Glide's fetcher that yields an AssetFileDescriptor for the Uri.
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
      return new ContentUriLoader<>(this);
    }
  }

}
