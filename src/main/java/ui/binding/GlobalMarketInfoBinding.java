/*
 * Binds the global market info list item. inflate builds list_item_global_market_info, and bind
 * casts its root to LinearLayout and finds three TextViewShimmer children with ids tvBtcDominance,
 * tvDayVolume and tvMarketCapValue. The lookups stop at the first absent id and throw a
 * NullPointerException naming it, so a returned binding always holds all three views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.TextViewShimmer;

public final class GlobalMarketInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    /**
     * Field names drop the tv prefix of their ids; this one, for example, is found through
     * R.id.tvBtcDominance.
     */
    @NonNull
    public final TextViewShimmer btcDominance;

    @NonNull
    public final TextViewShimmer dayVolume;

    @NonNull
    public final TextViewShimmer marketCapValue;

    public GlobalMarketInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextViewShimmer btcDominance, @NonNull TextViewShimmer dayVolume,
            @NonNull TextViewShimmer marketCapValue) {
        this.rootView = rootView;
        this.root = root;
        this.btcDominance = btcDominance;
        this.dayVolume = dayVolume;
        this.marketCapValue = marketCapValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalMarketInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails here, before any lookup; when the cast
            // succeeds, root is the same object as rootView.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tvBtcDominance;
            TextViewShimmer btcDominance = ViewBindings.findChildViewById(rootView, id);
            if (btcDominance == null) {
                break missingId;
            }
            // Lookup order decides which id is reported: with dayVolume and marketCapValue both
            // absent, the break happens here and the message names tvDayVolume.
            id = R.id.tvDayVolume;
            TextViewShimmer dayVolume = ViewBindings.findChildViewById(rootView, id);
            if (dayVolume == null) {
                break missingId;
            }
            id = R.id.tvMarketCapValue;
            TextViewShimmer marketCapValue = ViewBindings.findChildViewById(rootView, id);
            if (marketCapValue == null) {
                break missingId;
            }

            return new GlobalMarketInfoBinding((LinearLayout) rootView, root, btcDominance,
                    dayVolume, marketCapValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GlobalMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without being attached to it; if attachToParent is true, parent
        // must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.list_item_global_market_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
