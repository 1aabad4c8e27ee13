/*
 * Forwards a navigation result to an RxJava emitter as a PortfolioDto, and ignores a result of any
 * other type.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;

import io.reactivex.Emitter;

import com.github.terrakok.cicerone.ResultListener;

public final class PortfolioResultListener implements ResultListener {
    /**
     * Supplied by the caller; each matching result becomes one onNext call on it.
     */
    public final Emitter<PortfolioDto> emitter;

    public PortfolioResultListener(Emitter<PortfolioDto> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResult(Object it) {
        PortfolioDto portfolioDto;
        if (it instanceof PortfolioDto) {
            portfolioDto = (PortfolioDto) it;
        } else {
            portfolioDto = null;
        }
        // A null result or a non-PortfolioDto result stops here, so nothing is emitted and the
        // stream is not ended or failed.
        if (portfolioDto == null) {
            return;
        }
        this.emitter.onNext(portfolioDto);
    }
}
