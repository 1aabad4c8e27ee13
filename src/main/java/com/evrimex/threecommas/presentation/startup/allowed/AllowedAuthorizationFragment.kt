/*
 * Shows a screen offering to sign in again with an account the app already knows, and turns taps
 * into events for an MVI feature. On view creation the fragment binds its UI events to the feature
 * through EventToWishMapper and the feature's state back to itself through StateToViewMapper, then
 * posts the navigation data as the first event. Each state update toggles progress, fills the
 * description with the user name and shows only the provider rows the state marks visible.
 * Facebook sign-in goes through LoginManager and a CallbackManager fed from onActivityResult; a
 * successful login starts a Graph request whose callback posts AuthSuccessEvent to the same event
 * relay.
 */
package com.evrimex.threecommas.presentation.startup.allowed

import allowedauth.AllowedAuthorizationScope
import allowedauth.AllowedAuthorizationViewState
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import binder.ComposeFactory
import com.evrimex.threecommas.R
import ui.binding.FragmentAllowedAuthBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setClickableLinks
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import commas.api.network.exceptions.MessageException
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AllowedAuthorizationFragment : MviCoreBindingFragment<
        AllowedAuthorizationEvent, AllowedAuthorizationViewState, FragmentAllowedAuthBinding
        >(
    FragmentAllowedAuthBinding::inflate
) {

    @Inject
    lateinit var feature: AllowedAuthorizationFeature

    // Returns the injected feature; reading it before injection throws, because the property is
    // lateinit.
    override val featureDisposable get() = feature

    override val featureScopeName: Any = AllowedAuthorizationScope::class.java

    override val layoutRes = R.color.transparent
    // Read again on every access; the unchecked cast throws if the stored navigation data is
    // missing or of another type.
    private val navData: AllowedAuthorizationNavData
        get() = AppNavigator.helpers.getNavigationData(this) as AllowedAuthorizationNavData

    // Assigned only in setupFacebookLogin, so onActivityResult arriving before onViewCreated would
    // throw on this lateinit.
    private lateinit var callbackManager: CallbackManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the SDK deliver the login outcome to the FacebookCallback
        // registered with this manager; without it neither onSuccess nor onError runs.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before the NavDataEvent is accepted on the relay, so the feature is
        // already connected when that first event is sent.
        subscribeEvents()
        setupViews()
        uiEventRelay.accept(AllowedAuthorizationEvent.NavDataEvent(navData))
    }

    // Renders one state snapshot; every field is reassigned on each call, so no earlier state
    // leaks through.
    override fun accept(vm: AllowedAuthorizationViewState) {
        showProgressVisible(vm.progressVisible)

        binding.descriptionText.text =
            getString(R.string.login_select_used_user_description, vm.userName)

        // All three rows show the same email; only the visibility flags decide which provider rows
        // appear.
        binding.googleLayout.isVisible = vm.visibleGoogle
        binding.googleMailText.text = vm.email

        binding.appleLayout.isVisible = vm.visibleApple
        binding.appleMailText.text = vm.email

        binding.facebookLayout.isVisible = vm.visibleFb
        binding.facebookMailText.text = vm.email

    }

    private fun setupViews() {
        setupBackButton()
        setupGoogleButton()
        setupAppleButton()
        setupFacebookLogin()
        setupSignInSuggestion()
    }

    private fun subscribeEvents() {
        // The first binding carries UI events to the feature as wishes; the second maps feature
        // state into the view state that arrives in accept.
        binder.bind(ComposeFactory.bind(this to feature, EventToWishMapper()))
        binder.bind(ComposeFactory.bind(feature to this, StateToViewMapper()))
    }

    private fun setupGoogleButton() {
        // Google sign-in is not started here; the tap only emits an event for the feature to
        // handle.
        binding.googleLayout.bindClickEvent(AllowedAuthorizationEvent.GoogleSignInEvent.instance)
    }

    private fun setupAppleButton() {
        binding.appleLayout.setOnClickListener {
            onAppleClick(it)
        }
    }

    private fun setupFacebookLogin() {
        // A new CallbackManager is created each time the view is set up, and the LoginManager
        // callback is registered against that instance.
        callbackManager = CallbackManager.Factory.create()
        binding.facebookLayout.setOnClickListener {
            onFacebookClick(it)
        }

        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {

                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken
                    // Asks the Graph "me" endpoint for the email field only; the answer is handled
                    // by FacebookEmailCallback.
                    val request = GraphRequest.newMeRequest(
                        accessToken,
                        FacebookEmailCallback(accessToken, this@AllowedAuthorizationFragment)
                    )
                    val parameters = Bundle()
                    parameters.putString("fields", "email")

                    request.parameters = parameters

                    // Runs asynchronously, so the AuthSuccessEvent is posted later, from the
                    // callback.
                    request.executeAsync()
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    // On an authorization error with a current token, the session is logged out so
                    // the next attempt starts fresh; every error is then shown in a dialog.
                    if (error is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                    dialogs.showMessageWithTitle(
                        requireNonNullContext(),
                        error.localizedMessage,
                        getString(R.string.error)
                    )
                }

            })
    }

    private fun onFacebookClick(view: View) {
        // Requests only the email read permission; the outcome returns through onActivityResult to
        // callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
    }

    // A nested class, not an inner one, so it reaches the fragment only through the reference
    // passed in.
    private class FacebookEmailCallback(
        private val accessToken: AccessToken,
        private val fragment: AllowedAuthorizationFragment
    ) : GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
            var email: String? = null
            try {
                // A null object, or a response without an email field, leaves email null; for
                // example, a response holding only an id makes getString throw, the exception is
                // swallowed, and an empty string is sent.
                email = `object`?.getString("email")
            } catch (e: JSONException) {
            }

            fragment.uiEventRelay.accept(
                AllowedAuthorizationEvent.AuthSuccessEvent(
                    accessToken.userId,
                    accessToken.token,
                    email ?: ""
                )
            )
        }
    }

    private fun setupBackButton() {
        // The icon and the text emit the same BackEvent.
        binding.backIcon.bindClickEvent(AllowedAuthorizationEvent.BackEvent.instance)
        binding.backText.bindClickEvent(AllowedAuthorizationEvent.BackEvent.instance)
    }

    private fun onAppleClick(view: View) {
        // The Apple row shows an error message instead of starting a sign-in.
        showGenericError(MessageException(getString(R.string.login_apple_not_implemented_yet)))
    }

    private fun setupSignInSuggestion() {
        binding.signInSuggestionText.setClickableLinks(
            getString(R.string.login_use_another_account_link) to View.OnClickListener {
                onUseAnotherAccountClick(it)
            }
        )
    }

    private fun onUseAnotherAccountClick(view: View) {
        // The "use another account" link emits the same BackEvent as the back button.
        uiEventRelay.accept(AllowedAuthorizationEvent.BackEvent.instance)
    }
}
