/*
 * Holds the attribute resource ids of the RollingTextView styleable, in index order.
 */
package com.yy.mobile.rollingtextview;

public final class R$styleable {

    public static final int[] RollingTextView = {16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106, 16843107, 16843108, 2130969027};
}
