/*
 * A component implementing this fills an EditProfileFragment's injected fields through its inject
 * method.
 */
package report;

import com.drariza.anten.ui.editprofile.EditProfileFragment;

/**
 * Injection hook of the fragment component for EditProfileFragment, listed in app/FeatureComponent.
 */
public interface ReportEntryPoint {
    void inject(EditProfileFragment editProfileFragment);
}
