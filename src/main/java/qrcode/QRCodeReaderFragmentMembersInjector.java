package qrcode;

import base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment;

import yy.e_2;
import yy.f_2;

/**
 * Injects dependencies into {@link QRCodeReaderFragment}
 */
public final class QRCodeReaderFragmentMembersInjector implements e_2<QRCodeReaderFragment> {
    
    public e_2 baseInjector;
    
    public QRCodeReaderFragmentMembersInjector() {
        this.baseInjector = new BaseFragmentInjector();
    }
    
    /**
     * Injects dependencies into the fields of {@link QRCodeReaderFragment}
     */
    @Override
    public void a(final QRCodeReaderFragment instance, final f_2 scope) {
        // Base fields are injected first, and then the screen's feature; both come from the same
        // scope.
        baseInjector.a(instance, scope);
        
        // This overwrites any earlier value of feature on the instance.
        instance.feature = scope.getInstance(QRCodeReaderFeature.class);
    }
}
