/*
 * Builds and shares an image card for a bot, trade or deal result inside a dialog. Card state
 * arrives from the feature through SharingStateMapper into accept. accept fills a hidden card
 * layout and snapshots it into a bitmap, which is shown as the preview. Clicks on the light and
 * dark thumbnails go back to the feature as events through SharingEventMapper. Logo images load
 * asynchronously, so each finished load captures the card again, and the share button captures it
 * once more at click time.
 */
package com.evrimex.threecommas.presentation.sharing

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.view.isVisible
import com.evrimex.threecommas.R
import ui.binding.SharingBinding
import com.evrimex.threecommas.di.scopes.screens.SharingFeatureScope
import com.evrimex.threecommas.helpers.SharingImageHelper
import com.evrimex.threecommas.presentation.base.MviCoreDialogBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.setAmountTextColor
import com.evrimex.threecommas.presentation.utils.setTextColorAttr
import formatting.decimalOf
import formatting.formatAmount
import formatting.formatPercent
import numbers.orZero
import app.sharing.ResultType
import app.sharing.SharingCardState
import app.sharing.SharingTheme
import app.bot.net.PositionDirection
import java.math.BigDecimal
import javax.inject.Inject
import com.badoo.mvicore.binder.using

class SharingDialogFragment : MviCoreDialogBindingFragment<SharingEvent, SharingCardState, SharingBinding>(
    SharingBinding::inflate
) {

    @Inject
    lateinit var feature: SharingFeature
    override fun getDisposable() = feature

    @Inject
    lateinit var sharingImageHelper: SharingImageHelper

    override fun getScopeName(): Any = SharingFeatureScope::class.java

    /**
     * The cast throws when the navigation data for this fragment is not a SharingNavData, null
     * included.
     */
    private val navData: SharingNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharingNavData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Android requires requestFeature before the dialog's content is added, so the window is
        // configured before super.onCreateView inflates the binding.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupVariantViews()
        // Both bindings exist before ViewCreated is pushed, so the event has a route to the
        // feature and the state it produces has a route back to accept.
        setupCollectors()

        uiEvents.accept(
            SharingEvent.ViewCreated(
                navData,
                savedInstanceState
            )
        )
    }

    private fun setupVariantViews() {
        setupVariantClicks()
    }

    private fun setupCollectors() {
        // The mapper gets a resolver that turns a string resource id and its format arguments into
        // text through getString.
        binder.bind(
            feature to this using
                SharingStateMapper { resId, args ->
                    getString(resId, *args)
                }
        )

        binder.bind(
            this to feature using SharingEventMapper()
        )
    }

    private fun setupVariantClicks(): Unit = with(binding) {
        // Each thumbnail sends CardClicked with its own theme, and the feature decides the new
        // cardType.
        bindClickEvent(imgVariantLight, SharingEvent.CardClicked(SharingTheme.LIGHT))
        bindClickEvent(imgVariantDark, SharingEvent.CardClicked(SharingTheme.DARK))
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    /**
     * Every new state redraws the card, restyles both thumbnails and replaces the share listener
     * with one that holds this state's text.
     */
    override fun accept(state: SharingCardState) {
        renderSharingImage(state)

        applyVariantIcons(
            theme = state.cardType,
            resultPercent = state.resultPercent,
        )

        setupShareButton(state.sharingText)
    }

    // Lays the view out at the fixed sharing size and draws it, background first, into a bitmap.
    private fun captureViewBitmap(view: View): Bitmap {
        val width = view.resources.getDimension(R.dimen.sharing_bkg_source_width).toInt()
        val height = view.resources.getDimension(R.dimen.sharing_bkg_source_height).toInt()
        // The same unspecified spec, with size 0, is used for both axes, and layout then forces
        // the fixed sharing size whatever the measured size was.
        val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specWidth)
        view.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        view.background.draw(canvas)
        view.draw(canvas)
        return bitmap
    }

    private fun renderSharingImage(state: SharingCardState) = with(binding.invisibleSharingImg) {
        // The background depends on source, theme and sign: a DEAL at -3.5% on DARK gives
        // bkg_st_loss_dark, while exactly 0% counts as profit and gives bkg_st_profit_dark.
        root.background = requiredContext.getDrawableCompat(
            when (state.resultBy) {
                ResultType.BOT -> {
                    when (state.cardType) {
                        SharingTheme.LIGHT -> {
                            if (state.resultPercent < BigDecimal.ZERO) R.drawable.bkg_bot_loss_light
                            else R.drawable.bkg_bot_profit_light
                        }
                        SharingTheme.DARK -> {
                            if (state.resultPercent < BigDecimal.ZERO) R.drawable.bkg_bot_loss_dark
                            else R.drawable.bkg_bot_profit_dark
                        }
                    }
                }
                ResultType.TRADE, ResultType.DEAL -> {
                    when (state.cardType) {
                        SharingTheme.LIGHT -> {
                            if (state.resultPercent < BigDecimal.ZERO) R.drawable.bkg_st_loss_light
                            else R.drawable.bkg_st_profit_light
                        }
                        SharingTheme.DARK -> {
                            if (state.resultPercent < BigDecimal.ZERO) R.drawable.bkg_st_loss_dark
                            else R.drawable.bkg_st_profit_dark
                        }
                    }
                }
            }
        )

        pairImage.isVisible = !state.baseLogoUrl.isBlank()
        if (!state.baseLogoUrl.isBlank()) {
            // The capture at the end of this method runs before the logo arrives, so a successful
            // load sets the drawable and captures the preview again. The callback does nothing
            // while isBinding() is true.
            pairImage.loadImage(state.baseLogoUrl, onSuccess = loaded@{ drawable ->
                if (isBinding()) return@loaded
                pairImage.setImageDrawable(drawable)
                val capturedBitmap = captureViewBitmap(binding.invisibleSharingImg.root)
                binding.sharingImgPreview.setImageBitmap(capturedBitmap)
            })
        }

        pairText.text = state.pair

        marketImage.isVisible = !state.marketLogoUrl.isBlank()
        // Paper accounts skip the remote market logo and get ic_logo below. Visibility still
        // follows only the URL, so with a blank URL the image stays hidden even for paper
        // accounts.
        if (!state.marketLogoUrl.isBlank() && !state.isPaperAccount) {
            marketImage.loadImage(state.marketLogoUrl, onSuccess = loaded@{ drawable ->
                if (isBinding()) return@loaded
                binding.invisibleSharingImg.marketImage.setImageDrawable(drawable)
                val capturedBitmap = captureViewBitmap(binding.invisibleSharingImg.root)
                binding.sharingImgPreview.setImageBitmap(capturedBitmap)
            })
        }

        if (state.isPaperAccount) {
            marketImage.setImageResource(R.drawable.ic_logo)
        }

        marketText.text = state.market

        // LONG turns the arrow to 90 degrees, and every other direction turns it to 270.
        strategyImage.rotation = if (state.strategy == PositionDirection.LONG) 90f else 270f

        strategyText.text = if (state.strategy == PositionDirection.LONG) {
            getString(R.string.sharing_strategy_long)
        } else {
            getString(R.string.sharing_strategy_short)
        }

        // Spaces are removed from the formatted percent so the value reads as one token on the
        // card.
        resultText.text = state.resultPercent.formatPercent(true, 2).filter { it != ' ' }

        // The light card shows the result in the primary label colour whatever its sign. The dark
        // card colours it by sign.
        if (state.cardType == SharingTheme.LIGHT) {
            resultText.setTextColorAttr(R.attr.label_primary)
        } else {
            resultText.setDarkCardAmountColor(state.resultPercent)
        }

        entryPrice.isVisible = state.entryPrice != null
        // Prices above 1 get two decimals, for example 25000.1234 at scale 2. Smaller prices keep
        // formatAmount's default scale so small values stay readable. A null price becomes 0 in
        // the comparison, gets null text and is hidden.
        entryPrice.text = if (state.entryPrice.orZero() > decimalOf(1)) {
            state.entryPrice?.formatAmount(scale = 2)
        } else {
            state.entryPrice?.formatAmount()
        }

        exitPrice.isVisible = state.exitPrice != null
        exitPrice.text = if (state.exitPrice.orZero() > decimalOf(1)) {
            state.exitPrice?.formatAmount(scale = 2)
        } else {
            state.exitPrice?.formatAmount()
        }

        // Only the label matching the theme is visible. Both get the name, but only the dark one
        // is coloured by result.
        lightResultBy.isVisible = state.cardType == SharingTheme.LIGHT
        lightResultBy.text = state.nameResultBy
        darkResultBy.isVisible = state.cardType == SharingTheme.DARK
        darkResultBy.text = state.nameResultBy
        darkResultBy.setDarkCardAmountColor(state.resultPercent)

        // This synchronous capture shows whichever logos are already set, and the load callbacks
        // above later replace it.
        val bitmapImg = captureViewBitmap(root)
        binding.sharingImgPreview.setImageBitmap(bitmapImg)
    }

    // A gain or a loss keeps its colour on the dark card; zero, which setAmountTextColor draws in
    // the dark label colour, is white there like the card's other texts.
    private fun TextView.setDarkCardAmountColor(amount: BigDecimal) {
        if (amount.signum() == 0) setTextColorAttr(R.attr.always_white) else setAmountTextColor(amount)
    }

    private fun applyVariantIcons(
        theme: SharingTheme,
        resultPercent: BigDecimal,
    ) = with(binding) {
        // The thumbnails follow the result sign, just like the card background. The theme in use
        // is drawn opaque and the other is dimmed to 0.4 alpha.
        imgVariantDark.setImageDrawable(
            requiredContext.getDrawableCompat(
                if (resultPercent < BigDecimal.ZERO) R.drawable.loss_dark
                else R.drawable.profit_dark
            )
        )
        imgVariantDark.setAlpha(
            when (theme) {
                SharingTheme.LIGHT -> 0.4f
                SharingTheme.DARK -> 1f
            }
        )

        imgVariantLight.setImageDrawable(
            requiredContext.getDrawableCompat(
                if (resultPercent < BigDecimal.ZERO) R.drawable.loss_light
                else R.drawable.profit_light
            )
        )
        imgVariantLight.setAlpha(
            when (theme) {
                SharingTheme.LIGHT -> 1f
                SharingTheme.DARK -> 0.4f
            }
        )
    }

    private fun setupShareButton(text: String) = with(binding){
        // The card is captured at click time, so it includes any logos loaded after the last
        // state. Dismissed is sent once shareImage returns.
        shareButton.setOnClickListener {
            sharingImageHelper.shareImage(
                captureViewBitmap(binding.invisibleSharingImg.root),
                text,
                requireActivity(),
            ).also {
                uiEvents.accept(SharingEvent.Dismissed.INSTANCE)
            }
        }
    }
}
