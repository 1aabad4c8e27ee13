package com.evrimex.threecommas.presentation.qrcodereader.quatetor

import adapters.items.ActionItemDelegates.createActionItemDelegate
import delegation.DelegationAdapter
import android.Manifest
import android.os.Bundle
import android.view.View
import quatetor.QRCodeSourceState
import com.badoo.mvicore.binder.using
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.QRCodeSourceFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import adapter.DiffCallback
import adapter.Identifiable

class QRCodeSourceSheetFragment : MviCoreOuterBottomSheetFragment<QRCodeSourceEvent, QRCodeSourceState>() {

    @Inject
    lateinit var feature: QRCodeSourceFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any = QRCodeSourceFeatureScope::class.java

    /**
     * Read on first access, in onViewCreated. The cast throws if the screen was opened with
     * navigation data of another type.
     */
    private val navDataLazy = lazy { AppNavigator.helpers.getNavigationData(this) as QRCodeSourceNavData }

    private val newsLazy = lazy { Observable.wrap(feature.news) }

    /**
     * Inflated once per view, on the first title update, and attached straight into the sheet's
     * title container. Inflating again would add a second title block.
     */
    private var bindingLazy = newTitleBindingLazy()

    private fun newTitleBindingLazy() = lazy {
        BottomSheetTitleBlockBinding.inflate(
            layoutInflater,
            binding.bottomSheet.headerContainer,
            true
        )
    }

    private fun setupRecycler() {
        binding.bottomSheet.recyclerView.apply {
            setChangeAnimationsEnabled(false)
            adapter = DelegationAdapter(
                DiffCallback(),
                createActionItemDelegate<QRCodeSourceEvent> { uiEventRelay.accept(it) }
            )
        }
    }

    override fun onPermissionGranted(permission: String) {
        when (permission) {
            // A granted permission is turned back into the click that asked for it, so the feature
            // goes on with it. Other permissions are ignored.
            Manifest.permission.CAMERA -> uiEventRelay.accept(QRCodeSourceEvent.CameraClicked.INSTANCE)
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            -> uiEventRelay.accept(QRCodeSourceEvent.GalleryClicked.INSTANCE)
        }
    }

    override fun accept(viewModel: QRCodeSourceState) {
        showTitle(viewModel.title)
        renderItems(viewModel.items)
    }

    private fun setupDelegates() {
        binder.bind(
            feature to this using QRCodeSourceViewStateMapper { getString(it) },
        )

        binder.bind(
            this to feature using QRCodeSourceEventMapper(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingLazy = newTitleBindingLazy()
        initViews()
        setupDelegates()
        // Sent only after setupDelegates, so the binding from this fragment to the feature already
        // exists.
        uiEventRelay.accept(QRCodeSourceEvent.ViewCreated(navData, savedInstanceState))
        news.subscribe { forward(it) }.addTo(disposables)
    }

    // Asks the system for the permission the feature needs.
    private fun forward(event: QRCodeSourceFeature.Output) {
        if (event is QRCodeSourceFeature.Output.PermissionRequiredOutput) {
            // Every request uses code 0. Denials are told apart by permission name in
            // onPermissionDenied, not by code.
            requestPermissions(arrayOf(event.permission), 0)
        }
    }

    val navData by navDataLazy
    val news by newsLazy
    val titleBinding: BottomSheetTitleBlockBinding get() = bindingLazy.value

    fun renderItems(items: List<Identifiable>) {
        binding.bottomSheet.recyclerView.setAdapterItems(items)
    }

    fun showTitle(title: String) {
        titleBinding.title.text = title
    }

    private fun initViews() {
        setupRecycler()
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    // Kotlin sees the sheet base's Java onBackPressed and the Kotlin one beneath it as two; this
    // does what the sheet base does: dismiss the sheet and consume back.
    override fun onBackPressed(): Boolean {
        dismissSheet()
        return true
    }
}
