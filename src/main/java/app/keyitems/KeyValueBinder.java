/*
 * Per-holder bind callback for KeyValueDottedWithLogoItem rows, created once by the delegate's
 * setup block and run on every bind. It reads the current binding and item from the holder and
 * passes them to the delegate's static helpers. The drawing logic therefore lives in
 * KeyValueDottedWithLogoDelegate, and this class only carries the padding, background colour and
 * lifecycle owner.
 */
package app.keyitems;

import androidx.lifecycle.LifecycleOwner;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ListItemValueDottedBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyValueBinder extends Lambda implements Function1 {
    public final int $backgroundColorRes;
    public final LifecycleOwner $lifecycleOwner;
    public final int $paddingHorizontal;
    public final AdapterDelegateViewBindingViewHolder<KeyValueDottedWithLogoItem, ListItemValueDottedBinding> $this_adapterDelegateViewBinding;

    public KeyValueBinder(AdapterDelegateViewBindingViewHolder<KeyValueDottedWithLogoItem, ListItemValueDottedBinding> adapterViewHolder, int paddingHorizontal, int backgroundColorRes, LifecycleOwner lifecycleOwner) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$paddingHorizontal = paddingHorizontal;
        this.$backgroundColorRes = backgroundColorRes;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * Runs background, logo, key, value and tooltip in turn. Each helper writes its own views, and
     * bindLogo reads the key from the item rather than the view, so no step depends on an earlier
     * one's output. The payload list is ignored.
     */
    public final void invoke(List<? extends Object> it) {
        KeyValueDottedWithLogoDelegate.bindBkg((ListItemValueDottedBinding) this.$this_adapterDelegateViewBinding.getBinding(), this.$paddingHorizontal, this.$backgroundColorRes);
        KeyValueDottedWithLogoDelegate.bindLogo((ListItemValueDottedBinding) this.$this_adapterDelegateViewBinding.getBinding(), this.$this_adapterDelegateViewBinding.getItem());
        KeyValueDottedWithLogoDelegate.bindKey((ListItemValueDottedBinding) this.$this_adapterDelegateViewBinding.getBinding(), this.$this_adapterDelegateViewBinding.getItem());
        KeyValueDottedWithLogoDelegate.bindValue((ListItemValueDottedBinding) this.$this_adapterDelegateViewBinding.getBinding(), this.$this_adapterDelegateViewBinding.getItem());
        KeyValueDottedWithLogoDelegate.bindTooltip((ListItemValueDottedBinding) this.$this_adapterDelegateViewBinding.getBinding(), this.$this_adapterDelegateViewBinding.getItem(), this.$lifecycleOwner);
    }
}
