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

import bu.l_2;
import bu.p_2;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.i0_2;
import cu.k0_2;
import cu.m0_2;
import cu.t_2;
import cu.v_2;

import java.util.ArrayList;
import java.util.List;

import pt.e0_2;

import qt.u_2;

import ui.binding.ListItemButtonsRowScrollableBinding;

/**
 * Builds the adapter delegate for a horizontally scrolling row of buttons. It is used only for
 * ButtonsRowItem entries.
 */
public final class NavigationalMenuDelegate {

  /**
   * Margins are in pixels and become the row's horizontal and top padding. rightScrollOffset is
   * the x the first bind scrolls to in its intro animation. onEvent gets the events of non-popup
   * buttons and is also handed to popups.
   */
  public static final <UiEvent> fo.b_2<List<Identifiable>>
      createMenuDelegate(
      int marginHorizontal,
      int marginTop,
      LifecycleOwner lifecycleOwner,
      int rightScrollOffset,
      l_2<? super UiEvent, e0_2> onEvent
  ) {
    return new go.b_2<>(
        MenuBindingInflater.INSTANCE,
        (it, items, position) -> it instanceof ButtonsRowItem,
        it -> {
          // These three holders are made once per call of this lambda and shared by every later
          // bind through MenuItemsBinder. The open popup, the saved scroll position and the
          // played-animation flag therefore outlive a single bind.
          final m0_2<CustomPopupMenu> popupMenuWindowRef = new m0_2<>();
          final k0_2 menuScrollXRef = new k0_2();
          // Starts at the intro target and is replaced by the user's own scroll once the animation
          // has run.
          menuScrollXRef.a = rightScrollOffset;
          final i0_2 hasScrolledRef = new i0_2();
          it.a(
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
          return e0_2.a;
        },
        MenuInflaterProvider.INSTANCE
    );
  }

  // Uses the default value for every parameter whose bit is set in mask.
  public static fo.b_2 createMenuDelegate$default(int marginHorizontal, int marginTop, LifecycleOwner lifecycleOwner, int rightScrollOffset, l_2 onEvent, int mask, Object marker) {
    // Bit 1 gives a 14 dp horizontal margin, bit 2 a 7 dp top margin and bit 8 a 30 dp scroll
    // offset. Bit 4 has no default, so lifecycleOwner always passes through. Mask 9 keeps only
    // marginTop as given.
    return NavigationalMenuDelegate.createMenuDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(14) : marginHorizontal, (mask & 2) != 0 ? ExtensionsKt.dpToPx(7) : marginTop, lifecycleOwner, (mask & 8) != 0 ? ExtensionsKt.dpToPx(30) : rightScrollOffset, onEvent);
  }

  public static final class MenuInflaterProvider extends v_2<LayoutInflater>
      implements l_2<ViewGroup, LayoutInflater> {

    public static final MenuInflaterProvider INSTANCE = new MenuInflaterProvider();

    public MenuInflaterProvider() {
      super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
      t_2.i(parent, "parent");
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      t_2.h(from, "from(parent.context)");
      return from;
    }
  }

