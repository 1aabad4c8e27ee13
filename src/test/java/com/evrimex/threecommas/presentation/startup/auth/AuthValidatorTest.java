/*
 * Tests AuthValidator against sign-in and sign-up forms that the form helper builds, with only the
 * mode, the three typed fields and the server's errors varying. emailErrors is checked on its own
 * for a malformed address. validate is checked for the sign-up confirmation rule and for a server
 * message tied to the value it judged. A server is started once for the class and its URL is
 * published as the standin.url system property.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.environment.Environment2;

import auth.AuthMode;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.helpers.ResourcesProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The sign-in form's rules: an address that is no e-mail stops the submit; sign-up wants the password
 * typed twice alike; the server's word on a field (a password too short) stays under it until the
 * field is changed.
 */
@RunWith(AppTestRunner.class)
public class AuthValidatorTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port; the property is set from the URL the started
        // server reports.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    /**
     * The validator reads its messages through the Robolectric application's resources, so the
     * expected strings below come from the same getString lookups.
     */
    private final AuthValidator validator = new AuthValidator(new ResourcesProvider(RuntimeEnvironment.getApplication()));

    /**
     * Every other State argument is fixed: the fifth is true only for SIGN_UP, then an empty map,
     * PROD and false flags. fromServer maps a field name to a Pair of the server's message and the
     * value it was given for.
     */
    private static AuthFeature.State form(AuthMode mode, String email, String password, String confirmation,
                                          Map<String, Pair<String, Object>> fromServer) {
        return new AuthFeature.State(mode, email, password, confirmation, mode == AuthMode.SIGN_UP,
                Collections.emptyMap(), fromServer, false, false, Environment2.PROD, false);
    }

    @Test
    public void onlyAnEmailAddressMaySubmit() {
        // "someone@" has no domain, so the email key carries exactly one message.
        Map<String, List<String>> errors = validator.emailErrors(form(AuthMode.SIGN_IN, "someone@", "longenough1", "", Map.of()));
        assertEquals(Map.of("email", List.of(RuntimeEnvironment.getApplication().getString(R.string.error_email_validation))), errors);
        assertTrue(validator.emailErrors(form(AuthMode.SIGN_IN, "someone@example.org", "longenough1", "", Map.of())).isEmpty());
    }

    @Test
    public void signUpWantsThePasswordTwiceAlikeAndSignInDoesNot() {
        String mismatch = RuntimeEnvironment.getApplication().getString(R.string.login_password_match_validation);
        // The passwords differ only in their last character: the only error is under
        // password_confirmation, so an 11-character password raises nothing of its own.
        assertEquals(Map.of("password_confirmation", List.of(mismatch)),
                validator.validate(form(AuthMode.SIGN_UP, "a@example.org", "longenough1", "longenough2", Map.of())).getErrors());
        assertTrue(validator.validate(form(AuthMode.SIGN_UP, "a@example.org", "longenough1", "longenough1", Map.of())).getErrors().isEmpty());
        // In SIGN_IN an empty confirmation raises no error.
        assertTrue(validator.validate(form(AuthMode.SIGN_IN, "a@example.org", "longenough1", "", Map.of())).getErrors().isEmpty());
    }

    @Test
    public void theServersErrorStaysUnderTheFieldUntilItIsChanged() {
        Map<String, Pair<String, Object>> tooShort = Map.of("password", new Pair<>("Password is too short", "short"));
        // The typed password equals the Pair's second value "short", so the server's message comes
        // back unchanged as the field's only error.
        assertEquals(Map.of("password", List.of("Password is too short")),
                validator.validate(form(AuthMode.SIGN_UP, "a@example.org", "short", "short", tooShort)).getErrors());
        // With "shorter1" the value no longer matches the judged one, the server's message is
        // dropped, and no local rule reports anything either.
        assertTrue(validator.validate(form(AuthMode.SIGN_UP, "a@example.org", "shorter1", "shorter1", tooShort)).getErrors().isEmpty());
    }
}
