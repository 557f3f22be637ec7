/*
 * Checks an OTP code for the phone number and verification type read from the extras. A factory
 * builds the view model from those values, so readExtras must run before initViewModel. Outcomes
 * arrive through observed LiveData: success returns RESULT_OK, a password requirement or a token
 * opens PasswordActivity for request 110, and messages show as toasts. Both ways out, finish and
 * back, record when the current countdown ends so a later screen can reuse the OTP.
 */
package com.drariza.anten.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.drariza.anten.R;
import com.drariza.anten.data.response.password.SendOTPRes;
import com.drariza.anten.data.response.password.VerificationType;
import com.drariza.anten.ui.user.password.PasswordActivity;

import app.App;

import base.BaseActivity;

import databinding.ActivityVerificationBinding;

import factory.VerificationViewModelFactory;

import util.AnalyticsHelper;
import util.SettingsManager;

import viewmodel.BaseViewModel;
import viewmodel.VerificationViewModel;

public class VerificationActivity extends BaseActivity {

  VerificationType verificationType;
  private String phoneNumber;
  private VerificationViewModel viewModel;
  private SendOTPRes sendOtpRes;
  private ActivityVerificationBinding binding;

  public static Intent createIntent(
      Context context,
      String phoneNumber,
      VerificationType verificationType,
      SendOTPRes sendOTPRes) {
    Intent intent = new Intent(context, VerificationActivity.class);
    intent.putExtra("phone_number", phoneNumber);
    intent.putExtra("verification_type", verificationType.getType());
    intent.putExtra("send_otp_res", sendOTPRes);
    return intent;
  }

  /**
   * Only a true value counts. The sign-in method is set to Direct on each success. The sign-up
   * event is logged only while AnalyticsHelper reports a sign-up, and is then cleared so a later
   * success does not log it again.
   */
  private void onVerificationSuccess(Boolean value) {
    if (value != null && value) {
      AnalyticsHelper.setSignInMethod("Direct");
      if (AnalyticsHelper.isSignUp()) {
        AnalyticsHelper.setSignUpMethod("Direct");
        AnalyticsHelper.logSignUp(App.getFirebaseAnalytics(), "Direct");
        AnalyticsHelper.clearSignUp();
      }
      setResult(RESULT_OK);
      finish();
    }
  }

  private void navigateToPassword(Boolean value) {
    if (value) {
      startActivityForResult(PasswordActivity.createIntent(this, phoneNumber, verificationType), 110);
    }
  }

  /**
   * An empty token id opens nothing. Otherwise the token and the code currently in the view model
   * go on to PasswordActivity.
   */
  private void navigateToPasswordWithCode(String tokenId) {
    if (!tokenId.isEmpty()) {
      startActivityForResult(
          PasswordActivity.createIntentWithToken(
              this, phoneNumber, tokenId, viewModel.getVerifyCode().getValue(), verificationType),
          110);
    }

  }

  /**
   * Passes the password screen's outcome up. OK and code 1 are returned unchanged, and any other
   * code just closes this screen without setting a result.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 110) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK, getIntent());
        finish();
      } else if (resultCode == 1) {
        setResult(1);
        finish();
      } else {
        finish();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_verification;
  }

  /**
   * Stores when the countdown will run out. For example, 45000 ms left at time T saves T + 45000
   * together with the phone number and type. A null countdown saves the current time.
   */
  private void saveLastOtpTime() {
    final long countDownInMS = viewModel.getCountDown().getValue() != null ? viewModel.getCountDown().getValue() : 0;
    final long time = System.currentTimeMillis() + countDownInMS;
    viewModel.saveLastOtp(time, phoneNumber, verificationType.getType());
  }

  private void observeStates() {
    viewModel.getSuccess().observe(this, this::onVerificationSuccess);
    viewModel.getMessage().observe(this, this::showMessage);
    viewModel.getPasswordRequired().observe(this, this::navigateToPassword);
    viewModel.getTokenId().observe(this, this::navigateToPasswordWithCode);
  }

  @Override protected void observeViewModel() {
    super.observeViewModel();
    observeStates();
  }

  @Override protected void readExtras(Bundle extras) {
    // A missing phone number only sets missingExtras. The type falls back to CHANGE_PASSWORD when
    // absent, and sendOtpRes can be null when the caller had no earlier OTP response.
    if (extras != null && extras.containsKey("phone_number")) {
      phoneNumber = extras.getString("phone_number");
    } else {
      missingExtras = true;
    }
    if (extras != null) {
      verificationType =
          VerificationType.Companion.forValue(
              extras.getInt("verification_type", VerificationType.CHANGE_PASSWORD.getType()));
      sendOtpRes = extras.getParcelable("send_otp_res");
    }
  }

  @Override protected void initViewModel() {
    viewModel =
        ViewModelProviders.of(this, new VerificationViewModelFactory(phoneNumber, verificationType, sendOtpRes))
            .get(VerificationViewModel.class);
  }

  @Override protected void initBinding() {
    binding = (ActivityVerificationBinding) dataBinding;
  }

  @Override protected Toolbar initToolbar() {
    binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    return binding.toolbar;
  }

  @Override protected void setupBinding() {
    binding.setSettings(SettingsManager.getInstance().getSettings());
    binding.setViewModel(viewModel);
  }

  /**
   * Overridden so every finish path, including those in onActivityResult and
   * onVerificationSuccess, records the OTP time.
   */
  @Override public void finish() {
    saveLastOtpTime();
    super.finish();
  }

  @Override protected BaseViewModel getViewModel() {
    if (viewModel == null) {
      initViewModel();
    }
    return viewModel;
  }

  /**
   * Back records the time before the default handling runs; the toolbar navigation button also
   * comes through here.
   */
  @Override public void onBackPressed() {
    saveLastOtpTime();
    super.onBackPressed();
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  private void showMessage(String message) {
    if (message != null) {
      showToast(message);
    }
  }
}
