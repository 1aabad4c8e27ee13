/*
 * Binds the portfolio coin list item, a ConstraintLayout holding eleven required child views: a
 * bottom stroke, close and edit buttons, a content container, an input text, two key texts, and a
 * logo area with an image, an empty-state image and an empty-state text. inflate builds
 * list_item_portfolio_coin and passes its root to bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root itself is
 * exposed twice, as rootView and as root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class PortfolioCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so a view of any class with id bottom_stroke satisfies the lookup.
     */
    @NonNull
    public final View bottomStroke;

    @NonNull
    public final ImageView closeButton;

    /**
     * Holds the same object as rootView; bind sets it by casting the root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final TextView input;

    @NonNull
    public final TextView keyPrimary;

    @NonNull
    public final TextView keySecondary;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final ImageView logoEmpty;

    @NonNull
    public final TextView logoEmptyTxt;

    @NonNull
    public final ImageView logoImageView;

    public PortfolioCoinBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomStroke,
            @NonNull ImageView closeButton, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content, @NonNull ImageView editButton,
            @NonNull TextView input, @NonNull TextView keyPrimary, @NonNull TextView keySecondary,
            @NonNull FrameLayout logoContainer, @NonNull ImageView logoEmpty,
            @NonNull TextView logoEmptyTxt, @NonNull ImageView logoImageView) {
        this.rootView = rootView;
        this.bottomStroke = bottomStroke;
        this.closeButton = closeButton;
        this.root = root;
        this.content = content;
        this.editButton = editButton;
        this.input = input;
        this.keyPrimary = keyPrimary;
        this.keySecondary = keySecondary;
        this.logoContainer = logoContainer;
        this.logoEmpty = logoEmpty;
        this.logoEmptyTxt = logoEmptyTxt;
        this.logoImageView = logoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioCoinBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_stroke;
            View bottomStroke = ViewBindings.findChildViewById(rootView, id);
            if (bottomStroke == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root cast sits after the first two lookups, so a root of the wrong type throws
            // ClassCastException only once bottom_stroke and close_button have both been found; if
            // either is absent, the missing-id error comes first.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // This id constant comes from another package's R class rather than the app's.
            // findChildViewById matches by numeric value, so the view in the layout must carry
            // that same id value to be found.
            id = com.appsflyer.R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.edit_button;
            ImageView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            // Written with the fully qualified app R class, which is the same class as the
            // imported R.
            id = com.evrimex.threecommas.R.id.input;
            TextView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.key_primary;
            TextView keyPrimary = ViewBindings.findChildViewById(rootView, id);
            if (keyPrimary == null) {
                break missingId;
            }
            id = R.id.key_secondary;
            TextView keySecondary = ViewBindings.findChildViewById(rootView, id);
            if (keySecondary == null) {
                break missingId;
            }
            id = R.id.logo_container;
            FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }
            id = R.id.logo_empty;
            ImageView logoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (logoEmpty == null) {
                break missingId;
            }
            id = R.id.logo_empty_txt;
            TextView logoEmptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (logoEmptyTxt == null) {
                break missingId;
            }
            // Last lookup; reaching the constructor below means all eleven child views were found.
            id = R.id.logo_image_view;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            return new PortfolioCoinBinding((ConstraintLayout) rootView, bottomStroke,
                    closeButton, root, content, editButton, input, keyPrimary, keySecondary,
                    logoContainer, logoEmpty, logoEmptyTxt, logoImageView);
        }
        // For example, if only logo_empty_txt is absent, every earlier lookup succeeds and the
        // message ends with id/logo_empty_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PortfolioCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without being attached; attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_portfolio_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
