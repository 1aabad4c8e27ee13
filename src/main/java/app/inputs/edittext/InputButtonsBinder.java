/*
 * Renders list entries of type InputImageButtonsItem into a CustomInputLayoutButtons row through
 * the AdapterDelegates library, and turns edits and button taps into UiEvent values handed to
 * onEvent. inputAdapterDelegate builds the delegate from four parts: InflaterProvider supplies a
 * LayoutInflater, BindingInflater inflates the row binding with it, InputItemMatcher selects the
 * items, and ViewHolderInitializer runs once per holder to create its state and register
 * BindInputItemAction for every bind. Each holder owns an isEdited flag, a PublishSubject of user
 * changes and a CompositeDisposable, and that composite is added to the caller's subscriptions.
 * The click and input handlers call holder.getItem() when they fire, so they use the item bound at
 * that moment.
 */
package app.inputs.edittext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButtons;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ui.binding.ListItemInputButtonsBinding;

public final class InputButtonsBinder {
    /**
     * Loads the end button image from a drawable resource, resolved against the view's own
     * context. It then installs a View callback that ignores the clicked view and just runs
     * onClick.
     */
    public static final void setEndButton(CustomInputLayoutButtons customInputLayoutButtons, int drawableRes, Function0<Unit> onClick) {
        Context context = customInputLayoutButtons.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        customInputLayoutButtons.setEndButtonSrc(ExtensionsKt.getDrawableCompat(context, drawableRes));
        // Adapts the no-argument onClick to the one-argument View callback that
        // setOnEndButtonClickListener takes. Because it captures onClick, each call builds a new
        // listener instance.
        final class EndButtonClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // This is the generic entry point. It casts the argument to View, so any other
                // type fails with ClassCastException, and it returns Unit as the function type
                // requires.
                invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                // A null view throws here, before onClick runs.
                Intrinsics.checkNotNullParameter(it, "it");
                onClick.invoke();
            }

