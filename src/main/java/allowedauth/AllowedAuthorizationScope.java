/*
 * Runtime-retained javax.inject scope annotation for types; the authorization feature factory
 * finds its parent scope through it.
 */
package allowedauth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Scope
public @interface AllowedAuthorizationScope {
}
