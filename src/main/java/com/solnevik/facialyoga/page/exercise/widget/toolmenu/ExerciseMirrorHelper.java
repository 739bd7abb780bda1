/*
 * Keeps the exercise screen's mirror-mode flag in one shared LiveData, also exposed as
 * toolMenuLiveData, which is the same instance, so writes through either name reach the same
 * observers.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.utils.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;


public abstract class ExerciseMirrorHelper {

    //是否开启了镜像模式
    public static final MutableLiveData mirrorOpenLiveData = new MutableLiveData<>();

    /** The same holder under the name LessonModel reads. */
    public static final MutableLiveData toolMenuLiveData = mirrorOpenLiveData;

    public static final ArrayList toolIconIds = new ArrayList<>(Arrays.asList(new Integer[]{
        2131755012,
        2131755010,
        2131755011,
        2131755009,
        2131755013,
    }));

    /**
     * Notifies observers first, then persists the flag under "exercise_is_open_mirror"; setValue
     * must be called on the main thread.
     */
    public static void setMirrorOpen(boolean open) {
        mirrorOpenLiveData.setValue(open);
        AppConfig.put(open, "exercise_is_open_mirror");
    }
}
