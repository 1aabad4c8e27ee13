/*
 * Glide decoder that passes a File through unchanged: decode wraps it in a FileResource, ignoring
 * width, height and options, and handles accepts every source.
 */
package file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(
            @NonNull File file, int width, int height, @NonNull Options options
    ) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }
}
