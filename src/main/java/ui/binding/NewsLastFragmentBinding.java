/*
 * Holds final, typed references to the views of the latest-news layout: a title row, a list and a
 * see-all text view. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves the three children by id and returns the holder, or throws a NullPointerException
 * naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class NewsLastFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout exchangesTitle;

  @NonNull
  public final RecyclerView newsLastList;

  @NonNull
  public final TextView newsLastSeeAll;

  public NewsLastFragmentBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout exchangesTitle, @NonNull RecyclerView newsLastList,
      @NonNull TextView newsLastSeeAll) {
    this.root = root;
    this.exchangesTitle = exchangesTitle;
    this.newsLastList = newsLastList;
    this.newsLastSeeAll = newsLastSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLastFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order and only the first missing one is reported. A layout lacking
      // both the title and the list therefore reports exchanges_title.
      id = R.id.exchanges_title;
      RelativeLayout exchangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTitle == null) {
        break missingId;
      }

      id = R.id.news_last_list;
      RecyclerView newsLastList = ViewBindings.findChildViewById(rootView, id);
      if (newsLastList == null) {
        break missingId;
      }

      id = R.id.news_last_see_all;
      TextView newsLastSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (newsLastSeeAll == null) {
        break missingId;
      }

      // There is no rootLayout field here, and the LinearLayout cast happens only after all three
      // lookups succeed, so a missing id is reported before a wrong root type.
      return new NewsLastFragmentBinding((LinearLayout) rootView, exchangesTitle, newsLastList,
          newsLastSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
