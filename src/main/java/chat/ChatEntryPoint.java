/*
 * Declares the one member-injection method that fills ContactUsFragment's injected fields.
 */
package chat;

import com.drariza.anten.ui.contactus.ContactUsFragment;

/**
 * Injection hook of the fragment component for ContactUsFragment, listed in app/FeatureComponent.
 */
public interface ChatEntryPoint {
    void inject(ContactUsFragment contactUsFragment);
}
