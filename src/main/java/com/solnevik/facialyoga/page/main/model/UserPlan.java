/*
 * Keeps a user plan as an ArrayList of UserPlanItem entries, adding typed aliases that delegate to
 * the list.
 */
package com.solnevik.facialyoga.page.main.model;

import java.util.ArrayList;

public final class UserPlan extends ArrayList<UserPlanItem> {
    public boolean remove(UserPlanItem element) {
        return super.remove(element);
    }

    public final UserPlanItem removeItemAt(int index) {
        return removeAt(index);
    }

    public UserPlanItem removeAt(int index) {
        return remove(index);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * UserPlanItem does not override equals, so contains, indexOf, lastIndexOf and remove(element)
     * match only the same instance.
     */
    public boolean contains(UserPlanItem element) {
        return super.contains(element);
    }

    public int indexOf(UserPlanItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(UserPlanItem element) {
        return super.lastIndexOf(element);
    }
}
