/*
 * Builds an adapter delegate that shows NavigationalLastItem entries as a single text row and
 * reports taps to a caller-supplied callback. The delegate is put together from four parts: a
 * binding inflater, a type predicate, a setup step for each view holder that registers
 * NavigationalClickBinder as the bind callback, and a LayoutInflater provider. On each bind the
 * binder reads the holder's current item, shows its label and installs a click listener that
 * forwards the item's uiEvent to onClick.
 */
package delegates;

import adapter.Identifiable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemNavigationalLastItemBinding;

public final class NavigationalLastItemDelegate {

  public static final <UiEvent extends Object> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createNavigationalDelegate(Function1<? super UiEvent, Unit> onClick) {
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    // The predicate ignores the list and the position and accepts only NavigationalLastItem, which
    // is what lets NavigationalClickBinder cast the holder's item without checking it.
    return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(NavigationalLastItemDelegate.NavigationalBindingInflater.INSTANCE, (it, $noName_1, $noName_2) -> {
      return it instanceof NavigationalLastItem;
    }, it -> {
      // This setup block runs once for each view holder created; the binder it registers then runs
      // on every bind of that holder.
      it.bind(new NavigationalClickBinder(it, onClick));
      return Unit.INSTANCE;
    }, NavigationalLastItemDelegate.NavigationalInflaterProvider.INSTANCE);
  }

  public static final class NavigationalInflaterProvider extends Lambda<LayoutInflater>
      implements Function1<ViewGroup, LayoutInflater> {

    public static final NavigationalLastItemDelegate.NavigationalInflaterProvider INSTANCE = new NavigationalLastItemDelegate.NavigationalInflaterProvider();

    public NavigationalInflaterProvider() {
      super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The inflater is taken from the parent's context, so inflated views use that context's
      // theme.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
      return inflater;
    }
  }

  public static final class NavigationalBindingInflater extends Lambda<ListItemNavigationalLastItemBinding>
      implements Function2<LayoutInflater, ViewGroup, ListItemNavigationalLastItemBinding> {

    public static final NavigationalLastItemDelegate.NavigationalBindingInflater INSTANCE = new NavigationalLastItemDelegate.NavigationalBindingInflater();

    public NavigationalBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemNavigationalLastItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(root, "root");
      // attachToRoot is false because the adapter attaches the item view to the parent itself.
      ListItemNavigationalLastItemBinding binding = ListItemNavigationalLastItemBinding.inflate(layoutInflater, root, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
      return binding;
    }
  }

  public static final class NavigationalClickBinder extends Lambda
      implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final Function1 $onClick;

    public NavigationalClickBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding, Function1 $onClick) {
      super(1);
      this.$this_adapterDelegateViewBinding = $this_adapterDelegateViewBinding;
      this.$onClick = $onClick;
    }

    @Override
    public Object invoke(Object p1) {
      invoke((List<? extends Identifiable>) p1);
      return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Identifiable> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Object item = $this_adapterDelegateViewBinding.getItem();
      com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = $this_adapterDelegateViewBinding;
      Function1 onClick = $onClick;
      // The listener installed below captures this item, so each rebind replaces it with a
      // listener for the new item, and the label is loaded with getText from the item's resource
      // id.
      NavigationalLastItem lastItem = (NavigationalLastItem) item;
      ((ListItemNavigationalLastItemBinding) viewHolder.getBinding()).lastItemText.setOnClickListener((view) -> {
        dispatchClick(onClick, lastItem, view);
      });
      ((ListItemNavigationalLastItemBinding) viewHolder.getBinding()).lastItemText.setText(viewHolder.getContext().getText(lastItem.getTextId()));
    }

    public static final void dispatchClick(Function1 $onClick, NavigationalLastItem $this_with, View v) {
      Intrinsics.checkNotNullParameter($onClick, "$onClick");
      Intrinsics.checkNotNullParameter($this_with, "$this_with");
      // The uiEvent is passed on unchanged, including null, and the clicked View is not used.
      $onClick.invoke($this_with.getUiEvent());
    }
  }
}
