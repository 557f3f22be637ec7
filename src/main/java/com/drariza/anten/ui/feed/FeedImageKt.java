/*
 * Loads feed images into views by first rewriting the URL through CdnImageUrl.resizeUrl with a
 * size profile and the view's context. The result then goes to ImageLoader or straight to Glide.
 * The $default variants replace chosen arguments with defaults picked by mask bits and then
 * delegate, so every path ends in one of the three loaders.
 */
package com.drariza.anten.ui.feed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cdn.CdnImageUrl;
import app.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.drariza.anten.utils.image.CdnImageProfile;

public abstract class FeedImageKt {
   /**
    * Always uses the PULL_UP profile; url is not null-checked here and goes to resizeUrl as given.
    */
   public static final void loadPullUpImage(AppCompatImageView view, String url, int placeholderRes) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      ImageLoader imageLoader = ImageLoader.INSTANCE;
      CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
      CdnImageProfile profile = CdnImageProfile.PULL_UP;
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      imageLoader.loadWithPlaceholder(view, cdnImageUrl.resizeUrl(url, profile, context), placeholderRes);
   }

   /**
    * Passes width as both the target width and height, so the image is requested in a square box
    * scaled with fit-center; for example, width 200 gives 200 by 200.
    */
   public static final void loadImage(ImageView view, String url, CdnImageProfile profile, int placeholderRes, int width) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(profile, "profile");
      ImageLoader imageLoader = ImageLoader.INSTANCE;
      CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      imageLoader.loadFitCenterSized(view, cdnImageUrl.resizeUrl(url, profile, context), placeholderRes, width, width);
   }

   /**
    * Bit 4 of mask replaces placeholderRes with a fixed drawable id, and bit 8 replaces width with
    * ImageLoader's small size. Other bits and marker are ignored.
    */
   public static void loadImage$default(ImageView view, String url, CdnImageProfile profile, int placeholderRes, int width, int mask, Object marker) {
      if ((mask & 4) != 0) {
         placeholderRes = 2131231275;
      }

      if ((mask & 8) != 0) {
         width = ImageLoader.INSTANCE.getSmallSize();
      }

      loadImage(view, url, profile, placeholderRes, width);
   }

   public static final void loadImageWithOptions(ImageView view, String url, CdnImageProfile profile, int placeholderRes, boolean withTransition, boolean withFirstOptions, boolean withSecondOptions) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(profile, "profile");
      CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      String resizedUrl = cdnImageUrl.resizeUrl(url, profile, context);
      // The same drawable serves as both the loading placeholder and the error image, so a failed
      // load leaves the placeholder showing.
      BaseRequestOptions options = ((RequestBuilder) Glide.with(view).load(resizedUrl).placeholder(placeholderRes)).error(placeholderRes);
      Intrinsics.checkNotNullExpressionValue(options, "error(...)");
      RequestBuilder request = (RequestBuilder) options;
      // Options are added in order: an optional cross-fade, then center-crop, then circle-crop.
      // Both crops are applied when both flags are set, and the request then disallows hardware
      // bitmaps before loading into the view.
      if (withTransition) {
         request = request.transition(DrawableTransitionOptions.withCrossFade());
      }

      if (withFirstOptions) {
         request = request.apply(RequestOptions.centerCropTransform());
      }

      ((RequestBuilder) (withSecondOptions ? request.apply(RequestOptions.circleCropTransform()) : request).disallowHardwareConfig()).into(view);
   }

   /**
    * Bits 4, 8, 16 and 32 reset placeholderRes, withTransition, withFirstOptions and
    * withSecondOptions respectively. For example, mask 20 (4 | 16) uses the default placeholder
    * and skips center-crop while keeping the caller's other flags.
    */
   public static void loadImageWithOptions$default(ImageView view, String url, CdnImageProfile profile, int placeholderRes, boolean withTransition, boolean withFirstOptions, boolean withSecondOptions, int mask, Object marker) {
      if ((mask & 4) != 0) {
         placeholderRes = 2131231275;
      }

      if ((mask & 8) != 0) {
         withTransition = false;
      }

      if ((mask & 16) != 0) {
         withFirstOptions = false;
      }

      if ((mask & 32) != 0) {
         withSecondOptions = false;
      }

      loadImageWithOptions(view, url, profile, placeholderRes, withTransition, withFirstOptions, withSecondOptions);
   }
}
