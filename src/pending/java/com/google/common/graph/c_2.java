/*
 * A Supplier that defers one graph call until get() is invoked, returning the helper's result.
 * Kind 0 uses AbstractBaseGraph.b and kind 1 uses AbstractNetwork.e, each taking the first and
 * second values. Every other kind treats the second value as a graph and calls AbstractBaseGraph.d
 * on it.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class c_2 implements Supplier {

    public final Object b;
    public final int a;
    public final Object c;

    public c_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object get() {
        int kind = this.a;
        Object first = this.b;
        Object second = this.c;
        switch (kind) {
            case 0:
                second = AbstractBaseGraph.b(first, second);
                break;
            case 1:
                second = AbstractNetwork.e(first, second);
                break;
            default:
                // The two-argument constructor sets kind 2, so this branch receives the graph it
                // stored in c.
                second = AbstractBaseGraph.d((AbstractBaseGraph) second, first);
                break;
        }
        return second;
    }

    /**
     * The parameter order differs from the fields: the graph goes into c and the other argument
     * into b.
     */
    public c_2(AbstractBaseGraph abstractBaseGraph, Object first) {
        this.a = 2;
        this.c = abstractBaseGraph;
        this.b = first;
    }
}
