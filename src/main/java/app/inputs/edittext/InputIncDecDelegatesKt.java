/*
 * Builds a list adapter delegate that shows InputIncDecItem entries with the
 * ListItemInputIncDecBinding layout. It also wires the value callback of an increment/decrement
 * control. The delegate gets an inflater through ParentInflater, inflates with
 * LayoutInflaterBinder and claims an item only when it is an InputIncDecItem. For each view holder
 * it creates a fresh CompositeDisposable, a PublishSubject and a BooleanRef, and ItemBinder then
 * reuses them on every bind of that holder. Events from the view leave through onEvent.
 * bindCounterParams and bindCounterParamsWithCallback replace the value callback in a copy of the
 * item's ValueCounterParams.
 */
package app.inputs.edittext;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutIncrementDecrement;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemInputIncDecBinding;
import ui.form.ValueCounterParams;

public final class InputIncDecDelegatesKt {
    /**
     * subscriptions is the caller's container, and each bind adds the holder's own item
     * subscriptions to it. horizontalPadding is in pixels, as the dpToPx default in the $default
     * variant shows. onEvent receives every UI event produced by the row.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> inputIncDecAdapterDelegate(
            io.reactivex.disposables.CompositeDisposable subscriptions,
            int horizontalPadding,
            @ColorRes int backgroundColorRes,
            Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");

        // Sets up each view holder with its own subscriptions and user-change tracking.
        final class AdapterBlock extends Lambda implements Function1 {
            public AdapterBlock() {
                super(1);
            }

            /**
             * Runs when the delegate creates a view holder, not on each bind. The subscriptions,
             * subject and flag made here are captured by one ItemBinder and reused across every
             * rebinding of this holder, so holders never share this state.
             */
            public final void setUp(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InputIncDecItem<Object, UiEvent>, ListItemInputIncDecBinding> $this$adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                io.reactivex.disposables.CompositeDisposable itemSubscriptions = new io.reactivex.disposables.CompositeDisposable();
                io.reactivex.subjects.PublishSubject userChangeSubject = io.reactivex.subjects.PublishSubject.create();
                // Fails fast if PublishSubject.create() returned null. The subject carries Boolean
                // user-change signals.
                Intrinsics.checkNotNullExpressionValue(userChangeSubject, "create<Boolean>()");
                BooleanRef userChanging = new BooleanRef();
                // Registers ItemBinder to run on each bind with the payload list. It captures the
                // holder itself, so it reads whichever item is bound at that moment.
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, horizontalPadding, backgroundColorRes, userChanging, onEvent, itemSubscriptions, userChangeSubject, subscriptions));
            }

            @Override
            public Object invoke(Object holder) {
                setUp((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder);
                return Unit.INSTANCE;
            }
        }

        final class ItemMatcher extends Lambda implements Function3 {
            public ItemMatcher() {
                super(3);
            }

            /**
             * Only the runtime type decides: the item list and position are ignored. Because
             * generic type arguments are erased, any InputIncDecItem is claimed whatever its Input
             * and UiEvent types.
             */
            public final Boolean matches(Object item, List $noName_1, int position) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return item instanceof InputIncDecItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }

        // Arguments in order: the binding factory, the type matcher, the per-holder set-up block,
        // and the supplier of a LayoutInflater from the parent view.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LayoutInflaterBinder.INSTANCE, new ItemMatcher(), new AdapterBlock(), ParentInflater.INSTANCE);
    }

    /**
     * A set bit in mask selects a default. Bit 2 gives 16 dp converted to pixels for the padding,
     * and bit 4 gives the background_secondary color. subscriptions and onEvent have no default,
     * and marker is not read. For example, mask 6 defaults both padding and color.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate inputIncDecAdapterDelegate$default(io.reactivex.disposables.CompositeDisposable subscriptions, int horizontalPadding, int backgroundColorRes, Function1 onEvent, int mask, Object marker) {
        if ((mask & 2) != 0) {
            horizontalPadding = ExtensionsKt.dpToPx(16);
        }
        if ((mask & 4) != 0) {
            backgroundColorRes = com.evrimex.threecommas.R.color.background_secondary;
        }
        return inputIncDecAdapterDelegate(subscriptions, horizontalPadding, backgroundColorRes, onEvent);
    }

    /**
     * Passes its arguments unchanged to bindCounterParamsWithCallback.
     */
    public static final void bindCounterParams(
            CustomInputLayoutIncrementDecrement customInputLayoutIncrementDecrement,
            ValueCounterParams valueCounterParams,
            Function1 onValueChanged) {
        bindCounterParamsWithCallback(customInputLayoutIncrementDecrement, valueCounterParams, onValueChanged);
    }

    /**
     * Keeps the counter's other settings as given and swaps only its value callback, so every
     * value the control reports reaches onValueChanged.
     */
    public static final void bindCounterParamsWithCallback(
            CustomInputLayoutIncrementDecrement customInputLayoutIncrementDecrement,
            ValueCounterParams valueCounterParams,
            Function1<? super BigDecimal, Unit> onValueChanged) {
        final class ValueCallback extends Lambda implements Function1 {
            public ValueCallback() {
                super(1);
            }

            /**
             * A null value throws here before onValueChanged is invoked.
             */
            public final void onValue(BigDecimal it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onValueChanged.invoke(it);
            }

            @Override
            public Object invoke(Object value) {
                onValue((BigDecimal) value);
                return Unit.INSTANCE;
            }
        }
        // Mask 15 sets bits 1, 2, 4 and 8, so the first four fields come from valueCounterParams
        // and the placeholder nulls and 0 are ignored. Bit 16 is clear, so the fifth field becomes
        // the new ValueCallback.
        customInputLayoutIncrementDecrement.setCounterParams(ValueCounterParams.copy$default(valueCounterParams, null, null, null, 0, new ValueCallback(), 15, null));
    }
}
