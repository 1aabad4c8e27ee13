/*
 * Combines every endpoint interface into one type, so a single Retrofit-created instance can serve
 * all of them.
 */
package api;

public interface ExchangeApi extends UserApi, GeetestApi, NotificationSettingsApi, ProfileApi,
    SubscriptionApi, AccountApi, LooseAccountApi, SmartTradeApi, BotApi, DealApi, GridBotApi,
    AccountTradeInfoApi
{
}
