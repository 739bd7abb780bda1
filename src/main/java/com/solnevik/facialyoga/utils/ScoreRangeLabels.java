/*
 * Holds eight fixed label strings for score ranges from 21 to 100, in ten-point steps, as one
 * shared list.
 */
package com.solnevik.facialyoga.utils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ScoreRangeLabels {
    public static final List scoreLabels = CollectionsKt.listOf(new String[]{"21-30分", "31-40分", "41-50分", "51-60分", "61-70分", "71-80分", "81-90分", "91-100分"});
}
