/*
 * Binds the fragment_deposit layout into typed fields. inflate creates the tree from that layout
 * and passes it to bind. bind resolves twenty-two child views by id, in the same order the fields
 * are declared, and wraps them with the LinearLayout root. The views cover an address card, a
 * memo-tag card and a QR image, each with its own ShimmerFrameLayout field, plus an error block
 * with a retry button, a warning block, chips, a share button and the app bar with its toolbar.
 * Nothing here changes any view; callers read the final fields after bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class DepositBinding implements ViewBinding {
  /**
   * This is the layout root itself, returned by getRoot. It comes from a cast in bind, not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressCard;

  @NonNull
  public final ShimmerFrameLayout addressCardLoader;

  @NonNull
  public final TextView addressKey;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  /**
   * The id for this view comes from a library package's R class rather than the imported R; see
   * the matching lookup in bind.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final TextView contentErrorText;

  @NonNull
  public final LinearLayout depositChips;

  @NonNull
  public final TextView depositWarning;

  @NonNull
  public final LinearLayout depositWarningBlock;

  @NonNull
  public final FrameLayout memoTagBlock;

  @NonNull
  public final LinearLayout memoTagCard;

  @NonNull
  public final ShimmerFrameLayout memoTagCardLoader;

  @NonNull
  public final TextView memoTagKey;

  @NonNull
  public final TextView memoTagValue;

  @NonNull
  public final ImageView qrAddress;

  @NonNull
  public final ShimmerFrameLayout qrAddressLoader;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no checks. Only bind guarantees that each view is
   * non-null and that all of them come from one inflated tree.
   */
  public DepositBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressCard,
      @NonNull ShimmerFrameLayout addressCardLoader, @NonNull TextView addressKey,
      @NonNull TextView addressValue, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout bottomButtonLayout, @NonNull ScrollView content,
      @NonNull LinearLayout contentError, @NonNull TextView contentErrorText,
      @NonNull LinearLayout depositChips, @NonNull TextView depositWarning,
      @NonNull LinearLayout depositWarningBlock, @NonNull FrameLayout memoTagBlock,
      @NonNull LinearLayout memoTagCard, @NonNull ShimmerFrameLayout memoTagCardLoader,
      @NonNull TextView memoTagKey, @NonNull TextView memoTagValue, @NonNull ImageView qrAddress,
      @NonNull ShimmerFrameLayout qrAddressLoader, @NonNull Button retryButton,
      @NonNull AppCompatButton shareButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressCardLoader = addressCardLoader;
    this.addressKey = addressKey;
    this.addressValue = addressValue;
    this.appBar = appBar;
    this.bottomButtonLayout = bottomButtonLayout;
    this.content = content;
    this.contentError = contentError;
    this.contentErrorText = contentErrorText;
    this.depositChips = depositChips;
    this.depositWarning = depositWarning;
    this.depositWarningBlock = depositWarningBlock;
    this.memoTagBlock = memoTagBlock;
    this.memoTagCard = memoTagCard;
    this.memoTagCardLoader = memoTagCardLoader;
    this.memoTagKey = memoTagKey;
    this.memoTagValue = memoTagValue;
    this.qrAddress = qrAddress;
    this.qrAddressLoader = qrAddressLoader;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any lookup that fails breaks out of this block with id still naming that view. Every lookup
    // after it is skipped, and control falls through to the throw.
    missingId: {
      id = R.id.address_card;
      LinearLayout addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.address_card_loader;
      ShimmerFrameLayout addressCardLoader = ViewBindings.findChildViewById(rootView, id);
      if (addressCardLoader == null) {
        break missingId;
      }

      id = R.id.address_key;
      TextView addressKey = ViewBindings.findChildViewById(rootView, id);
      if (addressKey == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.app_bar_deposit;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // This id is read from a library package's R class, not the imported R. The ScrollView is
      // found only if its id in fragment_deposit has this same integer value; otherwise bind stops
      // here and throws.
      id = com.appsflyer.R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_error;
      LinearLayout contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.content_error_text;
      TextView contentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (contentErrorText == null) {
        break missingId;
      }

      id = R.id.deposit_chips;
      LinearLayout depositChips = ViewBindings.findChildViewById(rootView, id);
      if (depositChips == null) {
        break missingId;
      }

      id = R.id.deposit_warning;
      TextView depositWarning = ViewBindings.findChildViewById(rootView, id);
      if (depositWarning == null) {
        break missingId;
      }

      id = R.id.deposit_warning_block;
      LinearLayout depositWarningBlock = ViewBindings.findChildViewById(rootView, id);
      if (depositWarningBlock == null) {
        break missingId;
      }

      id = R.id.memo_tag_block;
      FrameLayout memoTagBlock = ViewBindings.findChildViewById(rootView, id);
      if (memoTagBlock == null) {
        break missingId;
      }

      id = R.id.memo_tag_card;
      LinearLayout memoTagCard = ViewBindings.findChildViewById(rootView, id);
      if (memoTagCard == null) {
        break missingId;
      }

      id = R.id.memo_tag_card_loader;
      ShimmerFrameLayout memoTagCardLoader = ViewBindings.findChildViewById(rootView, id);
      if (memoTagCardLoader == null) {
        break missingId;
      }

      id = R.id.memo_tag_key;
      TextView memoTagKey = ViewBindings.findChildViewById(rootView, id);
      if (memoTagKey == null) {
        break missingId;
      }

      id = R.id.memo_tag_value;
      TextView memoTagValue = ViewBindings.findChildViewById(rootView, id);
      if (memoTagValue == null) {
        break missingId;
      }

      id = R.id.qr_address;
      ImageView qrAddress = ViewBindings.findChildViewById(rootView, id);
      if (qrAddress == null) {
        break missingId;
      }

      id = R.id.qr_address_loader;
      ShimmerFrameLayout qrAddressLoader = ViewBindings.findChildViewById(rootView, id);
      if (qrAddressLoader == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The app bar and toolbar ids carry a _deposit suffix that the field names leave off, so the
      // layout must use app_bar_deposit and toolbar_deposit.
      id = R.id.toolbar_deposit;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, such as three ShimmerFrameLayouts and several TextViews and LinearLayouts. A swap
      // between two of them would still compile but would put views in the wrong fields.
      return new DepositBinding((LinearLayout) rootView, addressCard, addressCardLoader, addressKey,
          addressValue, appBar, bottomButtonLayout, content, contentError, contentErrorText,
          depositChips, depositWarning, depositWarningBlock, memoTagBlock, memoTagCard,
          memoTagCardLoader, memoTagKey, memoTagValue, qrAddress, qrAddressLoader, retryButton,
          shareButton, toolbar);
    }
    // This line is reached only through a break, with id holding the first lookup that failed. For
    // example, if address_card is present but address_card_loader is absent, the message names
    // address_card_loader and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
