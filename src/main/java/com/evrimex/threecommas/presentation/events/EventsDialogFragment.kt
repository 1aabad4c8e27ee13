/*
 * Shows an event popup dialog whose content comes from EventsFeature, and sends user actions back
 * to the feature as EventsWish values. onViewCreated binds UI events to the feature through
 * EventsFeatureMapper and binds feature output to accept through EventsDialogMapper. It then
 * subscribes to the feature's news and sends NavigateWithData carrying the navigation data and
 * saved state. accept redraws the widgets from each PopupContentViewModel. A CompletedLabel from
 * news closes the dialog.
 */
package com.evrimex.threecommas.presentation.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.badoo.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.EventsDialogFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreDialogBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dismissSafely
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.setMarginStart
import ui.binding.FragmentEventDialogBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.ui2.EventLinkMovementMethod
import app.events.PopupContentViewModel

class EventsDialogFragment :
    MviCoreDialogBindingFragment<EventsWish, PopupContentViewModel, FragmentEventDialogBinding>(
        FragmentEventDialogBinding::inflate
    ) {

    @Inject
    lateinit var feature: EventsFeature

    /**
     * Read lazily, on first use in onViewCreated; any other navigation data type makes the cast
     * throw ClassCastException.
     */
    private val navData by lazy { AppNavigator.helpers.getNavigationData(this) as EventsNavData }

    override fun getDisposable(): EventsFeature = feature

    override fun getScopeName(): Any = EventsDialogFeatureScope::class.java

    override fun accept(viewModel: PopupContentViewModel) {
        // Without a view nothing is rendered; the view's context is needed below to load the image
        // drawable.
        val view = view ?: return
        // When popupContent is null, the content widgets keep their previous values and only the
        // three visibility lines at the end apply.
        viewModel.popupContent?.let { popupContent ->
            binding.popup.apply {
                setMarginStart(resources.getDimensionPixelSize(popupContent.popupHorizontalMargin))
            }
            // Width and height both come from imageSize converted from dp, so the image is square;
            // a null imageRes leaves the previous image in place.
            popupContent.imageRes?.let { resId ->
                binding.eventImage.apply {
                    setImageDrawable(view.context.getDrawableCompat(resId))
                    layoutParams.width = dpToPx(popupContent.imageSize)
                    layoutParams.height = dpToPx(popupContent.imageSize)
                }
            }
            binding.eventTitle.text = popupContent.title
            binding.eventDescription.apply {
                // The description wins over the error, and the text view is shown if either one is
                // present.
                isVisible = popupContent.description != null || popupContent.error != null
                text = popupContent.description ?: popupContent.error?.let(errorParser::getErrorMessage)
                gravity = popupContent.descriptionGravity
                // Taps on description links are forwarded to the feature as wishes through
                // uiEvents.
                movementMethod = EventLinkMovementMethod(
                    { event: EventsWish -> uiEvents.accept(event) },
                    popupContent.descriptionLinks
                )
            }
            popupContent.consent?.let { consent ->
                binding.consent.isVisible = true
                binding.consentText.text = getString(consent.message)
                binding.consentCheck.isChecked = consent.isConsented
            } ?: run {
                binding.consent.isGone = true
            }

            // The note is always hidden, whatever the content.
            binding.eventNote.isGone = true

            popupContent.actions?.let { actions ->
                binding.actions.isVisible = true
                binding.actionPrimary.apply {
                    text = getString(actions.primary.titleRes)
                    bindClickEvent(this, actions.primary.event)
                    // Enabled when there is no consent or it is given; a consent with isConsented
                    // false disables the primary button.
                    isEnabled = popupContent.consent == null || popupContent.consent.isConsented
                }
                actions.secondary?.let { actionData ->
                    binding.actionsSpace.isVisible = true
                    binding.actionSecondary.apply {
                        isVisible = true
                        text = getString(actionData.titleRes)
                        bindClickEvent(this, actionData.event)
                    }
                } ?: run {
                    binding.actionSecondary.isGone = true
                    binding.actionsSpace.isGone = true
                }
            } ?: run {
                binding.actions.isGone = true
            }
        }
        // While loading, the loader replaces the content block; the popup is hidden only when not
        // loading and there is no content.
        binding.contentBlock.isVisible = !viewModel.isLoading
        binding.loader.isVisible = viewModel.isLoading
        binding.popup.isVisible = viewModel.isLoading || viewModel.popupContent != null
    }

    private fun setupFlows() {
        // Wishes from this fragment reach the feature through EventsFeatureMapper.
        binder.bind(
            (this to disposable) using EventsFeatureMapper()
        )
        // Feature output becomes view models for accept; the mapper resolves string resources with
        // format arguments through getString.
        binder.bind(
            (disposable to this) using EventsDialogMapper { id, args -> getString(id, *args) }
        )
    }

    private fun setupViews() {
        with(binding) {
            // Only changes send a wish, not the current state.
            consentCheck.setOnCheckedChangeListener { _, _ -> uiEvents.accept(EventsWish.Initialized.INSTANCE) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_CommasApp_FragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Makes the dialog window full width with wrapping height; this does nothing when there is
        // no dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bindings and listeners are set up before the first wish is sent at the end of this
        // method.
        setupFlows()
        setupViews()
        news
            .subscribe(::acceptNews)
            .addTo(disposables)
        uiEvents.accept(EventsWish.NavigateWithData(navData, savedInstanceState))
    }

    private fun acceptNews(news: EventsFeature.Label) {
        when (news) {
            is EventsFeature.Label.CompletedLabel -> {
                // Dismisses only while state is not yet saved; otherwise the dialog stays open.
                if (!isStateSaved) dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each read wraps feature.news in a new Observable.
     */
    private val news: Observable<EventsFeature.Label>
        get() = Observable.wrap(feature.news)

    override fun goBack() {
        dismissSafely()
    }
}
