/*
 * One member-injection method, which the generated component implements to fill the contact-us
 * fragment's injected fields.
 */
package contactusdi;

import com.drariza.anten.ui.contactus.ContactUsFragment;

/**
 * Implemented by the generated fragment component; Hilt_ContactUsFragment casts generatedComponent() to this type.
 */
public interface ContactUsFragmentInjector {
    void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
