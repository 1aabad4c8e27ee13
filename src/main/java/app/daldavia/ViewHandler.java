/*
 * Single-method handler that receives a View, usable as a lambda target.
 */
package app.daldavia;

import android.view.View;

public interface ViewHandler {
    void accept(View view);
}
