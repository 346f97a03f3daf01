// Stand-in for Realm's RealmObject (io.realm, not served by a registry): models live in memory, so a
// model stays valid until it is deleted from its store.
package io.realm;

public abstract class RealmObject {
    private boolean deleted;

    public boolean isValid() {
        return !deleted;
    }

    public void deleteFromRealm() {
        deleted = true;
    }
}
