package model;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import load.DataSource;
import load.DecodeOptions;

import cache.key.ObjectKey;

/**
 * A simple model loader that passes the model through as data.
 *
 * <p>Returns the given model as data.
 *
 * @param <Model> the type of the provided data must == this type. The provided type is not checked
 *                 at compile time for assignability to Data.
 */
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * This loader holds no state, so one instance serves every model type through the unchecked
   * cast.
   */
  public static final IdentityModelLoader<?> instance = new IdentityModelLoader<>();

  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> getInstance() {
    return (IdentityModelLoader<T>) instance;
  }

  @Deprecated
  public IdentityModelLoader() {
    // Intentionally empty.
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull DecodeOptions options) {
    // The model itself is the cache key, so model equality decides cache hits.
    return new LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    return true;
  }

  /**
   * Hands the model back synchronously, so there is nothing to release or cancel.
   */
  public static class IdentityDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public IdentityDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<Model> getDataClass() {
      // Uses the runtime class of the model, so a subclass instance reports its subclass, not the
      // declared type.
      return (Class<Model>) model.getClass();
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  public static class IdentityModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    public static final IdentityModelLoaderFactory<?> instance =
        new IdentityModelLoaderFactory<>();

    @SuppressWarnings("unchecked")
    public static <Model> IdentityModelLoaderFactory<Model> getInstance() {
      return (IdentityModelLoaderFactory<Model>) instance;
    }

    @Deprecated
    public IdentityModelLoaderFactory() {
      // Intentionally empty.
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(ModelLoaderRegistry multiFactory) {
      // Ignores the registry and always returns the shared instance.
      return IdentityModelLoader.getInstance();
    }
  }
}
