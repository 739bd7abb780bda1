/*
 * Shared LanguageStrings, built from null until loadSystemConfig replaces it.
 */
package com.solnevik.facialyoga.language;

public abstract class LanguageHolder {
    public static LanguageStrings strings = new LanguageStrings(null);
}
