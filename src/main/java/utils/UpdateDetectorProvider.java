package utils;

import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;

import yy.a_2;
import yy.f_2;

/**
 * Builds UpdateDetector from the UserPrefsRepoImpl that it resolves.
 */
public final class UpdateDetectorProvider implements a_2<UpdateDetector> {
    @Override
    public UpdateDetector createInstance(f_2 scope) {
        return new UpdateDetector(getTargetScope(scope).getInstance(UserPrefsRepoImpl.class));
    }
    
    @Override
    public f_2 getTargetScope(f_2 inputScope) {
        // Dependencies come from inputScope.e(), not from the scope that was passed in.
        return inputScope.e();
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
