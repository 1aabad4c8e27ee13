/*
 * Fills a TutorialsDialogFragment in two steps: SharingDialogBaseInjector handles the inherited
 * dialog members, then the fragment's feature field receives the TutorialsFeature resolved from
 * the same scope.
 */
package tutorials;

import com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment;
import com.evrimex.threecommas.presentation.tutorials.TutorialsFeature;

import com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TutorialsDialogFragmentInjector implements MemberInjector<TutorialsDialogFragment> {
    public MemberInjector baseInjector = new SharingDialogBaseInjector();

    @Override public void inject(TutorialsDialogFragment fragment, Scope scope) {
        baseInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(TutorialsFeature.class);
    }
}
