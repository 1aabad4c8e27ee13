/*
 * Defines the closed set of events the auth screen can emit, each a nested subclass of an abstract
 * base. AuthEventMapper turns each one into an AuthFeature.Wish. Events with no data are shared
 * singletons reached through INSTANCE. Events with data keep their value in a public final field
 * with a matching getter. Text events carry a CharSequence that may be null, which the mapper
 * turns into an empty string.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.AuthMode;
import auth.LegalPage;

import app.environment.Environment2;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class AuthEvent {

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one, and
     * every subclass calls it with null.
     */
    public AuthEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public AuthEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Opened extends AuthEvent {
        /**
         * Shared instance, so callers need not allocate a new Opened each time; the mapper turns
         * it into SignOutCheckWish.
         */
        public static final Opened INSTANCE = new Opened();

        public Opened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ModeSelected extends AuthEvent {
        /**
         * Passed unchanged into AuthModeWish; AuthStateMapper later compares the mode with
         * AuthMode.SIGN_UP to decide whether the confirmation field applies.
         */
        public final AuthMode mode;

        public ModeSelected(AuthMode mode) {
            super(null);
            this.mode = mode;
        }

        public final AuthMode getMode() {
            return this.mode;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmailChanged extends AuthEvent {
        /**
         * May be null; the mapper then sends an empty email string rather than null.
         */
        public final CharSequence text;

        public EmailChanged(CharSequence text) {
            super(null);
            this.text = text;
        }

        public final CharSequence getText() {
            return this.text;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PasswordChanged extends AuthEvent {
        public final CharSequence text;

        public PasswordChanged(CharSequence text) {
            super(null);
            this.text = text;
        }

        public final CharSequence getText() {
            return this.text;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConfirmPasswordChanged extends AuthEvent {
        public final CharSequence text;

        public ConfirmPasswordChanged(CharSequence text) {
            super(null);
            this.text = text;
        }

        public final CharSequence getText() {
            return this.text;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends AuthEvent {
        /**
         * The legal page the user picked, forwarded as a LinkWish.
         */
        public final LegalPage link;

        public LinkClicked(LegalPage link) {
            super(null);
            this.link = link;
        }

        public final LegalPage getLink() {
            return this.link;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Submitted extends AuthEvent {
        public static final Submitted INSTANCE = new Submitted();

        public Submitted() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retried extends AuthEvent {
        /**
         * The mapper turns this into the same SubmitWish as Submitted, so a retry repeats the
         * submit path.
         */
        public static final Retried INSTANCE = new Retried();

        public Retried() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GoogleLoginClicked extends AuthEvent {
        public static final GoogleLoginClicked INSTANCE = new GoogleLoginClicked();

        public GoogleLoginClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Cancelled extends AuthEvent {
        /**
         * The mapper turns this into CaptchaClosedWish, so in the feature it stands for closing
         * the captcha.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends AuthEvent {
        /**
         * The mapper turns this into MarketingAgreementWish rather than a general reload.
         */
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ServerSelected extends AuthEvent {
        /**
         * Forwarded as ServerWish; AuthStateMapper later shows its numeric code in the server
         * field.
         */
        public final Environment2 server;

        public ServerSelected(Environment2 server) {
            super(null);
            this.server = server;
        }

        public final Environment2 getServer() {
            return this.server;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoginSucceeded extends AuthEvent {
        /**
         * All three strings are passed, in the order userId, token, extra, to SocialLoginWish.
         */
        public final String userId;
        public final String token;
        public final String extra;

        public LoginSucceeded(String userId, String token, String extra) {
            super(null);
            this.userId = userId;
            this.token = token;
            this.extra = extra;
        }

        public final String getExtra() {
            return this.extra;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUserId() {
            return this.userId;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class JsonResultReceived extends AuthEvent {
        /**
         * Raw string handed on unparsed as CaptchaResultWish.
         */
        public final String jsonResult;

        public JsonResultReceived(String jsonResult) {
            super(null);
            this.jsonResult = jsonResult;
        }

        public final String getJsonResult() {
            return this.jsonResult;
        }
    }
}
