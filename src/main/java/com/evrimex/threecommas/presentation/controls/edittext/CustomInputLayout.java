/*
 * Wraps an edit text with a key label, an editing-availability icon and a help message, all from
 * one inflated binding. The constructor records the edit text's natural one-line height, caches
 * the bound views, then applies XML attributes through the public setters. setMessage tints the
 * field background and message text by the message type, falling back to defaultBkgColorRes for
 * the field. setKey and setShowEditingAvailability both end in updateKeyVisibility, so the
 * secondary block's start margin follows the key text and the icon.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;


import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CustomAppCompatEditText;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.input.InputViewsKt;

import kotlin.collections.ArraysKt;

import ui.binding.EditTextCustomBinding;

import java.util.Objects;

import kotlin.text.StringsKt;

import ui.form.MessageType;
import ui.form.StatusStyles;

@StabilityInferred(parameters = 0)
public class CustomInputLayout
extends LinearLayout {
    /**
     * A colour resource id, not a colour value; setMessage uses it as the fallback field tint
     * every time it runs.
     */
    @ColorRes
    public int defaultBkgColorRes;
    public final EditTextCustomBinding binding;
    public final CustomAppCompatEditText editText;
    public final int editTextOneLineHeight;
    public final LinearLayout editTextLayout;
    public final LinearLayout editTextField;
    public final TextView keyTextView;
    public final ImageView editingAvailabilityAlert;
    public final LinearLayout secondaryBlock;
    public final TextView messageTextView;
    public HelpMessage helpMessage;

    public CustomInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CustomInputLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Assigned before applyAttributes because setMessage reads it as the fallback tint.
        this.defaultBkgColorRes = R.color.background_secondary;
        EditTextCustomBinding editTextCustomBinding = EditTextCustomBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = editTextCustomBinding;
        this.editText = this.binding.customAppCompatEditText;
        // Measure specs of 0 mean UNSPECIFIED, so this gives the edit text's height before any
        // layout pass, taken before applyAttributes sets text or hint.
        this.editText.measure(0, 0);
        this.editTextOneLineHeight = this.editText.getMeasuredHeight();
        this.editTextLayout = this.binding.llEditTextMain;
        this.editTextField = this.binding.llEditTextField;
        this.keyTextView = this.binding.tvKey;
        this.editingAvailabilityAlert = this.binding.ivEditingAvailabilityAlert;
        this.secondaryBlock = this.binding.llSecondaryBlock;
        this.messageTextView = this.binding.tvMessage;
        // Runs last because it calls setters that use every field assigned above.
        this.applyAttributes(attributeSet);
    }

    /* synthetic */
    // Bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public CustomInputLayout(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.customInputLayout, 0, 0);
        String string = array.getString(3);
        // A missing message becomes an empty string, which setMessage then hides.
        String message = string == null ? "" : string;
        MessageType[] messageTypes = MessageType.values();
        int n = array.getInt(4, 0);
        // Out-of-range enum indices fall back to NORMAL.
        MessageType messageType = n >= 0 && n <= ArraysKt.getLastIndex(messageTypes) ? messageTypes[n] : MessageType.NORMAL;
        this.setMessage(new HelpMessage(message, messageType));
        this.setKey(array.getString(2));
        CustomAppCompatEditText editText = this.editText;
        String text = array.getString(5);
        InputViewsKt.updateText(editText, text != null ? text : "");
        // The default input type 1 is InputType.TYPE_CLASS_TEXT.
        this.setInputType(array.getInteger(1, 1));
        this.editText.setHint(array.getString(0));
        array.recycle();
    }

    public final void updateKeyVisibility() {
        CharSequence charSequence = this.keyTextView.getText();
        // Despite the name, this only sets a start margin: dpToPx(10) when the key has non-blank
        // text or the icon is VISIBLE, otherwise 0; for example, key "   " with the icon GONE
        // gives 0.
        int n = !StringsKt.isBlank(charSequence) || this.getShowEditingAvailability() ? ExtensionsKt.dpToPx(10) : 0;
        ExtensionsKt.setMarginStart(this.secondaryBlock, n);
    }

    public final int getDefaultEditTextFieldBkgColor() {
        return this.defaultBkgColorRes;
    }

    public final CustomAppCompatEditText getEditText() {
        return this.editText;
    }

    public final LinearLayout getEditTextField() {
        return this.editTextField;
    }

    public final LinearLayout getEditTextLayout() {
        return this.editTextLayout;
    }

    public final int getEditTextOneLineHeight() {
        return this.editTextOneLineHeight;
    }

    public final InputFilter[] getFilters() {
        InputFilter[] inputFilterArray = this.editText.getFilters();
        return inputFilterArray;
    }

    public final String getHint() {
        CharSequence hint = this.editText.getHint();
        // A null hint is returned as an empty string, so callers never get null.
        return hint != null ? hint.toString() : "";
    }

    public final int getInputType() {
        return this.editText.getInputType();
    }

    public final String getKey() {
        // Gives "" when no key was set, since setKey stores "" in place of null.
        String string = this.keyTextView.getText().toString();
        return string;
    }

    public final HelpMessage getMessage() {
        // Set by the constructor through applyAttributes; it is null again only after
        // setMessage(null).
        return this.helpMessage;
    }

    public final boolean getShowEditingAvailability() {
        // INVISIBLE and GONE both count as not shown.
        boolean bl = this.editingAvailabilityAlert.getVisibility() == View.VISIBLE;
        return bl;
    }

    public final void setDefaultEditTextFieldBkgColor(int n) {
        this.defaultBkgColorRes = n;
        LinearLayout linearLayout = this.editTextField;
        Context context = this.getContext();
        // Applies the new fallback tint at once, replacing any status tint until setMessage runs
        // again.
        linearLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, n));
    }

    public final void setFilters(InputFilter[] inputFilterArray) {
        this.editText.setFilters(inputFilterArray);
    }

    public final void setHint(String string) {
        this.editText.setHint(string);
    }

    public final void setInputType(int n) {
        this.editText.setInputType(n);
    }

    public final void setKey(String key) {
        // Null is stored as "" so getKey and updateKeyVisibility never see null.
        this.keyTextView.setText(key == null ? "" : key);
        this.updateKeyVisibility();
    }

    public final void setMessage(HelpMessage helpMessage) {
        HelpMessage previousMessage = this.helpMessage;
        this.helpMessage = helpMessage;
        LinearLayout linearLayout = this.editTextField;
        Context context = this.getContext();
        // A null message passes a null type, leaving the tint choice to StatusStyles with the
        // default resource.
        linearLayout.setBackgroundTintList(StatusStyles.statusTintOrDefault(context, helpMessage != null ? helpMessage.getType() : null, this.defaultBkgColorRes));
        TextView textView = this.messageTextView;
        Context context2 = this.getContext();
        textView.setTextColor(StatusStyles.statusTintAttr(context2, helpMessage != null ? helpMessage.getType() : null));
        String text = helpMessage != null ? helpMessage.getText() : null;
        this.messageTextView.setText(text != null ? text : "");
        text = helpMessage != null ? helpMessage.getText() : null;
        // The message is shown only when it has non-blank text.
        boolean bl = text != null && !StringsKt.isBlank(text);
        // A hidden message is GONE and takes no space.
        this.messageTextView.setVisibility(bl ^ true ? View.GONE : View.VISIBLE);
        // Compared with Objects.equals: when the message is unchanged, or the edit text lacks
        // focus, the method stops; otherwise focus is requested again on the edit text that
        // already has it.
        if (Objects.equals(helpMessage, previousMessage)) return;
        if (!this.editText.hasFocus()) return;
        this.editText.requestFocus();
    }

    public final void setShowEditingAvailability(boolean bl) {
        // Hidden as GONE so it takes no space; updateKeyVisibility then recomputes the margin.
        this.editingAvailabilityAlert.setVisibility(bl ? View.VISIBLE : View.GONE);
        this.updateKeyVisibility();
    }
}
