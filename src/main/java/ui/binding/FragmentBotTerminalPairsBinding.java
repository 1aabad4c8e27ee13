/*
 * Holds the root FrameLayout and the required RecyclerView of the bot terminal pairs layout.
 * inflate creates the tree and passes it to bind. bind searches below the root for the
 * RecyclerView and builds the holder, or throws if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FragmentBotTerminalPairsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView pairsRecycler;

  public FragmentBotTerminalPairsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pairsRecycler) {
    this.rootView = rootView;
    this.pairsRecycler = pairsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotTerminalPairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached. Attaching happens below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bot_terminal_pairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotTerminalPairsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pairs_recycler;
      RecyclerView pairsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pairsRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-id message.
      return new FragmentBotTerminalPairsBinding((FrameLayout) rootView, pairsRecycler);
    }
    // If pairs_recycler is absent, id still equals R.id.pairs_recycler, and the message reads
    // "Missing required view with ID: <package>:id/pairs_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
