/*
 * Holds a captcha reply parsed by Gson, where each JSON key is mapped onto a nullable boxed field
 * by its SerializedName annotation, and absent keys stay null. Equality, hashing and the text form
 * all cover the same four fields.
 */
package captcha;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaResponse {
   /**
    * Kept as Integer rather than int, so a missing key yields null instead of zero.
    */
   @SerializedName("success")
   private Integer success;
   @SerializedName("gt")
   private String geetestKey;
   @SerializedName("challenge")
   private String challengeId;
   @SerializedName("new_captcha")
   private Boolean newCaptcha;

   public final String getChallengeId() {
      return challengeId;
   }

   public final String getGeetestKey() {
      return geetestKey;
   }

   public final Boolean getNewCaptcha() {
      return newCaptcha;
   }

   public final Integer getSuccess() {
      return success;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CaptchaResponse)) {
         return false;
      }
      CaptchaResponse response = (CaptchaResponse) other;
      // Intrinsics.areEqual treats two nulls as equal, so two responses that lack the same keys
      // still compare equal.
      if (!Intrinsics.areEqual(success, response.success)) {
         return false;
      }
      if (!Intrinsics.areEqual(geetestKey, response.geetestKey)) {
         return false;
      }
      if (!Intrinsics.areEqual(challengeId, response.challengeId)) {
         return false;
      }
      if (!Intrinsics.areEqual(newCaptcha, response.newCaptcha)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      Integer success = this.success;
      // Each step adds a field's hash, or zero for null, and multiplies by 31; with success 1 and
      // the other fields null, the result goes 31, then 961, then 29791.
      int result = (success == null ? 0 : success.hashCode()) * 31;
      String geetestKey = this.geetestKey;
      result = (result + (geetestKey == null ? 0 : geetestKey.hashCode())) * 31;
      String challengeId = this.challengeId;
      result = (result + (challengeId == null ? 0 : challengeId.hashCode())) * 31;
      Boolean newCaptcha = this.newCaptcha;
      return result + (newCaptcha != null ? newCaptcha.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CaptchaNet(success=" + success + ", geetestKey=" + geetestKey + ", challengeId=" + challengeId + ", newCaptcha=" + newCaptcha + ")";
   }
}
