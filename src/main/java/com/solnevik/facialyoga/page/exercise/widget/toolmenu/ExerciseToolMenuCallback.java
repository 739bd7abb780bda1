package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

/**
 * Tool-menu choices and playback events of the exercise screen.
 */
public interface ExerciseToolMenuCallback {
    void onMirror(boolean isOpen);

    void onVoice(ExerciseToolMenuModel model);

    void onGuideColor(ExerciseToolMenuModel model);

    void onBackgroundMusic(ExerciseToolMenuModel model);

    void onStart();

    void onError();

    void onCompletion();
}
