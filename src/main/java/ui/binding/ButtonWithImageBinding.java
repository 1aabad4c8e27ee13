/*
 * Holds typed references to a card-rooted button layout made of a background, an image and a text
 * view. Both inflate overloads build the layout and defer to bind. bind looks up the three
 * children in order and wraps them together with the card root; a lookup miss throws a
 * NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ButtonWithImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout clBtnBackground;

    @NonNull
    public final ImageView ivBtnImage;

    @NonNull
    public final TextView tvBtnText;

    public ButtonWithImageBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clBtnBackground, @NonNull ImageView ivBtnImage,
            @NonNull TextView tvBtnText) {
        this.rootView = rootView;
        this.clBtnBackground = clBtnBackground;
        this.ivBtnImage = ivBtnImage;
        this.tvBtnText = tvBtnText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's layout_ attributes into layout
        // params, so whoever adds the card later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed, because attaching is done below with addView. That call
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.button_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonWithImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The background is checked first, so with all three children absent the error names
            // clBtnBackground.
            id = R.id.clBtnBackground;
            ConstraintLayout clBtnBackground = ViewBindings.findChildViewById(rootView, id);
            if (clBtnBackground == null) {
                break missingId;
            }

            id = R.id.ivBtnImage;
            ImageView ivBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnImage == null) {
                break missingId;
            }

            id = R.id.tvBtnText;
            TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnText == null) {
                break missingId;
            }

            // The root is cast, not looked up. A layout whose top view is not a CardView fails
            // here with ClassCastException, and only after all three ids were found.
            return new ButtonWithImageBinding((CardView) rootView, clBtnBackground, ivBtnImage, tvBtnText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
