/*
 * Shows a notification settings screen as a recycler list driven by an MVICore feature. Toolbar
 * clicks, pull-to-refresh and list item callbacks all push events into uiEventRelay, which
 * EventMapper turns into feature input; the feature's state comes back through ViewModelMapper
 * into accept, which renders the items and ends the refresh indicator. One-off news from the
 * feature shows errors with a retry action. onViewCreated builds the views first, then binds, and
 * sends ViewCreated only after setupDelegates has connected the relay to the feature.
 */
package com.evrimex.threecommas.presentation.settings.notifications

import delegation.DelegationAdapter
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerOneActionItemDelegate.createAdapterDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.NotificationsSettingsBinding
import com.evrimex.threecommas.di.scopes.screens.NotificationsSettingsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import binding.ViewBindingsKt.createHeaderItemDelegate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.keyitems.KeySwitchDelegatesKt.createKeySwitchDelegate
import adapter.DiffCallback
import adapter.Identifiable
import com.evrimex.threecommas.presentation.utils.dpToPx
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
class NotificationsSettingsFragment :
    MviCoreBindingFragment<NotificationsSettings.Event, NotificationsSettings.ViewModel, NotificationsSettingsBinding>(
        NotificationsSettingsBinding::inflate,
    ) {

    @Inject
    lateinit var feature: NotificationsSettingsFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any
        get() = NotificationsSettingsFeatureScope::class.java

    override val layoutRes = R.attr.background_primary

    private fun onNavigationClick(unit: View) {
        activity?.hideKeyboard()
        uiEventRelay.accept(NotificationsSettings.Event.Close.INSTANCE)
    }

    /**
     * Every click is reported as handled by returning true, including ids other than the two menu
     * actions.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_enable_all -> uiEventRelay.accept(NotificationsSettings.Event.EnableAll.INSTANCE)
            R.id.action_disable_all -> uiEventRelay.accept(NotificationsSettings.Event.DisableAll.INSTANCE)
        }
        return true
    }

    /**
     * The refresh indicator is stopped only when isLoading is false; while loading it keeps
     * running.
     */
    override fun accept(viewModel: NotificationsSettings.ViewModel) {
        with(viewModel) {
            isLoading.stopRefreshing()
            renderItems(items)
        }
    }

    /**
     * Only the two error kinds react here; any other news is ignored. The update-error retry sends
     * back the notifications carried by that news, while the general error retry sends a plain
     * Retry.
     */
    private fun NotificationsSettingsFeature.News.handleEffect() {
        when (this) {
            is NotificationsSettingsFeature.News.ShowUpdateError -> showErrorWithRetry(error) {
                uiEventRelay.accept(NotificationsSettings.Event.RetryNotificationsUpdating(notifications))
            }

            is NotificationsSettingsFeature.News.ShowError -> showErrorWithRetry(error) {
                uiEventRelay.accept(NotificationsSettings.Event.Retry.INSTANCE)
            }

            else -> {}
        }
    }

    fun setupToolbar() {
        with(binding) {
            appBar.isEnabled = false
            toolbar.apply {
                inflateMenu(R.menu.notifications_settings)
                setNavigationIcon(R.drawable.ic_close_cross)
                setNavigationOnClickListener(::onNavigationClick)
                setOnMenuItemClickListener(::onMenuItemClick)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // areNotificationsEnabled exists from API 24 (N) on, so older devices never send this
        // event. Running in onStart means the check repeats each time the screen becomes visible
        // again, so a change made in system settings reaches the feature on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uiEventRelay.accept(
                NotificationsSettings.Event.AreNotificationsEnabled(notificationManager.areNotificationsEnabled()),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupDelegates()
        uiEventRelay.accept(NotificationsSettings.Event.ViewCreated(savedInstanceState))
        // News is subscribed only after ViewCreated has been sent, so the error handling is in
        // place once the feature starts its work.
        news.subscribe { it.handleEffect() }.addTo(subscriptions)
    }

    fun setupDelegates() {
        binder.bind(
            feature to this using NotificationsSettings.ViewModelMapper { id, args -> getString(id, *args) },
        )

        binder.bind(
            this to feature using NotificationsSettings.EventMapper(),
        )
    }

    fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            setChangeAnimationsEnabled(false)
            // Every delegate reports its events to the same relay, so list clicks take the same
            // path to the feature as toolbar actions. The full-screen error delegate uses
            // errorParser to turn an error into its message.
            adapter = DelegationAdapter(
                DiffCallback(),
                createSpaceDelegate(),
                createLoaderDelegate(),
                createFullScreenErrorDelegate(
                    { event: NotificationsSettings.Event -> uiEventRelay.accept(event) },
                    { errorParser.getErrorMessage(it) },
                ),
                createHeaderItemDelegate(viewLifecycleOwner, { event: NotificationsSettings.Event -> uiEventRelay.accept(event) }, dpToPx(16), R.color.transparent, {}),
                createKeySwitchDelegate(dpToPx(14)) { event: NotificationsSettings.Event -> uiEventRelay.accept(event) },
                createAdapterDelegate(dpToPx(16), dpToPx(24), dpToPx(16)) { event: NotificationsSettings.Event -> uiEventRelay.accept(event) },
            )
        }
    }

    fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupRecycler()
    }

    val news: Observable<NotificationsSettingsFeature.News>
        get() = Observable.wrap(feature.news)

    /**
     * Looked up again on each access, and needs the fragment to be attached to a context.
     */
    val notificationManager: NotificationManager
        get() = requireNonNullContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun renderItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    /**
     * The receiver is the isLoading flag from the view model.
     */
    fun Boolean.stopRefreshing() {
        if (!this) binding.refresh.finishRefresh()
    }

    fun setupRefresh() {
        binding.refresh.bindRefreshEvent(NotificationsSettings.Event.Refresh.INSTANCE)
    }
}
