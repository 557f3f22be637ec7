/*
 * Groups one ad's data into twelve final fields: ad system, title, description, survey and error
 * strings, impression, creative and extension lists, pricing, advertiser, category list and
 * viewable-impression data. The constructor requires the four lists to be non-null and keeps them
 * by reference; every other field may be null. Getters expose title, creatives, impressions and
 * viewable impression. equals, hashCode and toString each cover all twelve fields in declaration
 * order, so equal instances hash alike.
 */
package ads.vast;

import java.util.List;

public final class VastInline {
   private final VastAdSystem adSystem;
   private final String adTitle;
   private final String description;
   private final String survey;
   private final String error;
   private final List impressions;
   private final List creatives;
   private final List extensions;
   private final VastPricing pricing;
   private final String advertiser;
   private final List categories;
   private final VastViewableImpression viewableImpression;

   public final String getAdTitle() {
      return this.adTitle;
   }

   /**
    * Returns the constructor's list itself. A caller that modifies it also changes this object's
    * equality and hash.
    */
   public final List getCreatives() {
      return this.creatives;
   }

   /**
    * Never null, since the constructor rejects a null impressions list; it may still be empty.
    */
   public final List getImpressions() {
      return this.impressions;
   }

   /**
    * Null when none was supplied.
    */
   public final VastViewableImpression getViewableImpression() {
      return this.viewableImpression;
   }

   public VastInline(VastAdSystem adSystem, String adTitle, String description, String survey, String error, List impressions, List creatives, List extensions, VastPricing pricing, String advertiser, List categories, VastViewableImpression viewableImpression) {
      super();
      // Each check throws at once on a null list, before any field is assigned. The remaining
      // eight parameters are not checked.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impressions, "impressions");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creatives, "creatives");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extensions, "extensions");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
      this.adSystem = adSystem;
      this.adTitle = adTitle;
      this.description = description;
      this.survey = survey;
      this.error = error;
      this.impressions = impressions;
      this.creatives = creatives;
      this.extensions = extensions;
      this.pricing = pricing;
      this.advertiser = advertiser;
      this.categories = categories;
      this.viewableImpression = viewableImpression;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastInline)) {
         return false;
      } else {
         VastInline that = (VastInline)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.adSystem, that.adSystem)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.adTitle, that.adTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.survey, that.survey)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.impressions, that.impressions)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.creatives, that.creatives)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extensions, that.extensions)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pricing, that.pricing)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.advertiser, that.advertiser)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.viewableImpression, that.viewableImpression);
         }
      }
   }

   @Override
   public int hashCode() {
      VastAdSystem adSystemValue = this.adSystem;
      int result = (adSystemValue == null ? 0 : adSystemValue.hashCode()) * 31;
      String text = this.adTitle;
      int next = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.description;
      result = (next + (text == null ? 0 : text.hashCode())) * 31;
      text = this.survey;
      next = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.error;
      // result briefly holds only the error string's own hash here; the running total sits in next
      // until the following line folds that hash in.
      result = text == null ? 0 : text.hashCode();
      next = (next + result) * 31;
      result = this.impressions.hashCode();
      int listed = (next + result) * 31;
      result = this.creatives.hashCode();
      listed = (listed + result) * 31;
      result = this.extensions.hashCode();
      listed = (listed + result) * 31;
      VastPricing pricingValue = this.pricing;
      next = (listed + (pricingValue == null ? 0 : pricingValue.hashCode())) * 31;
      text = this.advertiser;
      result = (next + (text == null ? 0 : text.hashCode())) * 31;
      // next likewise holds only the categories list hash for one step. The list is read without a
      // null test because of the constructor check.
      next = this.categories.hashCode();
      result = (result + next) * 31;
      VastViewableImpression viewable = this.viewableImpression;
      return result + (viewable == null ? 0 : viewable.hashCode());
   }

   @Override
   public String toString() {
      VastAdSystem adSystem = this.adSystem;
      String adTitle = this.adTitle;
      String description = this.description;
      String survey = this.survey;
      String error = this.error;
      List impressions = this.impressions;
      List creatives = this.creatives;
      List extensions = this.extensions;
      VastPricing pricing = this.pricing;
      String advertiser = this.advertiser;
      List categories = this.categories;
      VastViewableImpression viewableImpression = this.viewableImpression;
      return "VastInline(adSystem=" + adSystem + ", adTitle=" + adTitle + ", description=" + description + ", survey=" + survey + ", error=" + error + ", impressions=" + impressions + ", creatives=" + creatives + ", extensions=" + extensions + ", pricing=" + pricing + ", advertiser=" + advertiser + ", categories=" + categories + ", viewableImpression=" + viewableImpression + ")";
   }
}
