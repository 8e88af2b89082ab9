/*
 * Orders nodes so that each comes after the nodes it depends on, reading those dependencies from
 * map b, where each node maps to a list of nodes. The visit keeps a set of the nodes on the
 * current path, so meeting one of them again means a cycle.
 */
package androidx.coordinatorlayout.widget;

import java.util.ArrayList;
import java.util.HashSet;

import maps.SimpleMap;
import pools.ObjectPool;

public final class j_2 {
    public final ObjectPool a = new ObjectPool(10, 1);
    public final SimpleMap b = new SimpleMap(0);
    public final ArrayList c = new ArrayList();
    public final HashSet d = new HashSet();

    // Depth-first visit that adds each node after its dependencies
    public final void a(Object node, ArrayList result, HashSet visiting) {
        // Nodes already placed are skipped, so a shared dependency appears once: with A->[B,C] and
        // B->[C], the result is C, B, A.
        if (!result.contains(node)) {
            if (!visiting.contains(node)) {
                visiting.add(node);
                ArrayList edges = (ArrayList)this.b.get(node);
                if (edges != null) {
                    int index = 0;

                    for(int size = edges.size(); index < size; ++index) {
                        this.a(edges.get(index), result, visiting);
                    }
                }

                visiting.remove(node);
                result.add(node);
            } else {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
        }
    }
}
