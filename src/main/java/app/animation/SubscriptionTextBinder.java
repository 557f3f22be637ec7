/*
 * Sets a TextView's label from subscription state. When userInfo reports a current subscription,
 * it uses DynamicTextProvider's user-packages title. Otherwise it uses the packages button text.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.drariza.anten.data.response.Response;

import app.image.DynamicTextProvider;

public final class SubscriptionTextBinder {
    public static final SubscriptionTextBinder INSTANCE = new SubscriptionTextBinder();

    private SubscriptionTextBinder() {}

    public static final void bindSubscriptionText(TextView textView, Response.UserInfoModel userInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // A null userInfo and a null or false flag all count as no subscription, because only
        // Boolean.TRUE matches.
        boolean hasCurrentSubscription = userInfo != null ? Intrinsics.areEqual(userInfo.getHasCurrentSubscription(), Boolean.TRUE) : false;
        textView.setText(
            hasCurrentSubscription
                ? DynamicTextProvider.instance.profileUserPackagesTitle()
                : DynamicTextProvider.instance.packagesButton()
        );
    }
}
