/*
 * Defines the closed set of user actions the merge-users screen can emit, each as a nested type of
 * one interface so that a mapper can branch on the concrete class with instanceof. Actions without
 * data are stateless singletons reached through INSTANCE. Actions with data carry one or two
 * values, and all of them except NavDataReceived define value equality over those values.
 * MergeUsersEventMapper turns each of these events into one feature wish.
 */
package com.evrimex.threecommas.presentation.startup.merge_users;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import auth.AuthLink;

public interface MergeUsersEvent {

    /**
     * Has no fields, so the mapper recognizes it by type alone and turns it into the OpenAuth
     * wish.
     */
    @StabilityInferred(parameters = 0)
    public static final class BackPressed implements MergeUsersEvent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    /**
     * Mapped to the ToggleCaptcha wish rather than to OpenAuth, which BackPressed uses.
     */
    @StabilityInferred(parameters = 0)
    public static final class CancelClicked implements MergeUsersEvent {
        public static final CancelClicked INSTANCE = new CancelClicked();
    }

    /**
     * Carries the raw captcha result string unchanged into the ValidateCaptcha wish; nothing here
     * parses it.
     */
    @StabilityInferred(parameters = 0)
    public static final class CaptchaResolved implements MergeUsersEvent {
        public final String jsonResult;

        public CaptchaResolved(String jsonResult) {
            this.jsonResult = jsonResult;
        }

        public final String getJsonResult() {
            return this.jsonResult;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CaptchaResolved)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jsonResult, ((CaptchaResolved) other).jsonResult)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike EmailChanged, this hash has no null guard, so an event built with a null
            // jsonResult throws NullPointerException from hashCode, while equals still works
            // through the null-aware Intrinsics.areEqual.
            return this.jsonResult.hashCode();
        }

        @Override
        public String toString() {
            return "CaptchaResolved(jsonResult=" + this.jsonResult + ')';
        }
    }

    /**
     * The text is a CharSequence that may be null; the mapper converts it to a String and
     * substitutes the empty string for null.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmailChanged implements MergeUsersEvent {
        public final CharSequence email;

        public EmailChanged(CharSequence charSequence) {
            this.email = charSequence;
        }

        public final CharSequence getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, ((EmailChanged) other).email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CharSequence charSequence = this.email;
            // A null email hashes to 0, which keeps hashCode consistent with equals, where two
            // null emails compare equal.
            return charSequence == null ? 0 : charSequence.hashCode();
        }

        @Override
        public String toString() {
            return "EmailChanged(email=" + ((Object) this.email) + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LinkClicked implements MergeUsersEvent {
        public final AuthLink link;

        public LinkClicked(AuthLink link) {
            this.link = link;
        }

        public final AuthLink getLink() {
            return this.link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkClicked)) {
                return false;
            }
            // Links are compared by reference identity rather than with equals.
            return this.link == ((LinkClicked) other).link;
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when link is null.
            return this.link.hashCode();
        }

        @Override
        public String toString() {
            return "LinkClicked(link=" + this.link + ')';
        }
    }

    /**
     * Carries the navigation arguments plus a Bundle, and the mapper forwards both unchanged into
     * the Start wish. It overrides neither equals nor hashCode, so two instances are equal only
     * when they are the same object.
     */
    @StabilityInferred(parameters = 0)
    public static final class NavDataReceived implements MergeUsersEvent {
        public final MergeUsersNavData navData;
        public final Bundle bundle;

        public NavDataReceived(MergeUsersNavData navData, Bundle bundle) {
            this.navData = navData;
            this.bundle = bundle;
        }

        public final MergeUsersNavData getNavData() {
            return this.navData;
        }

        public final Bundle getBundle() {
            return this.bundle;
        }
    }

    /**
     * Mirrors EmailChanged for the password field: the text may be null, equality and hash are
     * null-aware, and the mapper turns null into an empty string.
     */
    @StabilityInferred(parameters = 0)
    public static final class PasswordChanged implements MergeUsersEvent {
        public final CharSequence password;

        public PasswordChanged(CharSequence charSequence) {
            this.password = charSequence;
        }

        public final CharSequence getPassword() {
            return this.password;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PasswordChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, ((PasswordChanged) other).password)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CharSequence charSequence = this.password;
            return charSequence == null ? 0 : charSequence.hashCode();
        }

        @Override
        public String toString() {
            return "PasswordChanged(password=" + ((Object) this.password) + ')';
        }
    }

    /**
     * Carries no data; the mapper turns it into the shared Submit wish.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubmitClicked implements MergeUsersEvent {
        public static final SubmitClicked INSTANCE = new SubmitClicked();
    }
}
