/*
 * Glide decoder that claims every input stream and parses it into an SVG document wrapped in a
 * SimpleResource; the requested width and height are not used here.
 */
package app.bindings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.caverock.androidsvg.SVGParseException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.caverock.androidsvg.SVG;

@StabilityInferred(parameters = 0)
public final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as IOException, the checked exception decode declares, so
            // Glide treats a malformed SVG as an ordinary load failure.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
