/*
 * Stores a count and provides slice. slice copies into a new list the elements of a collection
 * whose iteration position lies in an inclusive range, keeping their order.
 */
package com.yy.mobile.rollingtextview.strategy;

import app.util.CommonUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class SubListStrategy extends CommonUtils {

    public final int count;

    public SubListStrategy(int count) {
        this.count = count;
    }

    /* Collects the elements whose index lies in [from, to]. */
    public static ArrayList slice(Collection collection, int from, int to) {
        // For example, slice([a, b, c, d], 1, 2) returns [b, c]. If from is greater than to, or
        // the range is beyond the end, the result is an empty list.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object next : collection) {
            int nextIndex = index + 1;
            // The index becomes negative only if the count overflows past Integer.MAX_VALUE
            // elements; Kotlin's helper then throws, so the throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (from <= index && index <= to) {
                arrayList.add(next);
            }
            index = nextIndex;
        }
        return arrayList;
    }
}
