/*
 * Hosts the authentication flow. onCreate builds a Dagger auth component from AuthDependencies and
 * injects the navigator holder and router. It then opens the start screen only when no child
 * fragment exists, so a recreated fragment that already has children does not add it again. Back
 * presses call router.d().
 */
package commas.auth.ui

import android.os.Bundle
import el.BaseFlowFragment
import javax.inject.Inject
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import uk.AuthScreens
import xk.AuthDependencies
import yk.DaggerAuthComponent

class AuthFlowFragment : BaseFlowFragment() {

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    override fun inject() {
        DaggerAuthComponent.builder()
            .authDependencies(AuthDependencies.get())
            .build()
            .inject(this)
    }

    override fun onBackPressed() {
        router.d()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        if (childFragmentManager.fragments.isEmpty()) {
            navigator().a(arrayOf(Forward(AuthScreens.Start.screen())))
        }
    }
}
