/*
 * Declares an empty final class, and ThirdLoginParam keeps one shared instance of it as Companion.
 */
package com.solnevik.facialyoga.page.login.manager;

public final class ThirdLoginParamCompanion {
}
