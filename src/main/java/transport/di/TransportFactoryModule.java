/*
 * Supplies an sf.f_2 by passing the given a_2 to the static sf.f_2.f.
 */
package transport.di;

import vf.a_2;

public abstract class TransportFactoryModule {
    public static sf.f_2 provideTransportFactory(a_2 clock) {
        return sf.f_2.f(clock);
    }
}
