package commas.auth.ui

import android.os.Bundle
import el.BaseFlowFragment
import javax.inject.Inject
import uc.h_2
import uc.j_2
import uc.m_2
import uk.AuthScreens
import xk.AuthDependencies
import yk.DaggerAuthComponent

class AuthFlowFragment : BaseFlowFragment() {

    @Inject
    override lateinit var navigatorHolder: j_2

    @Inject
    lateinit var router: m_2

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
        // Must precede any use of the lateinit router or navigatorHolder.
        inject()
        // Restored child fragments survive recreation; the start screen is only pushed on first
        // creation.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator().a(arrayOf(h_2(AuthScreens.Start.screen())))
        }
    }
}
