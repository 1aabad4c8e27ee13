/*
 * Shows a deposit screen for one currency: network chips, a QR image, copyable address and memo
 * cards, and a share button. Feature state is mapped to a DepositViewModel by DepositStateMapper
 * and drawn in accept. Clicks are sent as DepositEvents through uiEventRelay, and
 * DepositEventMapper forwards them to the feature. Analytics AppEvents go straight to
 * eventsInteractor when the screen opens, when the address is shared and when it is copied. The
 * text to share is stored in address by bindShareState and read later by onShareClicked.
 */
package com.evrimex.threecommas.presentation.transactions.deposit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import com.badoo.binder.using
import com.evrimex.threecommas.R
import ui.binding.DepositBinding
import com.evrimex.threecommas.di.scopes.screens.DepositFeatureScope
import com.evrimex.threecommas.helpers.ClipboardHelper
import com.evrimex.threecommas.helpers.SharingImageHelper
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.chip.Chip
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getBitmap
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.resolveColorAttr
import com.evrimex.threecommas.reps.EventsInteractor
import deposit.ui.AddressViewModel
import deposit.ui.DepositViewModel
import deposit.ui.NetworksViewModel
import deposit.ui.ShareButtonViewModel
import javax.inject.Inject

class DepositFragment :
    MviCoreBindingFragment<DepositEvent, DepositViewModel, DepositBinding>(
        DepositBinding::inflate,
    ) {
    companion object

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    @Inject
    lateinit var feature: DepositFeature

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    @Inject
    lateinit var sharingImageHelper: SharingImageHelper

    override val layoutRes: Int = R.attr.background_primary

    /**
     * Views and bindings are set up before ViewCreated is sent, so the first state the feature
     * emits in response already has a binding to reach accept.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBindings()
        uiEventRelay.accept(DepositEvent.ViewCreated(navData, savedState))
        eventsInteractor.dispatchEvent(
            AppEvent.DepositOpened(
                navData.exchangeName,
                navData.currencyNetworks.currencyCode,
            ),
        )
    }

    override val featureDisposable: DepositFeature
        get() = feature

    override fun saveState(data: Bundle) {
        featureDisposable.saveState(data)
    }

    override val featureScopeName: Any get() = DepositFeatureScope::class.java

    /**
     * Holds the sharing text from the latest ShareButtonViewModel. It stays empty until the first
     * state is rendered.
     */
    private var address: String = ""

    private fun setupViews() {
        setupToolbar()
        setupRetryButton()
        setupShareButton()
    }

    private fun setupRetryButton() {
        binding.retryButton.bindClickEvent(DepositEvent.CloseClicked.INSTANCE)
    }

    private fun setupShareButton() {
        binding.shareButton.setOnClickListener {
            onShareClicked(it)
        }
    }

    /**
     * If the QR view yields no bitmap, nothing is shared, but the DepositAddressShared event is
     * still dispatched.
     */
    private fun onShareClicked(it: View) {
        binding.qrAddress.getBitmap()?.let { bitmap ->
            sharingImageHelper.shareImage(
                bitmap,
                address,
                requireActivity(),
            )
        }
        eventsInteractor.dispatchEvent(
            AppEvent.DepositAddressShared(
                navData.currencyNetworks.currencyCode,
            ),
        )
    }

    private fun setupToolbar() {
        binding.appBar.isEnabled = false
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                onNavigationClicked(it)
            }
        }
    }

    /**
     * The keyboard is hidden before BackClicked is sent, so it does not stay open while the screen
     * is left.
     */
    private fun onNavigationClicked(it: View) {
        activity?.hideKeyboard()
        uiEventRelay.accept(DepositEvent.BackClicked.INSTANCE)
    }

    /**
     * The state mapper receives a lambda that resolves string resources with format arguments, so
     * it can build text without holding a Context.
     */
    private fun setupBindings() {
        binder.bind(
            (featureDisposable to this) using
                DepositStateMapper { id, args ->
                    getString(id, *args)
                },
        )
        binder.bind((this to featureDisposable) using DepositEventMapper())
    }

    /**
     * This is read again on every access, and the unsafe cast throws ClassCastException if the
     * navigation data is of another type.
     */
    private val navData: DepositNavData
        get() = AppNavigator.helpers.getNavigationData(this) as DepositNavData

    /**
     * accept runs for every emitted view model and redraws the title, chips, address block and
     * share button each time.
     */
    override fun accept(uiModel: DepositViewModel) {
        setToolbarTitle(uiModel.title)
        bindChips(uiModel.networks)
        bindAddressState(uiModel.address)
        bindShareState(uiModel.shareButton)
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * On the first render, one FrameLayout-wrapped Chip is built per network. Every wrapper except
     * the last gets a 4dp right margin. For example, with three networks, indexes 0 and 1 get the
     * margin and index 2, which equals lastIndex, does not. Later renders rebind the existing
     * chips by index.
     */
    private fun bindChips(networksState: NetworksViewModel) {
        val available = networksState.available
        val selected = networksState.selected.name
        if (binding.depositChips.childCount == 0) {
            val lastVisibleIndex = available.lastIndex
            binding.depositChips.removeAllViews()
            available.forEachIndexed { index, chipState ->
                binding.depositChips.addView(
                    FrameLayout(requireNonNullContext()).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                if (lastVisibleIndex != index) {
                                    setMargins(0, 0, dpToPx(4), 0)
                                }
                            }
                        addView(
                            Chip(requireNonNullContext()).bindChip(
                                chipState,
                                selected,
                                true,
                            ),
                        )
                    },
                )
            }
        } else {
            // Chips already exist: rebind them in place
            available.forEachIndexed { index, chipState ->
                val viewGroup =
                    binding.depositChips
                        .getChildAt(index) as? FrameLayout
                (viewGroup?.getChildAt(0) as? Chip)?.bindChip(
                    chipState,
                    selected,
                    true,
                )
            }
        }
    }

    /**
     * When isLoading is true, each loader is shown and its card is hidden. A state with a null
     * addressQrPath leaves the last loaded QR image in place.
     */
    private fun bindAddressState(addressState: AddressViewModel) {
        binding.qrAddressLoader.isVisible = addressState.isLoading
        binding.qrAddress.isVisible = !addressState.isLoading

        if (addressState.addressQrPath != null) {
            binding.qrAddress.loadImage(addressState.addressQrPath)
        }

        binding.addressCardLoader.isVisible = addressState.isLoading
        binding.addressCard.isVisible = !addressState.isLoading
        // The click listeners are replaced on every render, so a copy always uses the addressState
        // from the latest render.
        binding.addressCard.setOnClickListener {
            onAddressCopyClicked(addressState, it)
        }
        binding.addressKey.text = addressState.addressKey
        binding.addressValue.text = addressState.addressValue

        // The memo block is shown only when there is a tag value. Its loader and card still toggle
        // with isLoading either way.
        binding.memoTagBlock.isVisible = addressState.addressTagValue != null
        binding.memoTagCardLoader.isVisible = addressState.isLoading
        binding.memoTagCard.isVisible = !addressState.isLoading
        binding.memoTagCard.setOnClickListener {
            onMemoCopyClicked(addressState, it)
        }
        binding.memoTagKey.text = addressState.addressTagKey
        binding.memoTagValue.text = addressState.addressTagValue

        // The warning is shown only when there is no error and nothing is loading. When there is
        // no error, the error text falls back to an empty string.
        binding.depositWarningBlock.isVisible =
            addressState.error == null && !addressState.isLoading
        binding.content.isVisible = addressState.error == null
        binding.contentError.isVisible = addressState.error != null
        binding.contentErrorText.text = addressState.error?.let {
            errorParser.getErrorMessage(it)
        } ?: ""
    }

    private fun onMemoCopyClicked(
        addressState: AddressViewModel,
        it: View,
    ) {
        // A null tag is copied as an empty string. Unlike an address copy, this sends no analytics
        // event.
        clipboardHelper.copyToClipboard(addressState.addressTagValue ?: "", "memo_tag")
        Toast
            .makeText(
                requireNonNullContext(),
                getString(R.string.copied),
                Toast.LENGTH_SHORT,
            ).show()
    }

    private fun onAddressCopyClicked(
        addressState: AddressViewModel,
        it: View,
    ) {
        clipboardHelper.copyToClipboard(addressState.addressValue, "address")
        Toast
            .makeText(
                requireNonNullContext(),
                getString(R.string.copied),
                Toast.LENGTH_SHORT,
            ).show()
        eventsInteractor.dispatchEvent(
            AppEvent.DepositAddressCopied(
                navData.currencyNetworks.currencyCode,
            ),
        )
    }

    /**
     * The chip whose name equals ignoredText, the selected network's name, gets the dark_green
     * background and sends no event when tapped. Every other chip sends its own NetworkSelected
     * event. The chip is returned so it can be passed straight into addView.
     */
    private fun Chip.bindChip(
        mutState: ChipViewModel,
        ignoredText: String,
        isEnabled: Boolean,
    ): Chip {
        setChipBackgroundColor(
            requireNonNullContext().resolveColorAttr(
                if (mutState.name == ignoredText) R.attr.dark_green else R.attr.background_secondary,
            ),
        )
        setTextColor(requireNonNullContext().resolveColorAttr(R.attr.label_primary))
        chipText = mutState.name
        setOnClickListener {
            onChipClicked(
                if (mutState.name == ignoredText) {
                    null
                } else {
                    mutState.event
                },
                it,
            )
        }
        this.isEnabled = isEnabled
        // Disabled chips are drawn at half opacity. Both call sites pass true, so they are always
        // fully opaque here.
        alpha = (if (isEnabled) 1f else 0.5f)
        refresh()
        return this
    }

    private fun onChipClicked(
        event: DepositEvent.NetworkSelected?,
        it: View,
    ) {
        // A null event, which comes from tapping the already selected chip, sends nothing to the
        // feature.
        event?.let { uiEventRelay.accept(it) }
    }

    /**
     * Only the enabled flag goes to the view. The sharing text is kept for the next share click.
     */
    private fun bindShareState(shareState: ShareButtonViewModel) {
        binding.shareButton.isEnabled = shareState.isEnabled
        address = shareState.sharingText
    }
}
