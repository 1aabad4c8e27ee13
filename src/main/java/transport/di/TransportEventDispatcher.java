/*
 * Declares one method, dispatch, taking an e_2, a d_2 and an h_2.
 */
package transport.di;

import com.google.android.datatransport.runtime.d_2;
import com.google.android.datatransport.runtime.e_2;

import if_.h_2;

public interface TransportEventDispatcher {
    void dispatch(e_2 list, d_2 itemProcessor, h_2 markDelivery);
}
