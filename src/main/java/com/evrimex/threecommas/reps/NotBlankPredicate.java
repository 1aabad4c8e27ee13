package com.evrimex.threecommas.reps;

import bu.l_2;

import cu.v_2;

import vw.s_2;

// Lets through only coin codes that are not blank
public final class NotBlankPredicate extends v_2<Boolean> implements l_2<String, Boolean> {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        return !s_2.w(it);
    }
}
