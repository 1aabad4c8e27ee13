/*
 * Builds the list adapter delegate that renders NoteItem rows, and holds the helper that puts a
 * note's text into a TextView. The delegate combines a shared binding inflater, a matcher that
 * claims only NoteItem entries, and an initializer that attaches a NoteBinder to each new view
 * holder and passes on the caller's onClick.
 */
package app.orders.ui;

import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;

import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.binding.NoteItemBinding;

public final class NoteAdapterDelegates {

    public static final void setNoteText(TextView textView, String text) {
        // Null or empty text shows the default comment string; any other text is trimmed first, so
        // text made only of spaces ends up empty rather than as the default.
        textView.setText((text == null ||
                text.length() == 0) ?
                textView.getContext().getString(R.string.smart_trade_comment_default_text) :
                StringsKt.trim(text).toString());
        // 1 == Linkify.WEB_URLS
        LinkifyCompat.addLinks(textView, 1);
    }

    public static final <UiEvent> AdapterDelegate<List<Identifiable>> noteAdapterDelegate(Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final class BindingInitializer extends Lambda implements Function1 {
            public BindingInitializer() {
                super(1);
            }

            public final void invoke(AdapterDelegateViewBindingViewHolder<NoteItem<UiEvent>, NoteItemBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                // One NoteBinder is created per view holder and runs on every bind of that holder.
                adapterViewHolder.bind(new NoteBinder(adapterViewHolder, onClick));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 bindingInitializer = new BindingInitializer();
        final class NoteMatcher extends Lambda implements Function3 {
            public NoteMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List list, int position) {
                // Only the list is null-checked; the item and position play no part except in the
                // type test.
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof NoteItem;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return matches(obj, (List) obj2, ((Number) obj3).intValue());
            }
        }

        Function3 matcher = new NoteMatcher();
        // The inflater factory supplies the parent's LayoutInflater, which the binding inflater
        // then uses to create each row's binding.
        return new DslViewBindingListAdapterDelegate<>(NoteBindingInflater.instance, matcher, bindingInitializer, NoteInflaterFactory.instance);

    }

    /**
     * Same as setNoteText; NoteBinder calls this one.
     */
    public static final void bindNoteText(TextView tv, String noteText) {
        setNoteText(tv, noteText);
    }
}
