/*
 * Binds the fragment_bot_logs layout: a FrameLayout root holding a SmartRefreshLayout and a
 * RecyclerView, both required, with inflate creating the layout and bind resolving the two views
 * or failing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBotLogsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout botLogsPullRefresh;

  @NonNull
  public final RecyclerView botLogsRecycler;

  public FragmentBotLogsBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout botLogsPullRefresh, @NonNull RecyclerView botLogsRecycler) {
    this.rootView = rootView;
    this.botLogsPullRefresh = botLogsPullRefresh;
    this.botLogsRecycler = botLogsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; the root is added to parent here when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bot_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotLogsBinding bind(@NonNull View rootView) {
    int id;
    // The refresh layout is looked up before the recycler, and id keeps whichever was tried last,
    // so only the first missing view is named.
    missingId: {
      id = R.id.bot_logs_pull_refresh;
      SmartRefreshLayout botLogsPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (botLogsPullRefresh == null) {
        break missingId;
      }

      id = R.id.bot_logs_recycler;
      RecyclerView botLogsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (botLogsRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentBotLogsBinding((FrameLayout) rootView, botLogsPullRefresh,
          botLogsRecycler);
    }
    // The id becomes its full resource name for the message, so a missing recycler reports a name
    // ending in id/bot_logs_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
