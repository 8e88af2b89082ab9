/*
 * A Supplier that defers one graph call until get() is invoked. It captures an owner and two
 * arguments at construction. Kind 0 passes them to AbstractBaseGraph.a and every other kind passes
 * them to AbstractNetwork.f.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class b_2 implements Supplier {

    public final Object b;
    public final int a;
    public final Object d;
    public final Object c;

    /**
     * The owner must match the cast for its kind: an AbstractBaseGraph for kind 0, otherwise an
     * AbstractNetwork.
     */
    public b_2(Object owner, int kind, Object first, Object second) {
        this.a = kind;
        this.d = owner;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object get() {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        Object owner = this.d;
        switch (kind) {
            case 0:
                return AbstractBaseGraph.a((AbstractBaseGraph) owner, first, second);
            default:
                return AbstractNetwork.f((AbstractNetwork) owner, first, second);
        }
    }
}
