/*
 * Runs an onboarding pager that an MVICore feature drives. The feature's state is mapped to a
 * WelcomeViewModel and drawn by accept, while page swipes and button taps go back to the feature
 * as WelcomeAction events. Each render passes the page list to the inner pager adapter, moves the
 * pager to the state's position, rebuilds the tab indicators and picks which buttons show. The
 * feature owns the position and the view follows it, since even user swipes only go out as events.
 */
package com.evrimex.threecommas.presentation.startup.welcome

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.OnboardingCommasBinding
import ui.binding.OnboardingItemBinding
import com.evrimex.threecommas.di.scopes.screens.WelcomeFeatureScope
import com.evrimex.threecommas.models.tutorials.OnboardingPage
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.highlightText
import app.welcome.di.WelcomeViewModel
import javax.inject.Inject

class WelcomeFragment : MviCoreBindingFragment<WelcomeAction, WelcomeViewModel, OnboardingCommasBinding>(
    OnboardingCommasBinding::inflate
) {

    @Inject
    lateinit var feature: WelcomeFeature

    override val featureDisposable: WelcomeFeature
        get() = feature

    override val isScopeEnabled: Boolean
        get() = false

    override val layoutRes: Int = R.color.transparent

    override val featureScopeName: Any = WelcomeFeatureScope::class.java

    /**
     * Draws one state: pages and position first, then buttons from that position and the last page
     * index. With no pages the whole button row is hidden, whatever updateButtons chose.
     */
    override fun accept(model: WelcomeViewModel) {
        showPages(model.pages, model.pagePosition)
        updateButtons(model.pagePosition, model.pages.lastIndex)

        val newVisibility = if (model.pages.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.buttonLayout.visibility = newVisibility
    }

    /**
     * With three pages, position 0 shows skip and next, 1 shows prev and next, and 2 shows only
     * join. With one page, skip and join both show. Skip and join both send BackPressed, and prev
     * and next send PageSwiped one step from the drawn position.
     */
    fun updateButtons(pagerPosition: Int, lastPosition: Int) {
        val value = WelcomeAction.BackPressed.INSTANCE

        binding.skipButton.isVisible = pagerPosition == 0
        binding.skipButton.bindClickEvent(value)

        binding.prevButton.isVisible = (pagerPosition != 0) && (pagerPosition != lastPosition)
        binding.prevButton.bindClickEvent(WelcomeAction.PageSwiped(pagerPosition - 1))

        binding.nextButton.isVisible = (pagerPosition != lastPosition)
        binding.nextButton.bindClickEvent(WelcomeAction.PageSwiped(pagerPosition + 1))

        binding.joinButton.isVisible = (pagerPosition == lastPosition)
        binding.joinButton.bindClickEvent(value)
    }

    /**
     * setupWithViewPager refills the tabs from the adapter, so the 10dp end margin is set again on
     * each tab view inside the tab strip at child 0. requestLayout makes each new margin take
     * effect.
     */
    fun updateTabMargins() {
        binding.tabs.setupWithViewPager(binding.welcomePager)
        for (i in 0 until binding.tabs.tabCount) {
            val vg = binding.tabs.getChildAt(0) as ViewGroup
            val tabView = vg.getChildAt(i)
            val p = tabView.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, 0, dpToPx(10), 0)
            tabView.requestLayout()
        }
    }

    fun showPages(tutorialPages: List<OnboardingPage>, pagePosition: Int) {
        // If no OnboardingPagerAdapter is attached, the safe cast gives null and the page list is
        // dropped, but the position and tabs are still updated.
        val adapter = binding.welcomePager.adapter as? OnboardingPagerAdapter
        adapter?.tutorials = tutorialPages
        // Moving to a different item fires onPageSelected, which sends PageSwiped with this same
        // position back to the feature.
        binding.welcomePager.currentItem = pagePosition
        updateTabMargins()
    }

    /**
     * Feature state flows to this view through WelcomeStateToViewMapper, and this view's events
     * flow to the feature through WelcomeEventToWishMapper.
     */
    fun observeFeature() {
        binder.bind(
            featureDisposable to this using WelcomeStateToViewMapper()
        )

        binder.bind(
            this to featureDisposable using WelcomeEventToWishMapper()
        )
    }

    fun setupPager() {
        binding.welcomePager.adapter = OnboardingPagerAdapter()
        binding.welcomePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only selection is forwarded, so user swipes and position changes made in code both
            // reach the feature as PageSwiped.
            override fun onPageSelected(position: Int) {
                uiEventRelay.accept(WelcomeAction.PageSwiped(position))
            }
        })
    }

    inner class OnboardingPagerAdapter : PagerAdapter() {

        var tutorials: List<OnboardingPage> = emptyList()
            set(value) {
                // Equal lists skip notifyDataSetChanged, so repeated renders of the same pages
                // don't rebuild the pager.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun getCount(): Int {
            return tutorials.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so the key and the view are
         * compared directly.
         */
        override fun isViewFromObject(view: View, objectValue: Any): Boolean {
            return view == objectValue
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val pageContent = tutorials[position]

            // Inflated unattached because instantiateItem must add the view to the container
            // itself, as done below.
            val pageBinding = OnboardingItemBinding.inflate(
                layoutInflater,
                collection,
                false
            )
            val view = pageBinding.root

            pageBinding.onboardingImage.setImageResource(pageContent.imageRes)
            pageBinding.onboardingAccentText.setText(pageContent.accent)
            // Runs after setText so it works on the accent text just set.
            pageBinding.onboardingAccentText.highlightText(pageContent.accentColorized)
            pageBinding.onboardingDescriptionText.setText(pageContent.description)

            collection.addView(view)
            return view
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

    /**
     * Bindings are made before the pager gets its listener, so the first selection already has a
     * path to the feature. Dismissed is then sent each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFeature()
        initViews()
        uiEventRelay.accept(WelcomeAction.Dismissed.INSTANCE)
    }

    fun initViews() {
        setupPager()
    }
}
