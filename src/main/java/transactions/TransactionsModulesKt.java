package transactions;

import com.evrimex.threecommas.di.ToothpickExtKt;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature;
import com.evrimex.threecommas.presentation.qrcodereader.di.QRCodeReaderFeatureProvider;
import com.evrimex.threecommas.presentation.transactions.di.TransactionsHistoryFeatureProvider;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature;

import toothpick.Scope;
import toothpick.config.Module;

public final class TransactionsModulesKt {
    /**
     * The history's feature is built anew on each request.
     */
    public static final void installTransactionsHistory(Scope scope) {
        Module module = new Module();
        module.bind(TransactionsHistoryFeature.class).toProvider(TransactionsHistoryFeatureProvider.class);
        ToothpickExtKt.modules(scope, new Module[]{module});
    }

    /**
     * A withdrawal reads the address from a QR code, with one reader per screen scope.
     */
    public static final void installWithdraw(Scope scope) {
        Module module = new Module();
        module.bind(QRCodeReaderFeature.class).toProvider(QRCodeReaderFeatureProvider.class).providesSingletonInScope();
        ToothpickExtKt.modules(scope, new Module[]{module});
    }
}
