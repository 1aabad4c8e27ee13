/*
 * Builds the list adapter delegates that draw feature toggle rows: an editable row for
 * FeatureToggleItem and a read-only header row for FeatureToggleHeaderItem. On each bind, an
 * editable row gets a boolean switch or a text field, chosen by whether the item has an input
 * class, plus an on/off switch for the item's enabled flag. Each user action becomes a UiEvent
 * passed to onEvent. Both switches reset themselves to the model state on click, so what they show
 * changes only when a rebind brings a new item. Text-field subscriptions live in a per-holder
 * CompositeDisposable that is cleared on each bind and also added to the caller's subscriptions.
 */
package featuretoggle.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ListItemFeatureToggleEditBinding;
import ui.binding.ListItemFeatureToggleHeaderBinding;
import commas.feature_toggle.api.FeatureToggle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import app.inputs.edittext.InputBindingsKt;
import app.ui.group.GroupBackground;
import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class FeatureToggleAdapterKt {
    /**
     * subscriptions and onEvent must be non-null. horizontalPadding becomes both the row's
     * horizontal margins and the text field's horizontal padding. backgroundColor is a colour
     * resource used only for the text field's default background.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createDelegate(io.reactivex.disposables.CompositeDisposable subscriptions, final int horizontalPadding, @ColorRes final int backgroundColor, final Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Accepts only feature toggle items for this delegate.
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            /**
             * Only the item is checked; the list and position are ignored, so any
             * FeatureToggleItem matches wherever it sits.
             */
            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof FeatureToggleItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        // The arguments are, in order, the binding inflater, the item matcher, the holder
        // initializer and the provider of a LayoutInflater for the parent view.
        return new DslViewBindingListAdapterDelegate(ToggleBindingInflater.INSTANCE, new ItemMatcher(), new Function1() {
            // Runs once per created view holder, so the disposables, subject and flag made below
            // belong to that holder and are shared by all its later binds, whichever items it is
            // recycled for.
            public final void bind(final AdapterDelegateViewBindingViewHolder<FeatureToggleItem<UiEvent>, ListItemFeatureToggleEditBinding> bindingBuilder) {
                Intrinsics.checkNotNullParameter(bindingBuilder, "$this$adapterDelegateViewBinding");
                final io.reactivex.disposables.CompositeDisposable itemDisposables = new io.reactivex.disposables.CompositeDisposable();
                // Receives TRUE each time the user edits the text field, and is handed to
                // bindUserChangeSubscriptions together with the flag callbacks below.
                final io.reactivex.subjects.PublishSubject inputSubject = io.reactivex.subjects.PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(inputSubject, "create<Boolean>()");
                // Captured by the callbacks below: it starts false, the second callback passed to
                // bindUserChangeSubscriptions sets it true, the first and third set it false, and
                // its current value goes to bindValue on every bind.
                final Ref.BooleanRef switchFlag = new Ref.BooleanRef();
                bindingBuilder.bind(new Function1() {
                    public Object invoke(Object obj) {
                        invoke((List) obj);
                        return Unit.INSTANCE;
                    }

                    // Runs on every bind and re-reads the item from bindingBuilder each time; only
                    // the holder-level disposables, subject and flag carry over from earlier
                    // binds.
                    public final void invoke(List list) {
                        int hasInput;
                        boolean editable;
                        Intrinsics.checkNotNullParameter(list, "it");
                        FeatureToggleItem<UiEvent> item = bindingBuilder.getItem();
                        ListItemFeatureToggleEditBinding binding = (ListItemFeatureToggleEditBinding) bindingBuilder.getBinding();
                        ConstraintLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "invoke$lambda$3$lambda$2$lambda$0");
                        ExtensionsKt.setHorizontalMargins(root, horizontalPadding);
                        GroupBackground.applyGroupBackground(root, item.getConfig(), R.attr.background_secondary);
                        // Both switches are bound before the early return below, so boolean rows
                        // and text rows alike get their switch wiring and visibility refreshed.
                        FeatureToggleAdapterKt.bindBooleanEditorView(binding, bindingBuilder.getItem(), onEvent);
                        FeatureToggleAdapterKt.bindSwitchView(binding, bindingBuilder.getItem(), onEvent);
                        View view = binding.etListItemFeatureToggleEditValueText;
                        Intrinsics.checkNotNullExpressionValue(view, "etListItemFeatureToggleEditValueText");
                        if (item.getInputClass() != null) {
                            hasInput = 1;
                        } else {
                            hasInput = 0;
                        }
                        // The text field shows only when the item has an input class, and
                        // setBooleanEditor applies the opposite test to the switch container, so
                        // each row shows exactly one value editor.
                        view.setVisibility(hasInput != 0 ? View.VISIBLE : View.GONE);
                        if (item.getInputClass() == null) {
                            return;
                        }
                        CustomInputLayout customInputLayout = binding.etListItemFeatureToggleEditValueText;
                        Intrinsics.checkNotNullExpressionValue(customInputLayout, "invoke$lambda$3$lambda$2$lambda$1");
                        ExtensionsKt.setPaddingHorizontal(customInputLayout, horizontalPadding);
                        InputBindingsKt.setDefaultBackgroundColor(customInputLayout, backgroundColor);
                        InputBindingsKt.updateInputType(customInputLayout, item.getInputClass(), item.getInputFilters());
                        InputBindingsKt.setInputFilters(customInputLayout, item.getInputFilters());
                        InputBindingsKt.bindValue(customInputLayout, item.getInputClass(), item.getToggle().getLocalValue(), switchFlag.element);
                        InputBindingsKt.setHint(customInputLayout, bindingBuilder.getItem().getHint());
                        InputBindingsKt.setMessage(customInputLayout, item.helpMessage);
                        // Wires the item's IME options and click event, with onEvent as the place
                        // that event is sent.
                        InputBindingsKt.setImeOptionsAndAction(customInputLayout, item.getInputType(), item.getClickEvent(), onEvent);
                        ExtensionsKt.setEnabledWithChildren(customInputLayout, item.isEnabled());
                        // Text is editable only when clickEnabled and enabled are both true; for
                        // example clickEnabled true with enabled false gives a non-editable field,
                        // inside a layout already disabled with its children on the previous line.
                        if (item.isClickEnabled()) {
                            editable = item.isEnabled();
                        } else {
                            editable = false;
                        }
                        InputBindingsKt.setEditTextEnabled(customInputLayout, editable);
                        // Disposes the previous bind's subscriptions for this holder before adding
                        // new ones, so a recycled holder stops forwarding edits through the old
                        // item's inputsToEvent.
                        itemDisposables.clear();
                        InputBindingsKt.bindUserChangeSubscriptions(inputSubject, itemDisposables, new Function0() {
                            public Object invoke() {
                                clearFlag();
                                return Unit.INSTANCE;
                            }

                            public final void clearFlag() {
                                switchFlag.element = false;
                            }
                        }, new Function0() {
                            public Object invoke() {
                                setFlag();
                                return Unit.INSTANCE;
                            }

                            public final void setFlag() {
                                switchFlag.element = true;
                            }
                        }, new Function0() {
                            public Object invoke() {
                                resetFlag();
                                return Unit.INSTANCE;
                            }

                            public final void resetFlag() {
                                switchFlag.element = false;
                            }
                        });
                        InputBindingsKt.bindUserChanges(customInputLayout, itemDisposables, item.getInputClass(), new Function1() {
                            public Object invoke(Object obj) {
                                handleChars(obj);
                                return Unit.INSTANCE;
                            }

                            public final void handleChars(Object chars) {
                                Intrinsics.checkNotNullParameter(chars, "chars");
                                // The subject is told of the edit before the mapped event goes to
                                // onEvent.
                                inputSubject.onNext(Boolean.TRUE);
                                onEvent.invoke(item.getInputsToEvent().invoke(chars));
                            }
                        });
                        // Ties the holder's composite to the caller's subscriptions, so disposing
                        // those also disposes every text-field subscription made here.
                        subscriptions.add(itemDisposables);
                    }
                });
            }

            public Object invoke(Object obj) {
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }, ToggleInflaterProvider.INSTANCE);
    }

    /** Builds the list delegate for FeatureToggleHeaderItem rows: the toggle's key, type, scope, values and dependencies. */
    public static final AdapterDelegate<List<Identifiable>> createHeaderDelegate() {
        // Matches on item type alone; list and position are ignored.
        Function3<Object, List, Integer, Boolean> isHeader = (item, items, position) -> item instanceof FeatureToggleHeaderItem;
        // Runs once per header holder, while the inner block runs on every bind and re-reads the
        // item each time.
        Function1<AdapterDelegateViewBindingViewHolder<FeatureToggleHeaderItem, ListItemFeatureToggleHeaderBinding>, Unit> initializer = holder -> {
            holder.bind(payloads -> {
                ListItemFeatureToggleHeaderBinding b = holder.getBinding();
                FeatureToggle toggle = holder.getItem().getToggle();
                b.tvListItemFeatureToggleHeaderKey.setText(toggle.getKey());
                // String.valueOf turns each value into text, so a null value shows as the word
                // null.
                b.tvListItemFeatureToggleHeaderType.setText(String.valueOf(toggle.getType()));
                b.tvListItemFeatureToggleHeaderScope.setText(String.valueOf(toggle.getScope()));
                b.tvListItemFeatureToggleHeaderDefault.setText(String.valueOf(toggle.getDefaultValue()));
                b.tvListItemFeatureToggleHeaderLocal.setText(String.valueOf(toggle.getLocalValue()));
                b.tvListItemFeatureToggleHeaderRemote.setText(String.valueOf(toggle.getRemoteValue()));
                b.tvListItemFeatureToggleHeaderFinal.setText(String.valueOf(toggle.getFinalValue()));
                // Joins dependency keys, writing the comma and space only once something is
                // already in the builder; keys a and b give "a, b", and no dependencies leave the
                // field empty.
                StringBuilder deps = new StringBuilder();
                for (FeatureToggle dependency : toggle.getDependencies()) {
                    deps.append(deps.length() == 0 ? "" : ", ").append(dependency.getKey());
                }
                b.tvListItemFeatureToggleHeaderDeps.setText(deps);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // Inflates without attaching to the parent, because the list attaches the row itself.
        Function2<LayoutInflater, ViewGroup, ListItemFeatureToggleHeaderBinding> inflater = (layoutInflater, parent) -> ListItemFeatureToggleHeaderBinding.inflate(layoutInflater, parent, false);
        return new DslViewBindingListAdapterDelegate(inflater, isHeader, initializer, ToggleInflaterProvider.INSTANCE);
    }

    /**
     * Fills in the default padding and background colour for the arguments flagged in {@code defaultsMask}.
     */
    public static AdapterDelegate createDelegateWithDefaults(io.reactivex.disposables.CompositeDisposable subscriptions, int horizontalPadding, int backgroundColor, Function1 onEvent, int defaultsMask, Object marker) {
        // Bit 2 of defaultsMask replaces horizontalPadding with 4 dp converted to pixels, and bit
        // 4 replaces backgroundColor with background_secondary. For example, a mask of 6 replaces
        // both, and a mask of 0 passes every argument through unchanged.
        if ((defaultsMask & 2) != 0) {
            horizontalPadding = ExtensionsKt.dpToPx(4);
        }
        if ((defaultsMask & 4) != 0) {
            backgroundColor = R.color.background_secondary;
        }
        return createDelegate(subscriptions, horizontalPadding, backgroundColor, onEvent);
    }

    public static final <UiEvent> SwitchCompat setBooleanEditor(ListItemFeatureToggleEditBinding listItemFeatureToggleEditBinding, final FeatureToggleItem<UiEvent> featureToggleItem, final Function1<? super UiEvent, Unit> onEvent) {
        View valueContainer = listItemFeatureToggleEditBinding.listItemFeatureToggleEditValueContainer;
        Intrinsics.checkNotNullExpressionValue(valueContainer, "setBooleanEditor$lambda$4$lambda$0");
        // The container is shown only when there is no text input
        // class.
        valueContainer.setVisibility(featureToggleItem.getInputClass() == null ? View.VISIBLE : View.GONE);
        // The whole container, switch included, is enabled or disabled with the item's enabled
        // flag.
        ExtensionsKt.setEnabledWithChildren(valueContainer, featureToggleItem.isEnabled());
        final SwitchCompat switchCompat = listItemFeatureToggleEditBinding.listItemFeatureToggleEditValueButton;
        // Stops the thumb being dragged, leaving taps as the only way to reach the click listener.
        switchCompat.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return isMoveTouch(view, motionEvent);
            }
        });
        // The switch is checked only when the local value is Boolean TRUE; a null, false or
        // non-Boolean value leaves it unchecked.
        Object localValue = featureToggleItem.getToggle().getLocalValue();
        Boolean bool = null;
        if (localValue instanceof Boolean) {
            bool = (Boolean) localValue;
        }
        switchCompat.setChecked(Intrinsics.areEqual(bool, Boolean.TRUE));
        switchCompat.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBooleanEditorClicked(switchCompat, featureToggleItem, onEvent, view);
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchCompat, "with(item) {\n        lis\u2026        }\n        }\n    }");
        return switchCompat;
    }

    public static final void onBooleanEditorClicked(SwitchCompat switchCompat, FeatureToggleItem featureToggleItem, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
        Intrinsics.checkNotNullParameter(featureToggleItem, "$this_with");
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        // By the time the listener runs, the click has already flipped the switch. So the switch
        // is set back to the model's state and the event is built from the opposite value. For a
        // local value of TRUE, the switch is reset to checked and inputsToEvent receives FALSE; a
        // non-Boolean value gives TRUE.
        Object localValue = featureToggleItem.getToggle().getLocalValue();
        Boolean bool = null;
        if (localValue instanceof Boolean) {
            bool = (Boolean) localValue;
        }
        switchCompat.setChecked(Intrinsics.areEqual(bool, Boolean.TRUE));
        onEvent.invoke((Object) featureToggleItem.getInputsToEvent().invoke(Boolean.valueOf(switchCompat.isChecked() ^ true)));
    }

    public static final <UiEvent> SwitchCompat bindSwitch(ListItemFeatureToggleEditBinding listItemFeatureToggleEditBinding, final FeatureToggleItem<UiEvent> featureToggleItem, final Function1<? super UiEvent, Unit> onEvent) {
        final SwitchCompat switchCompat = listItemFeatureToggleEditBinding.listItemFeatureToggleEditOnOffButton;
        switchCompat.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return isMoveTouchSwitch(view, motionEvent);
            }
        });
        // Reflects the item's enabled flag, not the toggle's value.
        switchCompat.setChecked(featureToggleItem.isEnabled());
        switchCompat.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onSwitchClicked(switchCompat, featureToggleItem, onEvent, view);
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchCompat, "with(item) {\n        lis\u2026        }\n        }\n    }");
        return switchCompat;
    }

    public static final void onSwitchClicked(SwitchCompat switchCompat, FeatureToggleItem featureToggleItem, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
        Intrinsics.checkNotNullParameter(featureToggleItem, "$this_with");
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        // The click's flip is undone, so the switch keeps showing the enabled flag until the item
        // is rebound; only enableClickEvent is sent, with no value attached.
        switchCompat.setChecked(featureToggleItem.isEnabled());
        onEvent.invoke(featureToggleItem.getEnableClickEvent());
    }

    /**
     * Forwards to setBooleanEditor; the edit delegate binds through this wrapper and
     * bindSwitchView.
     */
    public static final SwitchCompat bindBooleanEditorView(ListItemFeatureToggleEditBinding listItemFeatureToggleEditBinding, FeatureToggleItem featureToggleItem, Function1 onEvent) {
        return setBooleanEditor(listItemFeatureToggleEditBinding, featureToggleItem, onEvent);
    }

    public static final SwitchCompat bindSwitchView(ListItemFeatureToggleEditBinding listItemFeatureToggleEditBinding, FeatureToggleItem featureToggleItem, Function1 onEvent) {
        return bindSwitch(listItemFeatureToggleEditBinding, featureToggleItem, onEvent);
    }

    // Consumes move events so the switch cannot be dragged.
    public static final boolean isMoveTouch(View view, MotionEvent motionEvent) {
        // ACTION_MOVE is 2. Returning true consumes it, while down, up and cancel return false and
        // reach the switch's own handling, so a tap still clicks.
        return motionEvent.getActionMasked() == 2;
    }

    // Consumes move events so the switch cannot be dragged.
    public static final boolean isMoveTouchSwitch(View view, MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == 2;
    }
}
