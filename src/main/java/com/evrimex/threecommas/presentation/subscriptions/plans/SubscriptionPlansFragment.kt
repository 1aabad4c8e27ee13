/*
 * Shows subscription plans in a bottom-sheet fragment. View states from SubscriptionPlansFeature
 * arrive in accept and are drawn as a horizontal, snapping list of plans, a period selector, a
 * promo code block, loading, error and empty blocks, and per-plan feature descriptions or purchase
 * options. User actions leave as PlansUiEvent values through uiEventRelay, which PlanEventMapper
 * maps for the feature. One-off News from the feature drive progress, toasts, dialogs and the
 * checkout sheet. setupViews runs before the binder connects the feature, and the snap helper
 * reports the centred plan to onOptionSelected, which reads per-plan caches filled by the last
 * render.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import com.badoo.mvicore.binder.using
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.evrimex.threecommas.R
import ui.binding.SubscriptionPlansBinding as FragmentSubscriptionPlansBinding
import com.evrimex.threecommas.di.scopes.screens.SubscriptionPlansFeatureScope
import com.evrimex.threecommas.helpers.PeekingLinearLayoutManager
import com.evrimex.threecommas.models.subscriptions.AvailableActionName
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod
import com.evrimex.threecommas.presentation.base.ShadowBottomSheetFragment
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.News
import com.evrimex.threecommas.presentation.utils.SnapOnScrollListener
import com.evrimex.threecommas.presentation.utils.attachSnapHelper
import com.evrimex.threecommas.presentation.utils.createShadowSpannable
import com.evrimex.threecommas.presentation.utils.fromHtml
import com.evrimex.threecommas.presentation.utils.getFontCompat
import com.evrimex.threecommas.presentation.utils.getSnapPosition
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setClickableLinks
import com.evrimex.threecommas.presentation.utils.setHtmlLinks
import com.evrimex.threecommas.presentation.utils.setPaddingHorizontal
import commas.api.monolith.models.user.Promocode
import io.reactivex.Observable
import subscription.plans.SubscriptionPlansAdapter as SubscriptionOptionsAdapter
import subscription.plans.SubscriptionPlansViewState as ViewState
import subscription.SubscriptionOption
import app.billing.LoginProvider
import app.billing.PlanTier
import format.OptionSelectionListener
import app.format.PriceFormatter
import app.ui2.RecyclerDividerKt
import promo.PromocodeType
import utils.ConversionUtilsKt
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view for the feature: accept renders each state, and it is also the
 * OptionSelectionListener that the plans list's snap helper calls when scrolling settles on a
 * plan.
 */
