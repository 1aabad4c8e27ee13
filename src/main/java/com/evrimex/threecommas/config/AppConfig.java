package com.evrimex.threecommas.config;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import app.environment.Environment2;

/**
 * Fixed settings of this build: the server it talks to, the SDK keys and the web pages it opens.
 * The keys are placeholders (this build has none of the services' real keys), and analytics stays
 * off, so no tracker sends anything.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class AppConfig {
    public static final String WEB_URL = "https://tradingapp.example/";

    public final Context ctx;
    public final ResourcesProvider resourcesProvider;

    public AppConfig(Context ctx, ResourcesProvider resourcesProvider) {
        this.ctx = ctx;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * The server when none is picked in the developer options; Environment2.route sends it to the
     * stand-in back end when standin.url is set.
     */
    public final Environment2 getEnvironment() {
        return Environment2.PROD;
    }

    public final boolean isAnalyticsEnabled() {
        return false;
    }

    /** AppsFlyer's dev key. */
    public final String getApiKey() {
        return "appsflyer-dev-key";
    }

    /** Segment's write key. */
    public final String getAppSecret() {
        return "segment-write-key";
    }

    /** Crowdin's distribution hash. */
    public final String getApiSecret() {
        return "crowdin-distribution-hash";
    }

    /** The language the app's own strings are written in. */
    public final String getDefaultLanguage() {
        return "en";
    }

    /** Intercom's app id. */
    public final String getSdkVersionTag() {
        return "intercom-app-id";
    }

    /** Intercom's API key. */
    public final String getSdkCode() {
        return "intercom-api-key";
    }

    /** Amplitude's API key. */
    public final String getBuildKey() {
        return "amplitude-api-key";
    }

    /**
     * The address the exchange sends the user back to after a fast connect: the app's own deep link
     * (DeepLinkTarget.FAST_CONNECT), whose query names the exchange to complete.
     */
    public final String buildFastConnectDeepLink(String exchangeId) {
        return "cryptotrader://app/fast-connect/" + exchangeId + "?exchange=" + exchangeId;
    }

    public final String getWebsiteUrl() {
        return WEB_URL;
    }

    public final String getTermsUrl() {
        return WEB_URL + "terms";
    }

    public final String getPrivacyPolicyUrl() {
        return WEB_URL + "privacy";
    }

    public final String getRefundUrl() {
        return WEB_URL + "refund-policy";
    }

    public final String getStatementUrl() {
        return WEB_URL + "account-closure";
    }

    public final String getComplaintUrl() {
        return WEB_URL + "complaint-procedure";
    }

    public final String getBountyUrl() {
        return WEB_URL + "bug-bounty";
    }

    public final String getReferralUrl() {
        return WEB_URL + "referral-terms";
    }

    public final String getForgotPasswordUrl() {
        return WEB_URL + "users/password/new";
    }

    public final String getFaqUrl() {
        return WEB_URL + "faq";
    }

    public final String getContactsUrl() {
        return WEB_URL + "contacts";
    }

    public final String getBlogUrl() {
        return WEB_URL + "blog/";
    }

    public final String getCoinGeckoUrl() {
        return "https://www.coingecko.example/";
    }

    public final String getTelegramUrl() {
        return "https://t.example/tradingapp";
    }

    public final String getTwitterUrl() {
        return "https://twitter.example/tradingapp";
    }

    public final String getFacebookUrl() {
        return "https://facebook.example/tradingapp";
    }

    public final String getYoutubeUrl() {
        return "https://youtube.example/tradingapp";
    }
}
