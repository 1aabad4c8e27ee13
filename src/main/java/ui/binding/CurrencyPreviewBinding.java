/*
 * Binds the currency preview loader layout, a FrameLayout root with two LinearLayout coin blocks.
 * Only bind is offered, so the caller passes in a root view it has already inflated. bind finds
 * both blocks by id and throws a NullPointerException naming the first one it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class CurrencyPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout coinBlock;

    /**
     * Found through the id ending in _coin_block_2, so the field name differs from its id name.
     */
    @NonNull
    public final LinearLayout coinBlockSecondary;

    public CurrencyPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
            @NonNull LinearLayout coinBlock, @NonNull LinearLayout coinBlockSecondary) {
        this.rootView = rootView;
        this.root = root;
        this.coinBlock = coinBlock;
        this.coinBlockSecondary = coinBlockSecondary;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrencyPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException; when the cast succeeds, root is the same object as rootView.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.loader_currency_preview_coin_block;
            LinearLayout coinBlock = ViewBindings.findChildViewById(rootView, id);
            if (coinBlock == null) {
                break missingId;
            }
            // Looked up only after coinBlock was found, so when both blocks are absent the error
            // names loader_currency_preview_coin_block, not this second id.
            id = R.id.loader_currency_preview_coin_block_2;
            LinearLayout coinBlockSecondary = ViewBindings.findChildViewById(rootView, id);
            if (coinBlockSecondary == null) {
                break missingId;
            }

            return new CurrencyPreviewBinding((FrameLayout) rootView, root, coinBlock,
                    coinBlockSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
