/*
 * Maps any document format to LoadAllData; the format value itself plays no part in the result.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import app.billing.DocumentFormat

object ResetActionMapper : (DocumentFormat) -> BotsFeature.Action {

    override fun invoke(format: DocumentFormat) = BotsFeature.Action.LoadAllData
}
