package delegates;

import adapter.Identifiable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bu.l_2;
import bu.p_2;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemNavigationalLastItemBinding;

/**
 * Adapter delegate for NavigationalLastItem rows; a tap forwards the item's uiEvent to onClick.
 */
public final class NavigationalLastItemDelegate {

  public static final <UiEvent extends Object> fo.b_2<List<Identifiable>> createNavigationalDelegate(l_2<? super UiEvent, e0_2> onClick) {
    t_2.i(onClick, "onClick");
    // Matches by type only, so every NavigationalLastItem uses this layout whatever its tag.
    return new go.b_2<>(NavigationalLastItemDelegate.NavigationalBindingInflater.INSTANCE, (it, $noName_1, $noName_2) -> {
      return it instanceof NavigationalLastItem;
    }, it -> {
      it.a(new NavigationalClickBinder(it, onClick));
      return e0_2.a;
    }, NavigationalLastItemDelegate.NavigationalInflaterProvider.INSTANCE);
  }

  public static final class NavigationalInflaterProvider extends v_2<LayoutInflater>
      implements l_2<ViewGroup, LayoutInflater> {

    public static final NavigationalLastItemDelegate.NavigationalInflaterProvider INSTANCE = new NavigationalLastItemDelegate.NavigationalInflaterProvider();

    public NavigationalInflaterProvider() {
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

  public static final class NavigationalBindingInflater extends v_2<ListItemNavigationalLastItemBinding>
      implements p_2<LayoutInflater, ViewGroup, ListItemNavigationalLastItemBinding> {

    public static final NavigationalLastItemDelegate.NavigationalBindingInflater INSTANCE = new NavigationalLastItemDelegate.NavigationalBindingInflater();

    public NavigationalBindingInflater() {
      super(2);
    }

    @Override
    public final ListItemNavigationalLastItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      t_2.i(layoutInflater, "layoutInflater");
      t_2.i(root, "root");
      ListItemNavigationalLastItemBinding binding = ListItemNavigationalLastItemBinding.inflate(layoutInflater, root, false);
      t_2.h(binding, "inflate(\n               …      false\n            )");
      return binding;
    }
  }

  /**
   * Runs on each bind and rewires the row to the item now being bound.
   */
  public static final class NavigationalClickBinder extends v_2
      implements l_2 {
    public final go.a_2 $this_adapterDelegateViewBinding;
    public final l_2 $onClick;

    public NavigationalClickBinder(go.a_2 $this_adapterDelegateViewBinding, l_2 $onClick) {
      super(1);
      this.$this_adapterDelegateViewBinding = $this_adapterDelegateViewBinding;
      this.$onClick = $onClick;
    }

    @Override
    public Object invoke(Object p1) {
      invoke((List<? extends Identifiable>) p1);
      return e0_2.a;
    }

    public final void invoke(List<? extends Identifiable> it) {
      t_2.i(it, "it");
      Object item = $this_adapterDelegateViewBinding.d();
      go.a_2 viewHolder = $this_adapterDelegateViewBinding;
      l_2 onClick = $onClick;
      NavigationalLastItem lastItem = (NavigationalLastItem) item;
      ((ListItemNavigationalLastItemBinding) viewHolder.b()).lastItemText.setOnClickListener((view) -> {
        dispatchClick(onClick, lastItem, view);
      });
      ((ListItemNavigationalLastItemBinding) viewHolder.b()).lastItemText.setText(viewHolder.c().getText(lastItem.getTextId()));
    }

    /**
     * uiEvent is passed on unchanged, so onClick receives null when the item was built with a null
     * event.
     */
    public static final void dispatchClick(l_2 $onClick, NavigationalLastItem $this_with, View v) {
      t_2.i($onClick, "$onClick");
      t_2.i($this_with, "$this_with");
      $onClick.invoke($this_with.getUiEvent());
    }
  }
}
