/*
 * Visitor of type r_2.c_2 that sets a caller-supplied BooleanRef to true when c receives a classId
 * equal to a0_2.a.a(). It never resets the flag, so once a match is seen the flag stays true. c
 * returns null for every id, and a does nothing.
 */
package app.metadata;

import bv.a0_2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import kv.r_2;

import rv.b_2;

import su.z0_2;

public final class RepeatableAnnotationVisitor implements r_2.c_2 {
    /**
     * Shared with whoever created the visitor, and that caller reads the result from it.
     */
    public final BooleanRef found;

    public RepeatableAnnotationVisitor(BooleanRef booleanRef) {
        this.found = booleanRef;
    }

    @Override
    public r_2.a_2 c(b_2 classId, z0_2 source) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(source, "source");
        if (Intrinsics.areEqual(classId, a0_2.a.a())) {
            this.found.element = true;
        }
        return null;
    }

    @Override
    public void a() {
    }
}
