package app.bindings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.caverock.androidsvg.SVGParseException;

import engine.Resource;

import image.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

import load.DecodeOptions;
import load.ResourceDecoder;

import svg.SVG;

@StabilityInferred(parameters = 0)
public final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, DecodeOptions options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, DecodeOptions options) throws IOException {
        try {
            SVG svg = SVG.fromStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as IOException, keeping the cause, to fit the decode
            // signature.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
