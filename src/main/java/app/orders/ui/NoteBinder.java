/*
 * Binds one NoteItem to its row each time the adapter binds the holder. It hides the expand icon,
 * sets the text, resets the row to collapsed and waits for the next layout pass to decide from
 * measured widths whether the icon should appear. It then wires the row click to a new
 * ExpandToggleListener and the edit button to the caller's onClick with the item's event.
 */
package app.orders.ui;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.evrimex.threecommas.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.NoteItemBinding;

public final class NoteBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder holder;

    public final Function1 onClick;

    public NoteBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 onClick) {
        super(1);
        this.onClick = onClick;
        this.holder = adapterViewHolder;
    }

    // Shows the expand icon only when the note does not fit into the text view's width.
    public static final void updateExpandVisibility(AdapterDelegateViewBindingViewHolder adapterViewHolder, NoteItem noteItem) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(noteItem, "$this_with");
        // Measurement uses the text view's own paint, so font and size match what is drawn.
        Paint paint = ((NoteItemBinding) adapterViewHolder.getBinding()).noteText.getPaint();
        String text = noteItem.getText();
        if (text == null) {
            text = adapterViewHolder.getContext().getString(R.string.smart_trade_comment_default_text);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026ade_comment_default_text)");
        }
        // The width is in pixels and is cut to an int before the comparison: text 250.7 wide
        // against a view 240 wide shows the icon, while 240.9 becomes 240, which is not greater,
        // so the icon stays hidden.
        float measureText = paint.measureText(text);
        int measuredWidth = ((NoteItemBinding) adapterViewHolder.getBinding()).noteText.getMeasuredWidth();
        View expandIcon = ((NoteItemBinding) adapterViewHolder.getBinding()).expandCommentIcon;
        Intrinsics.checkNotNullExpressionValue(expandIcon, "binding.listItemNoteExpandComment");
        expandIcon.setVisibility(((int) measureText) > measuredWidth ? View.VISIBLE : View.GONE);
    }

    public static final void onItemClick(Function1 onClick, NoteItem noteItem, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(noteItem, "$this_with");
        // The event may be null, since NoteItem allows it; it is passed on unchanged.
        onClick.invoke(noteItem.getUiEvent());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        // The list is only null-checked; binding reads the current item from the holder instead.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.holder;
        Function1 onClick = this.onClick;
        NoteItem noteItem = (NoteItem) adapterViewHolder.getItem();
        View expandIcon = ((NoteItemBinding) adapterViewHolder.getBinding()).expandCommentIcon;
        Intrinsics.checkNotNullExpressionValue(expandIcon, "binding.listItemNoteExpandComment");
        // Hidden until measured, so a recycled row does not keep the previous item's icon state.
        expandIcon.setVisibility(View.GONE);
        ((NoteItemBinding) adapterViewHolder.getBinding()).noteText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((NoteItemBinding) adapterViewHolder.getBinding()).noteText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // By now the view has been laid out, and the listener has already removed itself,
                // so this check runs once per bind rather than on every later layout.
                updateExpandVisibility(adapterViewHolder, noteItem);
            }
        });

        TextView textView = ((NoteItemBinding) adapterViewHolder.getBinding()).noteText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.listItemNoteText");
        // The text is set after the listener is added but before layout, so the measured pass the
        // listener waits for already holds this text.
        NoteAdapterDelegates.bindNoteText(textView, noteItem.getText());

        // A fresh listener resets the expanded flag for the newly bound item, and the row is shown
        // collapsed to match it: one line, the icon unrotated.
        textView.setSingleLine(true);
        expandIcon.setRotation(0f);
        adapterViewHolder.itemView.setOnClickListener(new ExpandToggleListener(adapterViewHolder));

        ((NoteItemBinding) adapterViewHolder.getBinding()).editNoteButton.setOnClickListener(view -> onItemClick(onClick, noteItem, view));
    }
}
