/*
 * Scope annotation for the auth scope. Runtime retention keeps it readable by reflection, and it
 * may be placed on types only.
 */
package auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Scope
public @interface AuthScope {
}
