/*
 * Lets a user who already has a password sign in by phone number, with two routes to an OTP: login
 * verification and password reset, each shown in VerificationActivity for request 110. A click
 * either reuses an OTP still counting down for the same number and type, or asks the view model to
 * send one. The observed OTP response then opens verification. Success from the view model or from
 * verification returns RESULT_OK with the launching intent, and result code 1 is passed up
 * unchanged.
 */
package com.drariza.anten.ui.user.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.drariza.anten.R;
import com.drariza.anten.data.response.password.SendOTPRes;
import com.drariza.anten.data.response.password.VerificationType;
import com.drariza.anten.ui.user.VerificationActivity;

import auth.LoginPasswordViewModel;

import base.BaseActivity;

import databinding.ActivityLoginPasswordBinding;

import util.SettingsManager;

import viewmodel.BaseViewModel;
import viewmodel.VerificationViewModel;

import java.util.Objects;

public class LoginPasswordActivity extends BaseActivity {

  private String phoneNumber;
  private String userId;
  private LoginPasswordViewModel viewModel;
  private ActivityLoginPasswordBinding binding;

  /**
   * redirect is stored under the same something_ar_refr key that SignInActivity uses; userId is
   * the value later passed to sendOtp.
   */
  public static Intent createIntent(
      Context context, int redirect, String phoneNumber, String userId) {
    Intent intent = new Intent(context, LoginPasswordActivity.class);
    intent.putExtra("something_ar_refr", redirect);
    intent.putExtra("phone_number", phoneNumber);
    intent.putExtra("user_id", userId);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_login_password;
  }

  @Override protected void initViewModel() {
    viewModel = ViewModelProviders.of(this).get(LoginPasswordViewModel.class);
  }

  @Override protected void initBinding() {
    binding = (ActivityLoginPasswordBinding) dataBinding;
  }

  /**
   * Either extra missing sets missingExtras. The two are read independently, so one can be set
   * while the other stays null.
   */
  @Override protected void readExtras(Bundle extras) {
    if (extras != null && extras.containsKey("phone_number")) {
      phoneNumber = extras.getString("phone_number");
    } else {
      missingExtras = true;
    }
    if (extras != null && extras.containsKey("user_id")) {
      userId = extras.getString("user_id");
    } else {
      missingExtras = true;
    }
  }

  @Override protected BaseViewModel getViewModel() {
    if (viewModel == null) {
      initViewModel();
    }
    return viewModel;
  }

  /**
   * Only a true value completes the login; false or null leaves the screen open.
   */
  private void onLoginSuccess(Boolean value) {
    if (value != null && value) {
      setResult(RESULT_OK, getIntent());
      finish();
    }
  }

  // Reuses a still-running OTP for the same number and type instead of requesting a new one.
  private void onResetPasswordClick(View view) {
    // All three must hold: time remains, the last request was RESET_PASSWORD, and it was for this
    // exact number (Objects.equals allows nulls). The response passed along is whatever
    // getResetPasswordOtp holds now, which may be null.
    if (VerificationViewModel.getRemainingTime() > 0 &&
        VerificationViewModel.getLastOtpRequest().getType() == VerificationType.RESET_PASSWORD.getType() &&
        Objects.equals(VerificationViewModel.getLastOtpRequest().getPhoneNumber(), phoneNumber)) {
      startActivityForResult(
          VerificationActivity.createIntent(
              this,
              phoneNumber,
              VerificationType.RESET_PASSWORD,
              viewModel.getResetPasswordOtp().getValue()),
          110);
    } else {
      // navigateToResetPassword opens verification once getResetPasswordOtp holds a non-null
      // response.
      viewModel.sendOtp(userId, 2);
    }
  }

  private void onLoginClick(View v) {
    // The same reuse test as the reset path, but for LOGIN, so a pending reset OTP is never reused
    // for login, nor a login OTP for a reset.
    if (VerificationViewModel.getRemainingTime() > 0 &&
        VerificationViewModel.getLastOtpRequest().getType() == VerificationType.LOGIN.getType() &&
        Objects.equals(VerificationViewModel.getLastOtpRequest().getPhoneNumber(), phoneNumber)) {
      startActivityForResult(
          VerificationActivity.createIntent(
              this,
              phoneNumber,
              VerificationType.LOGIN,
              viewModel.getLoginOtp().getValue()),
          110);
    } else {
      // navigateToLoginVerification reacts once getLoginOtp holds a non-null response.
      viewModel.sendOtp(userId, 1);
    }
  }

  @Override protected void observeViewModel() {
    super.observeViewModel();
    // The phone number from the extras reaches the view model before any observer or click can act
    // on it.
    viewModel.setPhoneNumber(phoneNumber);
    viewModel.getSuccess().observe(this, this::onLoginSuccess);
    binding.resetPasswordButton.setOnClickListener(this::onResetPasswordClick);
    binding.loginButton.setOnClickListener(this::onLoginClick);
    viewModel.getResetPasswordOtp().observe(this, this::navigateToResetPassword);
    viewModel.getLoginOtp().observe(this, this::navigateToLoginVerification);
    viewModel.getError().observe(this, this::showError);
  }

  @Override protected Toolbar initToolbar() {
    binding.toolbar.setTitle(R.string.empty_text);
    return binding.toolbar;
  }

  @Override protected void setupBinding() {
    binding.setSettings(SettingsManager.getInstance().getSettings());
    binding.setViewModel(viewModel);
  }

  /**
   * Any code other than RESULT_OK or 1 from verification keeps this screen open, so the user can
   * retry or take the other route.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 110) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK, getIntent());
        finish();
      } else if (resultCode == 1) {
        setResult(1);
        finish();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * A null response starts nothing.
   */
  private void navigateToResetPassword(SendOTPRes otpRes) {
    if (otpRes != null) {
      startActivityForResult(
          VerificationActivity.createIntent(
              this,
              phoneNumber,
              VerificationType.RESET_PASSWORD,
              otpRes),
          110);
    }
  }

  private void navigateToLoginVerification(SendOTPRes otpRes) {
    if (otpRes != null) {
      startActivityForResult(
          VerificationActivity.createIntent(
              this,
              phoneNumber,
              VerificationType.LOGIN,
              otpRes),
          110);
    }
  }
}
