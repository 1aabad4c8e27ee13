/*
 * Builds an adapter delegate that shows a RoundedButtonItem as a single text button and forwards
 * taps to onEvent. The delegate combines a binding inflater, a predicate that accepts only
 * RoundedButtonItem, a setup step for each view holder that registers RoundedButtonClickBinder,
 * and a LayoutInflater provider. Each bind sets the label from the item's string resource and
 * installs a listener that looks up the holder's item when tapped and passes its uiEvent to
 * onEvent.
 */
package delegates;

import adapter.Identifiable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemRoundButtonBinding;

/**
 * Creates a rounded button delegate for adapter.
 *
 * @param onEvent Event action for clicking on rounded button.
 */

public final class RoundedButtonDelegate {

  public static final <UiEvent extends Object> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createRoundedButtonDelegate(Function1<? super UiEvent, Unit> onEvent) {
    // Checking onEvent up front makes a null fail when the delegate is built rather than on the
    // first tap.
    Intrinsics.checkNotNullParameter(onEvent, "onEvent");

    return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(RoundedButtonBindingInflater.INSTANCE, (obj, $noName_1, $noName_2) -> {
      return obj instanceof RoundedButtonItem;
    }, it -> {
      // The binder is created once for each view holder and runs on every bind of that holder.
      it.bind(new RoundedButtonClickBinder(it, onEvent));
      return Unit.INSTANCE;
    }, RoundedButtonInflaterProvider.INSTANCE);
  }

  public static final class RoundedButtonInflaterProvider extends Lambda<LayoutInflater>
      implements Function1<ViewGroup, LayoutInflater> {

    public static final RoundedButtonDelegate.RoundedButtonInflaterProvider INSTANCE = new RoundedButtonDelegate.RoundedButtonInflaterProvider();

    public RoundedButtonInflaterProvider() {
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

  public static final class RoundedButtonBindingInflater extends Lambda<ListItemRoundButtonBinding>
      implements Function2<LayoutInflater, ViewGroup, ListItemRoundButtonBinding> {

    public static final RoundedButtonDelegate.RoundedButtonBindingInflater INSTANCE = new RoundedButtonDelegate.RoundedButtonBindingInflater();

    public RoundedButtonBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemRoundButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(root, "root");
      // attachToRoot is false because the adapter attaches the item view to the parent itself.
      ListItemRoundButtonBinding binding = ListItemRoundButtonBinding.inflate(layoutInflater, root, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
      return binding;
    }
  }

  public static final class RoundedButtonClickBinder extends Lambda
      implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final Function1 $onEvent;

    public RoundedButtonClickBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding, Function1 $onEvent) {
      super(1);
      this.$this_adapterDelegateViewBinding = $this_adapterDelegateViewBinding;
      this.$onEvent = $onEvent;
    }

    @Override
    public Object invoke(Object p1) {
      invoke((List<? extends Identifiable>) p1);
      return Unit.INSTANCE;
    }

    /**
     * Each bind resets both the text and the listener, so a recycled holder shows the new item's
     * label.
     */
    public final void invoke(List<? extends Identifiable> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TextView button = ((ListItemRoundButtonBinding) $this_adapterDelegateViewBinding.getBinding()).button;
      com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = $this_adapterDelegateViewBinding;
      // The cast to RoundedButtonItem holds because the predicate admits only that type.
      button.setText(viewHolder.getString(((RoundedButtonItem) viewHolder.getItem()).getTextId()));
      ((ListItemRoundButtonBinding) $this_adapterDelegateViewBinding.getBinding()).button.setOnClickListener((view) -> {
        // The listener captures the holder, not the item, so the uiEvent sent is the one from
        // whatever item the holder has at the moment of the tap.
        dispatchClick(this.$onEvent, this.$this_adapterDelegateViewBinding, view);
      });
    }

    public static final void dispatchClick(Function1 $onEvent, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding, View it) {
      Intrinsics.checkNotNullParameter($onEvent, "$onEvent");
      Intrinsics.checkNotNullParameter($this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
      // The uiEvent may be null and is passed on unchanged; the clicked View is not used.
      $onEvent.invoke(((RoundedButtonItem) $this_adapterDelegateViewBinding.getItem()).getUiEvent());
    }
  }
}
