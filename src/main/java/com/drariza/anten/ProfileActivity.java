/*
 * Shows the signed-in user's profile: avatar, full name and a package list, and lets the user edit
 * the name and avatar or end the session. onCreate wires the views and click handlers and starts a
 * package load; onResume refreshes user data and packages through update() and re-attaches the
 * package fragment. An avatar change runs from a camera capture or gallery pick through
 * onActivityResult into a square crop, then into a compressed temp file whose path waits in
 * avatarFilePath until EditUserTask uploads it with fullName. Four AsyncTask subclasses make the
 * network calls off the UI thread and apply their results to Global and the views in
 * onPostExecute.
 */
package com.drariza.anten;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.adapter.PackageAdapter;
import com.drariza.anten.entity.PackageEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.util.AndroidMultiPartEntity;
import com.drariza.anten.util.CircleTransformation;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Several callers share the fields below: click handlers, activity-result callbacks and the tasks'
 * UI-thread callbacks. EditUserTask also reads avatarFilePath and fullName from its background
 * thread.
 */
public class ProfileActivity extends AppCompatActivity {

    private ListView mListItem;
    /**
     * mAdapter owns this list. UserPackageTask clears and refills it in place, so the adapter
     * keeps the same instance and only needs notifyDataSetChanged.
     */
    private ArrayList<PackageEntity> mDataList;
    private PackageAdapter mAdapter;
    private TextView mFullname;
    /**
     * Absolute path of the last accepted cropped avatar in the cache directory. Empty means no new
     * avatar, and EditUserTask then sends only the name. A successful save does not clear it, so a
     * later save sends the same file again.
     */
    private String avatarFilePath = "";
    /**
     * The trimmed name captured when Save is tapped. The retry actions reuse this captured value
     * and do not read the edit field again.
     */
    private String fullName = "";
    /**
     * An animated image that takes the Save button's place while EditUserTask runs.
     */
    private View mSaveProgress;
    private ImageView mAvatarView;
    private CoordinatorLayout mCoordinatorLayout;

