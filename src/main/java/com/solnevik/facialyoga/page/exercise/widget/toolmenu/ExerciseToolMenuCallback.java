package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

/**
 * Has no methods, so implementing it imposes no contract.
 */
public interface ExerciseToolMenuCallback {
}
