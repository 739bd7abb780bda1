/*
 * Serializable container for an Article list, a LessonPackage list and an int named intervar.
 * Fields have no initial values, so both lists are null and intervar is 0 until their setters run,
 * and getters return the stored lists as they are.
 */
package com.solnevik.facialyoga.page.main.model;

import java.io.Serializable;
import java.util.List;

public final class AllCourse implements Serializable {
   private List<Article> article;
   private int intervar;
   private List<LessonPackage> lessonPackage;

   public final List<Article> getArticle() {
      return this.article;
   }

   public final int getIntervar() {
      return this.intervar;
   }

   public final List<LessonPackage> getLessonPackage() {
      return this.lessonPackage;
   }

   public final void setArticle(List<Article> article) {
      this.article = article;
   }

   public final void setIntervar(int intervar) {
      this.intervar = intervar;
   }

   public final void setLessonPackage(List<LessonPackage> lessonPackage) {
      this.lessonPackage = lessonPackage;
   }
}
