/*
 * Binds a reminder list item: a RelativeLayout root holding a progress bar and a reminder text.
 * inflate builds the layout and defers to bind, which finds the two children by id and wraps them.
 * Callers that inflate the layout elsewhere can call bind directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ReminderItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView reminderText;

    public ReminderItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView reminderText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.reminderText = reminderText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the parent
        // still shapes the layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.list_item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The progress bar is checked first, so with both children missing the error names the
            // pbProgress id.
            id = R.id.pbProgress;
            // A view of another class under this id fails with ClassCastException at this
            // assignment, not with the missing-id error.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvReminder;
            TextView reminderText = ViewBindings.findChildViewById(rootView, id);
            if (reminderText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // here with ClassCastException after both lookups succeed.
            return new ReminderItemBinding((RelativeLayout) rootView, progressBar, reminderText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
