/*
 * Gives the accounts screen typed, non-null handles to nine views, one of them a nested banner
 * binding. inflate builds the tree from the fragment_accounts layout and passes it to bind, while
 * bind can also wrap a tree inflated elsewhere. bind resolves each child by ID in a fixed order
 * and stops at the first one that is absent, so an instance is returned only when all nine are
 * present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrimex.threecommas.R;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar accountsLoading;

  @NonNull
  public final LinearLayout accountsMessage;

  @NonNull
  public final ViewPager2 accountsPager;

  @NonNull
  public final ImageView addAccount;

  @NonNull
  public final ListItemBannerBinding banner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RelativeLayout rlTitle;

  public FragmentAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar accountsLoading, @NonNull LinearLayout accountsMessage,
      @NonNull ViewPager2 accountsPager, @NonNull ImageView addAccount,
      @NonNull ListItemBannerBinding banner, @NonNull LinearLayout content,
      @NonNull Button messageButton, @NonNull TextView messageText,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.accountsLoading = accountsLoading;
    this.accountsMessage = accountsMessage;
    this.accountsPager = accountsPager;
    this.addAccount = addAccount;
    this.banner = banner;
    this.content = content;
    this.messageButton = messageButton;
    this.messageText = messageText;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, and then adds the
   * root itself when attachToParent is true. In that case parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so a null result leaves id holding the failing view's
   * ID when control breaks out. Lookups run in field order and only the first absent view is
   * reported: if accounts_loading is found but accounts_message is not, the message names
   * accounts_message and nothing later is checked.
   */
  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.accounts_loading;
      ProgressBar accountsLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountsLoading == null) {
        break missingId;
      }

      id = R.id.accounts_message;
      LinearLayout accountsMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountsMessage == null) {
        break missingId;
      }

      id = R.id.accounts_pager;
      ViewPager2 accountsPager = ViewBindings.findChildViewById(rootView, id);
      if (accountsPager == null) {
        break missingId;
      }

      id = R.id.add_account;
      ImageView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.clBanner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is kept as a nested binding rather than a raw view, and it is built only after
      // the clBanner view itself was found, so ListItemBannerBinding.bind never receives null
      // here.
      ListItemBannerBinding binding_banner = ListItemBannerBinding.bind(banner);

      // This ID constant is read from the com.appsflyer R class, not the app's R, so the lookup
      // succeeds only if a view with that ID sits inside this layout.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_button;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentAccountsBinding((FrameLayout) rootView, accountsLoading, accountsMessage,
          accountsPager, addAccount, binding_banner, content, messageButton, messageText, rlTitle);
    }
    // Converts the numeric ID into its full resource name for the message; getResourceName itself
    // throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