    /**
     * Sets up the views, the listeners and the first package load. The user record itself is
     * refreshed later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);


        // Reports a "Profile" screen view through the application's shared Analytics tracker each
        // time the activity is created.
        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Profile");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Global.setupActionBar(this, R.layout.actionbar_with_back);

        mCoordinatorLayout = findViewById(R.id.coordinatorLayout);

        mSaveProgress = (View) findViewById(R.id.save_progress);
        // The progress view's drawable has to be an AnimationDrawable or this cast fails. The
        // animation starts once here and keeps running, so the save flow only has to show or hide
        // the view.
        AnimationDrawable frameAnimation = (AnimationDrawable) ((ImageView) mSaveProgress).getDrawable();
        frameAnimation.start();

        mDataList = new ArrayList<PackageEntity>();
        mAdapter = new PackageAdapter(this, mDataList);
        mListItem = findViewById(R.id.list_item);
        mListItem.setAdapter(mAdapter);

        mAvatarView = findViewById(R.id.avatar);
        mFullname = findViewById(R.id.fullname);
        // An empty stored avatar path falls back to the bundled default image. Both branches apply
        // the circle transform, so the avatar looks the same either way.
        String avatarPath = Global.getAvatarPath();


        if (!avatarPath.isEmpty()) {
            Picasso.with(this)
                    .load(avatarPath)
                    .transform(new CircleTransformation())
                    .into(mAvatarView);
        } else {
            Picasso.with(this)
                    .load(R.mipmap.default_avatar)
                    .transform(new CircleTransformation())
                    .into(mAvatarView);
        }

        Picasso.with(this)
                .load(R.mipmap.pattern_profile)
                .into((ImageView) findViewById(R.id.title_background));


        // Enters edit mode by hiding the name label and the Modify button and showing the edit
        // fields and the avatar control. A successful EditUserTask reverses exactly these four
        // visibility changes.
        findViewById(R.id.modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullname.setVisibility(View.GONE);
                findViewById(R.id.modify).setVisibility(View.GONE);
                findViewById(R.id.edit_container).setVisibility(View.VISIBLE);
                findViewById(R.id.change_avatar).setVisibility(View.VISIBLE);

            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a borderless, non-cancelable confirm dialog, so sign-out can only start
                // from Accept. Accept dismisses the dialog and runs CloseSessionTask.
                final Dialog mDialog = new Dialog(ProfileActivity.this, R.style.CustomDialogTheme);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.setCancelable(false);
                mDialog.setContentView(R.layout.item_dialog_accept_cancel);

                TextView message = (TextView) mDialog.findViewById(R.id.message);
                message.setText(R.string.msg_sign_out);

                (mDialog.findViewById(R.id.accept)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        new CloseSessionTask().execute();
                    }
                });

                (mDialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                mDialog.show();
            }
        });

        findViewById(R.id.change_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence[] items = {getString(R.string.using_camera), getString(R.string.from_gallery)};
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // The chosen item is identified by comparing its text with the same string
                        // resources, so the two labels have to differ. Camera first asks for
                        // CAMERA and WRITE_EXTERNAL_STORAGE under code 7007 and continues in
                        // onRequestPermissionsResult. Gallery opens the image picker directly
                        // under code 5005.
                        if (items[item].equals(getString(R.string.using_camera))) {
                            ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7007);

                        } else if (items[item].equals(getString(R.string.from_gallery))) {
                            Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            i.setType("image/*");
                            startActivityForResult(i, 5005);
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
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read before the connectivity check, so the retry action on the
                // offline snackbar uploads the value typed at tap time.
                fullName = ((EditText) findViewById(R.id.user_name)).getText().toString().trim();
                // When offline, nothing is sent. An indefinite snackbar offers Retry, which starts
                // EditUserTask without checking connectivity again.
                if (!NetworkUtil.isOnline(getApplicationContext())) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new EditUserTask().execute();
                                }
                            });
                    View sbView = snackbar.getView();
                    // Finds the support library's snackbar text view by its id to turn the message
                    // yellow. Every snackbar in this activity repeats this styling.
                    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                } else {
                    new EditUserTask().execute();
                }
            }
        });
        // Starts the first package load. onResume, which follows onCreate, loads the packages
        // again through update().
        new UserPackageTask().execute();
    }

    /**
     * Handles only request code 7007. Both permissions must be granted, in the order they were
     * requested, before the capture intent is launched under that same code; onActivityResult then
     * accepts it along with gallery results.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == 7007) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The "return-data" extra asks the camera app to put the image in the result
                // intent. The result handler reads it through data.getData(), or as the thumbnail
                // in its extras when there is no Uri.
                takePhotoIntent.putExtra("return-data", true);
                startActivityForResult(takePhotoIntent, 7007);
            } else {
                // On denial, an explanatory dialog appears and the avatar flow stops. The user has
                // to pick Camera again to be asked once more.
                new android.app.AlertDialog.Builder(this)
                        .setTitle(R.string.activation)
                        .setMessage(R.string.msg_take_photo_permission)
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Works in two stages. A camera or gallery result starts the crop activity, and the crop
     * result is compressed, size-checked and kept as the pending avatar. Any exception, such as a
     * failed bitmap load or file write, is printed, and the current avatar stays as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && (requestCode == 5005 || requestCode == 7007) && data != null) {
                Uri imageUri = data.getData();
                // When the camera returns no Uri, the thumbnail Bitmap in the "data" extra is
                // written to a temp file in the cache directory, so the cropper still gets a file
                // Uri. The file has a .jpg suffix but holds PNG data.
                if (imageUri == null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    File thumbFile = File.createTempFile("xulu", ".jpg", getCacheDir());
                    FileOutputStream thumbOut = new FileOutputStream(thumbFile);
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, thumbOut);
                    thumbOut.close();
                    imageUri = Uri.fromFile(thumbFile);
                }
                // Asks for a 1:1 crop with guidelines and a 500 by 500 JPEG output. The cropper's
                // result comes back to this same method under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage
                        .activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1)
                        .setRequestedSize(500, 500)
                        .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                        .start(this);
            }
            if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // Decodes the cropped image and re-compresses it in memory as JPEG at quality 65,
                // so the size check measures the bytes that will be uploaded. If the bitmap is
                // null, the buffer stays empty, passes the check at size 0, and an empty file
                // becomes the pending avatar.
                Bitmap bitmap = android.provider.MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 65, bytes);
                }
                // Over the limit, a toast appears and avatarFilePath keeps its previous value, so
                // this crop is never uploaded.
                if (bytes.size() > Config.LIMIT_AVATAR_SIZE) {
                    Toast.makeText(this, R.string.MSG_AVATAR_SIZE_LIMIT, Toast.LENGTH_SHORT).show();
                } else {
                    File outputDir = getCacheDir();
                    File outputFile = File.createTempFile("xulu", ".jpg", outputDir);
                    FileOutputStream fo = new FileOutputStream(outputFile);
                    fo.write(bytes.toByteArray());
                    fo.close();
                    // Storing this path is what makes EditUserTask add the image part. The preview
                    // loads the same file, so the user sees exactly what will be sent.
                    avatarFilePath = outputFile.getAbsolutePath();
                    Uri imageUri = Uri.fromFile(outputFile);
                    Picasso.with(this)
                            .load(imageUri)
                            .placeholder(R.mipmap.default_avatar)
                            .transform(new CircleTransformation())
                            .fit()
                            .into(mAvatarView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs each time the screen comes back. It starts the server refresh, then fills the label and
     * the edit field from Global. GetUserTask finishes later, so these two views show the values
     * Global held before the refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        update();
        mFullname.setText(Global.getFullName());
        ((EditText) findViewById(R.id.user_name)).setText(Global.getFullName());

        // Each time a new PackageFragment is built with isDialog set to false. If a fragment
        // tagged packageList already exists, it is replaced instead of added, so the container
        // never holds two.
        Bundle packageBundle = new Bundle();
        packageBundle.putBoolean("isDialog", false);
        PackageFragment fragment = new PackageFragment();
        fragment.setArguments(packageBundle);

        Fragment existFragment = getSupportFragmentManager().findFragmentByTag("packageList");
        if (existFragment == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.package_container, fragment, "packageList").commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.package_container, fragment, "packageList").commit();
        }
    }

    /**
     * Starts GetUserTask, then UserPackageTask. Neither task reads the other's result; each
     * applies its own response in its own callback.
     */
    public void update() {
        new GetUserTask().execute();
        new UserPackageTask().execute();
    }

