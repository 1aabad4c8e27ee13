/*
 * Applies an InputItem to a CustomInputLayout, runs the Rx chain that tracks typing, and builds
 * the list adapter delegate for InputItem rows. createInputAdapterDelegate wires together
 * ItemBindingFactory, InflaterFactory, a matcher and an initializer that runs for each holder. On
 * every bind, that initializer's InputBinder calls the setters here. User edits go from
 * bindUserChanges to a handler that feeds a PublishSubject. bindUserChangeSubscriptions turns that
 * subject into an editing flag: it is set on each change and cleared after 1.5 s of quiet.
 * bindValue checks the flag before overwriting the text.
 */
package app.inputs.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import ui.binding.ListItemInputBinding;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class InputBindingsKt {
    /**
     * Each emitted change is passed unchanged to doOnUserChange. The resulting subscription is
     * registered with disposable through DisposableKt.addTo.
     */
    public static final void bindUserChanges(CustomInputLayout layout, io.reactivex.disposables.CompositeDisposable disposable, InputKind inputClass, Function1<Object, Unit> doOnUserChange) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(doOnUserChange, "doOnUserChange");
        // Which edits count as user edits, and what each emission holds, is decided by
        // observeUserChanges for the given input kind. Each emission goes through
        // notifyUserChange.
        io.reactivex.disposables.Disposable subscribe = InputFieldExtensionsKt.observeUserChanges(layout.getEditText(), inputClass).subscribe(chars -> notifyUserChange(doOnUserChange, chars));
        Intrinsics.checkNotNullExpressionValue(subscribe, "editText.userChanges(inp\u2026> doOnUserChange(chars) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, disposable);
    }

    /**
     * Subscriber body for bindUserChanges. It fails on a null chars value; otherwise it hands the
     * value to the handler unchanged.
     */
    public static final void notifyUserChange(Function1 $doOnUserChange, Object chars) {
        Intrinsics.checkNotNullParameter($doOnUserChange, "$doOnUserChange");
        Intrinsics.checkNotNullExpressionValue(chars, "chars");
        $doOnUserChange.invoke(chars);
    }

    /**
     * value is checked for null first, so it must be non-null even when skipUpdate is true. With
     * skipUpdate true, the edit text keeps whatever the user typed.
     */
    public static final void bindValue(CustomInputLayout layout, InputKind inputClass, Object value, boolean skipUpdate) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(value, "value");
        if (!skipUpdate) {
            InputFieldExtensionsKt.setInputValue(layout.getEditText(), value, inputClass);
        }
    }

    public static final void setKey(CustomInputLayout layout, String key) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        layout.setKey(key);
    }

    public static final void setShowEditingAvailability(CustomInputLayout layout, boolean showEditingAvailability) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.setShowEditingAvailability(showEditingAvailability);
    }

    /**
     * hint must be non-null. An empty string is passed on as it is.
     */
    public static final void setHint(CustomInputLayout layout, String hint) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(hint, "hint");
        layout.setHint(hint);
    }

    /**
     * message may be null and is passed on without a check.
     */
    public static final void setMessage(CustomInputLayout layout, HelpMessage message) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.setMessage(message);
    }

    /**
     * Changes only the inner edit text, not the layout. The text color comes from the theme:
     * label_primary when enabled, label_secondary when not.
     */
    public static final void setEditTextEnabled(CustomInputLayout layout, boolean enabled) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.getEditText().setEnabled(enabled);
        TextView editText = layout.getEditText();
        Context context = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        editText.setTextColor(ExtensionsKt.resolveColor(context, enabled ? R.attr.label_primary : R.attr.label_secondary));
    }

    public static final void updateInputType(CustomInputLayout layout, InputKind inputClass, List<? extends InputFilter> inputFilters) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        int inputType = InputFieldExtensionsKt.getInputType(inputClass, InputFieldExtensionsKt.hasValidLengthFilter(inputFilters));
        // The type depends on the input kind and on whether hasValidLengthFilter accepts the
        // filters. The layout is updated only when its current type differs, so rebinding an
        // unchanged item does not reapply the type.
        boolean changed = layout.getInputType() != inputType;
        // Every input kind gets its input type refreshed
        if (changed) {
            layout.setInputType(inputType);
        }
    }

    /**
     * Replaces the editor action listener on every call, so only the most recently bound item's
     * event is sent. imeImeButtonClickEvent may be null.
     */
    public static final <UiEvent> void setImeOptionsAndAction(CustomInputLayout layout, int imeOptions, UiEvent imeButtonClickEvent, Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        layout.getEditText().setImeOptions(imeOptions);
        layout.getEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(imeButtonClickEvent, onEvent, textView, actionId, keyEvent));
    }

    /**
     * Sends the event for any action id, without checking which action or key fired it. Returning
     * false leaves the action unconsumed, so the edit text still does its default handling, such
     * as moving focus for a next action.
     */
    public static final boolean onEditorAction(Object $imeButtonClickEvent, Function1 $onEvent, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter($onEvent, "$onEvent");
        if ($imeButtonClickEvent != null) {
            $onEvent.invoke($imeButtonClickEvent);
        }
        return false;
    }

    public static final void setDefaultBackgroundColor(CustomInputLayout layout, @ColorRes int colorRes) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.setDefaultEditTextFieldBkgColor(colorRes);
    }

    /**
     * Builds a new array from the list on each call. An empty list gives a zero-length array.
     */
    public static final void setInputFilters(CustomInputLayout layout, List<? extends InputFilter> inputFilters) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        layout.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    /**
     * Subscribes once to userChanges and drives three callbacks: doOnSubscribe when the
     * subscription starts, doOnUserChange for every notification, and the last one after 1500 ms
     * with no further emission. Example: emissions at 0, 1000 and 2000 ms call doOnUserChange
     * three times and the idle callback once, at 3500 ms.
     */
    public static final void bindUserChangeSubscriptions(io.reactivex.subjects.PublishSubject<Boolean> userChanges, io.reactivex.disposables.CompositeDisposable disposable, kotlin.jvm.functions.Function0<Unit> doOnSubscribe, kotlin.jvm.functions.Function0<Unit> doOnUserChange, kotlin.jvm.functions.Function0<Unit> doWhenRequiredTimeFromLastUserChangeIsOver) {
        Intrinsics.checkNotNullParameter(userChanges, "<this>");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        Intrinsics.checkNotNullParameter(doOnSubscribe, "doOnSubscribe");
        Intrinsics.checkNotNullParameter(doOnUserChange, "doOnUserChange");
        Intrinsics.checkNotNullParameter(doWhenRequiredTimeFromLastUserChangeIsOver, "doWhenRequiredTimeFromLastUserChangeIsOver");
        final class SubscribeAction extends Lambda implements Function1 {
            public SubscribeAction() {
                super(1);
            }

            public final void handle(io.reactivex.disposables.Disposable subscription) {
                doOnSubscribe.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((io.reactivex.disposables.Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new SubscribeAction();
        // doOnSubscribe fires when subscribe near the end of this method attaches, so the first
        // callback runs synchronously inside this call.
        Observable<Boolean> subscribed = userChanges.doOnSubscribe(o -> invokeOnSubscribe(onSubscribe, o));
        final class ChangeAction extends Lambda implements Function1 {
            public ChangeAction() {
                super(1);
            }

            public final void handle(io.reactivex.Notification<Boolean> notification) {
                doOnUserChange.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((io.reactivex.Notification) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onChange = new ChangeAction();
        // Fires once the user has stopped changing the input for 1.5 seconds
        Observable<Boolean> brake = subscribed.doOnEach(o -> invokeOnChange(onChange, o)).debounce(1500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        final class IdleAction extends Lambda implements Function1 {
            public IdleAction() {
                super(1);
            }

            public final void handle(Boolean value) {
                doWhenRequiredTimeFromLastUserChangeIsOver.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onIdle = new IdleAction();
        // The disposable goes into the given bag, so clearing that bag also cancels a pending idle
        // callback.
        io.reactivex.disposables.Disposable subscribe = brake.subscribe(o -> invokeOnIdle(onIdle, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "doOnSubscribe: () -> Uni\u2026mLastUserChangeIsOver() }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, disposable);
    }

    /**
     * This and the next two helpers pass an Rx callback argument to the matching local function
     * object. Only their names differ.
     */
    public static final void invokeOnSubscribe(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void invokeOnChange(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void invokeOnIdle(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Bit 2 of mask sets padding to 14 dp converted to px, and bit 4 sets background_secondary.
     * Example: mask = 6 uses both defaults. onEvent has no default.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createInputAdapterDelegateDefaults$default(io.reactivex.disposables.CompositeDisposable disposableBag, int paddingHorizontal, int backgroundColorRes, Function1 onEvent, int mask, Object obj) {
        // Bit 1 and obj are never read, so disposableBag is always used as given. mask = 0 passes
        // every argument through unchanged.
        if ((mask & 2) != 0) {
            paddingHorizontal = ExtensionsKt.dpToPx(14);
        }
        if ((mask & 4) != 0) {
            backgroundColorRes = R.color.background_secondary;
        }
        return createInputAdapterDelegate(disposableBag, paddingHorizontal, backgroundColorRes, onEvent);
    }

    /**
     * subscriptions is the outer bag that receives each holder's subscriptions. onEvent receives
     * every UiEvent the rows produce, whether from IME actions or user edits.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createInputAdapterDelegate(io.reactivex.disposables.CompositeDisposable subscriptions, int paddingHorizontal, @ColorRes int backgroundColorRes, Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        ItemBindingFactory bindingFactory = ItemBindingFactory.INSTANCE;
        final class DelegateInitializer extends Lambda implements Function1 {
            public DelegateInitializer() {
                super(1);
            }

            /**
             * Runs once for each view holder. The bag, subject and flag created here are captured
             * by InputBinder and reused on every later bind of that holder, so a recycled holder
             * keeps its own editing state.
             */
            public final void initialize(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InputItem<Object, UiEvent>, ListItemInputBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                io.reactivex.disposables.CompositeDisposable itemSubscriptions = new io.reactivex.disposables.CompositeDisposable();
                io.reactivex.subjects.PublishSubject userChanges = io.reactivex.subjects.PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(userChanges, "create<Boolean>()");
                BooleanRef isUserEditing = new BooleanRef();
                holder.bind(new InputBinder(holder, paddingHorizontal, backgroundColorRes, isUserEditing, onEvent, itemSubscriptions, userChanges, subscriptions));
            }

            @Override
            public Object invoke(Object o) {
                initialize((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        DelegateInitializer initializer = new DelegateInitializer();
        final class InputItemMatcher extends Lambda implements Function3 {
            public InputItemMatcher() {
                super(3);
            }

            /**
             * Accepts any InputItem whatever its type arguments, and ignores the list and the
             * position. Other items are left to other delegates.
             */
            public final Boolean matches(Object item, List $noName_1, int position) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return item instanceof InputItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        InputItemMatcher matcher = new InputItemMatcher();
        InflaterFactory inflaterFactory = InflaterFactory.INSTANCE;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingFactory, matcher, initializer, inflaterFactory);
    }
}
