/*
 * Inflates the TV activation layout through data binding and attaches a real activity as lifecycle
 * owner along with a TvActivationViewModel. It checks that the submit button starts disabled. It
 * then checks that the button becomes enabled once the view model's success flag turns true and
 * the main looper runs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.domain.usecase.DeviceVerificationUseCase;
import app.image.DynamicTextProvider;

import com.drariza.anten.R;
import com.drariza.anten.ui.tvactivation.TvActivationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A binding whose layout reads a LiveData of its view model binds that value with its lifecycle owner set, and binds
 * again when the LiveData changes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataBindingTest {

    @Test
    public void tvActivationButtonFollowsTheSuccessLiveData() {
        // setup() takes the activity through to the resumed state, so LiveData observers tied to
        // it are active.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(owner, R.style.Theme_App));
        TvActivationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_activation, null, false);
        TvActivationViewModel viewModel = new TvActivationViewModel(new DeviceVerificationUseCase(null));
        // The lifecycle owner is what lets the binding observe the view model's LiveData.
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        // Runs the first bind at once, so the initial state can be asserted without idling.
        binding.executePendingBindings();

        assertFalse(binding.submitButton.isEnabled());
        assertEquals(DynamicTextProvider.tvActivationConnectionToInternetMessage(), binding.firstText.getText().toString());

        viewModel.setSuccess(true);
        // The change reaches the views through the main looper, so the looper is idled before the
        // button is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.submitButton.isEnabled());
    }
}
