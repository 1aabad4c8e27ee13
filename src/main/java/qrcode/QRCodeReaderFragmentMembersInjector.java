/*
 * Fills a new QR code reader fragment's fields from a Toothpick scope. The shared base fragment
 * injector runs first, then the screen's feature is looked up in the same scope and stored on the
 * fragment.
 */
package qrcode;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into {@link QRCodeReaderFragment}
 */
public final class QRCodeReaderFragmentMembersInjector implements MemberInjector<QRCodeReaderFragment> {
    
    public MemberInjector baseInjector;
    
    public QRCodeReaderFragmentMembersInjector() {
        this.baseInjector = new BaseFragmentInjector();
    }
    
    /**
     * Injects dependencies into the fields of {@link QRCodeReaderFragment}
     */
    @Override
    public void inject(final QRCodeReaderFragment instance, final Scope scope) {
        baseInjector.inject(instance, scope);
        
        // The scope here is the one the fragment provider passes in, which it hands over unchanged
        // from its own caller.
        instance.feature = scope.getInstance(QRCodeReaderFeature.class);
    }
}
