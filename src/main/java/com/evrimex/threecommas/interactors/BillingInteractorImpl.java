/*
 * Turns billing product details into subscription plans grouped by billing period, and starts
 * purchase or upgrade flows for a chosen plan. Product details come from the billing client
 * wrapper either as a stream or as a list fetched on demand. Both paths run mapProductsToPlans and
 * then prioritizePlan, so callers get the same map shape with the professional plan first in each
 * period. A purchase looks up the current product details again by product id and launches the
 * billing flow through the wrapper. Confirming a purchase goes to the server API, and the response
 * is converted with the injected converter.
 */
package com.evrimex.threecommas.interactors;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import app.converters.Converter;
import app.interactors.BillingInteractor;

import billing.SubscriptionPlan2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.billing.BillingClientWrapper;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.models.subscriptions.AvailableAction;
import com.evrimex.threecommas.models.subscriptions.AvailableActionName;
import com.evrimex.threecommas.models.subscriptions.SpecialPrice;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;
import com.evrimex.threecommas.models.subscriptions.Trial;

import commas.api.monolith.models.user.UserSubscription;

import java.math.BigDecimal;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import subscription.Period2;
import subscription.SubscriptionOption;

@StabilityInferred(parameters = 0)
public final class BillingInteractorImpl implements BillingInteractor {
    /**
     * Server API, used only to confirm a purchase token in getUserSubscription.
     */
    public final CommasNetApi api;
    public final BillingClientWrapper billingClient;
    /**
     * Turns the network subscription model into the domain UserSubscription.
     */
    public final Converter dtoConverter;

    @Inject
    public BillingInteractorImpl(BillingClientWrapper billingClientWrapper, Converter dtoConverter, CommasNetApi api) {
        Intrinsics.checkNotNullParameter(billingClientWrapper, "billingClientWrapper");
        Intrinsics.checkNotNullParameter(dtoConverter, "dtoConverter");
        Intrinsics.checkNotNullParameter(api, "api");
        this.billingClient = billingClientWrapper;
        this.dtoConverter = dtoConverter;
        this.api = api;
    }

