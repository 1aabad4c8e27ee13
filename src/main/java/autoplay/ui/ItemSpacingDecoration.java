/*
 * Adds a fixed gap below every item in a RecyclerView.
 */
package autoplay.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.recyclerview.widget.RecyclerView;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;

  public ItemSpacingDecoration(int spacing) {
    // The spacing to be added between items
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parentView, @NonNull RecyclerView.State state) {
    // Only the bottom offset is set, so the last item gets the gap too and there is no top or side
    // spacing.
    outRect.bottom = spacing;
  }
}
