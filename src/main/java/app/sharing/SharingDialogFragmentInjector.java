/*
 * Fills a SharingDialogFragment's dependencies from a Toothpick scope. The base injector sets the
 * inherited members first, and then the sharing feature and image helper are fetched from the same
 * scope.
 */
package app.sharing;

import com.evrimex.threecommas.helpers.SharingImageHelper;
import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;
import com.evrimex.threecommas.presentation.sharing.SharingFeature;

import com.evrimex.threecommas.presentation.base.SharingDialogBaseInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SharingDialogFragmentInjector implements MemberInjector<SharingDialogFragment> {

    public MemberInjector baseInjector = new SharingDialogBaseInjector();

    @Override
    public void inject(SharingDialogFragment target, Scope scope) {
        // Runs before the local lookups so inherited members are set first.
        baseInjector.inject(target, scope);
        target.feature = scope.getInstance(SharingFeature.class);
        target.sharingImageHelper = scope.getInstance(SharingImageHelper.class);
    }
}
