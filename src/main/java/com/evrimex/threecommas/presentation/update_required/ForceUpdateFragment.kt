package com.evrimex.threecommas.presentation.update_required

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.forceupdate.ForceUpdateViewModel
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.ForceUpdateFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreFragment
import com.badoo.mvicore.binder.using
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Hosts the Compose ForceUpdateScreen. Its texts are fixed; the store button goes to the feature.
 */
class ForceUpdateFragment : MviCoreFragment<ForceUpdateEvent, ForceUpdateViewModel>() {

    @Inject
    lateinit var feature: ForceUpdateFeature

    override val featureDisposable get() = feature

    override val featureScopeName: Any = ForceUpdateFeatureScope::class.java

    override val layoutRes: Int = R.color.transparent

    private val viewModels = BehaviorSubject.create<ForceUpdateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ForceUpdateScreen(viewModels) { uiEventRelay.accept(it) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bind(this to feature using { event: ForceUpdateEvent -> event })
        // The router puts this screen into the main screen's tab container while that is shown:
        // its bottom tabs go, so that no tab leads past the update.
        parentFragment?.view?.findViewById<View>(R.id.bottom_navigation)?.visibility = View.GONE
        accept(
            ForceUpdateViewModel(
                getString(R.string.update_required_dialog_title),
                getString(R.string.update_required_dialog_message),
                "",
                getString(R.string.update_required_dialog_action)
            )
        )
    }

    override fun accept(viewModel: ForceUpdateViewModel) {
        viewModels.onNext(viewModel)
    }

    // The old version may not be left for the app.
    override fun onBackPressed() = true
}
