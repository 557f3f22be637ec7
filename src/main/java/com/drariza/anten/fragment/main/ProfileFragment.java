/*
 * Shows the signed-in user's profile (round avatar, full name and a package list) and lets the
 * user edit the name and avatar or sign out. It implements ProfileView, so ProfilePresenter drives
 * it: onCreate builds the presenter and asks for user details, and the presenter calls back into
 * updateProfile, updatePackageList, showSaveProgress, showSnackBar and showToast. The first time
 * the fragment becomes visible with a stored access token, setMenuVisibility reloads details and
 * packages and places a PackageFragment under the tag "packageList". The save button and the
 * snackbar retry action share avatarFilePath and fullName, so a retry resends the values captured
 * at the last save.
 */
package com.drariza.anten.fragment.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.drariza.anten.Config;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.adapter.PackageAdapter;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.entity.PackageEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.fragment.main.presenters.ProfilePresenter;
import com.drariza.anten.fragment.main.views.ProfileView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.NetworkUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * onCreate dereferences the view fields, so findViewsById must have filled them before onCreate
 * runs.
 */
public class ProfileFragment extends MyFragment implements ProfileView {
    private ProfilePresenter mPresenter;
    private ArrayList<PackageEntity> mDataList;
    private PackageAdapter mAdapter;
    /**
     * Holds the stored avatar path, access token and full name that this fragment reads.
     */
    private LocalConfig localConfig = new LocalConfig();
    private CoordinatorLayout mCoordinatorLayout;
    private ListView mListItem;
    private EditText mUserName;
    private TextView mFullName;
    private ImageView mAvatarView;
    private ImageView mTitleBackground;
    /**
     * These views are toggled in pairs by showSaveProgress and showEditProfile rather than shown
     * and hidden one at a time.
     */
    private View mSaveProgress, mSave, mModify, mEditContainer, mChangeAvatar, mClose, mSubmit,
            mProgress;

    /**
     * Empty until setNewAvatar stores a picked file, and passed to updateUserDetail as is, so a
     * save with no new picture sends the empty string.
     */
    private String avatarFilePath = "";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected String getClassName() {
        return getClass().getName();
    }

