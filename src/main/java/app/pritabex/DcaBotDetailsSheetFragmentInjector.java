/*
 * DcaBotDetailsSheetFragmentFactory runs this injector on each new DcaBotDetailsSheetFragment with
 * the caller's scope unchanged. It chains to the shared sheet injector and then sets two screen
 * fields.
 */
package app.pritabex;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DcaBotDetailsSheetFragmentInjector implements MemberInjector<DcaBotDetailsSheetFragment> {
    /**
     * A raw MemberInjector, created once and reused on every inject call.
     */
    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(
            DcaBotDetailsSheetFragment object,
            Scope scope
    ) {
        // Base sheet fields are injected first. The feature and prefs repo then come from the same
        // scope.
        this.baseInjector.inject(object, scope);
        object.feature = scope.getInstance(DcaBotDetailsFeature.class);
        // The feature's factory asks for this type too, but from its own target scope, so the two
        // need not be the same instance.
        object.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
