/*
 * A Runnable that runs one step of the face-landmark and camera lifecycle for
 * ExerciseMainActivity, chosen by taskType. Type 0 creates the FaceLandmarkManager, types 1 and 2
 * close and reopen its landmarker, type 3 clears the guide overlay, and any other value binds the
 * camera. Types 1 and 2 dereference cameraHelper, so a type 0 task must run first.
 */
package com.solnevik.facialyoga.page.exercise;

import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.solnevik.camera.helper.FaceLandmarkManager;

public final class ExerciseMainTask implements Runnable {
    public final int taskType;
    public final ExerciseMainActivity activity;

    public ExerciseMainTask(ExerciseMainActivity exerciseMainActivity, int taskType) {
        this.taskType = taskType;
        this.activity = exerciseMainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        ExerciseMainActivity exerciseMainActivity = this.activity;
        switch (taskType) {
            case 0:
                // The activity is passed as both constructor arguments, and the new manager
                // replaces any previous one without closing it.
                exerciseMainActivity.cameraHelper = new FaceLandmarkManager(exerciseMainActivity, exerciseMainActivity);
                return;
            case 1:
                FaceLandmarkManager faceLandmarkManager = exerciseMainActivity.cameraHelper;
                BaseVisionTaskApi faceLandmarker = faceLandmarkManager.faceLandmarker;
                if (faceLandmarker != null) {
                    faceLandmarker.close();
                }
                // Setting the field to null after close is what lets a later type 2 task create a
                // fresh landmarker.
                faceLandmarkManager.faceLandmarker = null;
                return;
            case 2:
                FaceLandmarkManager faceLandmarkManager2 = exerciseMainActivity.cameraHelper;
                // The null check makes repeated type 2 runs harmless, because an open landmarker
                // is kept rather than set up again in LIVE_STREAM mode.
                if (faceLandmarkManager2.faceLandmarker == null) {
                    faceLandmarkManager2.initialize(RunningMode.LIVE_STREAM);
                }
                return;
            case 3:
                exerciseMainActivity.getBinding().exerciseGuideView.clearShapes();
                return;
            // Every taskType other than 0 to 3 falls here and binds the camera.
            default:
                exerciseMainActivity.bindCamera();
                return;
        }
    }
}