            public EndButtonClickListener() {
                // 1 is the arity of this function object.
                super(1);
            }
        }
        customInputLayoutButtons.setOnEndButtonClickListener(new EndButtonClickListener());
    }

    /**
     * Works like setEndButton, but for the start button: the same drawable lookup through the
     * view's context and the same adapter from a no-argument action to a View callback.
     */
    public static final void setStartButton(CustomInputLayoutButtons customInputLayoutButtons, int drawableRes, Function0<Unit> onClick) {
        Context context = customInputLayoutButtons.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        customInputLayoutButtons.setStartButtonSrc(ExtensionsKt.getDrawableCompat(context, drawableRes));
        // Captures onClick, so a new listener instance is built for each call.
        final class StartButtonClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onClick.invoke();
            }

            public StartButtonClickListener() {
                super(1);
            }
        }
        customInputLayoutButtons.setOnStartButtonClickListener(new StartButtonClickListener());
    }

    /**
     * backgroundColor and buttonsBackgroundColor are color resource ids, not resolved colors, and
     * horizontalPadding goes straight to setPaddingHorizontal. subscriptions is shared by every
     * holder this delegate creates, and each holder adds its own composite to it on every bind, so
     * disposing it ends the input subscriptions of all rows. UiEvent is unchecked: onEvent
     * receives whatever the items' events and inputsToEvent produce.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> inputAdapterDelegate(io.reactivex.disposables.CompositeDisposable subscriptions, int horizontalPadding, @ColorRes int backgroundColor, @ColorRes int buttonsBackgroundColor, Function1<? super UiEvent, Unit> onEvent) {
        // Both checks throw at once, so a null argument fails when the delegate is built, not on
        // the first bind.
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        final class ViewHolderInitializer extends Lambda implements Function1 {
            /**
             * Runs once per created holder. Everything made here lives as long as the holder and
             * is reused by every later bind, even of other items. The flag is a Ref.BooleanRef so
             * the callbacks and the bind action all read and change the same value.
             */
            public final void initialize(AdapterDelegateViewBindingViewHolder<InputImageButtonsItem<Object, UiEvent>, ListItemInputButtonsBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                io.reactivex.disposables.CompositeDisposable userChangeSubscriptions = new io.reactivex.disposables.CompositeDisposable();
                // Carries Boolean values, TRUE on each user input from ValuesOfLayout. It is
                // created per holder, so rows do not see each other's changes.
                io.reactivex.subjects.PublishSubject userChanges = io.reactivex.subjects.PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(userChanges, "create<Boolean>()");
                Ref.BooleanRef isEdited = new Ref.BooleanRef();
                // The action runs on every bind of this holder with the payload list, not only on
                // the first.
                holder.bind(new BindInputItemAction(holder, horizontalPadding, backgroundColor, isEdited, onEvent, userChangeSubscriptions, userChanges, subscriptions, buttonsBackgroundColor));
            }

            public ViewHolderInitializer() {
                super(1);
            }

            @Override
            public Object invoke(Object holder) {
                initialize((AdapterDelegateViewBindingViewHolder) holder);
                return Unit.INSTANCE;
            }
        }
        ViewHolderInitializer viewHolderInitializer = new ViewHolderInitializer();
        final class InputItemMatcher extends Lambda implements Function3 {
            public InputItemMatcher() {
                super(3);
            }

            /**
             * Only the runtime class counts: the list and position are ignored. Because generics
             * are erased, any InputImageButtonsItem matches whatever its type arguments are. A
             * null list throws before the check.
             */
            public final Boolean matches(Object item, List $noName_1, int position) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return item instanceof InputImageButtonsItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                // Unboxes the position through Number before delegating.
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        InputItemMatcher inputItemMatcher = new InputItemMatcher();
        InflaterProvider inflaterProvider = InflaterProvider.INSTANCE;
        // The arguments go in this order: binding factory, matcher, holder initializer, inflater
        // supplier.
        return new DslViewBindingListAdapterDelegate<>(bindingInflater, inputItemMatcher, viewHolderInitializer, inflaterProvider);
    }

    /**
     * Bit 1 of mask is never tested, so subscriptions and onEvent always pass through, and marker
     * is unused. Example: mask 6 sets horizontalPadding to dpToPx(16) and backgroundColor to
     * R.color.background_secondary, while buttonsBackgroundColor stays as passed; mask 14 would
     * default all three.
     */
    public static AdapterDelegate inputAdapterDelegate$default(io.reactivex.disposables.CompositeDisposable subscriptions, int horizontalPadding, int backgroundColor, int buttonsBackgroundColor, Function1 onEvent, int mask, Object marker) {
        if ((mask & 2) != 0) {
            horizontalPadding = ExtensionsKt.dpToPx(16);
        }
        if ((mask & 4) != 0) {
            backgroundColor = R.color.background_secondary;
        }
        if ((mask & 8) != 0) {
            buttonsBackgroundColor = R.color.background_tertiary;
        }
        return inputAdapterDelegate(subscriptions, horizontalPadding, backgroundColor, buttonsBackgroundColor, onEvent);
    }

    /**
     * Forwards the color resource id as it is, without resolving it to a color first.
     */
    public static final void setButtonsBackground(CustomInputLayoutButtons customInputLayoutButtons, int colorRes) {
        customInputLayoutButtons.setButtonsBkgColorId(colorRes);
    }

    /**
     * Stateless singleton. Each call builds an inflater from the parent's context, so inflated
     * rows use the context and theme of the list they go into.
     */
    public static final class InflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
        public static final InflaterProvider INSTANCE = new InflaterProvider();

        public InflaterProvider() {
            super(1);
        }

        @Override
        public final LayoutInflater invoke(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            // Throws if the framework returned null, which keeps the non-null return contract.
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
            return layoutInflaterFrom;
        }
    }

    /**
     * Stateless singleton that inflates the row's view binding.
     */
    public static final class BindingInflater extends Lambda<ListItemInputButtonsBinding> implements Function2<LayoutInflater, ViewGroup, ListItemInputButtonsBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(2);
        }

        @Override
        public final ListItemInputButtonsBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(root, "root");
            // attachToRoot is false because RecyclerView attaches item views itself; with false,
            // root only supplies layout parameters.
            ListItemInputButtonsBinding bindingInflate = ListItemInputButtonsBinding.inflate(layoutInflater, root, false);
            Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(layoutInflater, root, false)");
            return bindingInflate;
        }
    }

    /**
     * Per-holder bind step that redraws the whole row from the current item. Its fields capture
     * the holder, the factory arguments and the state made in ViewHolderInitializer, so every bind
     * of this holder works on the same flag, subject and composite.
     */
    public static final class BindInputItemAction extends Lambda implements Function1 {
        /**
         * Read on every call, so getItem returns the item of the current bind rather than the
         * first one.
         */
        public final AdapterDelegateViewBindingViewHolder holder;
        public final int horizontalPadding;
        public final int backgroundColor;
        /**
         * Shared with SuppressInput, EnableInput and ClearIsEdited. The bind reads its value and
         * passes it to bindValue.
         */
        public final Ref.BooleanRef isEdited;
        public final Function1 onEvent;
        /**
         * Belongs to this holder only and is emptied at each rebind, before the new input
         * subscriptions are made.
         */
        public final io.reactivex.disposables.CompositeDisposable userChangeSubscriptions;
        public final io.reactivex.subjects.PublishSubject userChanges;
        /**
         * Owned by the caller and shared by all holders of the delegate.
         */
        public final io.reactivex.disposables.CompositeDisposable subscriptions;
        public final int buttonsBackgroundColor;

        @Override
        public Object invoke(Object payloads) {
            invoke((List) payloads);
            return Unit.INSTANCE;
        }

        /**
         * Payloads are only null-checked, so a partial update still runs the full bind. The steps
         * run in a fixed order: padding and background; then input type before filters and value;
         * then texts, IME setup and enabled state; then the user-change subscriptions; and last
         * the buttons.
         */
        public final void invoke(List it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CustomInputLayoutButtons layout = ((ListItemInputButtonsBinding) this.holder.getBinding()).root;
            Intrinsics.checkNotNullExpressionValue(layout, "invoke$lambda$0");
            ExtensionsKt.setPaddingHorizontal(layout, this.horizontalPadding);
            InputBindingsKt.setDefaultBackgroundColor(layout, this.backgroundColor);
            // updateInputType also receives the filters. It runs before bindValue, so the value is
            // written under the new item's input type.
            InputBindingsKt.updateInputType(layout, ((InputImageButtonsItem) this.holder.getItem()).getInputClass(), ((InputImageButtonsItem) this.holder.getItem()).getInputFilters());
            InputBindingsKt.setInputFilters(layout, ((InputImageButtonsItem) this.holder.getItem()).getInputFilters());
            // Passes the flag's value as read now, not the Ref, so later changes to isEdited do
            // not reach this call.
            InputBindingsKt.bindValue(layout, ((InputImageButtonsItem) this.holder.getItem()).getInputClass(), ((InputImageButtonsItem) this.holder.getItem()).getValue(), this.isEdited.element);
            InputBindingsKt.setKey(layout, ((InputImageButtonsItem) this.holder.getItem()).getKey());
            InputBindingsKt.setShowEditingAvailability(layout, ((InputImageButtonsItem) this.holder.getItem()).getShowEditingAvailability());
            InputBindingsKt.setHint(layout, ((InputImageButtonsItem) this.holder.getItem()).getHint());
            InputBindingsKt.setMessage(layout, ((InputImageButtonsItem) this.holder.getItem()).getMessage());
            // The IME handler gets onEvent and the item's imeButtonClickEvent. That event is null
            // when the item was built with its default.
            InputBindingsKt.setImeOptionsAndAction(layout, ((InputImageButtonsItem) this.holder.getItem()).getImeOptions(), ((InputImageButtonsItem) this.holder.getItem()).getImeButtonClickEvent(), this.onEvent);
            ExtensionsKt.setEnabledWithChildren(layout, ((InputImageButtonsItem) this.holder.getItem()).getEnabled());
            // Runs after setEnabledWithChildren, so it has the last word on the edit text, and it
            // passes true only when both flags hold. Example: enabled false with editTextEnabled
            // true passes false; enabled true with editTextEnabled false also passes false.
            InputBindingsKt.setEditTextEnabled(layout, ((InputImageButtonsItem) this.holder.getItem()).getEditTextEnabled() && ((InputImageButtonsItem) this.holder.getItem()).getEnabled());
            // Drop the subscriptions of the previously bound item before subscribing again.
            this.userChangeSubscriptions.clear();
            // Hooks the three flag callbacks to userChanges inside the freshly cleared composite.
            // SuppressInput and ClearIsEdited both set isEdited to false, and EnableInput sets it
            // to true.
            InputBindingsKt.bindUserChangeSubscriptions(this.userChanges, this.userChangeSubscriptions, new SuppressInput(this.isEdited), new EnableInput(this.isEdited), new ClearIsEdited(this.isEdited));
            // Each user input reaches ValuesOfLayout. It first signals userChanges, then maps the
            // input to an event for onEvent.
            InputBindingsKt.bindUserChanges(layout, this.userChangeSubscriptions, ((InputImageButtonsItem) this.holder.getItem()).getInputClass(), new ValuesOfLayout(this.userChanges, this.onEvent, this.holder));
            // Puts this holder's composite into the caller's, so disposing the caller's composite
            // also disposes these subscriptions.
            this.subscriptions.add(this.userChangeSubscriptions);
            InputButtonsBinder.setButtonsBackground(layout, this.buttonsBackgroundColor);
            // Both button callbacks are rebuilt on each bind, and they read the item's event only
            // when clicked.
            InputButtonsBinder.setStartButton(layout, ((InputImageButtonsItem) this.holder.getItem()).getStartButtonImg(), new StartButtonEventAction(this.onEvent, this.holder));
            InputButtonsBinder.setEndButton(layout, ((InputImageButtonsItem) this.holder.getItem()).getEndButtonImg(), new EndButtonEventAction(this.onEvent, this.holder));
        }

        /**
         * Stores references only; the Ref, the subject and the composites stay shared with the
         * initializer that made them.
         */
        public BindInputItemAction(AdapterDelegateViewBindingViewHolder holder, int horizontalPadding, int backgroundColor, Ref.BooleanRef isEdited, Function1 onEvent, io.reactivex.disposables.CompositeDisposable userChangeSubscriptions, io.reactivex.subjects.PublishSubject userChanges, io.reactivex.disposables.CompositeDisposable subscriptions, int buttonsBackgroundColor) {
            super(1);
            this.holder = holder;
            this.horizontalPadding = horizontalPadding;
            this.backgroundColor = backgroundColor;
            this.isEdited = isEdited;
            this.onEvent = onEvent;
            this.userChangeSubscriptions = userChangeSubscriptions;
            this.userChanges = userChanges;
            this.subscriptions = subscriptions;
            this.buttonsBackgroundColor = buttonsBackgroundColor;
        }

        /**
         * Callback that sets the shared flag to false.
         */
        public static final class SuppressInput extends Lambda implements Function0 {
            public final Ref.BooleanRef isEdited;

            @Override
            public Object invoke() {
                resetEdited();
                return Unit.INSTANCE;
            }

            public final void resetEdited() {
                this.isEdited.element = false;
            }

            public SuppressInput(Ref.BooleanRef isEdited) {
                super(0);
                this.isEdited = isEdited;
            }
        }

        /**
         * Callback that sets the shared flag to true. The next bind sees the change through the
         * value it passes to bindValue.
         */
        public static final class EnableInput extends Lambda implements Function0 {
            public final Ref.BooleanRef isEdited;

            @Override
            public Object invoke() {
                setEdited();
                return Unit.INSTANCE;
            }

            public final void setEdited() {
                this.isEdited.element = true;
            }

            public EnableInput(Ref.BooleanRef isEdited) {
                super(0);
                this.isEdited = isEdited;
            }
        }

        /**
         * Also sets the flag to false. It is passed to bindUserChangeSubscriptions in a different
         * argument position than SuppressInput.
         */
        public static final class ClearIsEdited extends Lambda implements Function0 {
            public final Ref.BooleanRef isEdited;

            @Override
            public Object invoke() {
                clearEdited();
                return Unit.INSTANCE;
            }

            public final void clearEdited() {
                this.isEdited.element = false;
            }

            public ClearIsEdited(Ref.BooleanRef isEdited) {
                super(0);
                this.isEdited = isEdited;
            }
        }

        /**
         * Per-bind handler for raw input coming from the layout.
         */
        public static final class ValuesOfLayout extends Lambda implements Function1 {
            public final io.reactivex.subjects.PublishSubject userChanges;
            public final Function1 onEvent;
            public final AdapterDelegateViewBindingViewHolder holder;

            @Override
            public Object invoke(Object chars) {
                handleInput(chars);
                return Unit.INSTANCE;
            }

            /**
             * Emits TRUE on userChanges first, then hands onEvent the result of inputsToEvent.
             * That function is taken from the item bound when the input arrives. A null input
             * throws before either step.
             */
            public final void handleInput(Object chars) {
                Intrinsics.checkNotNullParameter(chars, "chars");
                this.userChanges.onNext(Boolean.TRUE);
                this.onEvent.invoke(((InputImageButtonsItem) this.holder.getItem()).getInputsToEvent().invoke(chars));
            }

            public ValuesOfLayout(io.reactivex.subjects.PublishSubject userChanges, Function1 onEvent, AdapterDelegateViewBindingViewHolder holder) {
                super(1);
                this.userChanges = userChanges;
                this.onEvent = onEvent;
                this.holder = holder;
            }
        }

        /**
         * Click action for the start button.
         */
        public static final class StartButtonEventAction extends Lambda implements Function0 {
            public final Function1 onEvent;
            public final AdapterDelegateViewBindingViewHolder holder;

            @Override
            public Object invoke() {
                sendStartButtonEvent();
                return Unit.INSTANCE;
            }

            public final void sendStartButtonEvent() {
                // Reads the event at click time. If the item's startButtonEvent is null, onEvent
                // receives null.
                this.onEvent.invoke(((InputImageButtonsItem) this.holder.getItem()).getStartButtonEvent());
            }

            public StartButtonEventAction(Function1 onEvent, AdapterDelegateViewBindingViewHolder holder) {
                super(0);
                this.onEvent = onEvent;
                this.holder = holder;
            }
        }

        /**
         * Click action for the end button.
         */
        public static final class EndButtonEventAction extends Lambda implements Function0 {
            public final Function1 onEvent;
            public final AdapterDelegateViewBindingViewHolder holder;

            @Override
            public Object invoke() {
                sendEndButtonEvent();
                return Unit.INSTANCE;
            }

            public final void sendEndButtonEvent() {
                // Reads the event at click time, like the start button action; a null
                // endButtonEvent is passed on as it is.
                this.onEvent.invoke(((InputImageButtonsItem) this.holder.getItem()).getEndButtonEvent());
            }

            public EndButtonEventAction(Function1 onEvent, AdapterDelegateViewBindingViewHolder holder) {
                super(0);
                this.onEvent = onEvent;
                this.holder = holder;
            }
        }
    }
}
