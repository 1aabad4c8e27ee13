package delegates;

import adapter.Identifiable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bu.l_2;
import bu.p_2;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemRoundButtonBinding;

/**
 * Creates a rounded button delegate for adapter.
 *
 * @param onEvent Event action for clicking on rounded button.
 */

public final class RoundedButtonDelegate {

  /**
   * Matches any RoundedButtonItem by type. The button text comes from its textId, and a tap sends
   * its uiEvent to onEvent.
   */
  public static final <UiEvent extends Object> fo.b_2<List<Identifiable>> createRoundedButtonDelegate(l_2<? super UiEvent, e0_2> onEvent) {
    t_2.i(onEvent, "onEvent");

    return new go.b_2<>(RoundedButtonBindingInflater.INSTANCE, (obj, $noName_1, $noName_2) -> {
      return obj instanceof RoundedButtonItem;
    }, it -> {
      it.a(new RoundedButtonClickBinder(it, onEvent));
      return e0_2.a;
    }, RoundedButtonInflaterProvider.INSTANCE);
  }

  public static final class RoundedButtonInflaterProvider extends v_2<LayoutInflater>
      implements l_2<ViewGroup, LayoutInflater> {

    public static final RoundedButtonDelegate.RoundedButtonInflaterProvider INSTANCE = new RoundedButtonDelegate.RoundedButtonInflaterProvider();

    public RoundedButtonInflaterProvider() {
      super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
      t_2.i(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      t_2.h(inflater, "from(parent.context)");
      return inflater;
    }
  }

  public static final class RoundedButtonBindingInflater extends v_2<ListItemRoundButtonBinding>
      implements p_2<LayoutInflater, ViewGroup, ListItemRoundButtonBinding> {

    public static final RoundedButtonDelegate.RoundedButtonBindingInflater INSTANCE = new RoundedButtonDelegate.RoundedButtonBindingInflater();

    public RoundedButtonBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemRoundButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      t_2.i(layoutInflater, "layoutInflater");
      t_2.i(root, "root");
      ListItemRoundButtonBinding binding = ListItemRoundButtonBinding.inflate(layoutInflater, root, false);
      t_2.h(binding, "inflate(layoutInflater, root, false)");
      return binding;
    }
  }

  /**
   * Runs on each bind, setting the button text and a fresh click listener.
   */
  public static final class RoundedButtonClickBinder extends v_2
      implements l_2 {
    public final go.a_2 $this_adapterDelegateViewBinding;
    public final l_2 $onEvent;

    public RoundedButtonClickBinder(go.a_2 $this_adapterDelegateViewBinding, l_2 $onEvent) {
      super(1);
      this.$this_adapterDelegateViewBinding = $this_adapterDelegateViewBinding;
      this.$onEvent = $onEvent;
    }

    @Override
    public Object invoke(Object p1) {
      invoke((List<? extends Identifiable>) p1);
      return e0_2.a;
    }

    public final void invoke(List<? extends Identifiable> it) {
      t_2.i(it, "it");
      TextView button = ((ListItemRoundButtonBinding) $this_adapterDelegateViewBinding.b()).button;
      go.a_2 viewHolder = $this_adapterDelegateViewBinding;
      button.setText(viewHolder.e(((RoundedButtonItem) viewHolder.d()).getTextId()));
      ((ListItemRoundButtonBinding) $this_adapterDelegateViewBinding.b()).button.setOnClickListener((view) -> {
        dispatchClick(this.$onEvent, this.$this_adapterDelegateViewBinding, view);
      });
    }

    /**
     * Reads the holder's item at tap time, so a tap after the holder is rebound sends the newly
     * bound item's event. A null uiEvent reaches onEvent as null.
     */
    public static final void dispatchClick(l_2 $onEvent, go.a_2 $this_adapterDelegateViewBinding, View it) {
      t_2.i($onEvent, "$onEvent");
      t_2.i($this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
      $onEvent.invoke(((RoundedButtonItem) $this_adapterDelegateViewBinding.d()).getUiEvent());
    }
  }
}
