/*
 * Bottom sheet shown through open(), which keeps the caller's result key in the arguments and
 * shows the sheet under TAG. Its buttons close the sheet, hand control back to the parent through
 * a fragment result, or open the Intercom home space while the sheet stays open.
 */
package com.evrimex.threecommas.presentation.startup.email_code.not_get;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import com.evrimex.threecommas.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

import ui.binding.DidNotGetEmailCodeBinding;

/**
 * Sheet for a code that did not arrive: use another e-mail (reported to the parent as a fragment
 * result under the given key) or ask support.
 */
@StabilityInferred(parameters = 0)
public final class DidNotGetEmailCodeSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "DidNotGetEmailCodeSheetFragment";

    public static void open(FragmentManager fragmentManager, String resultKey) {
        DidNotGetEmailCodeSheetFragment fragment = new DidNotGetEmailCodeSheetFragment();
        Bundle arguments = new Bundle();
        // The key is kept in the arguments rather than a field so that it survives the fragment
        // being recreated; the click handler reads it back from there.
        arguments.putString("KEY", resultKey);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DidNotGetEmailCodeBinding binding = DidNotGetEmailCodeBinding.inflate(inflater, container, false);
        binding.descriptionPartOne.setText(R.string.email_code_not_received_description);
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.useAnotherEmailButton.setOnClickListener(v -> {
            String key = requireArguments().getString("KEY", "");
            // The result goes to the fragment manager that open() showed the sheet on, so a
            // listener registered there for the same key fires. The bundle is empty because only
            // the event matters; the sheet is dismissed right after.
            getParentFragmentManager().setFragmentResult(key, new Bundle());
            dismiss();
        });
        binding.contactSupportButton.setOnClickListener(v -> Intercom.client().present(IntercomSpace.Home));
        return binding.getRoot();
    }
}