  public static final class MenuBindingInflater extends v_2<ListItemButtonsRowScrollableBinding>
      implements p_2<LayoutInflater, ViewGroup, ListItemButtonsRowScrollableBinding> {

    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

    public MenuBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemButtonsRowScrollableBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      t_2.i(layoutInflater, "layoutInflater");
      t_2.i(root, "root");
      ListItemButtonsRowScrollableBinding inflate = ListItemButtonsRowScrollableBinding.inflate(layoutInflater, root, false);
      t_2.h(inflate, "inflate(\n               …      false\n            )");
      return inflate;
    }
  }

  /**
   * Rebuilds every button view on each bind; no button view is reused between binds.
   */
  public static final class MenuItemsBinder extends v_2
      implements l_2 {
    public final i0_2 hasScrolledRef;
    public final k0_2 menuScrollXRef;
    public final go.a_2 viewHolder;
    public final int marginHorizontal;
    public final int marginTop;
    public final m0_2<CustomPopupMenu> popupMenuWindowRef;
    public final LifecycleOwner lifecycleOwner;
    public final l_2 onEvent;

    public MenuItemsBinder(i0_2 hasScrolledRef, k0_2 menuScrollXRef, go.a_2 viewHolder, int marginHorizontal, int marginTop, m0_2<CustomPopupMenu> popupMenuWindowRef, LifecycleOwner lifecycleOwner, l_2 onEvent) {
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
      return e0_2.a;
    }

    public final void invoke(List<? extends Identifiable> it) {
      t_2.i(it, "it");
      // Save the user's scroll before the row is emptied and refilled, so it can be put back at
      // the end.
      if (hasScrolledRef.a) {
        this.menuScrollXRef.a = ((ListItemButtonsRowScrollableBinding) this.viewHolder.b()).horizontalScroll.getScrollX();
      }
      LinearLayout linearLayout = ((ListItemButtonsRowScrollableBinding) this.viewHolder.b()).buttonsBlock;
      int marginHorizontal = this.marginHorizontal;
      int marginTop = this.marginTop;
      go.a_2 viewHolder = this.viewHolder;
      m0_2<CustomPopupMenu> popupMenuWindowRef = this.popupMenuWindowRef;
      LifecycleOwner lifecycleOwner = this.lifecycleOwner;
      l_2 onEvent = this.onEvent;
      t_2.h(linearLayout, "invoke$lambda$2");
      ExtensionsKt.setPaddingHorizontal(linearLayout, marginHorizontal);
      ExtensionsKt.setPaddingTop(linearLayout, marginTop);
      // Old buttons go first; without this each bind would append another full copy of the row.
      linearLayout.removeAllViews();
      Iterable buttonsParams = ((ButtonsRowItem) viewHolder.d()).getButtonsParams();
      ArrayList views = new ArrayList(u_2.w(buttonsParams, 10));
      int position = 0;
      for (Object element : buttonsParams) {
        int index = position++;
        if (index < 0) {
          qt.t_2.v();
        }
        CardItem cardItem = (CardItem) element;
        Context context = linearLayout.getContext();
        t_2.h(context, "context");
        views.add(
            cardItem.createView(
                context, index != qt.t_2.n(((ButtonsRowItem) viewHolder.d()).getButtonsParams()), false, new MenuItemClickHandler(cardItem, popupMenuWindowRef, linearLayout, lifecycleOwner, onEvent)
            )
        );
      }
      for (Object view : views) {
        linearLayout.addView((View) view);
      }
      // Later binds restore the saved scroll position; the first one plays the scroll animation once.
      if (this.hasScrolledRef.a) {
        ((ListItemButtonsRowScrollableBinding) this.viewHolder.b()).horizontalScroll.setScrollX(this.menuScrollXRef.a);
        return;
      }
      HorizontalScrollView horizontalScrollView = ((ListItemButtonsRowScrollableBinding) this.viewHolder.b()).horizontalScroll;
      t_2.h(horizontalScrollView, "binding.horizontalScroll");
      AnimationsKt.playScrollSequence$default(horizontalScrollView, 0, this.menuScrollXRef.a, 400L, 250L, null, null, 48, null);
      // Set only after the animation starts, so every later bind takes the restore branch above
      // instead.
      this.hasScrolledRef.a = true;
    }

    /**
     * One handler per button, but all of them share the row's single popup slot.
     */
    public static final class MenuItemClickHandler extends v_2
        implements l_2 {
      public final CardItem item;
      public final m0_2<CustomPopupMenu> popupMenuWindowRef;
      public final LinearLayout linearLayout;
      public final LifecycleOwner lifecycleOwner;
      public final l_2 onEvent;

      public MenuItemClickHandler(CardItem item, m0_2<CustomPopupMenu> popupMenuWindowRef, LinearLayout linearLayout, LifecycleOwner lifecycleOwner, l_2 onEvent) {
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
        return e0_2.a;
      }

      public final void invoke(View it) {
        t_2.i(it, "it");
        CardItem cardItem = this.item;
        // Popup items open their menu unless one is already shown; other items send their event.
        if (cardItem instanceof PopupButtonItem) {
          m0_2<CustomPopupMenu> objectRef = this.popupMenuWindowRef;
          // A filled slot blocks every popup button of this row, not just this one, until
          // ClearPopupAction empties it.
          if (objectRef.a == null) {
            PopupButtonItem popupButtonItem = (PopupButtonItem) cardItem;
            Context context = this.linearLayout.getContext();
            t_2.h(context, "context");
            objectRef.a = popupButtonItem.showPopup(it, context, this.lifecycleOwner, new ClearPopupAction(objectRef), this.onEvent);
          }
        } else {
          // Items without an event do nothing when tapped.
          Object t = cardItem.getEvent();
          if (t != null) {
            this.onEvent.invoke(t);
          }
        }
      }

      /**
       * Given to showPopup so the shared slot can be emptied, which lets the next tap open a new
       * popup.
       */
      public static final class ClearPopupAction extends v_2 implements bu.a_2 {
        public final m0_2<CustomPopupMenu> popupMenuWindowRef;

        public ClearPopupAction(m0_2<CustomPopupMenu> popupMenuWindowRef) {
          super(0);
          this.popupMenuWindowRef = popupMenuWindowRef;
        }

        @Override
        public Object invoke() {
          clear();
          return e0_2.a;
        }

        public final void clear() {
          this.popupMenuWindowRef.a = null;
        }
      }
    }
  }
}
