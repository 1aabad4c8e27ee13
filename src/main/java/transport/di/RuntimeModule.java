/*
 * Supplies the v_2 as a new sf.d_2 built from context, event store and config.
 */
package transport.di;

import android.content.Context;

import scheduling.v_2;

import vf.a_2;

public abstract class RuntimeModule {
    public static v_2 provideEventStoreRuntime(Context context, tf.d_2 eventStore, sf.f_2 config, a_2 clock) {
        return new sf.d_2(context, eventStore, config);
    }
}
