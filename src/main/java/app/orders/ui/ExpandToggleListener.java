/*
 * Click handler for a note row that switches the note between one line and full height and turns
 * the expand icon to match, doing nothing while the icon is hidden.
 */
package app.orders.ui;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.NoteItemBinding;

public final class ExpandToggleListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;
    /**
     * Starts false, matching the collapsed row that NoteBinder sets up each time it installs a new
     * listener.
     */
    public boolean expanded;


    @Override
    public void onClick(View v) {
        View icon = ((NoteItemBinding) holder.getBinding()).expandCommentIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.listItemNoteExpandComment");

        // A hidden icon means the text already fits, so clicks then leave the row unchanged.
        if (icon.getVisibility() == View.VISIBLE) {
            if (!expanded) {
                expanded = true;
                ((NoteItemBinding) holder.getBinding()).noteText.setSingleLine(false);

                ((NoteItemBinding) holder.getBinding()).expandCommentIcon.animate().rotation(-180f).start();
            } else {
                expanded = false;
                ((NoteItemBinding) holder.getBinding()).noteText.setSingleLine(true);

                ((NoteItemBinding) holder.getBinding()).expandCommentIcon.animate().rotation(0f).start();
            }
        }
    }

    public ExpandToggleListener(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        this.holder = adapterViewHolder;
    }
}
