/*
 * Singleton holding two values that the static initializer builds once. The first is an ordered
 * set of b_2 values made by passing six b0_2 constants through b_2.m. The second is a single b_2
 * made from b0_2.j. hasRepeatableAnnotation hands a RepeatableAnnotationVisitor to the given r_2
 * through d. It then returns the flag that the visitor may have set.
 */
package app.metadata;

import bv.b0_2;

import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kv.r_2;

import kotlin.collections.CollectionsKt;

import rv.b_2;
import rv.c_2;

public final class JvmAnnotationRegistry {
    public static final JvmAnnotationRegistry INSTANCE = new JvmAnnotationRegistry();
    /**
     * The getter returns this same LinkedHashSet, so changes made by one caller are seen by every
     * other caller.
     */
    public static final Set<b_2> metaAnnotations;
    public static final b_2 repeatableAnnotation;

    static {
        // Insertion order a, k, l, d, f, i is kept by the LinkedHashSet, and equal results from
        // b_2.m collapse into one entry.
        Iterable iterable = CollectionsKt.listOf(new c_2[]{b0_2.a, b0_2.k, b0_2.l, b0_2.d, b0_2.f, b0_2.i});
        Collection linkedHashSet = new LinkedHashSet();
        for (Object element : iterable) {
            linkedHashSet.add(b_2.m((c_2) element));
        }
        metaAnnotations = (Set) linkedHashSet;
        b_2 classId = b_2.m(b0_2.j);
        // Throws if b_2.m returned null, which makes the class fail to initialize.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(classId, "topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)");
        repeatableAnnotation = classId;
    }

    public final boolean hasRepeatableAnnotation(r_2 klass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(klass, "klass");
        // The flag starts false and only the visitor can set it to true.
        BooleanRef booleanRef = new BooleanRef();
        klass.d(new RepeatableAnnotationVisitor(booleanRef), null);
        // Read right after d returns, so only visitor calls made during d affect the result.
        return booleanRef.element;
    }

    public final b_2 getRepeatableAnnotation() {
        return repeatableAnnotation;
    }

    public final Set<b_2> getMetaAnnotations() {
        return metaAnnotations;
    }
}
