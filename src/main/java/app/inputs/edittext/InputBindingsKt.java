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

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.i0_2;
import cu.t_2;
import cu.v_2;

import is.r_2;

import pt.e0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View helpers for CustomInputLayout. The first parameter of each method acts as the receiver.
 */
public final class InputBindingsKt {
    /**
     * Each emitted change is passed unchanged to doOnUserChange. The resulting subscription is
     * registered with disposable through ht.a_2.a.
     */
    public static final void bindUserChanges(CustomInputLayout $this$bindUserChanges, ms.b_2 disposable, InputKind inputClass, l_2<Object, e0_2> doOnUserChange) {
        t_2.i($this$bindUserChanges, "<this>");
        t_2.i(disposable, "disposable");
        t_2.i(inputClass, "inputClass");
        t_2.i(doOnUserChange, "doOnUserChange");
        ms.c_2 subscribe = InputFieldExtensionsKt.observeUserChanges($this$bindUserChanges.getEditText(), inputClass).r0(chars -> notifyUserChange$lambda$0(doOnUserChange, chars));
        t_2.h(subscribe, "editText.userChanges(inp\u2026> doOnUserChange(chars) }");
        ht.a_2.a(subscribe, disposable);
    }

    public static final void notifyUserChange$lambda$0(l_2 $doOnUserChange, Object chars) {
        t_2.i($doOnUserChange, "$doOnUserChange");
        t_2.h(chars, "chars");
        $doOnUserChange.invoke(chars);
    }

    /**
     * When skipUpdate is true the field text is left as it is, so an item value that arrives while
     * the user types does not overwrite their input.
     */
    public static final void bindValue(CustomInputLayout $this$bindValue, InputKind inputClass, Object value, boolean skipUpdate) {
        t_2.i($this$bindValue, "<this>");
        t_2.i(inputClass, "inputClass");
        t_2.i(value, "value");
        if (!skipUpdate) {
            InputFieldExtensionsKt.setInputValue($this$bindValue.getEditText(), value, inputClass);
        }
    }

    public static final void setKey(CustomInputLayout $this$setKey, String key) {
        t_2.i($this$setKey, "<this>");
        t_2.i(key, "key");
        $this$setKey.setKey(key);
    }

    public static final void setShowEditingAvailability(CustomInputLayout $this$setShowEditingAvailability, boolean showEditingAvailability) {
        t_2.i($this$setShowEditingAvailability, "<this>");
        $this$setShowEditingAvailability.setShowEditingAvailability(showEditingAvailability);
    }

    public static final void setHint(CustomInputLayout $this$setHint, String hint) {
        t_2.i($this$setHint, "<this>");
        t_2.i(hint, "hint");
        $this$setHint.setHint(hint);
    }

    public static final void setMessage(CustomInputLayout $this$setMessage, HelpMessage message) {
        t_2.i($this$setMessage, "<this>");
        $this$setMessage.setMessage(message);
    }

    public static final void setEditTextEnabled(CustomInputLayout $this$setEditTextEnabled, boolean enabled) {
        t_2.i($this$setEditTextEnabled, "<this>");
        $this$setEditTextEnabled.getEditText().setEnabled(enabled);
        TextView editText = $this$setEditTextEnabled.getEditText();
        Context context = $this$setEditTextEnabled.getContext();
        t_2.h(context, "context");
        // Text colour follows the enabled flag: label_primary when enabled, label_secondary when
        // not. Both change in the same call.
        editText.setTextColor(ExtensionsKt.getColorFromAttr(context, enabled ? R.attr.label_primary : R.attr.label_secondary));
    }

