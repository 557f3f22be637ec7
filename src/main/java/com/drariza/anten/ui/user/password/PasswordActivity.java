/*
 * Collects a new password for the verification type in the extras, optionally with a token id and
 * code from an earlier OTP check, and hands all three to PasswordViewModel. The password config
 * comes from ConfigCache; if none is cached, the view model loads it. A true success marks the
 * user signed in and returns RESULT_OK. Back closes the screen only for CHANGE_PASSWORD.
 */
package com.drariza.anten.ui.user.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.drariza.anten.R;
import com.drariza.anten.data.response.password.VerificationType;

import app.App;

import auth.PasswordViewModel;

import base.BaseActivity;

import databinding.ActivityPasswordBinding;

import util.ConfigCache;
import util.Messages;
import util.SettingsManager;

import viewmodel.BaseViewModel;

public class PasswordActivity
    extends BaseActivity {

  private PasswordViewModel viewModel;
  private ActivityPasswordBinding binding;
  private VerificationType verificationType;
  private String tokenId;
  private String verifyCode;

  /**
   * Carries no token, so readExtras sets tokenId and verifyCode to empty strings.
   */
  public static Intent createIntent(
      Context context,
      String phoneNumber,
      VerificationType verificationType) {
    Intent intent = new Intent(context, PasswordActivity.class);
    intent.putExtra("phone_number", phoneNumber);
    intent.putExtra("verification_type", verificationType.getType());
    return intent;
  }

  public static Intent createIntentWithToken(
      Context context,
      String phoneNumber,
      String tokenId,
      String verifyCode,
      VerificationType verificationType) {
    Intent intent = new Intent(context, PasswordActivity.class);
    intent.putExtra("phone_number", phoneNumber);
    intent.putExtra("token_id", tokenId);
    intent.putExtra("verify_code", verifyCode);
    intent.putExtra("verification_type", verificationType.getType());
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_password;
  }

  @Override protected void initViewModel() {
    viewModel = ViewModelProviders.of(this).get(PasswordViewModel.class);
  }

  @Override protected void initBinding() {
    binding = (ActivityPasswordBinding) dataBinding;
  }

  @Override protected BaseViewModel getViewModel() {
    if (viewModel == null) {
      initViewModel();
    }
    return viewModel;
  }

  @Override protected void observeViewModel() {
    super.observeViewModel();
    // A cached config is reused, and the view model loads one only when the cache holds none.
    if (ConfigCache.getInstance().getPasswordConfig() == null) {
      viewModel.loadPasswordConfig();
    } else {
      viewModel.setPasswordConfig(ConfigCache.getInstance().getPasswordConfig());
    }
    viewModel.getSuccess().observe(this, this::onPasswordSuccess);
    // These setters run with the values stored by readExtras, so the token values are empty when
    // the intent carried none.
    viewModel.setVerificationType(verificationType);
    viewModel.setTokenId(tokenId);
    viewModel.setVerifyCode(verifyCode);
    viewModel.getError().observe(this, this::showError);
  }

  @Override protected void readExtras(Bundle extras) {
    super.readExtras(extras);
    if (extras != null) {
      // A missing type falls back to CHANGE_PASSWORD, which is also the only type that lets back
      // close the screen.
      verificationType =
          VerificationType.Companion.forValue(
              extras.getInt("verification_type", VerificationType.CHANGE_PASSWORD.getType()));
      tokenId = extras.getString("token_id", "");
      verifyCode = extras.getString("verify_code", "");
    }
  }

  @Override protected Toolbar initToolbar() {
    binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    binding.toolbar.setTitle(R.string.empty_text);
    return binding.toolbar;
  }

  @Override protected void setupBinding() {
    binding.setSettings(SettingsManager.getInstance().getSettings());
    binding.setViewModel(viewModel);
  }

  // Setting or resetting a password cannot be left with back; a message is shown instead.
  @Override public void onBackPressed() {
    String message = "";
    // For SET_PASSWORD and RESET_PASSWORD, back only shows the matching exit message as an error.
    // CHANGE_PASSWORD runs the default back. Any other type leaves message empty, so the press
    // does nothing.
    switch (verificationType) {
      case SET_PASSWORD:
        message = Messages.getSetPasswordExitMessage();
        break;
      case RESET_PASSWORD:
        message = Messages.getResetPasswordExitMessage();
        break;
      case CHANGE_PASSWORD:
        super.onBackPressed();
        break;
    }
    if (!message.isEmpty()) {
      showError(message);
    }
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  /**
   * Sign-in is recorded here as well, before the OK result travels back through
   * VerificationActivity.
   */
  private void onPasswordSuccess(Boolean value) {
    if (value != null && value) {
      App.getInstance().onUserSignedIn();
      setResult(RESULT_OK, getIntent());
      finish();
    }
  }
}
