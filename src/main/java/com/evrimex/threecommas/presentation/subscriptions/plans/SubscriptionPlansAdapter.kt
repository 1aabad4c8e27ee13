/*
 * Renders subscription plan cards in a RecyclerView, one card per entry of the plans list.
 * onBindViewHolder hands each PlanViewModel to PlanViewHolder.bind, which shows a shimmer while
 * the item is loading and otherwise runs a fixed chain of bind helpers over the card's views. Most
 * helpers first check isLocked, which is true for another Commas or Google account, or for a
 * Google-capable plan with a paid subscription whose source is not GOOGLE, since && binds tighter
 * than ||. Most helpers then branch on isGoogleSubscriptionAvailable, choosing between
 * store-formatted strings and raw server prices. Button clicks leave the adapter only through
 * uiEventConsumer.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.billing.LoginProvider
import app.billing.PlanTier
import app.format.PriceFormatter
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setBackgroundTint
import com.evrimex.threecommas.presentation.utils.setOnClickListenerOrNull
import trading.types.Currency2
import ui.binding.SubscriptionPlansItemBinding
import java.math.BigDecimal

class SubscriptionPlansAdapter(
    val uiEventConsumer: (PlansUiEvent) -> Unit,
) : RecyclerView.Adapter<SubscriptionPlansAdapter.PlanViewHolder>() {

    /**
     * Plain property with no notify call in its setter, so assigning a new list redraws nothing
     * until the caller notifies the adapter.
     */
    var plans: List<PlanViewModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = SubscriptionPlansItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // Indexes plans directly, so the list must not change size between getItemCount and
        // binding without a matching notify.
        holder.bind(plans[position])
    }

    override fun getItemCount(): Int = plans.size

    inner class PlanViewHolder(private val binding: SubscriptionPlansItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * The block returns the root view through with, but onBindViewHolder ignores the result
         * and binding happens only through side effects.
         */
        fun bind(item: PlanViewModel) =
            with(binding) {
                val root = itemView
                this.bindShimmer(item)

                // Loading items only start the shimmer. The order below matters:
                // bindSpecialOfferSection may hide tvSpecialOffer, and bindTrialLabel can then
                // show it again. For example, an unlocked Google plan with specialPrice null and
                // trialLabel set ends with the trial text in the accent badge.
                if (!item.isLoading) {
                    this.bindCardHeight(item)
                    root.applyCardStyle(item)
                    this.bindPlanName(item)
                    this.bindShortDescription(item)
                    this.bindPlanPrice(item)
                    this.bindStrikePrice(item)
                    this.bindPricePerLabel(item)
                    this.bindSpecialOfferSection(item)
                    this.bindTrialLabel(item)
                    this.bindActiveThruDate(item)
                    this.bindActionButtonHolder(item)
                }
                root
            }

        private fun View.applyCardStyle(item: PlanViewModel) {
            val horizontal = context.resources.getDimensionPixelSize(R.dimen.cardview_padding_horizontal)
            val vertical = context.resources.getDimensionPixelSize(R.dimen.cardview_padding_vertical)

            // Takes the card padding from the two dimension resources on every bind instead of
            // from the inflated layout.
            setPadding(vertical, horizontal, vertical, horizontal)

            background = context.getDrawableCompat(R.drawable.bg_card)
            // The tint from backgroundCardColor is laid over the shared bg_card drawable, so every
            // card keeps the same shape and differs only in colour.
            backgroundTintList = context.getColorStateListSafe(item.backgroundCardColor)
        }

        private fun SubscriptionPlansItemBinding.bindShimmer(item: PlanViewModel) {
            // Non-loading items hide the shimmer layout completely with GONE, so it takes no
            // space.
            if (item.isLoading) sflSubsPlan.startShimmer() else sflSubsPlan.isGone = true
        }

        private fun SubscriptionPlansItemBinding.bindPlanName(item: PlanViewModel) {
            // Google-capable plans use a localized string resource; other plans show the
            // server-supplied name, or an empty string when it is null.
            if (item.subscriptionInfo.isGoogleSubscriptionAvailable) {
                tvPlanName.text = context.getString(item.nameId)
            } else {
                tvPlanName.text = item.name ?: ""
            }
            tvPlanName.setTextColor(context.resolveColor(item.textStyle.textColor))
        }

        private fun SubscriptionPlansItemBinding.bindStrikePrice(item: PlanViewModel) {
            // Locked or Google plans skip this block, so the original-price view keeps whatever
            // state the layout or an earlier bind gave it.
            if (!item.subscriptionInfo.isGoogleSubscriptionAvailable && !item.isLocked()) {
                // A missing price counts as zero. With price 20 and originalPrice 30, 20 < 30 and
                // the strike price shows. With both null, 0 < 0 is false and the view is GONE.
                val isDiscountActive = (item.pricesInfo.price ?: BigDecimal.ZERO) <
                        (item.pricesInfo.originalPrice ?: BigDecimal.ZERO)

                tvPlanOriginalPrice.visibility = when {
                    // Enterprise is checked first, so its strike price stays INVISIBLE and keeps
                    // its space even when a discount applies.
                    item.code == PlanTier.ENTERPRISE.code -> View.INVISIBLE
                    isDiscountActive -> View.VISIBLE
                    else -> View.GONE
                }
                tvPlanOriginalPrice.text = if (item.pricesInfo.currency == Currency2.USD.code) {
                    item.pricesInfo.originalPrice?.run {
                        // Whole amounts get 0 decimals and others get 2. For example, 30.00 strips
                        // to scale 0 and gives 0 decimals, while 29.90 strips to 29.9 with scale 1
                        // and gives 2.
                        PriceFormatter.formatDollar(this, false, if (this.stripTrailingZeros().scale() <= 0) 0 else 2, true, true)
                    }
                } else {
                    item.pricesInfo.originalPrice?.run {
                        // Non-USD currencies always get 2 decimals and pass the currency code to
                        // the formatter.
                        PriceFormatter.formatValue(this, false, true, 2, item.pricesInfo.currency)
                    }
                }
                // Assigning the flag replaces any other paint flags, leaving only the
                // strike-through.
                tvPlanOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        private fun SubscriptionPlansItemBinding.bindPlanPrice(item: PlanViewModel) {
            // Locked Google plans hide the price entirely and return before any colour or text is
            // set.
            if (item.isLocked() && item.subscriptionInfo.isGoogleSubscriptionAvailable) {
                tvPlanPrice.isGone = true
                return
            }

            tvPlanPrice.apply {
                setTextColor(this.context.resolveColor(item.textStyle.textColor))
                if (item.subscriptionInfo.isGoogleSubscriptionAvailable) {
                    text =
                        if (item.trialLabel != null) {
                            context.getString(R.string.sub_plans_then_label, item.pricesInfo.formattedPrice)
                        } else {
                            item.pricesInfo.formattedPrice
                        }
                } else {
                    // Enterprise prices keep their layout space but are hidden; isInvisible =
                    // false on other tiers makes the view VISIBLE again.
                    isInvisible = item.code == PlanTier.ENTERPRISE.code
                    text = if (item.pricesInfo.currency == Currency2.USD.code) {
                        item.pricesInfo.price?.run {
                            PriceFormatter.formatDollar(this, false, if (this.stripTrailingZeros().scale() <= 0) 0 else 2, true, true)
                        }
                    } else {
                        item.pricesInfo.price?.run {
                            PriceFormatter.formatValue(this, false, true, 2, item.pricesInfo.currency)
                        }
                    }
                }
            }
        }

        private fun SubscriptionPlansItemBinding.bindPricePerLabel(item: PlanViewModel) {
            // Locked cards show no per-period label, matching the hidden price.
            if (item.isLocked()) {
                tvPlanPricePerLabel.isGone = true
                return
            }

            // Made visible first, because a recycled holder may carry GONE from a locked card
            // bound earlier.
            tvPlanPricePerLabel.isVisible = true
            tvPlanPricePerLabel.apply {
                setTextColor(this.context.resolveColor(item.textStyle.textColor))
                if (item.subscriptionInfo.isGoogleSubscriptionAvailable) {
                    // Google plans show their own billing period; web plans always say per month.
                    text = item.periodLabel
                } else {
                    text = context.getString(R.string.sub_plans_per_month)
                    isInvisible = item.code == PlanTier.ENTERPRISE.code
                }
            }
        }

        private fun SubscriptionPlansItemBinding.bindShortDescription(item: PlanViewModel) {
            // For locked cards the description explains where the subscription lives. An APPLE
            // source is checked before the account flags, and the web description is the fallback.
            if (item.isLocked()) {
                tvShortDescription.isVisible = true
                tvShortDescription.text = when {
                    item.subscriptionSource == LoginProvider.APPLE ->
                        context.getString(R.string.sub_plans_subs_source_apple_description)

                    item.subscriptionInfo.isSubscriptionFromAnotherCommasAccount ->
                        context.getString(R.string.sub_plans_subs_from_another_commas_account)

                    item.subscriptionInfo.isSubscriptionFromAnotherGoogleAccount ->
                        context.getString(R.string.sub_plans_subs_from_another_google_account)

                    else ->
                        context.getString(R.string.sub_plans_subs_source_web_description)
                }
                tvShortDescription.setTextColor(context.resolveColor(item.textStyle.textColor))
            } else if (item.subscriptionInfo.isGoogleSubscriptionAvailable &&
                (item.subscriptionSource == LoginProvider.GOOGLE || item.subscriptionSource == null)
            ) {
                // Shown for Google-capable plans bought through Google or with no recorded source.
                tvShortDescription.text = context.getString(item.shortDescriptionId)
                tvShortDescription.isVisible = true
                tvShortDescription.setTextColor(context.resolveColor(item.textStyle.textColor))
            } else if (item.subscriptionInfo.isGoogleSubscriptionAvailable.not() &&
                item.subscriptionSource == LoginProvider.WEB
            ) {
                // Web plans without Google billing show no description, and neither does any other
                // unmatched combination.
                tvShortDescription.isGone = true
            } else {
                tvShortDescription.isGone = true
            }
        }

        /**
         * The style resource reaches the button through ContextThemeWrapper with a defStyleAttr of
         * 0. A null buttonText leaves the button blank and without a listener.
         */
        private fun createActionButton(buttonSettings: PlanViewModel.ButtonSettings) =
            Button(ContextThemeWrapper(context, buttonSettings.buttonStyle), null, 0)
                .apply {
                    if (buttonSettings.buttonText != null) {
                        text = buttonSettings.buttonText
                        isClickable = buttonSettings.isButtonActive
                        // Inactive buttons are dimmed to 70% alpha, made non-clickable and given
                        // no listener, so they never send an event.
                        alpha = if (buttonSettings.isButtonActive) 1F else 0.7F
                        if (buttonSettings.isButtonActive) {
                            setOnClickListenerOrNull {
                                uiEventConsumer.invoke(buttonSettings.buttonClickEvent)
                            }
                        }
                    }
                }

        private fun SubscriptionPlansItemBinding.bindCardHeight(item: PlanViewModel) {
            // Reassigning layoutParams requests a new layout. Locked cards wrap their shorter
            // content, and all other cards use the fixed height sized for the special-price row.
            root.layoutParams = root.layoutParams.apply {
                height = if (item.isLocked()) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.subscription_card_height_with_special_price)
                }
            }
        }

        private fun SubscriptionPlansItemBinding.bindSpecialOfferSection(item: PlanViewModel) {
            val specialOfferText = item.pricesInfo.specialPrice
            // The special-offer badge appears only on unlocked Google plans that have a
            // specialPrice.
            if (item.isLocked() || !item.subscriptionInfo.isGoogleSubscriptionAvailable || specialOfferText == null) {
                tvSpecialOffer.isVisible = false
            } else {
                bindSpecialOffer(
                    specialOffer = specialOfferText,
                    specialOfferTextColor = item.textStyle.accentTextColor,
                    specialOfferBackgroundTint = item.textStyle.accentTextBackgroundColor,
                )
            }
        }

        private fun SubscriptionPlansItemBinding.bindTrialLabel(item: PlanViewModel) {
            // Trials are shown only for unlocked Google plans with a trialLabel.
            if (item.isLocked() || !item.subscriptionInfo.isGoogleSubscriptionAvailable || item.trialLabel == null) {
                tvTrialLabel.isVisible = false
            } else {
                val specialOfferText = item.pricesInfo.specialPrice
                // Without a special price, the trial text takes over the accent badge and the
                // plain trial label stays hidden.
                if (specialOfferText == null) {
                    tvTrialLabel.isVisible = false
                    bindSpecialOffer(
                        specialOffer = item.trialLabel,
                        specialOfferTextColor = item.textStyle.accentTextColor,
                        specialOfferBackgroundTint = item.textStyle.accentTextBackgroundColor,
                    )
                } else {
                    // With a special price, the badge keeps the offer and the trial appears as
                    // ordinary text in the card's text colour.
                    tvTrialLabel.isVisible = true
                    tvTrialLabel.setTextColor(context.resolveColor(item.textStyle.textColor))
                    tvTrialLabel.text = item.trialLabel

                    // specialPrice is non-null in this branch, so this hides the badge only when
                    // it is an empty string.
                    if (item.pricesInfo.specialPrice.isNullOrEmpty()) {
                        tvSpecialOffer.isVisible = false
                    }
                }
            }
        }

        /**
         * Shared by the special-offer and trial fallback paths. The colours are resource IDs,
         * resolved here and not passed as colour values.
         */
        private fun SubscriptionPlansItemBinding.bindSpecialOffer(
            specialOffer: String?,
            @ColorRes specialOfferTextColor: Int,
            @ColorRes specialOfferBackgroundTint: Int,
        ) {
            tvSpecialOffer.isVisible = true
            tvSpecialOffer.setTextColor(context.resolveColor(specialOfferTextColor))
            tvSpecialOffer.setBackgroundTint(specialOfferBackgroundTint)
            tvSpecialOffer.text = specialOffer
        }

        private fun SubscriptionPlansItemBinding.bindActiveThruDate(item: PlanViewModel) {
            // The active-thru date appears only on unlocked Google plans that supply a label.
            if (
                item.activeThruLabel == null ||
                !item.subscriptionInfo.isGoogleSubscriptionAvailable ||
                item.isLocked()
            ) {
                tvActiveThruDate.isVisible = false
            } else {
                tvActiveThruDate.text = item.activeThruLabel
                tvActiveThruDate.setTextColor(context.resolveColor(item.textStyle.textColor))
                tvActiveThruDate.isVisible = true
            }
        }

        private fun SubscriptionPlansItemBinding.bindActionButtonHolder(item: PlanViewModel) {
            if (item.isLocked()) {
                flButtonHolder.isVisible = false
            } else {
                // A new button is built on each bind. removeAllViews stops buttons from earlier
                // binds of a recycled holder piling up, and the holder is hidden when the button
                // has no text.
                val rateButton = createActionButton(item.buttonSettings)
                flButtonHolder.isVisible = item.buttonSettings.buttonText != null
                flButtonHolder.removeAllViews()
                flButtonHolder.addView(rateButton)
            }
        }

        // True when the subscription belongs to another account or is managed outside Google Play.
        private fun PlanViewModel.isLocked() =
            subscriptionInfo.isSubscriptionFromAnotherCommasAccount ||
                subscriptionInfo.isSubscriptionFromAnotherGoogleAccount ||
                subscriptionInfo.isGoogleSubscriptionAvailable &&
                subscriptionInfo.isUserHasPaidSubscription &&
                subscriptionSource != LoginProvider.GOOGLE
    }
}
