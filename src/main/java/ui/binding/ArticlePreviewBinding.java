/*
 * Binds the article preview list item. inflate builds list_item_article_preview and hands its root
 * to bind, which looks up nine required child views by id and wraps them, with the root, in one
 * holder of public final fields. The lookups run in a fixed order and stop at the first view that
 * is not found, which becomes a NullPointerException naming that id, so a binding is either
 * complete or never created. getRoot returns the root cast to LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.EllipsizingTextView;

public final class ArticlePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView border;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageFrame;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FrameLayout logoFrame;

    @NonNull
    public final TextView source;

    /**
     * Typed as EllipsizingTextView, so the view with id list_item_article_title must be that class
     * or a subclass; otherwise the assignment from the generic findChildViewById result throws
     * ClassCastException.
     */
    @NonNull
    public final EllipsizingTextView title;

    /**
     * Stores the views as given and checks none of them for null; only bind ensures that every
     * argument was found.
     */
    public ArticlePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView border, @NonNull TextView date, @NonNull TextView description,
            @NonNull ImageView image, @NonNull CardView imageFrame, @NonNull ImageView logo,
            @NonNull FrameLayout logoFrame, @NonNull TextView source,
            @NonNull EllipsizingTextView title) {
        this.rootView = rootView;
        this.border = border;
        this.date = date;
        this.description = description;
        this.image = image;
        this.imageFrame = imageFrame;
        this.logo = logo;
        this.logoFrame = logoFrame;
        this.source = source;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticlePreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores the id it is about to look up before the lookup, so at any break the
        // variable holds exactly the absent view's id; for example, if border is found but date is
        // not, the block exits with id equal to R.id.list_item_article_date.
        missingId: {
            id = R.id.list_item_article_border;
            TextView border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.list_item_article_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.list_item_article_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.list_item_article_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.list_item_article_image_frame;
            CardView imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }
            id = R.id.list_item_article_logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.list_item_article_logo_frame;
            FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
            if (logoFrame == null) {
                break missingId;
            }
            id = R.id.list_item_article_source;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }
            id = R.id.list_item_article_title;
            EllipsizingTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ArticlePreviewBinding((LinearLayout) rootView, border, date,
                    description, image, imageFrame, logo, logoFrame, source, title);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form, so the
        // message shows which layout id is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArticlePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false, so the parent can supply layout params for the
        // root without the inflater attaching it.
        View root = inflater.inflate(R.layout.list_item_article_preview, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
