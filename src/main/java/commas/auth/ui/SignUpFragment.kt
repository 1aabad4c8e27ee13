/*
 * Hosts the sign-up screen: each ViewModel passed to accept goes into viewModelRelay for
 * SignUpScreen, and user actions go out as AuthAction values through onNext. Facebook sign-up
 * follows a fixed path: fbLogin opens the login, onActivityResult hands the result to the
 * CallbackManager registered in initViews, a Graph me request reads the e-mail, and
 * AuthAction.FacebookLogin carries id, token and e-mail onward. While resumed, the back button
 * emits a switch to sign-in mode. SignUpNewsDisplay refreshes widgets on authorization and shows
 * errors in a snackbar.
 */
package commas.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import base.AlertDialogs
import base.AuthNewsDisplay
import base.BaseMviFragment
import commas.api.monolith.models.captcha.Captcha
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.material.snackbar.Snackbar
import core.SchedulerProvider
import feature.AuthAction
import auth.AuthMode
import feature.SignUpBindings
import feature.ViewModel
import java.math.BigInteger
import javax.inject.Inject
import login.FacebookLoginManager
import login.FacebookLoginResult
import mvp.MvpView
import org.json.JSONException
import relay.StateRelay
import com.evrimex.threecommas.R
import signup.SignUpScreen
import signupcomponent.DaggerSignUpComponent
import signupcomponent.SignUpModule
import theme.AppTheme

class SignUpFragment : BaseMviFragment<AuthAction>(), MvpView<ViewModel> {

    @Inject
    lateinit var bindings: SignUpBindings
    /**
     * Holds a SignUpNewsDisplay created in onCreate, not an injected object.
     */
    lateinit var authNewsDisplay: AuthNewsDisplay

    override val layoutRes = R.layout.f_signup

    /**
     * Only valid after initViews has run in onViewCreated.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * SignUpScreen receives the relay itself and so sees every later ViewModel, not one snapshot.
     */
    private val viewModelRelay = StateRelay.create<ViewModel>()

    /**
     * Keeps the callback added on the last resume so the next resume can remove it, leaving one
     * registered at a time.
     */
    private var backCallback: OnBackPressedCallback? = null

    private fun initViews() {
        callbackManager = CallbackManager.Factory.create()
        FacebookLoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<FacebookLoginResult> {
                override fun onSuccess(result: FacebookLoginResult) {
                    val accessToken = result.accessToken
                    // Ask the Graph API for the user's e-mail before signing up
                    val request = GraphRequest.newMeRequest(accessToken) { json, _ ->
                        var email: String? = null
                        // If json is null or lacks email, email stays null and the action is still
                        // emitted.
                        try {
                            email = json?.getString("email")
                        } catch (e: JSONException) {
                            // Ignore
                        }
                        // BigInteger parses the id string as decimal digits, for example "1234"
                        // becomes 1234.
                        onNext(AuthAction.FacebookLogin(BigInteger(accessToken.userId),
                            accessToken.token,
                            email))
                    }
                    // Requests only the email field, the same permission fbLogin asks for.
                    val parameters = Bundle()
                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Do nothing
                }

                override fun onError(error: FacebookException) {
                    // On an authorization failure with a cached token, logging out clears that
                    // session before the alert is shown; other errors only show the alert.
                    if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                        FacebookLoginManager.getInstance().logOut()
                    }
                    AlertDialogs.showAlert(requireContext(), error.localizedMessage, getString(R.string.common_ok), null)
                }
            })
    }

    /**
     * Asks for the email read permission; the answer comes back through onActivityResult.
     */
    private fun fbLogin() {
        FacebookLoginManager.getInstance().logInWithReadPermissions(this@SignUpFragment, listOf("email"))
    }

    override fun accept(value: ViewModel) {
        viewModelRelay.accept(value)
    }

    inner class SignUpNewsDisplay : AuthNewsDisplay {

        /**
         * Sends the standard app widget update broadcast, restricted by setPackage to this app.
         */
        override fun onAuthorized() {
            // Refresh home screen widgets
            val intent = android.content.Intent()
                .setAction("android.appwidget.action.APPWIDGET_UPDATE")
                .setPackage(requireContext().packageName)
            requireActivity().sendBroadcast(intent)
        }

        override fun handleError(ex: Throwable) {
            TODO("Not yet implemented")
        }

        override fun showError(e: Throwable) {
            // A missing view skips the snackbar, so an error after the view is gone shows nothing.
            view?.let {
                Snackbar.make(
                    it,
                    errorMessages.messageFor(e),
                    Snackbar.LENGTH_LONG
                )
                    .setAction("Retry") { v -> onRetryClicked(v) }
                    .setActionTextColor(
                        ContextCompat.getColor(requireContext(), R.color.buttonIconTint)
                    )
                    .setBackgroundTint(
                        ContextCompat.getColor(requireContext(), R.color.neutralLight)
                    )
                    .setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                    .show()
            }
        }

        /**
         * Tapping Retry emits AuthAction.Retry.
         */
        private fun onRetryClicked(v: View) {
            onNext(AuthAction.Retry)
        }

        override fun showCaptcha(captcha: Captcha) {
            TODO("Not yet implemented")
        }

        override fun showProgress(inProgress: Boolean) {
            TODO("Not yet implemented")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the Facebook callback from initViews would never receive the
        // login result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned ahead of injectDependencies so it is set when SignUpModule(this) and the
        // injected objects are built.
        authNewsDisplay = SignUpNewsDisplay()
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the Facebook callback before the Compose screen appears, so a login started
        // from it has a receiver.
        initViews()

        view.findViewById<ComposeView>(R.id.signupLayout).setContent {
            AppTheme {
                SignUpScreen(
                    ::onNext,
                    ::fbLogin,
                    viewModelRelay
                )
            }
        }

        // Runs after the screen content and Facebook callback exist.
        bindings.setup(this)
    }

    override fun onResume() {
        super.onResume()
        // Enabled from creation, so back no longer leaves the screen but asks to switch to sign-in
        // mode.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNext(AuthAction.SwitchMode(AuthMode.SIGN_IN))
            }
        }
        // Bound to this fragment's lifecycle, so the callback acts only while the fragment is
        // started; the previous resume's callback is removed first.
        backCallback?.remove()
        backCallback = callBack
        // Registered with this fragment as lifecycle owner.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    fun injectDependencies() {
        // Builds a fresh component from the shared SchedulerProvider and a module wrapping this
        // fragment, then fills the @Inject fields such as bindings.
        DaggerSignUpComponent.builder()
            .dependencies(SchedulerProvider.get())
            .signUpModule(SignUpModule(this))
            .build()
            .inject(this)
    }
}
