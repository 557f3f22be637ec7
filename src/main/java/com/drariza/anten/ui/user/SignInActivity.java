/*
 * Runs the sign-in screen. A register result from SignInViewModel picks the next screen: password
 * login, set-password verification or login verification. Each is launched for a result, and a
 * success coming back marks the user signed in and closes this activity with OK. The same view
 * model also emits links to open and fragment ids. showFragment turns an id into one of six
 * account fragments placed in R.id.extra, and back pops the top one and resets the id to -1.
 * viewModel and binding are set in the init hooks and must exist before observeViewModel and
 * setupBinding use them.
 */
package com.drariza.anten.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.drariza.anten.R;
import com.drariza.anten.data.response.password.RegisterRes;
import com.drariza.anten.data.response.password.VerificationType;
import com.drariza.anten.ui.user.password.LoginPasswordActivity;

import about.AboutUsFragment;

import account.EditProfileFragment;
import account.SettingsFragment;

import app.App;

import base.BaseActivity;
import base.BaseFragment;

import contact.ContactUsFragment;

import databinding.ActivitySignInBinding;

import messages.MessagesFragment;

import util.FragmentUtils;
import util.KeyboardUtils;
import util.LinkUtils;
import util.Logger;
import util.SettingsManager;

import viewmodel.BaseViewModel;
import viewmodel.SignInViewModel;

