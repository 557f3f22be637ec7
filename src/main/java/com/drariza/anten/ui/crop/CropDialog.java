/*
 * Lets the user crop an image, given by URI, into a 1:1 oval shown in an untitled, transparent
 * dialog, and reports the result through a CropCompleteCallback. The URI is kept in the fragment
 * arguments under source_uri. The callback lives only in a field and must be set with
 * setOnCropListener before the dialog is created. Once the view exists, bindListeners configures
 * the crop view, starts loading the image and wires the buttons. Confirming starts an asynchronous
 * crop, and its completion handler passes the saved file and bitmap to the callback, then
 * dismisses.
 */
package com.drariza.anten.ui.crop;

import app.databinding.CropImageBinding;

import functions.CropCompleteCallback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.io.File;



public final class CropDialog extends DialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private CropImageBinding _binding;
    private CropCompleteCallback onCropped;

    /**
     * The framework re-creates the dialog with this constructor; the source stays in the arguments.
     */
    public CropDialog() {
    }

    public CropDialog(Uri sourceUri) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("source_uri", sourceUri);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-created by the framework has lost its listener, so it closes rather than crop
        // for no one.
        if (onCropped == null)
            dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new CropThemedDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow can return null, so each window change below is guarded separately.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        _binding = CropImageBinding.inflate(inflater, container, false);
        View view = _binding != null ? _binding.getRoot() : null;
        if (view == null)
            throw new NullPointerException(
                    "can not create view of " + CropDialog.class.getName());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    private void bindListeners() {
        // The listeners keep this binding even after the view is destroyed.
        CropImageBinding binding = _binding;
        if (binding != null) {
            // Oval crop area locked to a square, with guidelines shown only while touching and a
            // minimum crop result of 200 by 200.
            CropImageOptions options = new CropImageOptions();
            options.cropShape = CropImageView.CropShape.OVAL;
            options.cornerShape = CropImageView.CropCornerShape.OVAL;
            options.guidelines = CropImageView.Guidelines.ON_TOUCH;
            options.scaleType = CropImageView.ScaleType.CENTER_INSIDE;
            options.fixAspectRatio = true;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.minCropResultWidth = 200;
            options.minCropResultHeight = 200;
            binding.cropView.setImageCropOptions(options);

            // Loads asynchronously. The arguments must hold a URI under source_uri, as the
            // one-argument constructor stores it, and requireArguments throws when there are none.
            binding.cropView.setImageUriAsync(requireArguments().getParcelable("source_uri"));

            binding.confirmButton.setOnClickListener(view -> onCropClick(binding, view));

            binding.rotateRightButton.setOnClickListener(view -> onRotateClick(binding, options, view));

            binding.rotateLeftButton.setOnClickListener(view -> onFlipHorizontalClick(binding, view));

            binding.flipHorizontalButton.setOnClickListener(view -> onFlipVerticalClick(binding, view));

            binding.flipVerticalButton.setOnClickListener(view -> onCancelClick(this, view));

            // Called when croppedImageAsync finishes, whether or not the crop succeeded.
            binding.cropView.setOnCropImageCompleteListener((cropImageView, result) -> onCropComplete(this, binding, cropImageView, result));
        }
    }

    /**
     * Set this on every new instance before it is created. The field is not saved with fragment
     * state, and onCreate dismisses when it is null.
     */
    public final void setOnCropListener(CropCompleteCallback onCropped) {
        this.onCropped = onCropped;
    }

    @Override
    public void onDestroyView() {
        // Drops the view tree from the fragment; listeners already registered keep their own
        // reference to the binding.
        _binding = null;
        super.onDestroyView();
    }

    private static void onCropClick(CropImageBinding binding, View it) {
        // Disabled so a second tap cannot start another crop while one is running; onCropComplete
        // enables it again.
        binding.confirmButton.setEnabled(false);
        // Compresses to JPEG at quality 90 and passes no output URI, so the result's file path is
        // whatever the library chose.
        binding.cropView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
    }

    private static void onRotateClick(CropImageBinding binding, CropImageOptions options, View it) {
        binding.cropView.rotateImage(-options.rotationDegrees);
    }

    private static void onFlipHorizontalClick(CropImageBinding binding, View it) {
        binding.cropView.flipImageHorizontally();
    }

    private static void onFlipVerticalClick(CropImageBinding binding, View it) {
        binding.cropView.flipImageVertically();
    }

    private static void onCancelClick(CropDialog dialog, View it) {
        dialog.dismiss();
    }

    // On success, passes the saved image file to the listener and closes the dialog.
    private static void onCropComplete(CropDialog dialog, CropImageBinding binding, CropImageView cropImageView, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            Context context = dialog.requireContext();
            // A null path leaves imageFile null, and the callback then receives null alongside the
            // bitmap.
            String cropedImagePath = result.getUriFilePath(context, false);
            File imageFile = null;
            if (cropedImagePath != null) {
                imageFile = new File(cropedImagePath);
            }
            CropCompleteCallback cropCompleteCallback = dialog.onCropped;
            if (cropCompleteCallback != null)
                cropCompleteCallback.invoke(imageFile, result.getBitmap());

            dialog.dismiss();
        }
        // Re-enabled after a failed crop so the user can retry.
        binding.confirmButton.setEnabled(true);
    }
}