    @Override
    protected void findViewsById(View view) {
        mCoordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator);
        mListItem = (ListView) view.findViewById(R.id.list_item);
        mUserName = (EditText) view.findViewById(R.id.user_name);
        mFullName = (TextView) view.findViewById(R.id.fullname);
        mAvatarView = (ImageView) view.findViewById(R.id.avatar);
        mTitleBackground = (ImageView) view.findViewById(R.id.title_background);
        mSaveProgress = view.findViewById(R.id.save_progress);
        mSave = view.findViewById(R.id.save);
        mModify = view.findViewById(R.id.modify);
        mEditContainer = view.findViewById(R.id.edit_container);
        mChangeAvatar = view.findViewById(R.id.change_avatar);
        mClose = view.findViewById(R.id.close);
        mSubmit = view.findViewById(R.id.submit);
        mProgress = view.findViewById(R.id.progress);
    }


    /**
     * Flips to false only after the token-guarded setup in setMenuVisibility. If the fragment
     * becomes visible with no token, the setup is tried again on the next visibility.
     */
    private boolean isFirst = true;

    /**
     * Captured when Save is pressed, so a snackbar retry resends that text even if the field was
     * edited afterwards.
     */
    private String fullName = "";

    @Override
    protected void onCreate() {
        Log.e("ProfileFragment", "OnCreate");

        mPresenter = new ProfilePresenter(getActivity(), this);
        // The fragment is the click listener for all four views, and onClick(int) below matches on
        // their ids.
        mSave.setOnClickListener(this);
        mModify.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mChangeAvatar.setOnClickListener(this);

        // The adapter keeps this same list instance, so updatePackageList must change its contents
        // rather than replace it.
        mDataList = new ArrayList<>();
        mAdapter = new PackageAdapter(getActivity(), mDataList);
        mListItem.setAdapter(mAdapter);

        // A non-empty stored path is loaded. Otherwise the bundled default image is used. Both go
        // through the same circle-crop options.
        String avatarPath = localConfig.getAvatarPath();
        if (!avatarPath.isEmpty()) {

            Glide.with(getActivity()).
                    load(avatarPath)
                    .apply(Global.glideCircleOptions)
                    .into(mAvatarView);
        } else {
            Glide.with(getActivity()).
                    load(R.mipmap.default_avatar)
                    .apply(Global.glideCircleOptions)
                    .into(mAvatarView);
        }
        Glide.with(getActivity()).
                load(R.mipmap.pattern_profile)
                .apply(Global.glideOptions)
                .into(mTitleBackground);

        // User details are also requested again in setMenuVisibility on first visibility, so they
        // may be fetched twice.
        mPresenter.getUserDetail();
    }

    @Override
    protected void onClick(int id) {

        // Each id is checked in its own if, with no else between them.
        if (id == mSave.getId()) {
            fullName = mUserName.getText().toString().trim();
            // When offline, the snackbar is tagged EditUser, so its retry action repeats
            // updateUserDetail with the saved name and avatar path.
            if (!NetworkUtil.isOnline(getActivity())) {
                showSnackBar(R.string.msg_no_internet_connection, Config.MethodName.EditUser);
            } else {
                mPresenter.updateUserDetail(avatarFilePath, fullName);
                Global.hideKeyboard(this.getContext(),mSave);
            }
        }
        if (id == mModify.getId()) {
            showEditProfile(true);
        }
        if (id == mClose.getId()) {
            showSignOutDialog();
        }
        if (id == mChangeAvatar.getId()) {
            showChooseSourceDialog();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 7007 is the same request code used by showChooseSourceDialog when it asks for camera and
        // storage permissions.
        if (requestCode == 7007) {

            // Index 0 is the camera result and index 1 the storage result, in the order of
            // arrayPermission in showChooseSourceDialog. Both must be granted before the camera
            // starts. Otherwise an explanatory dialog is shown.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePhotoIntent.putExtra("return-data", true);
                // Here the fragment starts the camera, while the already-granted path in
                // showChooseSourceDialog starts it from the activity. Both use code 7007.
                startActivityForResult(takePhotoIntent, 7007);

            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.activation)
                        .setMessage(R.string.msg_take_photo_permission)
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();

                                    }
                                }).show();
            }
        }

    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Visibility is taken from setMenuVisibility. isFirst limits the setup to one pass per
        // fragment instance.
        if (menuVisible&&isFirst) {
            // An empty access token skips everything, including setting isFirst to false.
            if (!localConfig.getAccessToken().isEmpty()) {
                mPresenter.getUserDetail();
                mPresenter.getUserPackage();
                mFullName.setText(localConfig.getFullName());
                mUserName.setText(localConfig.getFullName());
                // isDialog false tells PackageFragment it is embedded in the page rather than
                // shown as a dialog.
                Bundle packageBundle = new Bundle();
                packageBundle.putBoolean("isDialog", false);
                PackageFragment packageFragment = new PackageFragment();
                packageFragment.setArguments(packageBundle);
                // The lookup and the transactions below use the support fragment manager.
                // The tag "packageList" is shared by both branches, so either
                // way one PackageFragment sits in package_container under that tag.
                android.support.v4.app.Fragment existFragment = this.getActivity().getSupportFragmentManager().findFragmentByTag("packageList");
                // add is used when no fragment has the tag yet. Otherwise replace swaps in the new
                // one, which keeps a single PackageFragment in the container.
                if (existFragment == null) {
                    this.getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.package_container, packageFragment, "packageList")
                            .commit();
                } else {
                    this.getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.package_container, packageFragment, "packageList")
                            .commit();
                }
                isFirst=false;

            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // Avatar callbacks
    public void setNewAvatar(File outputFile) {

        // The absolute path is only kept here. It reaches the server later, when Save or the retry
        // action calls updateUserDetail.
        avatarFilePath = outputFile.getAbsolutePath();

        // The picture is previewed at once from the file Uri with the same circle crop used in
        // onCreate.
        Uri uri = Uri.fromFile(outputFile);
        Glide.with(this.getActivity()).
                load(uri)
                .apply(Global.glideCircleOptions)
                .into(mAvatarView);


    }


    // Network UI
    @Override
    public void showToast(String messageBody) {
        // Any exception from building or showing the toast is printed and swallowed.
        try {
            Toast.makeText(getActivity(), messageBody, Toast.LENGTH_SHORT).show();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public void showToast(int resourceID) {
        showToast(getString(resourceID));
    }

    @Override
    public void showSnackBar(String messageBody, Config.MethodName methodName) {
        try {
            // LENGTH_INDEFINITE keeps the bar on screen until the user acts on it or it is
            // dismissed.
            Snackbar snackbar = Snackbar
                    .make(mCoordinatorLayout, messageBody, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // methodName chooses which presenter call the Retry action repeats.
                            // Values other than GetUserPackage and EditUser make Retry do nothing.
                            switch (methodName) {
                                case GetUserPackage:
                                    mPresenter.getUserPackage();
                                    break;
                                case EditUser:
                                    mPresenter.updateUserDetail(avatarFilePath, fullName);
                                    Global.hideKeyboard(ProfileFragment.this.getContext(),mSave);
                                    break;
                                default:
                                    break;
                            }


                        }
                    });

            // snackbar_text is the Snackbar's own message view. It is recolored here because the
            // bar offers no setter for the message color.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        } catch (
                Exception err
                )

        {
            err.printStackTrace();
        }

    }


    @Override
    public void showSnackBar(int resourceID, Config.MethodName methodName) {
        showSnackBar(getString(resourceID), methodName);
    }

    // Input/Ouput Package
    @Override
    public void updatePackageList(ArrayList<PackageEntity> data) {
        // Clearing and refilling mutates the list the adapter holds, then notifyDataSetChanged
        // redraws it. Example: 3 old entries and 5 new ones leave 5 rows.
        mDataList.clear();
        mDataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    // Setting views
    @Override
    public void showSaveProgress(boolean isShown) {
        // The save button and its spinner are always in opposite states.
        mSave.setVisibility(isShown ? View.GONE : View.VISIBLE);
        mSaveProgress.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEditProfile(boolean isShown) {
        // true hides the read-only name and Modify button and shows the edit field and avatar
        // changer. false reverses every view.
        mFullName.setVisibility(isShown ? View.GONE : View.VISIBLE);
        mModify.setVisibility(isShown ? View.GONE : View.VISIBLE);
        mEditContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
        mChangeAvatar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateProfile(String fullName) {
        // Both the display label and the edit field get the new name, so the next edit starts from
        // the saved value.
        mFullName.setText(fullName);
        mUserName.setText(fullName);

        // The host is cast to HomeActivity to refresh its avatar. Any exception, such as a
        // different host type, is printed and ignored.
        try{
            ((HomeActivity) getActivity()).updateUserAvatar();
        }catch (Exception err)
        {
            err.printStackTrace();
        }


    }


    // Log out process
    @Override
    public void showSignOutDialog() {
        final Dialog mDialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
        // The title bar is removed and the window background made transparent so only the custom
        // layout shows.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // Back and outside taps do not close it. Only the accept and cancel buttons do.
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.item_dialog_accept_cancel);
        TextView messageBody = (TextView) mDialog.findViewById(R.id.message);
        messageBody.setText(R.string.msg_sign_out);
        mDialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the presenter ends the session.
                mDialog.dismiss();
                mPresenter.closeSession();
            }
        });
        mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The animation style is set before show so that it applies when the dialog opens.
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mDialog.show();
    }


    @Override
    public void showChooseSourceDialog() {

        // Items are localized strings, and the click handler matches the tapped item by comparing
        // its text with the same strings.
        final CharSequence[] items = {getString(R.string.using_camera), getString(R.string.from_gallery)};

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getString(R.string.using_camera))) {


                    String[] arrayPermission = {Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    // Both permissions are checked separately. The camera starts directly only
                    // when both are already granted.
                    boolean hasCameraPermission = PermissionChecker.checkSelfPermission(ProfileFragment.this.getActivity(), arrayPermission[0])
                            == PermissionChecker.PERMISSION_GRANTED;
                    boolean hasStoragePermission = PermissionChecker.checkSelfPermission(ProfileFragment.this.getActivity(), arrayPermission[1])
                            == PermissionChecker.PERMISSION_GRANTED;

                    if (hasCameraPermission&&hasStoragePermission) {
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ProfileFragment.this.getActivity().startActivityForResult(takePhotoIntent, 7007);

                    } else {
                        // Missing permissions are requested with code 7007.
                        // onRequestPermissionsResult then starts the camera when both are granted.
                        ActivityCompat.requestPermissions(ProfileFragment.this.getActivity(), arrayPermission, 7007);
                    }

                } else if (items[item].equals(getString(R.string.from_gallery))) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    );

                    // The type limits the pick to images. The result comes back with request code
                    // 5005.
                    intent.setType("image/*");
                    ProfileFragment.this.getActivity().startActivityForResult(intent, 5005);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

}
