/*
 * Binds the plain chart list item: a LinearLayout root with three numbered coin slots, each a
 * CoinLogoView plus a CoinLogoTitleSubtitleView. It also holds a FrameLayout named logos and a
 * further CoinLogoTitleSubtitleView named otherCoins. inflate builds the tree and delegates to
 * bind. bind casts the root first, then looks up the eight children in a fixed order. It returns a
 * new holder, or throws naming the first child it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CoinLogoTitleSubtitleView;
import com.evrimex.threecommas.presentation.controls.CoinLogoView;

public final class ListItemPlainChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind sets it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoinLogoView firstCoin;

  @NonNull
  public final CoinLogoTitleSubtitleView firstCoinText;

  @NonNull
  public final FrameLayout logos;

  @NonNull
  public final CoinLogoTitleSubtitleView otherCoins;

  @NonNull
  public final CoinLogoView secondCoin;

  @NonNull
  public final CoinLogoTitleSubtitleView secondCoinText;

  @NonNull
  public final CoinLogoView thirdCoin;

  @NonNull
  public final CoinLogoTitleSubtitleView thirdCoinText;

  /**
   * Arguments are positional. The three CoinLogoView and four CoinLogoTitleSubtitleView parameters
   * share types, so a swapped pair compiles but binds the wrong slot.
   */
  public ListItemPlainChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CoinLogoView firstCoin,
      @NonNull CoinLogoTitleSubtitleView firstCoinText, @NonNull FrameLayout logos,
      @NonNull CoinLogoTitleSubtitleView otherCoins, @NonNull CoinLogoView secondCoin,
      @NonNull CoinLogoTitleSubtitleView secondCoinText, @NonNull CoinLogoView thirdCoin,
      @NonNull CoinLogoTitleSubtitleView thirdCoinText) {
    this.rootView = rootView;
    this.container = container;
    this.firstCoin = firstCoin;
    this.firstCoinText = firstCoinText;
    this.logos = logos;
    this.otherCoins = otherCoins;
    this.secondCoin = secondCoin;
    this.secondCoinText = secondCoinText;
    this.thirdCoin = thirdCoin;
    this.thirdCoinText = thirdCoinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlainChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater. With
    // attachToParent true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.list_item_plain_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlainChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException at once, before any missing-id check can happen.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go first slot logo, first slot text, logos, otherCoins, then the second and third
      // slots. The first absent view ends the sequence, and later ones are not checked.
      id = R.id.first_coin;
      CoinLogoView firstCoin = ViewBindings.findChildViewById(rootView, id);
      if (firstCoin == null) {
        break missingId;
      }

      id = R.id.first_coin_text;
      CoinLogoTitleSubtitleView firstCoinText = ViewBindings.findChildViewById(rootView, id);
      if (firstCoinText == null) {
        break missingId;
      }

      // logos is searched from the root like the others. Its own children are found from rootView
      // too, not through this FrameLayout.
      id = R.id.logos;
      FrameLayout logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.other_coins;
      CoinLogoTitleSubtitleView otherCoins = ViewBindings.findChildViewById(rootView, id);
      if (otherCoins == null) {
        break missingId;
      }

      id = R.id.second_coin;
      CoinLogoView secondCoin = ViewBindings.findChildViewById(rootView, id);
      if (secondCoin == null) {
        break missingId;
      }

      id = R.id.second_coin_text;
      CoinLogoTitleSubtitleView secondCoinText = ViewBindings.findChildViewById(rootView, id);
      if (secondCoinText == null) {
        break missingId;
      }

      id = R.id.third_coin;
      CoinLogoView thirdCoin = ViewBindings.findChildViewById(rootView, id);
      if (thirdCoin == null) {
        break missingId;
      }

      id = R.id.third_coin_text;
      CoinLogoTitleSubtitleView thirdCoinText = ViewBindings.findChildViewById(rootView, id);
      if (thirdCoinText == null) {
        break missingId;
      }

      // rootView is cast a second time here. This cannot fail once the earlier cast succeeded, and
      // both container and rootView end up holding the same object.
      return new ListItemPlainChartBinding((LinearLayout) rootView, container, firstCoin,
          firstCoinText, logos, otherCoins, secondCoin, secondCoinText, thirdCoin, thirdCoinText);
    }
    // If only third_coin_text is missing, the seven lookups before it succeed. id is left at
    // R.id.third_coin_text, so the message ends with "<package>:id/third_coin_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
