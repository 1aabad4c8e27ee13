/*
 * Binds one note list item from R.layout.list_item_note: a RelativeLayout root with an edit
 * button, an expand icon, the note text and a top layout. inflate creates the item and hands its
 * root to bind, which resolves the four children by id in order and builds the binding only when
 * all exist. When built by bind, the root is stored twice, as rootView and as noteLayout, so both
 * fields refer to the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class NoteItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton editNoteButton;

  @NonNull
  public final ImageView expandCommentIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout noteLayout;

  /**
   * Takes rootView and noteLayout as separate arguments without checking that they match; only
   * bind guarantees they are the same object.
   */
  public NoteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton editNoteButton,
      @NonNull ImageView expandCommentIcon, @NonNull TextView noteText,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout noteLayout) {
    this.rootView = rootView;
    this.editNoteButton = editNoteButton;
    this.expandCommentIcon = expandCommentIcon;
    this.noteText = noteText;
    this.topLayout = topLayout;
    this.noteLayout = noteLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are absent: with
      // both the edit button and the text missing, the message names list_item_note_edit_note.
      id = R.id.list_item_note_edit_note;
      ImageButton editNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (editNoteButton == null) {
        break missingId;
      }

      id = R.id.list_item_note_expand_comment;
      ImageView expandCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentIcon == null) {
        break missingId;
      }

      id = R.id.list_item_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.list_item_note_top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root view is also exposed as the note layout.
      RelativeLayout noteLayout = (RelativeLayout) rootView;
      // Casting to RelativeLayout fails with ClassCastException when the layout's outer view is
      // another type, even after all four children were found.
      return new NoteItemBinding(noteLayout, editNoteButton, expandCommentIcon,
          noteText, topLayout, noteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