    @Override // app.interactors.BillingInteractor
    public Observable<Map<SubscriptionPeriod, List<SubscriptionPlan>>> observeSubscriptionPlans() {
        Observable<List<ProductDetails>> observeProductDetails = this.billingClient.observeProductDetails();
        final class PlansMapper extends Lambda<Map<SubscriptionPeriod, List<SubscriptionPlan>>>
                implements Function1<List<ProductDetails>, Map<SubscriptionPeriod, List<SubscriptionPlan>>> {
            PlansMapper() {
                super(1);
            }

            @Override
            public final Map<SubscriptionPeriod, List<SubscriptionPlan>> invoke(List<ProductDetails> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each emitted product list is mapped afresh, so every emission yields a new map
                // rather than an update of the previous one.
                return prioritizePlan(mapProductsToPlans(it), SubscriptionPlan2.PROFESSIONAL);
            }
        }
        final Function1 plansMapper = new PlansMapper();
        Observable map = observeProductDetails.map(obj -> observeSubscriptionPlans$lambda$0(plansMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "override fun subscribeTo…ort(PROFESSIONAL) }\n    }");
        return map;
    }

    /**
     * Adapter that lets the function object serve as the Rx mapper, casting its result back to a
     * map.
     */
    public static final Map observeSubscriptionPlans$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Map) tmp0.invoke(p0);
    }

    @Override // app.interactors.BillingInteractor
    public void purchasePlan(String userId, Activity activity, CountryCodeGetter countryCodeGetter, SubscriptionPlan subscriptionPlan) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(countryCodeGetter, "countryCodeGetter");
        Intrinsics.checkNotNullParameter(subscriptionPlan, "subscriptionPlan");
        // With no existing purchase a plain purchase starts; otherwise the flow replaces the first
        // existing purchase. The choice follows the wrapper's purchase list at the moment of the
        // call.
        if (this.billingClient.getPurchases().isEmpty()) {
            startPurchase(userId, activity, countryCodeGetter, subscriptionPlan);
        } else {
            startUpgrade(userId, activity, countryCodeGetter, subscriptionPlan);
        }
    }

    @Override // app.interactors.BillingInteractor
    public Single<UserSubscription> getUserSubscription(String purchaseToken, String offerTag) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(offerTag, "offerTag");
        // The purchase token and offer tag are sent to the server, and only a successful response
        // is converted; a failing request reaches the subscriber as an error.
        Single<UserSubscriptionNet> confirmPurchase2 = this.api.confirmPurchase2(purchaseToken, offerTag);
        final class SubscriptionMapper extends Lambda<UserSubscription>
                implements Function1<UserSubscriptionNet, UserSubscription> {
            SubscriptionMapper() {
                super(1);
            }

            @Override
            public final UserSubscription invoke(UserSubscriptionNet it) {
                Converter converter;
                Intrinsics.checkNotNullParameter(it, "it");
                converter = BillingInteractorImpl.this.dtoConverter;
                Converter.Companion companion = Converter.Companion;
                return (UserSubscription) converter.convert(it, UserSubscription.class);
            }
        }
        final Function1 subscriptionMapper = new SubscriptionMapper();
        Single map = confirmPurchase2.map(obj -> getUserSubscription$lambda$4(subscriptionMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "override fun confirmPurc…it) }\n            }\n    }");
        return map;
    }

    public static final UserSubscription getUserSubscription$lambda$4(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (UserSubscription) tmp0.invoke(p0);
    }

    @Override // app.interactors.BillingInteractor
    public Single<Map<SubscriptionPeriod, List<SubscriptionPlan>>> fetchSubscriptionPlans(boolean z) {
        // Product details are read and mapped when this method is called, not on subscription, so
        // the returned Single always carries that snapshot. The flag is passed to the wrapper
        // unchanged.
        List<ProductDetails> productDetails = this.billingClient.getProductDetails(z);
        Single<Map<SubscriptionPeriod, List<SubscriptionPlan>>> just = Single.just(prioritizePlan(mapProductsToPlans(productDetails), SubscriptionPlan2.PROFESSIONAL));
        Intrinsics.checkNotNullExpressionValue(just, "just(products)");
        return just;
    }

    /**
     * Builds a period-keyed map with one plan per usable offer. Products without offer details are
     * skipped, and offers whose last phase has an unrecognised period are dropped. Periods keep
     * first-seen order because the map is a LinkedHashMap.
     */
    public final Map<SubscriptionPeriod, List<SubscriptionPlan>> mapProductsToPlans(List<ProductDetails> list) {
        Map<SubscriptionPeriod, List<SubscriptionPlan>> linkedHashMap = new LinkedHashMap<>();
        for (ProductDetails productDetails : list) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetails != null) {
                Intrinsics.checkNotNullExpressionValue(subscriptionOfferDetails, "subscriptionOfferDetails");
                Iterator<ProductDetails.SubscriptionOfferDetails> it = subscriptionOfferDetails.iterator();
                while (it.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails offerDetails = it.next();
                    Intrinsics.checkNotNullExpressionValue(offerDetails, "offerDetails");
                    Trial trial = getTrial(offerDetails);
                    // The last pricing phase gives the plan's period and its base price; an offer
                    // with an empty phase list makes last() throw NoSuchElementException.
                    SubscriptionPeriod subscriptionPeriod = getSubscriptionPeriod(CollectionsKt.last(offerDetails.getPricingPhases().getPricingPhaseList()));
                    ProductDetails.PricingPhase pricingPhase = CollectionsKt.last(offerDetails.getPricingPhases().getPricingPhaseList());
                    // Paid phases after the first one are exposed as a special price.
                    ArrayList arrayList = new ArrayList();
                    for (ProductDetails.PricingPhase phase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                        // A phase counts as paid only with a positive micros amount, so free
                        // phases are excluded here and handled by getTrial.
                        if (phase.getPriceAmountMicros() > 0) {
                            arrayList.add(phase);
                        }
                    }
                    // Example: paid phases of 1.99, 4.99 and 9.99 leave 4.99 and 9.99 after the
                    // drop, so 4.99 becomes the special price and 9.99, the last phase, is the
                    // base price. A single paid phase gives no special price. A billing period
                    // that fails to parse here propagates out of the mapping, unlike in getTrial.
                    List drop = CollectionsKt.drop(arrayList, 1);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(drop, 10));
                    Iterator it2 = drop.iterator();
                    while (it2.hasNext()) {
                        ProductDetails.PricingPhase pricingPhase3 = (ProductDetails.PricingPhase) it2.next();
                        arrayList2.add(new SpecialPrice(microsToDecimal(pricingPhase3.getPriceAmountMicros()), pricingPhase3.getFormattedPrice(), Period.parse(pricingPhase3.getBillingPeriod())));
                    }
                    SpecialPrice specialPrice = (SpecialPrice) CollectionsKt.firstOrNull(arrayList2);
                    // Offers whose period maps to UNKNOWN are left out entirely, so they never
                    // appear under any key.
                    if (!Intrinsics.areEqual(subscriptionPeriod, SubscriptionPeriod.Unknown.UNKNOWN)) {
                        String productId = productDetails.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId, "productDetails.productId");
                        String productId2 = productDetails.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId2, "productDetails.productId");
                        int planNameResId = getPlanNameResId(productId2);
                        String productId3 = productDetails.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId3, "productDetails.productId");
                        int planShortDescriptionResId = getPlanShortDescriptionResId(productId3);
                        String productId4 = productDetails.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId4, "productDetails.productId");
                        List<SubscriptionOption> planFeatures = getPlanFeatures(productId4);
                        BigDecimal microsToDecimal = microsToDecimal(pricingPhase.getPriceAmountMicros());
                        String formattedPrice = pricingPhase.getFormattedPrice();
                        // Each plan starts with a NEW action marked available, and carries the
                        // offer token and tags that startPurchase and startUpgrade later use to
                        // build the billing flow.
                        SubscriptionPlan subscriptionPlan = new SubscriptionPlan(null, null, productId, null, planNameResId, planShortDescriptionResId, null, planFeatures, microsToDecimal, null, formattedPrice, specialPrice, null, new AvailableAction(AvailableActionName.New.NEW, true), trial, true, offerDetails.getOfferToken(), offerDetails.getOfferTags(), 4683, null);
                        List<SubscriptionPlan> list2 = linkedHashMap.get(subscriptionPeriod);
                        // The stored list is copied before any change and the copy is put back
                        // below, so the list already in the map is not mutated in place.
                        List mutableList = list2 != null ? CollectionsKt.toMutableList((Collection) list2) : null;
                        if (!(mutableList == null || mutableList.isEmpty())) {
                            Collection arrayList3 = new ArrayList();
                            for (Object obj : mutableList) {
                                // Only earlier plans of the same product in the same period are
                                // considered.
                                if (Intrinsics.areEqual(((SubscriptionPlan) obj).getProductId(), subscriptionPlan.getProductId())) {
                                    arrayList3.add(obj);
                                }
                            }
                            // Another offer of the same product is skipped once a trial offer is listed for it.
                            boolean trialExists = false;
                            for (Object obj : arrayList3) {
                                if (((SubscriptionPlan) obj).getTrial() != null) {
                                    trialExists = true;
                                    break;
                                }
                            }
                            // Order decides the result. For one product with a trial offer
                            // followed by a plain offer in the same period, only the trial plan is
                            // kept. With the plain offer first, both are kept, because the listed
                            // plain plan has no trial when the trial offer arrives.
                            if (!trialExists) {
                                mutableList.add(subscriptionPlan);
                            }
                        }
                        // A period seen for the first time starts a new one-element list.
                        if (mutableList == null) {
                            mutableList = CollectionsKt.mutableListOf(subscriptionPlan);
                        }
                        linkedHashMap.put(subscriptionPeriod, mutableList);
                    }
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Maps a product id to its display-name resource; ids outside the four known plans get the
     * unknown-plan name.
     */
    public final int getPlanNameResId(String str) {
        if (Intrinsics.areEqual(str, SubscriptionPlan2.LIGHT.getId())) {
            return R.string.light_subs_name;
        }
        if (Intrinsics.areEqual(str, SubscriptionPlan2.STARTER.getId())) {
            return R.string.starter_subs_name;
        }
        if (Intrinsics.areEqual(str, SubscriptionPlan2.ADVANCED.getId())) {
            return R.string.advanced_subs_name;
        }
        return Intrinsics.areEqual(str, SubscriptionPlan2.PROFESSIONAL.getId()) ? R.string.professional_subs_name : R.string.unknown_subs_name;
    }

    /**
     * Builds the feature list in a fixed order: plan-specific items first, then the trading
     * terminal for every id except LIGHT, then the two items shared by all. For example, STARTER
     * yields UNLIMITED_TRADING_TERMINAL, OFF_EXCHANGE_ACCOUNTS and SUPPORTED_EXCHANGE. LIGHT
     * yields BOTS_10, SMART_TRADES_10, OFF_EXCHANGE_ACCOUNTS and SUPPORTED_EXCHANGE.
     */
    public final List<SubscriptionOption> getPlanFeatures(String str) {
        List arrayList = new ArrayList();
        arrayList.addAll(Intrinsics.areEqual(str, SubscriptionPlan2.LIGHT.getId()) ? CollectionsKt.listOf(SubscriptionOption.BOTS_10, SubscriptionOption.SMART_TRADES_10) : Intrinsics.areEqual(str, SubscriptionPlan2.ADVANCED.getId()) ? CollectionsKt.listOf(SubscriptionOption.UNLIMITED_DCA_BOTS) : Intrinsics.areEqual(str, SubscriptionPlan2.PROFESSIONAL.getId()) ? CollectionsKt.listOf(SubscriptionOption.UNLIMITED_TRADING_BOTS) : CollectionsKt.emptyList());
        if (!Intrinsics.areEqual(str, SubscriptionPlan2.LIGHT.getId())) {
            arrayList.add(SubscriptionOption.UNLIMITED_TRADING_TERMINAL);
        }
        arrayList.addAll(CollectionsKt.listOf((Object[]) new SubscriptionOption[]{SubscriptionOption.OFF_EXCHANGE_ACCOUNTS, SubscriptionOption.SUPPORTED_EXCHANGE}));
        return arrayList;
    }

    /**
     * Unlike the name lookup, an unrecognised id falls back to the starter description rather than
     * an unknown one.
     */
    public final int getPlanShortDescriptionResId(String str) {
        return Intrinsics.areEqual(str, SubscriptionPlan2.LIGHT.getId()) ? R.string.light_subs_short_description : Intrinsics.areEqual(str, SubscriptionPlan2.STARTER.getId()) ? R.string.starter_subs_short_description : Intrinsics.areEqual(str, SubscriptionPlan2.ADVANCED.getId()) ? R.string.advanced_subs_short_description : Intrinsics.areEqual(str, SubscriptionPlan2.PROFESSIONAL.getId()) ? R.string.professional_subs_short_description : R.string.starter_subs_short_description;
    }

    /**
     * Matches the exact field values of the parsed ISO-8601 period without normalising them, and
     * checks years before months. For example, P1Y gives ANNUAL and so does P1Y6M, while P12M has
     * zero years and twelve months and gives UNKNOWN. An unparsable period throws
     * DateTimeParseException to the caller.
     */
    public final SubscriptionPeriod getSubscriptionPeriod(ProductDetails.PricingPhase pricingPhase) {
        Period parse = Period.parse(pricingPhase.getBillingPeriod());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this.billingPeriod)");
        return parse.getYears() == 1 ? SubscriptionPeriod.Annual.ANNUAL : parse.getYears() == 2 ? SubscriptionPeriod.Biennial.BIENNIAL : parse.getMonths() == 6 ? SubscriptionPeriod.Semiannual.SEMIANNUAL : parse.getMonths() == 3 ? SubscriptionPeriod.Quarter.QUARTER : parse.getMonths() == 1 ? SubscriptionPeriod.Month.MONTH : SubscriptionPeriod.Unknown.UNKNOWN;
    }

    // The first free pricing phase describes the trial.
    public final Trial getTrial(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        // Months take precedence over days, so P1M gives a one-month trial, and P1W, which parses
        // as seven days, gives a seven-day trial. A free phase measured only in years, or one
        // whose period fails to parse, yields no trial.
        Object obj;
        Iterator<ProductDetails.PricingPhase> iterator = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((ProductDetails.PricingPhase) obj).getPriceAmountMicros() == 0) {
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) obj;
        if (pricingPhase != null) {
            try {
                Period parse = Period.parse(pricingPhase.getBillingPeriod());
                if (parse.getMonths() > 0) {
                    return new Trial(parse.getMonths(), Period2.MONTH);
                }
                if (parse.getDays() > 0) {
                    return new Trial(parse.getDays(), Period2.DAY);
                }
                return null;
            } catch (DateTimeParseException unused) {
                return null;
            }
        }
        return null;
    }

    // Sorts each period's plans by price and moves the given plan to the front.
    public final Map<SubscriptionPeriod, List<SubscriptionPlan>> prioritizePlan(Map<SubscriptionPeriod, ? extends List<SubscriptionPlan>> map, SubscriptionPlan2 subscriptionPlan2) {
        // The input map is left untouched; a mutable copy receives the reordered lists and keeps
        // the original key order.
        Map<SubscriptionPeriod, List<SubscriptionPlan>> mutableMap = MapsKt.toMutableMap(map);
        Collection arrayList = new ArrayList(map.size());
        for (Map.Entry<SubscriptionPeriod, ? extends List<SubscriptionPlan>> entry : map.entrySet()) {
            // sortedWith is stable, so plans with equal prices keep their mapping order. Example:
            // prices 9, 49 and 29, with the professional plan at 49, sort to 9, 29, 49 and then
            // become 49, 9, 29.
            List mutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(entry.getValue(), new PlanComparator()));
            Object obj;
            Iterator iterator = mutableList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = iterator.next();
                if (Intrinsics.areEqual(((SubscriptionPlan) next).getProductId(), subscriptionPlan2 != null ? subscriptionPlan2.getId() : null)) {
                    obj = next;
                    break;
                }
            }
            SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
            if (subscriptionPlan != null) {
                // Only the first plan with the matching id is moved; other offers of that product
                // in the same period stay in price order.
                mutableList.remove(subscriptionPlan);
                mutableList.add(0, subscriptionPlan);
            }
            mutableMap.put(entry.getKey(), mutableList);
            arrayList.add(Unit.INSTANCE);
        }
        return mutableMap;
    }

    public final void startPurchase(String userId, Activity activity, CountryCodeGetter countryCodeGetter, SubscriptionPlan subscriptionPlan) {
        String offerTag;
        // With a trial, the first tag naming a trial is used; otherwise the first tag.
        Iterator<String> it = subscriptionPlan.getOfferTags().iterator();
        while (true) {
            if (!it.hasNext()) {
                offerTag = null;
                break;
            }
            offerTag = it.next();
            // The match is case-sensitive. With a trial, the tags intro and trial-7d select
            // trial-7d. If no tag contains trial, the loop ends with no tag and an empty profile
            // id is sent.
            if (subscriptionPlan.getTrial() == null || StringsKt.contains(offerTag, "trial", false)) {
                break;
            }
        }
        String str2 = offerTag;
        ProductDetails productDetails;
        // Product details are fetched again from the wrapper and matched by product id. If the
        // plan's product is not among them, no billing flow is launched and nothing is reported.
        Iterator<ProductDetails> it2 = this.billingClient.getProductDetails(false).iterator();
        while (true) {
            if (!it2.hasNext()) {
                productDetails = null;
                break;
            }
            productDetails = it2.next();
            if (Intrinsics.areEqual(productDetails.getProductId(), subscriptionPlan.getProductId())) {
                break;
            }
        }
        ProductDetails productDetails2 = productDetails;
        if (productDetails2 != null) {
            BillingFlowParams.ProductDetailsParams.Builder productDetails3 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails2);
            String offerIdToken = subscriptionPlan.getOfferIdToken();
            if (offerIdToken == null) {
                // A plan without an offer token is sent with an empty token.
                offerIdToken = "";
            }
            List listOf = CollectionsKt.listOf(productDetails3.setOfferToken(offerIdToken).build());
            // The user id fills the account id field and the chosen offer tag fills the profile id
            // field. The offer is marked personalised when the country check reports an EU
            // country.
            BillingFlowParams.Builder isOfferPersonalized = BillingFlowParams.newBuilder().setObfuscatedAccountId(userId).setObfuscatedProfileId(str2 == null ? "" : str2).setProductDetailsParamsList(listOf).setIsOfferPersonalized(countryCodeGetter.isEuCountry());
            this.billingClient.launchBillingWhenReady(activity, isOfferPersonalized.build());
        }
    }

    public final void startUpgrade(String userId, Activity activity, CountryCodeGetter countryCodeGetter, SubscriptionPlan subscriptionPlan) {
        String offerTag;
        List<String> products;
        String purchaseToken;
        Object obj;
        // Unlike startPurchase, this takes the first offer tag whatever the trial state.
        Iterator<String> it = subscriptionPlan.getOfferTags().iterator();
        while (true) {
            if (!it.hasNext()) {
                offerTag = null;
                break;
            }
            offerTag = it.next();
            break;
        }
        String str = offerTag;
        // The first existing purchase supplies the token being replaced; with no purchase or a
        // null token, an empty string is sent.
        Purchase firstOrNull = (Purchase) CollectionsKt.firstOrNull(this.billingClient.getPurchases());
        String str2 = (firstOrNull == null || (purchaseToken = firstOrNull.getPurchaseToken()) == null) ? "" : purchaseToken;
        Purchase firstOrNull2 = (Purchase) CollectionsKt.firstOrNull(this.billingClient.getPurchases());
        // Only the first product of the first purchase is compared with the plan's product id
        // below.
        String str3 = (firstOrNull2 == null || (products = firstOrNull2.getProducts()) == null) ? null : (String) CollectionsKt.firstOrNull(products);
        String str4 = str3 == null ? "" : str3;
        Iterator<ProductDetails> it2 = this.billingClient.getProductDetails(false).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((ProductDetails) obj).getProductId(), subscriptionPlan.getProductId())) {
                break;
            }
        }
        ProductDetails productDetails = (ProductDetails) obj;
        // As in startPurchase, a product missing from the fetched details means no flow is
        // launched.
        if (productDetails != null) {
            BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            String offerIdToken = subscriptionPlan.getOfferIdToken();
            if (offerIdToken == null) {
                offerIdToken = "";
            }
            List listOf = CollectionsKt.listOf(newBuilder.setOfferToken(offerIdToken).build());
            // Mode 5 when the plan is the already purchased product, otherwise mode 1.
            BillingFlowParams.SubscriptionUpdateParams build = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(str2).setSubscriptionReplacementMode(Intrinsics.areEqual(subscriptionPlan.getProductId(), str4) ? 5 : 1).build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           …                 .build()");
            // The update parameters, with the replacement mode chosen above, are attached next to
            // the same account, profile and personalisation fields used for a new purchase.
            BillingFlowParams build2 = BillingFlowParams.newBuilder().setObfuscatedAccountId(userId).setObfuscatedProfileId(str == null ? "" : str).setProductDetailsParamsList(listOf).setSubscriptionUpdateParams(build).setIsOfferPersonalized(countryCodeGetter.isEuCountry()).build();
            Intrinsics.checkNotNullExpressionValue(build2, "newBuilder()\n           …                 .build()");
            this.billingClient.launchBillingWhenReady(activity, build2);
        }
    }

    @Override // app.interactors.BillingInteractor
    public void disconnect() {
        this.billingClient.startBillingConnection();
    }

    @Override // app.interactors.BillingInteractor
    public Single<List<Purchase>> getPurchases() {
        // The purchase list is read when this method is called, so later subscribers still see
        // that snapshot rather than the current purchases.
        Single<List<Purchase>> just = Single.just(this.billingClient.getPurchases());
        Intrinsics.checkNotNullExpressionValue(just, "just(billingClientWrapper.getPurchases())");
        return just;
    }

    @Override // app.interactors.BillingInteractor
    public void reconnect() {
        this.billingClient.endBillingConnection();
    }

    @Override // app.interactors.BillingInteractor
    public boolean isReady() {
        return this.billingClient.isBillingAvailable();
    }

    @Override // app.interactors.BillingInteractor
    public Observable<List<Purchase>> observePurchases() {
        return this.billingClient.observePurchases();
    }

    // Converts a price in micros to currency units.
    public final BigDecimal microsToDecimal(long j) {
        // Example: 9990000 micros divided by one million gives 9.99. The division always
        // terminates because the divisor is a power of ten.
        return BigDecimal.valueOf(j).divide(BigDecimal.valueOf(1000000L));
    }
}
