/*
 * Holds one gender row's key and its checked flag, and is Serializable. setGender turns a null key
 * into "unknown" and returns the model for chaining, while setGenderValue rejects null.
 * getGenderText maps a key to label text in the current language.
 */
package com.solnevik.facialyoga.page.my.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.solnevik.facialyoga.language.LanguageHolder;

public final class GenderModel implements Serializable {
    
   private boolean check;

   /**
    * Starts as the empty string, which getGenderText shows as the unknown label.
    */
   private String gender = "";

   /**
    * The row text for a gender key, in the current language: "male", "female", anything else
    * unknown.
    */
   public static String getGenderText(String gender) {
      if ("male".equals(gender)) {
         return LanguageHolder.strings.genderMale;
      }
      if ("female".equals(gender)) {
         return LanguageHolder.strings.genderFemale;
      }
      return LanguageHolder.strings.genderUnknown;
   }

   public final GenderModel setGender(String mGender) {
      this.setGenderValue(mGender != null ? mGender : "unknown");
      return this;
   }

   public final String getGender() {
      return this.gender;
   }

   public final void setGenderValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.gender = value;
   }

   public final boolean getCheck() {
      return this.check;
   }

   public final void setCheck(boolean check) {
      this.check = check;
   }
}
