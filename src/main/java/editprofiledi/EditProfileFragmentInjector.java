/*
 * Declares the one method that fills EditProfileFragment's injected members when the component
 * implementing it is called.
 */
package editprofiledi;

import com.drariza.anten.ui.editprofile.EditProfileFragment;

/**
 * Implemented by the generated fragment component; Hilt_EditProfileFragment casts generatedComponent() to this type.
 */
public interface EditProfileFragmentInjector {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
