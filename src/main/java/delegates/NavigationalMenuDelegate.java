/*
 * Builds an adapter delegate that shows a ButtonsRowItem as a horizontally scrollable row of card
 * views and turns taps on those cards into events or popup menus. For each view holder, the
 * factory creates three mutable holders: a scroll offset seeded with rightScrollOffset, a flag
 * that records whether the entry scroll has run, and a slot for the open popup. MenuItemsBinder
 * uses them on every bind: it saves the current offset, rebuilds the cards, and then either
 * restores the offset or, on the first bind, starts playScrollSequence with 0 and the seed.
 * MenuItemClickHandler and ClearPopupAction share the popup slot, so a new popup opens only while
 * that slot is empty.
 */
package delegates;

import adapter.Identifiable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.format.AnimationsKt;
import app.ui.buttons.CardItem;
import app.ui.buttons.PopupButtonItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.ListItemButtonsRowScrollableBinding;

public final class NavigationalMenuDelegate {

  public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>>
      createMenuDelegate(
      int marginHorizontal,
      int marginTop,
      LifecycleOwner lifecycleOwner,
      int rightScrollOffset,
      Function1<? super UiEvent, Unit> onEvent
  ) {
    return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
        MenuBindingInflater.INSTANCE,
        (it, items, position) -> it instanceof ButtonsRowItem,
        it -> {
          // These holders are created once per view holder and keep scroll and popup state across
          // every bind of that holder; no other holder shares them.
          final ObjectRef<CustomPopupMenu> popupMenuWindowRef = new ObjectRef<>();
          final IntRef menuScrollXRef = new IntRef();
          menuScrollXRef.element = rightScrollOffset;
          final BooleanRef hasScrolledRef = new BooleanRef();
          it.bind(
              new MenuItemsBinder(
                  hasScrolledRef,
                  menuScrollXRef,
                  it,
                  marginHorizontal,
                  marginTop,
                  popupMenuWindowRef,
                  lifecycleOwner,
                  onEvent
              )
          );
          return Unit.INSTANCE;
        },
        MenuInflaterProvider.INSTANCE
    );
  }

  // Uses the default value for every parameter whose bit is set in mask.
  public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createMenuDelegate$default(int marginHorizontal, int marginTop, LifecycleOwner lifecycleOwner, int rightScrollOffset, Function1 onEvent, int mask, Object marker) {
    // Example: mask 9 sets bits 1 and 8, so marginHorizontal becomes dpToPx(14) and
    // rightScrollOffset becomes dpToPx(30), while marginTop comes from the argument. Bits 4 and 16
    // have no default, so lifecycleOwner and onEvent are always used as passed, and marker is
    // ignored.
    return NavigationalMenuDelegate.createMenuDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(14) : marginHorizontal, (mask & 2) != 0 ? ExtensionsKt.dpToPx(7) : marginTop, lifecycleOwner, (mask & 8) != 0 ? ExtensionsKt.dpToPx(30) : rightScrollOffset, onEvent);
  }

  public static final class MenuInflaterProvider extends Lambda<LayoutInflater>
      implements Function1<ViewGroup, LayoutInflater> {

    public static final MenuInflaterProvider INSTANCE = new MenuInflaterProvider();

    public MenuInflaterProvider() {
      super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
      return from;
    }
  }

  public static final class MenuBindingInflater extends Lambda<ListItemButtonsRowScrollableBinding>
      implements Function2<LayoutInflater, ViewGroup, ListItemButtonsRowScrollableBinding> {

    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

    public MenuBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemButtonsRowScrollableBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(root, "root");
      ListItemButtonsRowScrollableBinding inflate = ListItemButtonsRowScrollableBinding.inflate(layoutInflater, root, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
      return inflate;
    }
  }

  /**
   * Bind callback for one view holder. Its plain fields are fixed when it is created, and only the
   * three Ref fields change between binds.
   */
  public static final class MenuItemsBinder extends Lambda
      implements Function1 {
    public final BooleanRef hasScrolledRef;
    public final IntRef menuScrollXRef;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder;
    public final int marginHorizontal;
    public final int marginTop;
    public final ObjectRef<CustomPopupMenu> popupMenuWindowRef;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;

    public MenuItemsBinder(BooleanRef hasScrolledRef, IntRef menuScrollXRef, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder, int marginHorizontal, int marginTop, ObjectRef<CustomPopupMenu> popupMenuWindowRef, LifecycleOwner lifecycleOwner, Function1 onEvent) {
      super(1);
      this.hasScrolledRef = hasScrolledRef;
      this.menuScrollXRef = menuScrollXRef;
      this.viewHolder = viewHolder;
      this.marginHorizontal = marginHorizontal;
      this.marginTop = marginTop;
      this.popupMenuWindowRef = popupMenuWindowRef;
      this.lifecycleOwner = lifecycleOwner;
      this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object obj) {
      invoke((List<? extends Identifiable>) obj);
      return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Identifiable> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The offset is read before removeAllViews empties the row, so it records where the user
      // left the row. On the first bind it is not read, so the seed from rightScrollOffset stays
      // in place.
      if (hasScrolledRef.element) {
        this.menuScrollXRef.element = ((ListItemButtonsRowScrollableBinding) this.viewHolder.getBinding()).scrollView.getScrollX();
      }
      LinearLayout linearLayout = ((ListItemButtonsRowScrollableBinding) this.viewHolder.getBinding()).buttonsBlock;
      int marginHorizontal = this.marginHorizontal;
      int marginTop = this.marginTop;
      com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = this.viewHolder;
      ObjectRef<CustomPopupMenu> popupMenuWindowRef = this.popupMenuWindowRef;
      LifecycleOwner lifecycleOwner = this.lifecycleOwner;
      Function1 onEvent = this.onEvent;
      Intrinsics.checkNotNullExpressionValue(linearLayout, "invoke$lambda$2");
      ExtensionsKt.setPaddingHorizontal(linearLayout, marginHorizontal);
      ExtensionsKt.setPaddingTop(linearLayout, marginTop);
      // Old cards are removed before new ones are built, so a rebind never mixes cards from the
      // previous item with the new ones.
      linearLayout.removeAllViews();
      Iterable buttonsParams = ((ButtonsRowItem) viewHolder.getItem()).getButtonsParams();
      // The starting capacity is the size when the params are a Collection, and 10 otherwise.
      ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttonsParams, 10));
      int position = 0;
      for (Object element : buttonsParams) {
        int index = position++;
        // Guards against overflow of the int counter: a negative index means more than
        // Integer.MAX_VALUE elements have been seen.
        if (index < 0) {
          kotlin.collections.CollectionsKt.throwIndexOverflow();
        }
        CardItem cardItem = (CardItem) element;
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The second argument is true for every card except the last; for example, with three
        // cards, indices 0 and 1 pass true and index 2 passes false. Each card gets its own click
        // handler, but every handler shares the row's popup slot.
        views.add(
            cardItem.createView(
                context, index != kotlin.collections.CollectionsKt.getLastIndex(((ButtonsRowItem) viewHolder.getItem()).getButtonsParams()), false, new MenuItemClickHandler(cardItem, popupMenuWindowRef, linearLayout, lifecycleOwner, onEvent)
            )
        );
      }
      for (Object view : views) {
        linearLayout.addView((View) view);
      }
      // Later binds restore the saved scroll position; the first one plays the scroll animation once.
      if (this.hasScrolledRef.element) {
        ((ListItemButtonsRowScrollableBinding) this.viewHolder.getBinding()).scrollView.setScrollX(this.menuScrollXRef.element);
        return;
      }
      // Runs on the first bind only: playScrollSequence gets 0, the seeded offset and two fixed
      // long values, and both of its animator callbacks do nothing.
      HorizontalScrollView horizontalScrollView = ((ListItemButtonsRowScrollableBinding) this.viewHolder.getBinding()).scrollView;
      Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "binding.horizontalScroll");
      AnimationsKt.playScrollSequence(horizontalScrollView, 0, this.menuScrollXRef.element, 400L, 250L, animator -> Unit.INSTANCE, animator -> Unit.INSTANCE);
      // Setting the flag sends later binds down the save-and-restore path above instead of running
      // the sequence again.
      this.hasScrolledRef.element = true;
    }

    /**
     * Click callback for one card. Popup cards and plain cards take separate paths, and the popup
     * slot it holds is the same object for every card in the row.
     */
    public static final class MenuItemClickHandler extends Lambda
        implements Function1 {
      public final CardItem item;
      public final ObjectRef<CustomPopupMenu> popupMenuWindowRef;
      public final LinearLayout linearLayout;
      public final LifecycleOwner lifecycleOwner;
      public final Function1 onEvent;

      public MenuItemClickHandler(CardItem item, ObjectRef<CustomPopupMenu> popupMenuWindowRef, LinearLayout linearLayout, LifecycleOwner lifecycleOwner, Function1 onEvent) {
        super(1);
        this.item = item;
        this.popupMenuWindowRef = popupMenuWindowRef;
        this.linearLayout = linearLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
      }

      @Override
      public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
      }

      public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CardItem cardItem = this.item;
        // Popup items open their menu unless one is already shown; other items send their event.
        if (cardItem instanceof PopupButtonItem) {
          ObjectRef<CustomPopupMenu> objectRef = this.popupMenuWindowRef;
          // A new popup opens only when the slot is null. The value returned by showPopup fills
          // the slot, and ClearPopupAction empties it when it is invoked.
          if (objectRef.element == null) {
            PopupButtonItem popupButtonItem = (PopupButtonItem) cardItem;
            Context context = this.linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            objectRef.element = popupButtonItem.showPopup(it, context, this.lifecycleOwner, new ClearPopupAction(objectRef), this.onEvent);
          }
        } else {
          Object t = cardItem.getEvent();
          // A card with a null event does nothing when tapped.
          if (t != null) {
            this.onEvent.invoke(t);
          }
        }
      }

      /**
       * Sets the shared popup slot back to null, which lets any card in the row open a popup
       * again.
       */
      public static final class ClearPopupAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public final ObjectRef<CustomPopupMenu> popupMenuWindowRef;

        public ClearPopupAction(ObjectRef<CustomPopupMenu> popupMenuWindowRef) {
          super(0);
          this.popupMenuWindowRef = popupMenuWindowRef;
        }

        @Override
        public Object invoke() {
          clear();
          return Unit.INSTANCE;
        }

        public final void clear() {
          this.popupMenuWindowRef.element = null;
        }
      }
    }
  }
}
