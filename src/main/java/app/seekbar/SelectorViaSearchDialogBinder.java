/*
 * Provides the list-adapter delegate for selector rows, plus static helpers that draw such a row
 * and open its search dialog. createAdapterDelegate wires an inflater, a type check and a
 * per-holder SelectorItemBindAction. That action calls bindHelpMessage, bindItemImage,
 * bindItemText and bindItemSubtitle on each bind, and bindSelectorDialog on a tap. When the user
 * picks an option, the dialog callback fires the option's event, then reruns the image, text,
 * subtitle and help-message binders on a copy of the item that holds the new selection. Each
 * helper writes only to the binding it is given.
 */
package app.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;
import adapter.OptionItem;

import app.search.SearchDialog;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.ListItemSpinnerBinding;
import ui.form.StatusStyles;

import kotlin.text.StringsKt;
import formatting.AmountFormatter;
public final class SelectorViaSearchDialogBinder {

    /**
     * Builds a delegate that claims every SelectorViaSearchDialogItem in a List<Identifiable> and
     * draws it with ListItemSpinnerBinding. The four lambdas go to the DSL delegate in this order:
     * binding factory, type check, initializer, inflater factory. The caller's settings are
     * captured by the initializer and reach every holder unchanged.
     */
    public static final <UiEvent, DataItem> AdapterDelegate<List<Identifiable>> createAdapterDelegate(FragmentManager manager, Function1<? super UiEvent, Unit> onItemSelected, List<Pair<String, String>> logoRequestHeaders, int horizontalMargin, @ColorRes int backgroundColorRes) {
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(logoRequestHeaders, "logoRequestHeaders");
        Function2<LayoutInflater, ViewGroup, ListItemSpinnerBinding> bindingFactory = (layoutInflater, root) -> {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(root, "root");
            // attachToParent is false because the RecyclerView adds the row view itself.
            ListItemSpinnerBinding binding = ListItemSpinnerBinding.inflate(layoutInflater, root, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
            return binding;
        };
        Function1<AdapterDelegateViewBindingViewHolder<SelectorViaSearchDialogItem<UiEvent, DataItem>, ListItemSpinnerBinding>, Unit> initializer = holder -> {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            // Runs once per created holder, so each holder gets its own SelectorItemBindAction
            // sharing the same captured settings.
            holder.bind(new SelectorItemBindAction(holder, horizontalMargin, backgroundColorRes, logoRequestHeaders, manager, onItemSelected));
            return Unit.INSTANCE;
        };
        Function3<Object, List, Integer, Boolean> isForViewType = (item, items, position) -> {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            // Only the item's class decides; the list and position are not consulted, so every
            // SelectorViaSearchDialogItem in the list goes to this delegate.
            return item instanceof SelectorViaSearchDialogItem;
        };
        Function1<ViewGroup, LayoutInflater> layoutInflaterFactory = parent -> {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return inflater;
        };
        return new DslViewBindingListAdapterDelegate<>(bindingFactory, isForViewType, initializer, layoutInflaterFactory);
    }

    /**
     * Shows the selected item's logo. It falls back to a placeholder with the item's initial when
     * there is no logo URL or when loading fails.
     */
    public static final <UiEvent, DataItem> void bindItemImage(ListItemSpinnerBinding binding, SelectorViaSearchDialogItem<UiEvent, DataItem> item, List<Pair<String, String>> logoRequestHeaders) {
        View imageFrame = binding.imageFrame;
        Intrinsics.checkNotNullExpressionValue(imageFrame, "spinnerItemImgFrame");
        // The whole image frame is gone when nothing is
        // selected.
        imageFrame.setVisibility(item.getSelectedItem() != null ? View.VISIBLE : View.GONE);
        CharSequence initials = null;
        // The placeholder text is the first character of the primary name, run through
        // AmountFormatter.format; for a name "Alpha", take(1) gives "A". With no selection,
        // initials stays null and the text becomes an empty string below.
        if (item.getSelectedItem() != null) {
            initials = AmountFormatter.format(kotlin.text.StringsKt.take((String) item.getItemPrimaryName().invoke(item.getSelectedItem()), 1));
        }
        binding.emptyImageText.setText(initials == null ? "" : initials);
        String imageUrl = null;
        if (item.getSelectedItem() != null) {
            imageUrl = item.getItemIconUrl().invoke(item.getSelectedItem());
        }

        // A null URL, whether from no selection or from itemIconUrl, goes straight to the
        // placeholder. Otherwise the image is shown before loading starts and the callbacks settle
        // it: success shows it again, and a GlideException swaps back to the placeholder, whose
        // initial was already set above.
        if (imageUrl == null) {
            hideItemImage(binding);
        } else {
            showItemImage(binding);
            ImageView spinnerItemImg = binding.image;
            Intrinsics.checkNotNullExpressionValue(spinnerItemImg, "spinnerItemImg");
            // The headers given to the delegate travel with the image request; the delegate's
            // default is an empty list.
            ExtensionsKt.loadImage(spinnerItemImg, imageUrl, true, (Function1<Drawable, Unit>) drawable -> {
                        showItemImage(binding);
                        return Unit.INSTANCE;
                    },
                    (Function1<GlideException, Unit>) error -> {
                        hideItemImage(binding);
                        return Unit.INSTANCE;
                    },
                    logoRequestHeaders);
        }

    }

    /**
     * Tints the row background and colours the message text according to the help message's type.
     * When there is no message, null is passed as the type, and backgroundColorRes goes to
     * statusTintOrDefault alongside it.
     */
    public static final <UiEvent, DataItem> void bindHelpMessage(ListItemSpinnerBinding binding, SelectorViaSearchDialogItem<UiEvent, DataItem> item, @ColorRes int backgroundColorRes) {
        View background = binding.background;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        ColorStateList backgroundTint = StatusStyles.statusTintOrDefault(
                context,
                (item.getMessage() != null ? item.getMessage().getType() : null),
                backgroundColorRes
        );
        background.setBackgroundTintList(backgroundTint);
        TextView coloredText = binding.messageText;
        Context textContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(textContext, "root.context");
        int textColor = StatusStyles.statusTintAttr(
                textContext,
                (item.getMessage() != null ? item.getMessage().getType() : null)
        );
        coloredText.setTextColor(textColor);
        TextView messageText = binding.messageText;
        String text;
        if (item.getMessage() != null) {
            text = item.getMessage().getText();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        // A missing message or missing text clears the text view, so a recycled row drops the
        // previous row's message.
        messageText.setText(text);
        View messageView = binding.messageText;
        Intrinsics.checkNotNullExpressionValue(messageView, "spinnerItemMsgTxt");
        String visibleText;
        if (item.getMessage() != null) {
            visibleText = item.getMessage().getText();
        } else {
            visibleText = null;
        }

        // The message view is shown only for non-blank text: null, "" and whitespace such as "  "
        // all give GONE. The tint and text colour above are applied either way.
        boolean hasText = false;
        if (visibleText != null) {
            boolean blank = StringsKt.isBlank(visibleText);
            hasText = false;
            if (!blank) {
                hasText = true;
            }
        }

        byte visibility;
        if (hasText) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        messageView.setVisibility(visibility);
    }

    /**
     * Shows the selected item's primary name. When nothing is selected, or that name is null, it
     * falls back to noSelectionMessage, and a null fallback leaves the TextView empty.
     */
    public static final <UiEvent, DataItem> void bindItemText(ListItemSpinnerBinding binding, SelectorViaSearchDialogItem<UiEvent, DataItem> item) {
        TextView textView = binding.text;
        String text;
        if (item.getSelectedItem() != null) {
            text = (String) item.getItemPrimaryName().invoke(item.getSelectedItem());
        } else {
            text = null;
        }

        if (text == null) {
            text = item.getNoSelectionMessage();
        }

        textView.setText(text);
    }

    /**
     * Clears the subtitle with setText(null) when nothing is selected, so a recycled row keeps no
     * old subtitle. Otherwise itemSecondaryName decides; the item's default function returns an
     * empty string.
     */
    public static final <UiEvent, DataItem> void bindItemSubtitle(ListItemSpinnerBinding binding, SelectorViaSearchDialogItem<UiEvent, DataItem> item) {
        TextView subtitleView = binding.secondaryText;
        String subtitle;
        if (item.getSelectedItem() != null) {
            subtitle = item.getItemSecondaryName().invoke(item.getSelectedItem());
        } else {
            subtitle = null;
        }

        subtitleView.setText(subtitle);
    }

    /**
     * Opens a SearchDialog over item.getItems() through showIfNotNull with the given manager. The
     * dialog also gets the search title, the logo headers, and three functions that map an option
     * to its primary name, secondary name and icon URL by applying the item's own functions to
     * option.getItem().
     */
    public static final <UiEvent, DataItem> void bindSelectorDialog(ListItemSpinnerBinding binding, SelectorViaSearchDialogItem<UiEvent, DataItem> item, FragmentManager manager, Function1<? super UiEvent, Unit> onItemSelected, List<Pair<String, String>> logoRequestHeaders, @ColorRes int backgroundColorRes) {
        ExtensionsKt.showIfNotNull(new SearchDialog<>(
                item.getItems(),
                (Function1<OptionItem<DataItem, UiEvent>, Unit>) option -> {
                    Intrinsics.checkNotNullParameter(option, "option");
                    // The caller learns of the choice first, through the option's event, and only
                    // then is the row redrawn locally. Only the four copies carry the new
                    // selection; the holder's item is left unchanged, so the next full bind draws
                    // whatever item the adapter supplies then.
                    onItemSelected.invoke(option.getEvent());
                    // mask 1015 keeps every field of the item except the selected one
                    bindItemImage(
                            binding,
                            SelectorViaSearchDialogItem.copy$default(item, (String) null, null, null, option.getItem(), null, null, null, null, false, null, 1015, null),
                            logoRequestHeaders
                    );
                    // 1015 is 1023 minus 8: all ten field bits are set except 8, the selectedItem
                    // bit. Each copy therefore differs from item only in taking option.getItem()
                    // as its selection.
                    bindItemText(
                            binding,
                            SelectorViaSearchDialogItem.copy$default(item, (String) null, null, null, option.getItem(), null, null, null, null, false, null, 1015, null)
                    );
                    bindItemSubtitle(
                            binding,
                            SelectorViaSearchDialogItem.copy$default(item, (String) null, null, null, option.getItem(), null, null, null, null, false, null, 1015, null)
                    );
                    // The copy keeps item's message, so this call reapplies the same help text and
                    // tint.
                    bindHelpMessage(
                            binding,
                            SelectorViaSearchDialogItem.copy$default(item, (String) null, null, null, option.getItem(), null, null, null, null, false, null, 1015, null),
                            backgroundColorRes
                    );
                    return Unit.INSTANCE;
                },
                item.getSearchTitle(), (Function1<OptionItem<DataItem, UiEvent>, String>) it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return (String) item.getItemPrimaryName().invoke(it.getItem());
        },
                (Function1<OptionItem<DataItem, UiEvent>, String>) it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (String) item.getItemSecondaryName().invoke(it.getItem());
                },
                (Function1<OptionItem<DataItem, UiEvent>, String>) it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return (String) item.getItemIconUrl().invoke(it.getItem());
                },
                logoRequestHeaders),
                manager);
    }

    /**
     * Placeholder state: hides the logo and shows the empty image with its initial text.
     * showItemImage sets the same three views to the opposite states, so each call fully decides
     * what the frame shows.
     */
    public static void hideItemImage(ListItemSpinnerBinding binding) {
        View image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "spinnerItemImg");
        image.setVisibility(View.GONE);
        View emptyImageText = binding.emptyImageText;
        Intrinsics.checkNotNullExpressionValue(emptyImageText, "spinnerItemImgEmptyText");
        emptyImageText.setVisibility(View.VISIBLE);
        View emptyImage = binding.emptyImage;
        Intrinsics.checkNotNullExpressionValue(emptyImage, "spinnerItemImgEmpty");
        emptyImage.setVisibility(View.VISIBLE);
    }

    /**
     * Logo state: image visible, both placeholder views gone.
     */
    public static void showItemImage(ListItemSpinnerBinding binding) {
        View image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "spinnerItemImg");
        image.setVisibility(View.VISIBLE);
        View emptyImageText = binding.emptyImageText;
        Intrinsics.checkNotNullExpressionValue(emptyImageText, "spinnerItemImgEmptyText");
        emptyImageText.setVisibility(View.GONE);
        View emptyImage = binding.emptyImage;
        Intrinsics.checkNotNullExpressionValue(emptyImage, "spinnerItemImgEmpty");
        emptyImage.setVisibility(View.GONE);
    }

    // Fills in the defaults for every argument whose bit is set in mask.
    public static AdapterDelegate createAdapterDelegate$default(FragmentManager manager, Function1 onItemSelected, List logoRequestHeaders, int horizontalMargin, int backgroundColorRes, int mask, Object marker) {
        // Bit 4 swaps in an empty header list, bit 8 a margin of dpToPx(16), and bit 16 the
        // background_secondary colour resource. No bit is checked for manager or onItemSelected,
        // so those always pass through. For example, mask 24 (8 + 16) keeps the given headers but
        // uses both the default margin and the default colour.
        return createAdapterDelegate(
                manager,
                onItemSelected,
                (List) ((mask & 4) != 0 ? CollectionsKt.emptyList() : logoRequestHeaders),
                (int) ((mask & 8) != 0 ? ExtensionsKt.dpToPx(16) : horizontalMargin),
                (int) ((mask & 16) != 0 ? com.evrimex.threecommas.R.color.background_secondary : backgroundColorRes)
        );
    }

}
