package app.image;

public final class GifOptions {
    /**
     * Key names are fixed strings, so renaming the Java constants leaves existing option lookups
     * unaffected.
     */
    public static final l1.f_2<l1.b_2> DECODE_FORMAT = l1.f_2.f("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", l1.b_2.c);
    /**
     * Read by StreamGifDecoder.b; when true, that decoder declines every stream.
     */
    public static final l1.f_2<Boolean> DISABLE_ANIMATION = l1.f_2.f("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
