/*
 * Single-method listener that receives a View, usable as a lambda target.
 */
package app.daldavia;

import android.view.View;

public interface ViewClickListener {
    void accept(View view);
}