public class SignInActivity
    extends BaseActivity {

  /**
   * Kept in a field so one observer instance is registered on getFragmentId; it forwards each
   * emitted id to showFragment.
   */
  private Observer<Integer> fragmentObserver = this::showFragment;

  /**
   * The three values go under the something_ar_* keys. On success onActivityResult returns
   * getIntent() as result data, so the caller gets these extras back.
   */
  public static Intent createIntent(
      Context context,
      int redirect,
      String accountRedirectUrl,
      long accountRedirectContentId) {
    Intent intent = new Intent(context, SignInActivity.class);
    intent.putExtra("something_ar_url", accountRedirectUrl);
    intent.putExtra("something_ar_id", accountRedirectContentId);
    intent.putExtra("something_ar_refr", redirect);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_sign_in;
  }

  private SignInViewModel viewModel;
  private ActivitySignInBinding binding;

  @Override protected void initBinding() {
    binding = (ActivitySignInBinding) dataBinding;
  }

  @Override protected void initViewModel() {
    viewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
  }

  /**
   * Null or empty links from the view model are dropped instead of being passed to LinkUtils.
   */
  private void openUrl(String link) {
    if (!TextUtils.isEmpty(link)) {
      LinkUtils.openLink(this, link);
    }
  }

  @Override protected void observeViewModel() {
    super.observeViewModel();
    viewModel.getOpenLink().observe(this, this::openUrl);
    viewModel.getRegisterResult().observe(this, this::onRegisterResult);

    viewModel.getFragmentId().observe(this, fragmentObserver);
  }

  @Override protected void setupBinding() {
    binding.setSettings(SettingsManager.getInstance().getSettings());
    binding.setViewModel(viewModel);
  }

  /**
   * Creates the view model on demand if it is asked for before initViewModel has run.
   */
  @Override protected BaseViewModel getViewModel() {
    if (viewModel == null) {
      initViewModel();
    }
    return viewModel;
  }

  /**
   * Picks the next screen. With a non-null login config that makes the password mandatory, a user
   * who already has a password goes to LoginPasswordActivity (request 111), and one who has none
   * goes to SET_PASSWORD verification (110). A null config or an optional password goes to LOGIN
   * verification (110). Every route uses the phone number currently held in the view model.
   */
  private void onRegisterResult(RegisterRes res) {
    if (viewModel.getLoginConfig() != null && viewModel.getLoginConfig().getPasswordMandatory()) {
      if (res.isPassword()) {
        startActivityForResult(
            LoginPasswordActivity.createIntent(this, 1, viewModel.getPhoneNumber().getValue(), res.getUserId()),
            111);
      } else {
        startActivityForResult(
            VerificationActivity.createIntent(this, viewModel.getPhoneNumber().getValue(), VerificationType.SET_PASSWORD, null),
            110);
      }
    } else {
      startActivityForResult(
          VerificationActivity.createIntent(this, viewModel.getPhoneNumber().getValue(), VerificationType.LOGIN, null),
          110);
    }
  }

  /**
   * 110 and 111 are the requests this class starts. RESULT_OK completes sign-in, and result code
   * 1, which the password and verification screens pass up, closes this screen as cancelled. Any
   * other code leaves it open.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode
        == 110
        || requestCode
        == 111) {
      if (resultCode
          == RESULT_OK) {
        App.getInstance().onUserSignedIn();
        setResult(RESULT_OK, getIntent());
        finish();
      } else if (resultCode
          == 1) {
        setResult(RESULT_CANCELED);
        finish();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onBackPressed() {
    Logger.debug("SignInActivity", "onBackPressed BackStackEntryCount : " + getSupportFragmentManager().getBackStackEntryCount());
    // The last BaseFragment in the list is the one on top.
    BaseFragment latestFragment = null;
    for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BaseFragment) {
        latestFragment = (BaseFragment) fragment;
      }
    }
    // With no BaseFragment present, back falls through to the default activity behaviour.
    if (latestFragment == null) {
      super.onBackPressed();
      return;
    }
    // The fragment gets the first chance, and returning true consumes the press.
    if (latestFragment.handleBackPressed()) return;

    if (isTopLevelFragment(latestFragment)) {
      // Resetting to -1 before popping means the id still stored in the view model is not
      // delivered again later to re-add the fragment; showFragment ignores -1.
      viewModel.setFragmentId(-1);
      getSupportFragmentManager().popBackStack();
    } else {
      // EditProfileFragment (id 3) is not in isTopLevelFragment, so back on it reaches only this
      // log unless the fragment handles the press itself.
      Logger.info("SignInActivity", "Latest Fragment is : " + latestFragment);
    }
  }

  /**
   * null and -1 mean no fragment. Ids 1 to 6 each log a screen name and add a new fragment to
   * R.id.extra. Other ids add nothing but still hide the keyboard.
   */
  private void showFragment(Integer fragmentId) {
    if (fragmentId == null || fragmentId == -1) {
      return;
    }
    switch (fragmentId) {
      case 1:
        setScreenTitle(R.string.title_fragment_user_messages);
        FragmentUtils.addFragment(getSupportFragmentManager(), new MessagesFragment(), R.id.extra, true);
        break;
      case 2:
        setScreenTitle(R.string.title_fragment_contact_us);
        FragmentUtils.addFragment(getSupportFragmentManager(), ContactUsFragment.newInstance(), R.id.extra, true);
        break;
      case 3:
        setScreenTitle(R.string.title_fragment_edit_profile);
        FragmentUtils.addFragment(getSupportFragmentManager(), EditProfileFragment.newInstance(), R.id.extra, true);
        break;
      case 4:
        setScreenTitle(R.string.title_fragment_about_us);
        FragmentUtils.addFragment(getSupportFragmentManager(), new AboutUsFragment(), R.id.extra, true);
        break;
      case 5:
        setScreenTitle(R.string.title_fragment_settings);
        FragmentUtils.addFragment(getSupportFragmentManager(), new SettingsFragment(), R.id.extra, true);
        break;
      case 6:
        setScreenTitle(R.string.title_fragment_profile);
        FragmentUtils.addFragment(
            getSupportFragmentManager(), new ProfileFragment(new ProfileFragment.OnMenuItemClickListener() {
              @Override public void onMenuItemClick(int selectedId) {
                viewModel.setFragmentId(selectedId);
              }
            }), R.id.extra, true);
        break;
    }
    KeyboardUtils.hideKeyboard(binding.content);
  }

  private boolean isTopLevelFragment(BaseFragment fragment) {
    return fragment
        instanceof MessagesFragment || fragment
        instanceof ContactUsFragment || fragment
        instanceof AboutUsFragment
        || fragment
        instanceof SettingsFragment || fragment
        instanceof ProfileFragment;
  }

  /**
   * Sets no visible title; it only reports the string to Firebase Analytics as the current screen.
   */
  private void setScreenTitle(int title) {
    logCurrentScreen(getString(title));
  }

  private void logCurrentScreen(String screenName) {
    App.getFirebaseAnalytics().setCurrentScreen(this, screenName, null);
  }
}
