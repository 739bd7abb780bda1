/*
 * Holds two constant int arrays as public static fields: cornerAttrs with four entries and
 * strokeAttrs with eight.
 */
package com.mivavik.fast.rounded;

public final class R$styleable {
    public static final int[] cornerAttrs = {2130969671, 2130969672, 2130969673, 2130969674};
    public static final int[] strokeAttrs = {2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
}
