/*
 * Fills a ForceUpdateFragment's injected fields from a scope. The shared base fragment fields are
 * set through BaseFragmentInjector first, and then the fragment's feature.
 */
package app.forceupdate;

import com.evrimex.threecommas.presentation.update_required.ForceUpdateFeature;
import com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ForceUpdateFragmentInjector implements MemberInjector<ForceUpdateFragment>{
    public MemberInjector baseInjector = new BaseFragmentInjector();

    public ForceUpdateFragmentInjector(){
    }


    @Override
    public void inject(ForceUpdateFragment forceUpdateFragment, Scope instances){
        // Base fields go first, so the fragment's own feature field is the last one assigned.
        baseInjector.inject(forceUpdateFragment, instances);
        ForceUpdateFeature forceUpdateFeature = instances.getInstance(ForceUpdateFeature.class);
        forceUpdateFragment.feature = forceUpdateFeature;
    }
}
