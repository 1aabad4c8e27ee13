/*
 * Adds to a User, converted from a stored entity, the subscription details that only the network
 * profile carries: offer tag strings and the payment source. updateUser applies it as its last map
 * step and passes in the same profile it has just saved, so both values come from that profile's
 * current subscription. A user whose converted subscription is null comes back with a null
 * subscription, whatever the profile holds.
 */
package com.evrimex.threecommas.reps;

import androidx.annotation.NonNull;

import app.billing.LoginProvider;

import app.api.models.UserProfileNet;
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;

import commas.api.monolith.models.user.User;
import commas.api.monolith.models.user.UserSubscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionMerger
        extends Lambda<User>
        implements Function1<User, User> {
    /**
     * Profile the user was saved from; its current subscription is read twice, once for the tags
     * and once for the gateway.
     */
    public final UserProfileNet userNet;
    public final UserRepoImpl repo;

    public SubscriptionMerger(UserProfileNet userNet, UserRepoImpl repo) {
        super(1);
        this.userNet = userNet;
        this.repo = repo;
    }

    @NonNull
    public final User invoke(@NonNull final User user) {
        final UserSubscription mappedSubscription = user.getSubscription();
        final UserSubscription subscription;
        if (mappedSubscription != null) {
            // Tags stay null when the profile has no current subscription or that subscription has
            // no tag list; both cases become an empty list below, so the copy is never given null
            // tags.
            List<String> offerTags = null;
            final UserSubscriptionNet currentSubscription = userNet.getCurrentSubscription();
            if (currentSubscription != null) {
                final List<UserSubscriptionNet.OfferTagNet> tagNets = currentSubscription.getOfferTags();
                if (tagNets != null) {
                    // Tag order follows the profile's list; example: two tag objects give a
                    // two-element list of their tag strings.
                    offerTags = new ArrayList<>(tagNets.size());
                    for (UserSubscriptionNet.OfferTagNet tag : tagNets) {
                        offerTags.add(tag.getTag());
                    }
                }
            }
            final List<String> tags = offerTags == null ? CollectionsKt.<String>emptyList() : offerTags;

            // Source stays null unless the current subscription names a gateway.
            LoginProvider source = null;
            final UserSubscriptionNet subscriptionNet = userNet.getCurrentSubscription();
            if (subscriptionNet != null) {
                final UserSubscriptionNet.Gateway gateway = subscriptionNet.getGateway();
                if (gateway != null) {
                    // toSubscriptionSource throws for a gateway value it has no case for, which
                    // fails the whole updateUser chain.
                    source = repo.toSubscriptionSource(gateway);
                }
            }

            // Builds the new subscription from the mapped one, handing copy$default the collected
            // tags and source.
            subscription = UserSubscription.copy$default(
                    mappedSubscription,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    tags,
                    source,
                    4095,
                    null
            );
        } else {
            subscription = null;
        }

        // Rebuilds the user around the new subscription, or around null when the converted user
        // had none.
        return User.copy$default(
                user,
                0,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                subscription,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                null,
                2093055,
                null
        );
    }
}
