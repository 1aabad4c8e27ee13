/*
 * Bottom sheet telling the user that an email is already registered through a given sign-in
 * provider, with actions to close, use another email or contact support. The companion's show
 * creates the fragment, stores the provider and a result key in its arguments and shows it under a
 * fixed tag; the instance reads both back lazily. onCreate opens Toothpick scopes under that tag
 * and injects the router, and onDestroy closes the tag scope. Choosing another email reports back
 * through the parent FragmentManager's fragment-result API under the passed key, then dismisses.
 */
package com.evrimex.threecommas.presentation.startup.auth.email_taken

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import app.nav.ScreenRouter
import com.evrimex.threecommas.R
import ui.binding.EmailTakenBinding
import com.evrimex.threecommas.di.CommonDiKt
import com.evrimex.threecommas.di.ToothpickExtKt
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.di.scopes.UIScope
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import commas.api.network.exceptions.AuthProvider
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject
import toothpick.Toothpick

@StabilityInferred(parameters = 0)
class EmailTakenSheetFragment : BottomSheetDialogFragment() {

    companion object {

        // Simple name of the companion's class; used as the fragment tag and the scope name
        private val TAG = this::class.simpleName

        fun show(
            fm: FragmentManager,
            provider: AuthProvider,
            onUseAnotherEmailCLickFragmentListenerKey: String
        ) {
            EmailTakenSheetFragment().apply {
                // A newly constructed fragment has no arguments, so a fresh Bundle is used.
                val bundle = arguments ?: Bundle()
                bundle.putSerializable("provider", provider)
                // The same string later serves as both the fragment-result request key and the key
                // of its boolean entry.
                bundle.putString("KEY", onUseAnotherEmailCLickFragmentListenerKey)
                arguments = bundle
            }.show(fm, TAG)
        }
    }

    private var binding: EmailTakenBinding? = null
    private val providerLazy by lazy {
        // Resolved on first use in onViewCreated; the cast throws if no provider was stored.
        arguments?.getSerializable("provider") as AuthProvider
    }
    private val keyLazy by lazy {
        arguments?.getString("KEY") ?: ""
    }

    @Inject
    lateinit var router: ScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the presenter scope along the root, UI and tag path, then a child scope keyed by
        // this instance; injection uses the child scope, and test modules are applied to both.
        CommonDiKt.configPresenterScope(
            CommonDiKt.applyTestModules(Toothpick.openScopes(RootScope::class.java, UIScope::class.java, TAG), this), this)
        val screenScope = Toothpick.openScopes(RootScope::class.java, UIScope::class.java, TAG, this)
        CommonDiKt.configScreenScope(screenScope, this, requireActivity())
        ToothpickExtKt.injectTo(CommonDiKt.applyTestModules(screenScope, this), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.Theme_CommasApp_BottomSheetDialog)
        bottomSheetDialog.window?.let {
            // Lets the sheet's window draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, because DialogFragment creates it before onCreateView,
        // so expanding it before inflation is valid.
        expandBottomSheet()
        binding = EmailTakenBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        Toothpick.closeScope(TAG)
    }

    override fun onDestroyView() {
        // Drops view references once the view is gone; onViewCreated uses binding?.apply, so a
        // null binding is tolerated.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeImage.setOnClickListener {
                onDismissClick(it)
            }
            descriptionText.text = getString(R.string.login_email_taken_description, providerName(providerLazy))
            useAnotherEmailButton.setOnClickListener {
                onUseAnotherEmailClick(it)
            }
            contactSupportButton.setOnClickListener {
                onContactSupportClick(it)
            }
        }
    }

    @CallSuper
    fun expandBottomSheet() {
        // Opens the sheet fully, and skipping the collapsed state makes a downward drag dismiss
        // it.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
    }

    private fun providerName(x: AuthProvider) = when (x) {
        AuthProvider.Google -> "Google"
        AuthProvider.Facebook -> "Facebook"
        AuthProvider.Apple -> "Apple"
        // An unknown provider puts an empty name into the description text.
        AuthProvider.Unknown -> ""
    }

    /**
     * The cast holds because onCreateDialog always returns a BottomSheetDialog; it throws if no
     * dialog exists yet.
     */
    private val bottomSheetDialog: BottomSheetDialog
        get() = dialog as BottomSheetDialog


    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onUseAnotherEmailClick(view: View) {
        // Sends true under the key given to show, so a listener registered for that key learns the
        // user chose another email before the sheet closes.
        parentFragmentManager.setFragmentResult(keyLazy, Bundle().apply { putBoolean(keyLazy, true) })
        dismiss()
    }

    private fun onContactSupportClick(view: View) {
        // One tap both opens an external email screen prefilled with a subject and the support
        // address and presents the Intercom home space.
        router.openScreen(Screens.EmailExternalAppScreen("App help request", "support@company.example"))
        Intercom.client().present(IntercomSpace.Home)
    }
}
