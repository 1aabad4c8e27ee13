/*
 * Forwards a navigation result to an RxJava emitter as a QuantityDto, and ignores a result of any
 * other type.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.QuantityDto;

import io.reactivex.Emitter;

import com.github.terrakok.cicerone.ResultListener;

public final class AmountResultListener implements ResultListener {
    /**
     * Supplied by the caller; onNext is called on it once for each matching result.
     */
    public final Emitter<QuantityDto> emitter;

    public AmountResultListener(Emitter<QuantityDto> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResult(Object it) {
        QuantityDto quantityDto;
        if (it instanceof QuantityDto) {
            quantityDto = (QuantityDto) it;
        } else {
            quantityDto = null;
        }
        // A null result or a non-QuantityDto result arrives here and is dropped, so the emitter
        // gets no item, error or completion.
        if (quantityDto == null) {
            return;
        }
        this.emitter.onNext(quantityDto);
    }
}
