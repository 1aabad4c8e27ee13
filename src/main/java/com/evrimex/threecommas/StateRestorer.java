/*
 * Bridges StateManager's save and restore hooks to components. A target that implements
 * StatefulComponent receives the Bundle through saveState or restoreState; any other target is
 * ignored, and both paths first check that the target is non-null.
 */
package com.evrimex.threecommas;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import state.StateHandler;

import utils.StatefulComponent;

public final class StateRestorer implements StateHandler {
    @Override
    public void save(Object target, Bundle state) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(state, "state");
        StatefulComponent component;
        if (target instanceof StatefulComponent) {
            component = (StatefulComponent) target;
        } else {
            component = null;
        }

        if (component != null) {
            component.saveState(state);
        }
    }

    @Override
    public void restore(Object target, Bundle state) {
        Intrinsics.checkNotNullParameter(target, "target");
        StatefulComponent component;
        if (target instanceof StatefulComponent) {
            component = (StatefulComponent) target;
        } else {
            component = null;
        }

        if (component != null) {
            component.restoreState(state);
        }
    }
}
