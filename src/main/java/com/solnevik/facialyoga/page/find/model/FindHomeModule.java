/*
 * Serializable holder for the find page's sections, a list of FindItem that stays null until
 * setMainTypeData is called.
 */
package com.solnevik.facialyoga.page.find.model;

import java.io.Serializable;
import java.util.List;

public final class FindHomeModule implements Serializable {
    private List<FindItem> mainTypeData;

    public final List<FindItem> getMainTypeData() {
        return this.mainTypeData;
    }

    public final void setMainTypeData(List<FindItem> list) {
        this.mainTypeData = list;
    }
}