    /**
     * Sends the edited name and any pending cropped avatar as a multipart PATCH. It then stores
     * the returned user record in Global and leaves edit mode.
     */
    private class EditUserTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime = new ExecutionTime();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides Save and shows the progress animation, so the user cannot start a second
            // upload meanwhile. Every outcome in onPostExecute, including the catch block, shows
            // Save again.
            findViewById(R.id.save).setVisibility(View.GONE);
            mSaveProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result;
            try {
                String userId = Global.getUserID();
                // The edit URL is built by formatting the stored user id into the edit-user
                // template.
                String getUserNameUrl = String.format(Config.API_URL_EDIT_USER, userId);
                HttpClient httpclient = new DefaultHttpClient();
                HttpPatch httpPatch = new HttpPatch(getUserNameUrl);
                String accessToken = Global.getAccessToken();
                // The access token from Global is sent as the raw Authorization header value.
                httpPatch.setHeader("Authorization", accessToken);
                httpPatch.setHeader("charset", "utf-8");

                // The progress callback does nothing; the multipart entity is used only to carry
                // the parts.
                AndroidMultiPartEntity entity =
                        new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                            }
                        });

                if (!avatarFilePath.isEmpty()) {
                    File sourceFile = new File(avatarFilePath);
                    entity.addPart("imageFile", new FileBody(sourceFile));
                }
                // fullName is always sent, even when empty. The image part is added only when a
                // cropped file is pending.
                entity.addPart("fullName", new StringBody(fullName, Charset.forName("UTF-8")));

                httpPatch.setEntity(entity);

                HttpResponse response = httpclient.execute(httpPatch);
                HttpEntity responseEntity = response.getEntity();
                String responseString = EntityUtils.toString(responseEntity);

                result = new WebAPIUtil.RestResult(response.getStatusLine().getStatusCode(), responseString);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a network failure, becomes status code 0 carrying the
                // exception message. onPostExecute treats that as a retryable failure.
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Status 0 shows a retry snackbar. Retry starts a new EditUserTask with the same
                // fullName and avatarFilePath.
                if (restResult.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new EditUserTask().execute();
                                }
                            });
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    findViewById(R.id.save).setVisibility(View.VISIBLE);
                    mSaveProgress.setVisibility(View.GONE);
                } else {
                    // Any other status is parsed as JSON. A "message" key is treated as a server
                    // error: it is shown in a toast and edit mode stays open. Otherwise the body
                    // is the updated user, and id, fullName, imagePath and status are all
                    // required, because getString throws on a missing key and control drops to the
                    // catch block.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");
                        Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Global.setUserID(jsonResult.getString("id"));
                        Global.setFullName(jsonResult.getString("fullName"));
                        Global.setAvatarPath(jsonResult.getString("imagePath"));
                        Global.setStatus(jsonResult.getString("status"));
                        mFullname.setText(Global.getFullName());
                        mFullname.setVisibility(View.VISIBLE);

                        ((EditText) findViewById(R.id.user_name)).setText(Global.getFullName());
                        findViewById(R.id.modify).setVisibility(View.VISIBLE);
                        findViewById(R.id.edit_container).setVisibility(View.GONE);
                        findViewById(R.id.change_avatar).setVisibility(View.GONE);
                    }

                    findViewById(R.id.save).setVisibility(View.VISIBLE);
                    mSaveProgress.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ProfileActivity.this, R.string.msg_error_unknown_error, Toast.LENGTH_SHORT).show();
                findViewById(R.id.save).setVisibility(View.VISIBLE);
                mSaveProgress.setVisibility(View.GONE);
            } finally {
                // Runs on every path and logs the time elapsed since this task object was created.
                executionTime.showTimeInLog("EditUserTask");
            }
        }
    }

    /**
     * Sends a DELETE to the close-sessions URL built from the user id and "false". Only a 204
     * reply signs out locally and restarts the app from its launch intent with CLEAR_TOP. Any
     * other code leaves the user signed in and shows an error toast.
     */
    private class CloseSessionTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            String closeSessionUrl = String.format(Config.API_URL_CLOSE_SESSIONS, Global.getUserID(), "false");
            WebAPIUtil.RestResult result = WebAPIUtil.requestDelete(closeSessionUrl);
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            if (restResult.getStatusCode() == 204) {
                Global.signOut();
                Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } else {
                Toast.makeText(ProfileActivity.this, R.string.msg_error_unknown_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the user's packages into mDataList, signing out on a 401 and showing server messages
     * or retry snackbars for the other failures.
     */
    private class UserPackageTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The offline check runs on the UI thread before the request. After cancel(true),
            // AsyncTask calls onCancelled instead of onPostExecute, so executionTime is needed,
            // and created, only on the online path.
            if (!NetworkUtil.isOnline(ProfileActivity.this)) {
                cancel(true);
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new UserPackageTask().execute();
                            }
                        });
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                executionTime = new ExecutionTime();
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                String userId = Global.getUserID();
                // The second format argument is an empty string. If an exception occurs, result
                // stays null; reading its status in onPostExecute then throws, the catch there
                // handles it, and nothing is shown.
                String getUserPackageUrl = String.format(Config.API_URL_USER_PACKAGE, userId, "");
                result = WebAPIUtil.requestGet(getUserPackageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Status 0 offers a retry action instead of restarting the request.
                if (restResult.getStatusCode() == 0) {
                    Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new UserPackageTask().execute();
                                }
                            }).show();
                } else if (restResult.getStatusCode() == 401) {
                    // On 401, the user is signed out locally and the launch intent with CLEAR_TOP
                    // brings the app back to its entry screen.
                    Global.signOut();
                    Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                } else if (restResult.getResultContent().contains("message")) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String message = jsonResult.getString("message");
                    Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    // The list is cleared and the adapter notified before parsing, so if the array
                    // fails to parse, the screen shows an empty list instead of stale entries.
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();

                    JSONArray jsonArray = new JSONArray(restResult.getResultContent());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mDataList.add(new PackageEntity(jsonArray.getJSONObject(i)));
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                executionTime.showTimeInLog("UserPackageTask");
            }
        }
    }

    /**
     * Fetches the current account and copies each field of a 200 response into Global. Any other
     * status code changes nothing.
     */
    private class GetUserTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result;
            try {
                String getAccountUrl = Config.API_URL_GET_USER;
                result = WebAPIUtil.requestGet(getAccountUrl);
            } catch (Exception e) {
                e.printStackTrace();
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                if (restResult.getStatusCode() == 200) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());

                    // Each field is checked with has(), so a partial response updates only the
                    // keys it contains and leaves the other stored values as they are.
                    if (jsonResult.has("accessToken")) {
                        Global.setAccessToken(jsonResult.getString("accessToken"));
                    }

                    if (jsonResult.has("status")) {
                        Global.setStatus(jsonResult.getString("status"));
                    }

                    if (jsonResult.has("imagePath")) {
                        Global.setAvatarPath(jsonResult.getString("imagePath"));
                    }

                    if (jsonResult.has("fullName")) {
                        Global.setFullName(jsonResult.getString("fullName"));
                    }

                    if (jsonResult.has("id")) {
                        Global.setUserID(jsonResult.getString("id"));
                    }

                    if (jsonResult.has("phone")) {
                        Global.setPhoneNumber(jsonResult.getString("phone"));
                    }
                }
            } catch (Exception e) {
                // A body that is not valid JSON, or any other exception here, signs the user out
                // and restarts at the launch screen. A non-200 status, by contrast, is simply
                // ignored.
                e.printStackTrace();
                Global.signOut();
                Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            }
        }
    }
}
