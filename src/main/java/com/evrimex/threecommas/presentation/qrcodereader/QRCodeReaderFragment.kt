/*
 * Runs a back-camera preview with Fotoapparat, passes sampled preview frames to
 * QRCodeReaderFeature, and draws the results on a graphic overlay. Events go from the fragment to
 * the feature through EventMapper. States come back through StateMapper into accept, which stops
 * the camera once a code is found. One-off News carrying the code's border arrive separately
 * through featureStream and redraw the overlay. The camera is built in onViewCreated, started in
 * onStart, and stopped in onStop. The overlay gets a border graphic on start and is cleared on
 * stop.
 */
package com.evrimex.threecommas.presentation.qrcodereader

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.qrcodereader.graphic_camera.BorderGraphic
import com.evrimex.threecommas.presentation.qrcodereader.graphic_camera.RoundedRectGraphic
import com.evrimex.threecommas.presentation.utils.getBackCameraRotation
import io.reactivex.rxkotlin.addTo
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.reactivex.Observable
import javax.inject.Inject
import qrcode.QRCodeReaderViewModel
import ui.binding.FragmentQrcodeReaderBinding
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution

class QRCodeReaderFragment : MviCoreBindingFragment<QRCodeReaderEvent, QRCodeReaderViewModel, FragmentQrcodeReaderBinding>(FragmentQrcodeReaderBinding::inflate) {

    @Inject
    lateinit var feature: QRCodeReaderFeature

    override val layoutRes: Int = R.attr.background_primary

    override val featureDisposable: QRCodeReaderFeature
        get() = feature

    override val featureScopeName: Any
        get() = navData.scope

    override val isScopeEnabled: Boolean
        get() = isScanningPaused

    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    /**
     * This stays null until setupCamera runs. The safe calls in onStart, onStop and pauseCameraIf
     * do nothing while it is null.
     */
    private var cameraController: Fotoapparat? = null
    private var isScanningPaused = false
    /**
     * Counts the frames seen since the last frame was forwarded to the feature.
     */
    private var frameCounter = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFeature()
        initViews()
        uiEventRelay.accept(
            QRCodeReaderEvent.ViewCreated(
                navData.data as? QRCodeReaderNavData,
                savedState
            )
        )
        // The subscription is added to disposables, so it is released together with the fragment's
        // other disposables.
        featureStream()
            .subscribe { handleFeature(it) }
            .addTo(disposables)
    }

    private fun handleFeature(f: QRCodeReaderFeature.News) {
        when (f) {
            is QRCodeReaderFeature.News.QRCodeFoundNews -> {
                drawBoundingBox(qrBorder = f.qrBorder)
            }
        }
    }

    private fun observeFeature() {
        binder.bind(this to feature using EventMapper())
        binder.bind(feature to this using StateMapper())
    }

    private fun setupCamera() {
        val cameraConfiguration = CameraConfiguration(
            focusMode = firstAvailable(continuousFocusPicture(), autoFocus(), fixed()),
            frameProcessor = { frame ->
                // Only every fourth preview frame is handled
                frameCounter++
                if (isAdded && frameCounter > 3) {
                    // The counter is reset only when a frame is forwarded. While the fragment is
                    // not added, it keeps growing past 3, so the first frame after the fragment is
                    // added again is forwarded at once.
                    frameCounter = 0
                    // The overlay's preview size is updated from each forwarded frame before that
                    // frame reaches the feature.
                    binding.graphicOverlay.setPreviewSizeAndScaleFactor(frame.size)
                    // Each event carries the back camera's rotation, the raw frame and the
                    // overlay.
                    uiEventRelay.accept(
                        QRCodeReaderEvent.CameraStarted(
                            requireNonNullContext().getBackCameraRotation(),
                            frame,
                            binding.graphicOverlay
                        )
                    )
                }
            },
            previewFpsRange = highestFps(),
            previewResolution = highestResolution()
        )

        // Camera errors are reported through showGenericError.
        cameraController = Fotoapparat(
            requireNonNullContext(),
            binding.cameraView,
            binding.focusView,
            back(),
            ScaleType.CenterCrop,
            cameraConfiguration,
            { showGenericError(it) }
        )
    }

    private fun initViews() {
        setupBackButton()
        setupCamera()
    }

    override fun accept(viewModel: QRCodeReaderViewModel) {
        // A false value does nothing here. Once stopped, the camera starts again only when onStart
        // runs.
        pauseCameraIf(viewModel.isQRCodeFound)
    }

    override fun saveState(bundle: Bundle) {
        // All saved state comes from the feature.
        feature.saveState(bundle)
    }

    override fun onStart() {
        super.onStart()
        showPreviewOverlay()
        // The border overlay is drawn before the camera starts.
        cameraController?.start()
    }

    override fun onStop() {
        super.onStop()
        cameraController?.stop()
        // Clearing removes both the border and any bounding box. onStart adds the border back.
        clearOverlay()
    }

    private fun showPreviewOverlay() {
        binding.graphicOverlay.add(BorderGraphic(binding.graphicOverlay))
    }

    private fun drawBoundingBox(qrBorder: Rect?) {
        // A null border falls back to an empty Rect. The overlay is then cleared and rebuilt with
        // the border and one rounded rectangle, so only the latest box is visible.
        val translateRect = binding.graphicOverlay.translateRect(qrBorder ?: Rect())
        clearOverlay()
        showPreviewOverlay()
        binding.graphicOverlay.add(
            RoundedRectGraphic(binding.graphicOverlay, translateRect)
        )
    }

    private fun clearOverlay() {
        binding.graphicOverlay.clear()
    }

    private fun pauseCameraIf(isPause: Boolean) {
        if (isPause) {
            cameraController?.stop()
        }
    }

    private fun featureStream(): Observable<QRCodeReaderFeature.News> = Observable.wrap(feature.news)

    private fun setupBackButton() {
        binding.backButton.bindClickEvent(QRCodeReaderEvent.Empty.INSTANCE)
    }

    companion object
}
