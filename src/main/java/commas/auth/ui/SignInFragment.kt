/*
 * Hosts the sign-in screen: SignInScreen reads each ViewModel that accept pushes into
 * viewModelRelay, and user actions leave as AuthAction values through onNext. Facebook sign-in
 * runs in order: fbLogin starts the login, the result returns through onActivityResult to the
 * CallbackManager set up in initViews, a Graph request fetches the e-mail, and
 * AuthAction.FacebookLogin is emitted. The server picker emits AuthAction.ServerSelected, and
 * SignInNewsDisplay answers authorization with a widget refresh and errors with a snackbar.
 */
package commas.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import feature.SignInBindings
import feature.ViewModel
import java.math.BigInteger
import javax.inject.Inject
import login.FacebookLoginManager
import login.FacebookLoginResult
import mvp.MvpView
import org.json.JSONException
import relay.StateRelay
import com.evrimex.threecommas.R
import server.ServerEnvironment
import signin.SignInScreen
import signincomponent.DaggerSignInComponent
import signincomponent.SignInModule
import theme.AppTheme

class SignInFragment : BaseMviFragment<AuthAction>(), MvpView<ViewModel> {

    @Inject
    lateinit var bindings: SignInBindings

    /**
     * Assigned a SignInNewsDisplay in onCreate before injection rather than injected.
     */
    lateinit var authNewsDisplay: AuthNewsDisplay

    override val layoutRes = R.layout.f_signin

    /**
     * Created in initViews; onActivityResult reading it earlier would throw on the uninitialised
     * lateinit.
     */
    private lateinit var callbackManager: CallbackManager

    private val viewModelRelay: StateRelay<ViewModel> = StateRelay.create<ViewModel>()

    /**
     * Runs on each view creation, so every new view gets a fresh CallbackManager with the login
     * callback registered on it.
     */
    private fun initViews() {
        callbackManager = CallbackManager.Factory.create()
        FacebookLoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<FacebookLoginResult> {
                override fun onSuccess(result: FacebookLoginResult) {
                    val accessToken = result.accessToken
                    // Ask the Graph API for the user's e-mail before signing in
                    val request = GraphRequest.newMeRequest(accessToken) { json, _ ->
                        var email: String? = null
                        // A null json leaves email null, and a missing email field makes getString
                        // throw, which also leaves email null; sign-in goes on either way.
                        try {
                            email = json?.getString("email")
                        } catch (e: JSONException) {
                            // Ignore
                        }
                        // The user id string is parsed as a decimal BigInteger, so it must hold
                        // only digits.
                        onNext(AuthAction.FacebookLogin(BigInteger(accessToken.userId),
                            accessToken.token,
                            email))
                    }
                    // Limits the me request to the email field, matching the only permission
                    // fbLogin asks for.
                    val parameters = Bundle()
                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Do nothing
                }

                override fun onError(error: FacebookException) {
                    // An authorization error while a token is still cached logs out first, so the
                    // next attempt starts without it; every error then shows its message in an
                    // alert.
                    if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                        FacebookLoginManager.getInstance().logOut()
                    }
                    AlertDialogs.showAlert(requireContext(), error.localizedMessage, getString(R.string.common_ok), null)
                }
            })
    }

    private fun displayServerList() {
        val serverNames = ServerEnvironment.values().map {
            getString(it.labelRes)
        }

        AlertDialogs.showList(requireContext(), getString(R.string.change_server), serverNames.toTypedArray()) {
            // The clicked index maps back through the same values() order used for the labels, so
            // position 0 selects the first constant.
            onNext(AuthAction.ServerSelected(ServerEnvironment.values()[it]))
        }
    }

    private fun fbLogin() {
        FacebookLoginManager.getInstance().logInWithReadPermissions(this@SignInFragment, listOf("email"))
    }

    /**
     * Lets SignInScreen turn a string resource id into text.
     */
    private fun serverName(id: Int) = getString(id)

    override fun accept(value: ViewModel) {
        viewModelRelay.accept(value)
    }

    inner class SignInNewsDisplay : AuthNewsDisplay {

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
            // Does nothing when the fragment has no view; otherwise a long snackbar shows the
            // mapped message with a Retry action.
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

        private fun onRetryClicked(view: View) {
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
        // Passes every activity result to the CallbackManager, which routes the Facebook login
        // result to the callback from initViews.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before injectDependencies so it is already initialised while SignInModule(this) and
        // the injected objects are built.
        authNewsDisplay = SignInNewsDisplay()
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        view.findViewById<ComposeView>(R.id.signinLayout).setContent {
            AppTheme {
                SignInScreen(
                    ::onNext,
                    ::fbLogin,
                    ::displayServerList,
                    ::serverName,
                    viewModelRelay
                )
            }
        }
        // Called last, after the Compose content and the Facebook callback are in place.
        bindings.setup(this)
    }

    fun injectDependencies() {
        DaggerSignInComponent.builder()
            .dependencies(SchedulerProvider.get())
            .signInModule(SignInModule(this))
            .build()
            .inject(this)
    }
}