class SubscriptionPlansFragment :
    ShadowBottomSheetFragment<PlansUiEvent, ViewState, FragmentSubscriptionPlansBinding>(FragmentSubscriptionPlansBinding::inflate),
    OptionSelectionListener{

    override val layoutRes: Int = R.attr.background_primary

    @Inject
    lateinit var feature: SubscriptionPlansFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any get() = SubscriptionPlansFeatureScope::class.java

    /**
     * Adapter for the option list below the plans; its content is swapped through
     * submitOptionTitles whenever the centred plan changes.
     */
    private val optionsAdapter = SubscriptionOptionsAdapter()

    /**
     * Per-plan caches indexed like the plans list, refreshed by renderOptions and read by
     * onOptionSelected.
     */
    private var optionDescriptions = listOf<List<String>>()
    private var optionTitles = listOf<List<SubscriptionOption>>()

    override fun getSheetLayout(): ViewGroup = binding.includedBottomSheet.root

    /**
     * Shared by attachSnapHelper, which notifies this fragment, and renderOptions, which asks it
     * for the snapped position.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Matches an HTML anchor element, allowing spaces inside the tags, and captures its inner
     * text; bindDescriptionItem uses it only to decide whether a description line holds a link.
     */
    private val linkPattern = Regex("<\\s*a[^>]*>(.*?)<\\s*/\\s*a>")
    /**
     * Matches an http or https URL with an optional www prefix, a host, a dot and a suffix of one
     * to six characters, and an optional path or query; the first match becomes the click target
     * of a linked description line.
     */
    private val urlPattern = Regex("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)")

    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    /**
     * Called with the snapped plan position when the plans list stops scrolling. Descriptions take
     * priority: when any plan has one, the description of that position is shown, otherwise that
     * plan's options go to the option list.
     */
    override fun onOptionSelected(index: Int) {
        when {
            optionDescriptions.isNotEmpty() -> renderDescription(optionDescriptions[index])
            optionTitles.isNotEmpty() -> submitOptionTitles(optionTitles[index])
        }
    }

    /**
     * Closing the sheet's shadow is reported to the feature as CloseClicked, so the feature learns
     * that the checkout sheet was dismissed.
     */
    override fun hideShadow() {
        super.hideShadow()
        uiEventRelay.accept(PlansUiEvent.CloseClicked.INSTANCE)
    }

    /**
     * Always returns true, so the fragment consumes the back press and leaves navigation to the
     * feature's handling of BackPressed.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(PlansUiEvent.BackPressed.INSTANCE)
        return true
    }

    /**
     * Promo code from the latest view state, kept so the toolbar menu can prefill the promo code
     * dialog with it.
     */
    private var subCode: String? = null

    /**
     * Views and adapters are set up first, then the binder connects the feature to this fragment,
     * and News is subscribed before ViewCreated and RetryClicked are sent, so news raised by those
     * first events meets an active subscriber.
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        setupViews()
        setupStringResolvers()

        observeNews()
            .subscribe { news -> handleEffect(news) }
            .let { disposables.add(it) }

        uiEventRelay.accept(PlansUiEvent.ViewCreated(savedState))
        uiEventRelay.accept(PlansUiEvent.RetryClicked.INSTANCE)
    }

    /**
     * Order matters: renderLoading sets the error block's visibility, then renderError decides it
     * again, and renderOptions runs last, so its visibility for rvOptionList replaces the one
     * renderError set.
     */
    override fun accept(viewState: ViewState) {
        subCode = viewState.promoCode
        renderPlans(viewState.plans, viewState.isLoading)
        setFreePlanWarningVisible(
            !viewState.isUserHasPaidSubscription
        )
        renderPromocode(viewState.availablePromocode)
        renderPeriods(viewState.availablePeriods, viewState.selectedPeriod)
        renderLoading(viewState.isLoading, viewState.plans)
        renderError(viewState.error, viewState.isLoading, viewState.plans)
        renderOptions(viewState)
    }

    /**
     * Keeps the pay button enabled only while the consent box is checked, so payment needs consent
     * as reported back by the feature.
     */
    private fun setConsentChecked(checked: Boolean) {
        with(binding.includedBottomSheet) {
            consentCheckbox.isChecked = checked
            payButton.isEnabled = checked
        }
    }

    /**
     * The third-party notice is added only for a plan whose code equals PlanTier.PRO.code with an
     * Annual or Biennial period. For example, that plan with Annual gives the refund text, a space
     * and the third-party text, while with Quarter it gives the refund text alone.
     */
    private fun buildConsentText(plan: String?, period: SubscriptionPeriod): String {
        val consentText = getString(R.string.sub_plans_consent_refund_policy)
        val thirdPartiesText = getString(R.string.sub_plans_consent_third_parties)
        val isLongPeriodSelected = listOf(
            SubscriptionPeriod.Annual.INSTANCE,
            SubscriptionPeriod.Biennial.INSTANCE
        ).contains(period)
        val isProPlan = plan == PlanTier.PRO.code

        return if (isLongPeriodSelected && isProPlan) {
            "$consentText $thirdPartiesText"
        } else {
            consentText
        }
    }

    /**
     * In a Russian locale the date reads as day, a month name taken from MONTH_NAMES_RU at
     * monthValue minus one (1 to 12 becomes 0 to 11), then year. Otherwise it uses the "MMM d,
     * yyyy" pattern in the default locale, and a null date gives the no_value string.
     */
    private fun formatDate(date: OffsetDateTime?): String {
        return date?.let {
            if (ConversionUtilsKt.isRussianLocale(Locale.getDefault())) {
                "${it.dayOfMonth} ${MONTH_NAMES_RU[it.monthValue - 1]} ${it.year}"
            } else {
                it.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
            }
        } ?: getString(R.string.no_value)
    }

    /**
     * Observable.wrap turns the feature's news source into an RxJava Observable so it can be
     * subscribed and disposed with the other subscriptions.
     */
    private fun observeNews(): Observable<News> =
        Observable.wrap(feature.news)

    /**
     * When the list is hidden it returns early, so the option caches keep their values from the
     * last visible render.
     */
    private fun renderOptions(viewModel: ViewState) {
        val plans = viewModel.plans

        if (isOptionListHidden(viewModel)) {
            binding.rvOptionList.visibility = GONE
            return
        }

        binding.rvOptionList.visibility = VISIBLE

        // With exactly one plan the position is 0 without asking the snap helper. Otherwise the
        // snapped position can be negative when nothing is snapped, and the guard below then skips
        // rendering.
        val position = if (plans.size != 1) snapHelper.getSnapPosition(binding.rvPlansList) else 0
        if(plans.isNotEmpty() && position >= 0 && plans.size > position) {
            // Plans that offer a Google subscription show purchasable options, and all other plans
            // show their feature description.
            if (plans[position].subscriptionInfo.isGoogleSubscriptionAvailable) {
                submitOptionTitles(plans[position].options)
            } else {
                renderDescription(plans[position].description)
            }
        }

        // Cached for onOptionSelected, one entry per plan so a plans-list position indexes both.
        // optionDescriptions stays empty when no plan has a description.
        optionDescriptions = if (plans.any { it.description.isNotEmpty() }) plans.map { it.description } else emptyList()
        optionTitles = plans.map { it.options }
    }

    /**
     * Hides the option list if any single plan forces it: a loading plan, or one that fails the
     * test below. A plan lets the list stay only when it has no activeThruLabel, is not the FREE
     * tier, and either has no Google subscription, belongs to a user without a paid subscription,
     * or came from Google. So one FREE plan among several hides the list, while an empty plan list
     * leaves it shown because any() is false.
     */
    private fun isOptionListHidden(viewModel: ViewState) =
        viewModel.plans.any { plan ->
            val subInfo = plan.subscriptionInfo
            when {
                plan.isLoading -> true
                plan.activeThruLabel == null && plan.code != PlanTier.FREE.code && (!subInfo.isGoogleSubscriptionAvailable || !viewModel.isUserHasPaidSubscription ||
                    plan.subscriptionSource == LoginProvider.GOOGLE) -> false
                else -> true
            }
        }

    /**
     * A null promo code hides the whole block. Otherwise a tap on the block sends
     * AvailablePromocodeClicked with this code.
     */
    private fun renderPromocode(promocode: Promocode?) {
        if (promocode != null) {
            with(binding.llAvailablePromocode) {
                bindClickEvent(PlansUiEvent.AvailablePromocodeClicked(promocode))
                visibility = VISIBLE
            }
            val promocodeDescription =
                PriceFormatter.describeDiscounts(promocode, resources).let {
                    // DAYS promo codes show the discount description as is, and other types wrap
                    // it in the promocode_descr_template string.
                    if (promocode.type == PromocodeType.DAYS) {
                        it
                    } else {
                        getString(R.string.promocode_descr_template, it)
                    }
                }

            binding.tvAvailablePromocodeTitle.text = promocodeDescription
            binding.tvAvailablePromocodeValidThru.text =
                getString(R.string.promocode_valid_through_template, formatDate(promocode.activeThru))
        } else {
            binding.llAvailablePromocode.visibility = GONE
        }
    }

    /**
     * Fills the checkout sheet from a CheckoutNews before it is expanded: total amount, plan name
     * or no_value, period label, warnings, consent text with links, consent checkbox and pay
     * button.
     */
    private fun renderBottomSheet(
        code: String,
        name: String?,
        totalAmount: String,
        period: SubscriptionPeriod,
        action: AvailableActionName,
        trial: Boolean
    ) {
        with(binding.includedBottomSheet) {
            costValue.text = totalAmount
            typePlan.text = name ?: getString(R.string.no_value)
            paymentPeriodPlan.text = getString(period.labelResId)

            // The note is the warning for the action followed by the redirection text. NEW or
            // EXTEND adds the balance warning only for a trial, UPGRADE always adds a warning and
            // picks the balance version for a trial, and any other action shows only the
            // redirection text.
            val isWarningVisible = when (action) {
                AvailableActionName.New.NEW, AvailableActionName.Extend.EXTEND -> if(trial) "${getString(R.string.sub_plans_payment_confirmation_warning_balance)}\n\n" else ""
                AvailableActionName.Upgrade.UPGRADE -> if(trial) "${getString(R.string.sub_plans_payment_confirmation_warning_current_plan_with_balance)}\n\n" else "${getString(R.string.sub_plans_payment_confirmation_warning_current_plan)}\n\n"
                else -> ""
            } + getString(R.string.sub_plans_redirection)
            note.text = isWarningVisible

            consentText.apply {
                text = buildConsentText(code, period)
                // Each link text in the consent string gets its own handler: the refund policy
                // link sends LinkClicked with Refresh, and the third-party link sends LinkClicked
                // with Dismissed.
                setClickableLinks(
                    getString(R.string.sub_plans_consent_refund_policy_link) to View.OnClickListener {
                        uiEventRelay.accept(PlansUiEvent.LinkClicked(PlanSubscriptionState.Refresh.INSTANCE))
                    },
                    getString(R.string.sub_plans_consent_third_parties_link) to View.OnClickListener {
                        uiEventRelay.accept(PlansUiEvent.LinkClicked(PlanSubscriptionState.Dismissed.INSTANCE))
                    }
                )
            }

            // skipInitialValue drops the checkbox's current state at subscription time, so only
            // user toggles reach the feature as UserAgreedWithConditionsOfPayment.
            consentCheckbox.checkedChanges().skipInitialValue().subscribe {
                uiEventRelay.accept(PlansUiEvent.UserAgreedWithConditionsOfPayment(it))
            }.let { disposables.add(it) }

            payButton.apply {
                text = getString(R.string.sub_plans_pay_button, totalAmount)
                setOnClickListener {
                    // Sends the plan code from this checkout, not the currently snapped plan.
                    uiEventRelay.accept(PlansUiEvent.PaymentConfirmed(code))
                }
            }
        }
    }

    /**
     * Removes all rows and builds one TextView per line, so rendering the same description twice
     * does not duplicate rows.
     */
    private fun renderDescription(description: List<String>) {
        with(binding.llFeaturesList) {
            visibility = VISIBLE
            removeAllViews()
            description.forEach { text ->
                TextView(context).apply {
                    styleDescriptionView(this)
                    bindDescriptionItem(this, text)
                    addView(this)
                }
            }
        }
    }

    private fun renderError(error: Throwable?, isLoading: Boolean, plans: List<PlanViewModel>) {
        // The error block shows only when an error exists, loading has ended and there are no
        // plans. The empty block shows when there is no plan, no loading and no shown error, so
        // the two blocks never show together.
        val shouldShow = error != null && !isLoading && plans.isEmpty()
        binding.llErrorBlock.visibility = if (shouldShow) VISIBLE else GONE
        binding.flEmptyBlock.visibility =
            if (shouldShow.not() && plans.isEmpty() && !isLoading) VISIBLE else GONE
        binding.llFeaturesList.visibility = if (shouldShow.not()) VISIBLE else GONE
        binding.rvOptionList.visibility = if (shouldShow.not()) VISIBLE else GONE
        // The message is read once as HTML for display and again for setHtmlLinks, which turns
        // each link tap into an OpenUrl event for the feature.
        error?.let {
            binding.tvError.text = HtmlCompat.fromHtml(
                errorParser.getErrorMessage(error),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvError.setHtmlLinks(errorParser.getErrorMessage(error)) { link ->
                uiEventRelay.accept(PlansUiEvent.LinkClicked(PlanSubscriptionState.OpenUrl(link)))
            }
        }
    }

    /**
     * Shown whenever the user has no paid subscription, as passed in by accept.
     */
    private fun setFreePlanWarningVisible(visible: Boolean) = with(binding.tvWarningFreePlan) {
        visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Once loading ends, the pull-to-refresh spinner is finished and the progress indicator that
     * NoNews turned on is hidden.
     */
    private fun renderLoading(isLoading: Boolean, plans: List<PlanViewModel>) {
        binding.flLoadingBlock.visibility = if (isLoading) VISIBLE else GONE
        binding.llErrorBlock.visibility = if (!isLoading) VISIBLE else GONE
        if (!isLoading) {
            binding.srlPlans.finishRefresh()
            setProgressVisible(false)
        }
    }

    private fun submitOptionTitles(options: List<SubscriptionOption>) {
        optionsAdapter.submitList(options)
    }

    /**
     * The header is hidden when no period is available. Each of the five known periods is then
     * added or removed in turn, and the selected period is marked by its position in
     * availablePeriods.
     */
    private fun renderPeriods(availablePeriods: List<SubscriptionPeriod>, selectedPeriod: SubscriptionPeriod?) {
        binding.llHeader.visibility = if (availablePeriods.isNotEmpty()) VISIBLE else GONE
        renderPeriodButton(SubscriptionPeriod.Month.INSTANCE, availablePeriods)
        renderPeriodButton(SubscriptionPeriod.Quarter.INSTANCE, availablePeriods)
        renderPeriodButton(SubscriptionPeriod.Semiannual.INSTANCE, availablePeriods)
        renderPeriodButton(SubscriptionPeriod.Annual.INSTANCE, availablePeriods)
        renderPeriodButton(SubscriptionPeriod.Biennial.INSTANCE, availablePeriods)
        selectedPeriod?.let { period -> binding.scgSubsDuration.setSelectedOption(indexOfPeriod(period, availablePeriods), false) }
    }

    /**
     * Matches by key rather than by instance and returns -1 when the period is absent.
     */
    private fun indexOfPeriod(period: SubscriptionPeriod, availablePeriods: List<SubscriptionPeriod>): Int {
        availablePeriods.forEachIndexed { index, p ->
            if (p.key == period.key) return index
        }
        return -1
    }

    /**
     * Period types other than the five known singletons are ignored. A button is looked up by id
     * in the group, so one already present is neither added again nor moved.
     */
    private fun renderPeriodButton(type: SubscriptionPeriod, availablePeriods: List<SubscriptionPeriod>) {
        val (buttonId, button) = when (type) {
            SubscriptionPeriod.Month.INSTANCE -> R.id.scbMonthlyPeriod to binding.scbMonthlyPeriod
            SubscriptionPeriod.Quarter.INSTANCE -> R.id.scbQuarterPeriod to binding.scbQuarterPeriod
            SubscriptionPeriod.Semiannual.INSTANCE -> R.id.scbSemiAnnualPeriod to binding.scbSemiAnnualPeriod
            SubscriptionPeriod.Annual.INSTANCE -> R.id.scbAnnualPeriod to binding.scbAnnualPeriod
            SubscriptionPeriod.Biennial.INSTANCE -> R.id.scbBiennialPeriod to binding.scbBiennialPeriod
            else -> return
        }
        val shouldShow = availablePeriods.contains(type)
        val alreadyAdded = binding.scgSubsDuration.findViewById<View?>(buttonId) != null
        when {
            // The insertion index is the period's position in availablePeriods. For example, with
            // Month and Annual available, Month goes in at 0 and Annual at 1, and any Quarter,
            // Semiannual or Biennial button present is removed.
            shouldShow && !alreadyAdded -> binding.scgSubsDuration.addView(button, indexOfPeriod(type, availablePeriods))
            !shouldShow && alreadyAdded -> binding.scgSubsDuration.removeView(button)
        }
    }

    /**
     * The list is hidden when empty, and the empty block shown when there are no plans and loading
     * has ended. The rest is skipped if the list's adapter is not a SubscriptionPlansAdapter.
     */
    private fun renderPlans(plans: List<PlanViewModel>, isLoading: Boolean) {
        binding.rvPlansList.visibility = if (plans.isNotEmpty()) VISIBLE else GONE
        binding.flEmptyBlock.visibility = if (plans.isEmpty() && !isLoading) VISIBLE else GONE

        val adapter = binding.rvPlansList.adapter as? SubscriptionPlansAdapter ?: return
        // The diff is computed against the adapter's current plans before they are replaced, then
        // the new list is assigned before the updates are dispatched, so the rebound rows read the
        // new data.
        val diffCallback = PlansDiffCallback(adapter.plans, plans)
        val diff = DiffUtil.calculateDiff(diffCallback)

        adapter.plans = plans
        diff.dispatchUpdatesTo(adapter)
    }

    /**
     * Plans are the same item when their codes are equal, and unchanged only when all ten compared
     * fields are equal; fields outside this list do not trigger a rebind.
     */
    private class PlansDiffCallback(
        private val oldList: List<PlanViewModel>,
        private val newList: List<PlanViewModel>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].code == newList[newItemPosition].code

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.description == newItem.description &&
                    oldItem.options == newItem.options &&
                    oldItem.trialLabel == newItem.trialLabel &&
                    oldItem.pricesInfo == newItem.pricesInfo &&
                    oldItem.isLoading == newItem.isLoading &&
                    oldItem.activeThruLabel == newItem.activeThruLabel &&
                    oldItem.subscriptionInfo == newItem.subscriptionInfo &&
                    oldItem.name == newItem.name &&
                    oldItem.nameId == newItem.nameId &&
                    oldItem.buttonSettings == newItem.buttonSettings
        }
    }

    /**
     * Does nothing unless billing is unavailable. Then it inflates the plans menu, where the promo
     * code item opens the input dialog prefilled with subCode. The listener returns true for every
     * item, consuming all menu clicks.
     */
    private fun renderToolbarMenu(isUnavailable: Boolean) {
        if (!isUnavailable) return
        with(binding.toolbar) {
            inflateMenu(R.menu.sub_plans)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_promocode) {
                    showPromocodeDialog(subCode)
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * Rows wrap their content and sit 24 dp below the previous row; textSize is in scaled pixels,
     * and the font is Open Sans.
     */
    private fun styleDescriptionView(descriptionView: TextView) {
        descriptionView.layoutParams = LinearLayout
            .LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, com.evrimex.threecommas.presentation.utils.dpToPx(24), 0, 0)
            }
        descriptionView.textSize = 16f
        descriptionView.typeface = requireNonNullContext().getFontCompat(R.font.open_sans)
    }

    /**
     * A line holding an anchor tag is rendered from HTML inside the list-item template with a
     * shadow span, and becomes focusable and clickable with link movement. When a URL is also
     * found anywhere in the raw text, such as in the href, a tap on the row sends OpenUrl for that
     * first URL. Lines without an anchor use the plain template.
     */
    private fun bindDescriptionItem(descriptionView: TextView, text: String) {
        if (text.contains(linkPattern)) {
            val url = urlPattern.find(text)?.value
            if (url != null) {
                descriptionView.setOnClickListener {
                    uiEventRelay.accept(PlansUiEvent.LinkClicked(PlanSubscriptionState.OpenUrl(url)))
                }
            }
            descriptionView.text = getString(R.string.settings_list_item_template, text.fromHtml())
                .createShadowSpannable(
                    textView = descriptionView,
                    textColor = requireNonNullContext().resolveColor(R.attr.label_primary),
                )

            descriptionView.isFocusable = true
            descriptionView.isClickable = true
            descriptionView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            descriptionView.text = getString(R.string.settings_list_item_template, text)
        }
    }

    /**
     * The toolbar's back arrow sends the same BackPressed event as the system back button.
     */
    private fun FragmentSubscriptionPlansBinding.setupToolbar() = toolbar.run {
        appBar.isEnabled = false
        setNavigationIcon(R.drawable.ic_chevron_left)
        setNavigationOnClickListener { uiEventRelay.accept(PlansUiEvent.BackPressed.INSTANCE) }
    }

    /**
     * Connects the feature both ways: its states go to this fragment through
     * SubscriptionPlansMapper, and this fragment's UI events go to the feature through
     * PlanEventMapper. The quantity resolver passes the count as both the plural selector and the
     * format argument, so a quantity of 3 picks the form for 3 and inserts 3.
     */
    private fun setupStringResolvers() {
        val stringResolver: (Int, Array<out Any>) -> String = { resId, args ->
            getString(resId, *args)
        }
        val quantityResolver: (Int, Int) -> String = { resId, quantity ->
            resources.getQuantityString(resId, quantity, quantity)
        }

        binder.bind(
            (feature to this) using SubscriptionPlansMapper(stringResolver, quantityResolver)
        )
        binder.bind(
            (this to feature) using PlanEventMapper()
        )
    }

    private fun FragmentSubscriptionPlansBinding.setupOptionList() {
        rvOptionList.run {
            // Change animations are off, so items rebound with new content update without
            // cross-fading.
            this.setChangeAnimationsEnabled(false)
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun FragmentSubscriptionPlansBinding.setupPlansList() {
        rvPlansList.run {
            this.setChangeAnimationsEnabled(false)
            // The snap helper reports to this fragment only when scrolling becomes idle, so
            // onOptionSelected runs once per settle, not on every frame.
            attachSnapHelper(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, this@SubscriptionPlansFragment)

            adapter = SubscriptionPlansAdapter(::dispatchUiEvent)
            // The layout manager lays the plans out horizontally.
            layoutManager = PeekingLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            AppCompatResources.getDrawable(requireContext(), R.drawable.divider_horizontal_8dp)?.let {
                RecyclerDividerKt.replaceDivider(this, it, com.evrimex.threecommas.presentation.utils.dpToPx(16))
            }
            setPaddingHorizontal(com.evrimex.threecommas.presentation.utils.dpToPx(16))
            setHasFixedSize(true)
        }

        // Each tap on the coordinator enables the app bar only when the first fully visible plan
        // is past position 0.
        binding.coordinator.clicks().subscribe {
            binding.appBar.isEnabled = (binding.rvPlansList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0
        }.let { disposables.add(it) }
    }

    /**
     * Pull-to-refresh sends ScreenShown, while the retry button in the error block sends
     * PlansRefreshed.
     */
    private fun FragmentSubscriptionPlansBinding.setupRefresh() {
        srlPlans.bindRefreshEvent(PlansUiEvent.ScreenShown.INSTANCE)
        btnRetry.setOnClickListener { uiEventRelay.accept(PlansUiEvent.PlansRefreshed.INSTANCE) }
    }

    /**
     * Runs in onViewCreated before the binder is connected, so the adapters, snap helper and
     * listeners exist when the first state arrives.
     */
    private fun setupViews() = with(binding) {
        setupToolbar()
        setupOptionCallbacks()
        setupRefresh()
        setupPlansList()
        setupOptionList()
    }

    /**
     * Only the primary action confirms activation, sending FreePlanActivationConfirmed with the
     * given code; the close action sends nothing.
     */
    private fun showFreeActivationDialog(subCode: String) {
        dialogs.showEventDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            imageRes = R.drawable.ic_warning,
            largeImage = false,
            title = getString(R.string.warning),
            description = getString(R.string.sub_plans_free_activation_confirmation_warning),
            primaryText = getString(R.string.event_continue),
            secondaryText = getString(R.string.event_close),
            onPrimary = {
                uiEventRelay.accept(PlansUiEvent.FreePlanActivationConfirmed(subCode))
            }
        )
    }

    /**
     * The lambda's promocode is the text the user entered, which shadows the parameter used as the
     * default value. Input is limited to 200 characters.
     */
    private fun showPromocodeDialog(promocode: String?) {
        dialogs.showValidatedInputDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            ok = { promocode -> uiEventRelay.accept(PlansUiEvent.PromocodeEntered(promocode)) },
            title = getString(R.string.sub_plans_enter_promocode),
            hint = getString(R.string.sub_plans_promocode),
            defaultValue = promocode,
            maxLength = 200,
        )
    }

    private fun FragmentSubscriptionPlansBinding.setupOptionCallbacks() {
        // The index sent is the position of the chosen button within the segmented group.
        scgSubsDuration.setOnSelectedOptionChangeCallback { index ->
            uiEventRelay.accept(PlansUiEvent.PeriodSelected(index))
        }
    }

    /**
     * NoNews turns progress on, and the error and checkout news turn it off again before showing
     * their result. Checkout fills the sheet before expanding it, consent news syncs the checkbox
     * and pay button, and billing news may add the promo code menu.
     */
    private fun handleEffect(news: News) {
        when (news) {
            is News.NoNews -> setProgressVisible(true)
            is News.ErrorNews -> {
                setProgressVisible(false)
                showGenericError(news.throwable)
            }
            is News.MessageNews -> showToast(news.string)
            is News.CheckoutNews -> {
                setProgressVisible(false)
                renderBottomSheet(
                    news.subCode,
                    news.name,
                    news.totalPaymentAmount,
                    news.selectedPeriod,
                    news.subChangeName,
                    news.trial
                )
                expandSheet()
            }
            is News.ConsentNews -> setConsentChecked(news.consent)
            is News.SubCodeNews -> showFreeActivationDialog(news.subCode)
            is News.BillingUnavailable -> renderToolbarMenu(news.unavailable)
        }
    }

    /**
     * Shows a long toast from a MessageNews.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireNonNullContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Russian month abbreviations, January first, indexed by monthValue minus one in
         * formatDate.
         */
        private val MONTH_NAMES_RU = arrayOf(
            "янв.", "фев.", "марта", "апр.",
            "мая", "июня", "июля", "авг.",
            "сент.", "окт.", "ноября", "дек."
        )
    }
}
