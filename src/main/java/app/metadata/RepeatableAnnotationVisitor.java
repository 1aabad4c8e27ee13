package app.metadata;

import bv.a0_2;

import cu.i0_2;
import cu.t_2;

import kv.r_2;

import rv.b_2;

import su.z0_2;

public final class RepeatableAnnotationVisitor implements r_2.c_2 {
    public final i0_2 found;

    public RepeatableAnnotationVisitor(i0_2 booleanRef) {
        this.found = booleanRef;
    }

    @Override
    public r_2.a_2 c(b_2 classId, z0_2 source) {
        t_2.i(classId, "classId");
        t_2.i(source, "source");
        // The flag is only ever set, never cleared, so one match stays true.
        if (t_2.d(classId, a0_2.a.a())) {
            this.found.a = true;
        }
        return null;
    }

    @Override
    public void a() {
    }
}
