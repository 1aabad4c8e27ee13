/*
 * Builds an UpdateDetector from the UserPrefsRepoImpl held in the root scope, whatever scope the
 * request arrives from. A new detector is made on each call.
 */
package utils;

import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateDetectorProvider implements Factory<UpdateDetector> {
    @Override
    public UpdateDetector createInstance(Scope scope) {
        return new UpdateDetector(getTargetScope(scope).getInstance(UserPrefsRepoImpl.class));
    }
    
    @Override
    public Scope getTargetScope(Scope inputScope) {
        // Dependencies come from the root scope, not from the scope that was passed in.
        return inputScope.getRootScope();
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // A false result means the factory is not marked to reuse one instance within its scope.
        return false;
    }
    
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