    public static final void updateInputType(CustomInputLayout $this$updateInputType, InputKind inputClass, List<? extends InputFilter> inputFilters) {
        t_2.i($this$updateInputType, "<this>");
        t_2.i(inputClass, "inputClass");
        t_2.i(inputFilters, "inputFilters");
        int inputType = InputFieldExtensionsKt.resolveInputType(inputClass, InputFieldExtensionsKt.inputTypeOptions(inputFilters));
        // Comparing first means setInputType is called only when the computed type differs from
        // the current one.
        boolean changed = $this$updateInputType.getInputType() != inputType;
        // Only decimal inputs get their input type refreshed
        if (inputClass == InputKind.BIG_DECIMAL && changed) {
            $this$updateInputType.setInputType(inputType);
        }
    }

    /**
     * setOnEditorActionListener replaces the previous listener, so repeated binds leave exactly
     * one.
     */
    public static final <UiEvent> void setImeOptionsAndAction(CustomInputLayout $this$setImeOptionsAndAction, int imeOptions, UiEvent imeButtonClickEvent, l_2<? super UiEvent, e0_2> onEvent) {
        t_2.i($this$setImeOptionsAndAction, "<this>");
        t_2.i(onEvent, "onEvent");
        $this$setImeOptionsAndAction.getEditText().setImeOptions(imeOptions);
        $this$setImeOptionsAndAction.getEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> setImeOptionsAndAction$lambda$1(imeButtonClickEvent, onEvent, textView, actionId, keyEvent));
    }

    public static final boolean setImeOptionsAndAction$lambda$1(Object $imeButtonClickEvent, l_2 $onEvent, TextView textView, int actionId, KeyEvent keyEvent) {
        t_2.i($onEvent, "$onEvent");
        // With no event configured, the IME action is still passed on but nothing is sent to
        // onEvent.
        if ($imeButtonClickEvent != null) {
            $onEvent.invoke($imeButtonClickEvent);
        }
        // Returning false leaves the action unconsumed, so the TextView's default IME handling
        // still runs after the event is sent.
        return false;
    }

    public static final void setDefaultBackgroundColor(CustomInputLayout $this$setDefaultBackgroundColor, @ColorRes int colorRes) {
        t_2.i($this$setDefaultBackgroundColor, "<this>");
        $this$setDefaultBackgroundColor.setDefaultEditTextFieldBkgColor(colorRes);
    }

    public static final void setInputFilters(CustomInputLayout $this$setInputFilters, List<? extends InputFilter> inputFilters) {
        t_2.i($this$setInputFilters, "<this>");
        t_2.i(inputFilters, "inputFilters");
        // The list is copied into an array; an empty list gives an empty array.
        $this$setInputFilters.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    /**
     * doOnSubscribe runs with the subscription. doOnUserChange is attached before the 1500 ms
     * step, so it sees every change. The idle callback sees only what passes that step.
     */
    public static final void bindUserChangeSubscriptions(kt.b_2<Boolean> $this$bindUserChangeSubscriptions, ms.b_2 disposable, bu.a_2<e0_2> doOnSubscribe, bu.a_2<e0_2> doOnUserChange, bu.a_2<e0_2> doWhenRequiredTimeFromLastUserChangeIsOver) {
        t_2.i($this$bindUserChangeSubscriptions, "<this>");
        t_2.i(disposable, "disposable");
        t_2.i(doOnSubscribe, "doOnSubscribe");
        t_2.i(doOnUserChange, "doOnUserChange");
        t_2.i(doWhenRequiredTimeFromLastUserChangeIsOver, "doWhenRequiredTimeFromLastUserChangeIsOver");
        final class SubscribeAction extends v_2 implements l_2 {
            public SubscribeAction() {
                super(1);
            }

            public final void handle(ms.c_2 subscription) {
                doOnSubscribe.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((ms.c_2) o);
                return e0_2.a;
            }
        }
        l_2 onSubscribe = new SubscribeAction();
        r_2<Boolean> subscribed = $this$bindUserChangeSubscriptions.z(o -> bindUserChangeSubscriptions$lambda$3(onSubscribe, o));
        final class ChangeAction extends v_2 implements l_2 {
            public ChangeAction() {
                super(1);
            }

            public final void handle(is.q_2<Boolean> notification) {
                doOnUserChange.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((is.q_2) o);
                return e0_2.a;
            }
        }
        l_2 onChange = new ChangeAction();
        // Fires once the user has stopped changing the input for 1.5 seconds
        r_2<Boolean> brake = subscribed.u(o -> bindUserChangeSubscriptions$lambda$5(onChange, o)).l(1500L, TimeUnit.MILLISECONDS, ls.a_2.a());
        final class IdleAction extends v_2 implements l_2 {
            public IdleAction() {
                super(1);
            }

            public final void handle(Boolean value) {
                doWhenRequiredTimeFromLastUserChangeIsOver.invoke();
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return e0_2.a;
            }
        }
        l_2 onIdle = new IdleAction();
        // IdleAction ignores the emitted Boolean; only when it arrives matters.
        ms.c_2 subscribe = brake.r0(o -> bindUserChangeSubscriptions$lambda$7(onIdle, o));
        t_2.h(subscribe, "doOnSubscribe: () -> Uni\u2026mLastUserChangeIsOver() }");
        ht.a_2.a(subscribe, disposable);
    }

    public static final void bindUserChangeSubscriptions$lambda$3(l_2 $tmp0, Object p0) {
        t_2.i($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void bindUserChangeSubscriptions$lambda$5(l_2 $tmp0, Object p0) {
        t_2.i($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void bindUserChangeSubscriptions$lambda$7(l_2 $tmp0, Object p0) {
        t_2.i($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Bit 2 of i3 sets padding to 14 dp converted to px, and bit 4 sets background_secondary.
     * Example: i3 = 6 uses both defaults. function1 has no default.
     */
    public static fo.b_2 createInputAdapterDelegateDefaults$default(ms.b_2 disposableBag, int i, int i2, l_2 function1, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = ExtensionsKt.dpToPx(14);
        }
        if ((i3 & 4) != 0) {
            i2 = R.color.background_secondary;
        }
        return createInputAdapterDelegate(disposableBag, i, i2, function1);
    }

    /**
     * Each call of initialize creates its own itemSubscriptions, userChanges and isUserEditing.
     * Every later bind through that InputBinder reuses them.
     */
    public static final <UiEvent> fo.b_2<List<Identifiable>> createInputAdapterDelegate(ms.b_2 subscriptions, int paddingHorizontal, @ColorRes int backgroundColorRes, l_2<? super UiEvent, e0_2> onEvent) {
        t_2.i(subscriptions, "subscriptions");
        t_2.i(onEvent, "onEvent");
        ItemBindingFactory bindingFactory = ItemBindingFactory.INSTANCE;
        final class DelegateInitializer extends v_2 implements l_2 {
            public DelegateInitializer() {
                super(1);
            }

            public final void initialize(go.a_2<InputItem<Object, UiEvent>, ListItemInputBinding> $this$adapterDelegateViewBinding) {
                t_2.i($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                ms.b_2 itemSubscriptions = new ms.b_2();
                kt.b_2 userChanges = kt.b_2.N0();
                t_2.h(userChanges, "create<Boolean>()");
                i0_2 isUserEditing = new i0_2();
                $this$adapterDelegateViewBinding.a(new InputBinder($this$adapterDelegateViewBinding, paddingHorizontal, backgroundColorRes, isUserEditing, onEvent, itemSubscriptions, userChanges, subscriptions));
            }

            @Override
            public Object invoke(Object o) {
                initialize((go.a_2) o);
                return e0_2.a;
            }
        }
        DelegateInitializer initializer = new DelegateInitializer();
        final class InputItemMatcher extends v_2 implements q_2 {
            public InputItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List $noName_1, int position) {
                t_2.i($noName_1, "$noName_1");
                // Generic arguments are erased, so any InputItem matches whatever its type
                // parameters are.
                return item instanceof InputItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        InputItemMatcher matcher = new InputItemMatcher();
        InflaterFactory inflaterFactory = InflaterFactory.INSTANCE;
        return new go.b_2<>(bindingFactory, matcher, initializer, inflaterFactory);
    }
}
