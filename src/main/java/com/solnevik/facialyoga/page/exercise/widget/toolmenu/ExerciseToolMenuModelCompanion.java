/*
 * Empty type with no members; ExerciseToolMenuModel exposes one instance of it as Companion.
 */
package com.solnevik.facialyoga.page.exercise.widget.toolmenu;

public final class ExerciseToolMenuModelCompanion {
}
