/*
 * Translates each FaceRectView.State constant's ordinal into a fixed case number from 1 to 3, so
 * switches over the state keep working if the enum's order changes; a slot left unset reads 0.
 */
package com.solnevik.facialyoga.page.camera.widget;

public abstract class FaceRectViewStateMap {
    public static final int[] $SwitchMap$com$solnevik$facialyoga$page$camera$widget$FaceRectView$State;

    static {
        int[] mapping = new int[FaceRectView.State.values().length];
        // A NoSuchFieldError for a vanished constant skips just that mapping.
        try {
            mapping[FaceRectView.State.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FaceRectView.State.INACCURATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FaceRectView.State.ACCURATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$facialyoga$page$camera$widget$FaceRectView$State = mapping;
    }
}
