package commas.api.network.exceptions.net

import app.billing.PlanTier
import commas.api.network.exceptions.AppException

/**
 * A call went past a limit of the user's plan; DialogUtils.showError turns it into an
 * AppEvent.PlanLimitExceed for the plan named here.
 */
class PlanLimitExceedException(val plan: PlanTier, message: String? = null) : AppException(message)
