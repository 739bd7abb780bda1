package com.solnevik.facialyoga.page.main.model;

/**
 * Companion holder of LessonModel.
 */
public final class LessonModelCompanion {}
