/*
 * Single-method callback that receives a View, usable as a lambda target.
 */
package app.daldavia;

import android.view.View;

public interface ViewCallback {
    void accept(View view);
}
