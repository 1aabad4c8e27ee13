/*
 * Declares two memory-only Glide options that GIF decoding reads by key: a decode format
 * defaulting to DecodeFormat.c, and an animation switch defaulting to false.
 */
package app.image;

public final class GifOptions {
    public static final com.bumptech.glide.load.Option<com.bumptech.glide.load.DecodeFormat> DECODE_FORMAT = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", com.bumptech.glide.load.DecodeFormat.c);
    public static final com.bumptech.glide.load.Option<Boolean> DISABLE_ANIMATION = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
