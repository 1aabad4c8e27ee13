/*
 * Shows a transparent, title-less dialog that pages through feature descriptions and connects it
 * to an MVICore feature. On view creation it installs the pager adapter and click events, binds
 * feature state to the view through ViewStateMapper and UI events back through ViewEventMapper,
 * then sends ViewCreated with the navigation data. Each view model updates the title, page
 * indicator, buttons, the adapter's list and the current page. setupViews runs before
 * bindDelegates because accept casts the pager's adapter.
 */
package com.evrimex.threecommas.presentation.tutorials

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.TutorialsFeatureScope
import com.evrimex.threecommas.models.tutorials.FeatureDescription
import com.evrimex.threecommas.presentation.base.MviCoreDialogBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setCurrentPageIfChanged
import com.evrimex.threecommas.presentation.utils.setTextIfChanged
import tutorials.TutorialsViewModel
import ui.binding.TutorialsBinding
import ui.binding.TutorialsItemBinding
import javax.inject.Inject
import com.badoo.mvicore.binder.using

class TutorialsDialogFragment : MviCoreDialogBindingFragment<ViewEvent, TutorialsViewModel, TutorialsBinding>(TutorialsBinding::inflate) {

    @Inject lateinit var feature: TutorialsFeature
    override fun getDisposable() = feature

    override fun getScopeName(): Any = TutorialsFeatureScope::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent dialog window without a title bar
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set before super.onCreateView supplies the content, since Android's requestFeature
            // throws once content has been added to the window.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindDelegates()
        uiEvents.accept(ViewEvent.ViewCreated(navData, null))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside touch reaches the feature as the same event as the close
        // button.
        uiEvents.accept(ViewEvent.CloseClicked)
    }

    override fun accept(viewModel: TutorialsViewModel) {
        // State can arrive while no view exists, and binding is only touched when one does.
        if (view == null) return
        with(binding) {
            tutorialTitle.setTextIfChanged(viewModel.tutorialTitle)
            pagesIndicator.setTextIfChanged(viewModel.pagesIndicator.value)
            pagesIndicator.isVisible = viewModel.pagesIndicator.isVisible()
            buttonPrev.isVisible = viewModel.prevButtonVisible
            // The gap follows the previous button so the spacing disappears with it.
            buttonGap.isVisible = viewModel.prevButtonVisible
            buttonNext.text = getString(viewModel.nextButtonTextRes)

            (tutorialsPager.adapter as TutorialsAdapter).tutorials = viewModel.tutorials
            // The adapter gets the new list first, so the pager knows the page count before it
            // moves to currentTutorialPos.
            tutorialsPager.setCurrentPageIfChanged(viewModel.currentTutorialPos)
        }
    }

    fun setupViews() {
        with(binding) {
            bindClickEvent(buttonNext, ViewEvent.NextClicked)
            bindClickEvent(buttonPrev, ViewEvent.PreviousClicked)

            tutorialsPager.adapter = TutorialsAdapter()
        }
    }

    // Feature state goes to the view, UI events go to the feature
    fun bindDelegates() {
        binder.bind(feature to this using ViewStateMapper(getString(R.string.tutorials_title)))
        binder.bind(this to feature using ViewEventMapper())
    }

    /**
     * The fragment's navigation data must be a TutorialNavData, or this cast throws.
     */
    val navData: TutorialNavData
        get() = AppNavigator.helpers.getNavigationData(this) as TutorialNavData

    inner class TutorialsAdapter : PagerAdapter() {

        var tutorials: List<FeatureDescription> = emptyList()
            set(newTutorials) {
                // List equality compares elements, so an equal list from a repeated state does not
                // trigger notifyDataSetChanged.
                if (field != newTutorials) {
                    field = newTutorials
                    notifyDataSetChanged()
                }
            }

        /**
         * instantiateItem returns the page's root view as its key, so each page is matched by
         * comparing it with that view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        override fun getCount(): Int = tutorials.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any = with(tutorials[position]) {
            // Inflated without attaching, because the PagerAdapter contract has instantiateItem
            // add the page to the container itself.
            with(TutorialsItemBinding.inflate(layoutInflater, container, false)) {
                featureTitle.setTextIfChanged(title)
                featureDescription.setTextIfChanged(description)
                container.addView(root)

                root
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root view that instantiateItem added.
            container.removeView(obj as View)
        }

    }

}
