// Stand-in for Realm's RealmList (io.realm, not served by a registry): an in-memory list of model objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }
}
