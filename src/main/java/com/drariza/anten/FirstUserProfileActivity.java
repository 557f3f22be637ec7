/*
 * Lets the user set a display name and a round avatar, either during first sign-up or, when
 * launched with the "isEdit" extra, as a profile edit. Choosing an avatar starts from a chooser
 * dialog. The camera branch goes through a permission request and a capture; the gallery branch
 * goes through an image pick. Both then go through a square crop, whose result is re-encoded into
 * a cache-dir JPEG whose path is kept in avatarFilePath. Submitting checks the name, the avatar
 * and connectivity, then runs EditUserTask, which sends a multipart PATCH. On a reply without
 * "message" the returned fields are stored in Global, and the screen either finishes (edit) or
 * opens MainActivity (sign-up).
 */
package com.drariza.anten;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.drariza.anten.util.AndroidMultiPartEntity;
import com.drariza.anten.util.CircleTransformation;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class FirstUserProfileActivity extends AppCompatActivity {

    private ImageView mAvatar;
    private CoordinatorLayout mCoordinatorLayout;
    /**
     * Absolute path of the cropped avatar JPEG in the cache dir. It stays empty until a crop
     * result is handled, and an empty value means EditUserTask uploads no image part.
     */
    private String avatarFilePath = "";
    /**
     * Trimmed name read in submit_click and sent by EditUserTask, so a task started from a retry
     * snackbar sends the value captured by the last submit.
     */
    private String fullName;
    /**
     * Set by the first back press in sign-up mode and cleared by a handler 2000 ms later; a second
     * press inside that window calls finishAffinity.
     */
    private boolean doubleBackPressed = false;
    /**
     * Copied from the "isEdit" intent extra in onCreate; true selects the edit behaviour of back,
     * cancel and a successful save, false the sign-up behaviour.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_first_user_profile);

        // In edit mode the page indicator is hidden, the cancel label is set to the cancel string
        // and a back control is shown that only finishes this screen.
        isEdit = this.getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            findViewById(R.id.page_indicator).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.cancel)).setText(R.string.cancel);
            findViewById(R.id.back).setVisibility(View.VISIBLE);
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


        }

        // Background image URL comes from the remote config, with a local placeholder shown while
        // it loads.
        Global.mPicasso.load(Global.getConfig().getEditProfileImage())
                .fit()
                .placeholder(R.mipmap.default_background)
                .into(((ImageView) findViewById(R.id.masterView)));

        mCoordinatorLayout = ((CoordinatorLayout) findViewById(R.id.coordinatorLayout));
        mAvatar = ((ImageView) findViewById(R.id.avatar));

        // Prefills the name and avatar from values saved in Global; this local name is separate
        // from the fullName field, which submit_click fills. With no stored avatar path the
        // default avatar drawable is shown.
        String fullName = Global.getFullName();
        if (!fullName.isEmpty())
            ((TextView) findViewById(R.id.fullname)).setText(fullName);

        String avatarUrl = Global.getAvatarPath();
        if (!avatarUrl.isEmpty())
            Global.mPicasso.load(avatarUrl).transform(new CircleTransformation()).fit().into(mAvatar);
        else
            Global.mPicasso.load(R.mipmap.default_avatar).transform(new CircleTransformation()).fit().into(mAvatar);
    }

    /**
     * Shows a two-item chooser whose items are matched by their localized labels, not by index.
     * The camera item requests camera and storage permissions under code 7007, continuing in
     * onRequestPermissionsResult; the gallery item starts an image pick under code 5005,
     * continuing in onActivityResult.
     */
    public void avatar_click(View view) {
        final CharSequence[] items = {getString(R.string.using_camera), getString(R.string.from_gallery)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getString(R.string.using_camera))) {
                    ActivityCompat.requestPermissions(
                            FirstUserProfileActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            7007);
                } else if (items[item].equals(getString(R.string.from_gallery))) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, 5005);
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

    /**
     * Handles only request 7007. Both requested permissions must be granted to launch the capture
     * intent, which reuses 7007 so onActivityResult routes it like a gallery pick. Otherwise a
     * non-cancelable dialog explains why the photo permission is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 7007)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent profileImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The returned intent carries the picture as a Uri in getData() or as a thumbnail
                // in its extras; onActivityResult skips a null intent.
                profileImageIntent.putExtra("return-data", true);
                startActivityForResult(profileImageIntent, 7007);
            } else {
                new android.app.AlertDialog.Builder(FirstUserProfileActivity.this)
                        .setTitle(R.string.activation)
                        .setMessage(R.string.msg_take_photo_permission)
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
    }

    /**
     * In edit mode back behaves normally. In sign-up mode each press shows the exit hint and arms
     * the flag for 2000 ms, and a press while it is armed calls finishAffinity to close the
     * activities of the task.
     */
    @Override
    public void onBackPressed() {
        if (isEdit) {
            super.onBackPressed();
        } else {
            if (doubleBackPressed) {
                finishAffinity();
            }
            this.doubleBackPressed = true;
            Toast.makeText(getApplicationContext(), R.string.msg_double_to_exit, Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackPressed = false;
                }
            }, 2000);
        }
    }

    /**
     * Two stages share this callback. Results for 5005 (gallery) or 7007 (camera) are forwarded to
     * the crop screen, and the crop result comes back here under CropImage's request code. Any
     * exception in either stage is only printed, so the earlier avatar and avatarFilePath stay as
     * they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK && (requestCode == 5005 || requestCode == 7007)) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    // When the camera app returns no Uri but a Bitmap under "data", that bitmap is
                    // written to a temp cache file so the cropper still receives a Uri.
                    if (imageUri == null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                        File thumbFile = File.createTempFile("xulu", ".jpg", getCacheDir());
                        FileOutputStream thumbOut = new FileOutputStream(thumbFile);
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, thumbOut);
                        thumbOut.close();
                        imageUri = Uri.fromFile(thumbFile);
                    }
                    // The crop is fixed to a 1:1 aspect ratio with a requested 500 by 500 output,
                    // matching the circular avatar display.
                    CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(1, 1)
                            .setRequestedSize(500, 500)
                            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                            .start(this);
                }
            }
            if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                // The cropped image is decoded and re-encoded as JPEG at quality 65 into a new
                // temp file whose path becomes avatarFilePath for the upload.
                Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // If decoding yields null, the stream stays empty and the temp file below is
                // written with zero bytes.
                if (photo != null)
                    photo.compress(Bitmap.CompressFormat.JPEG, 65, stream);

                File outputDir = getCacheDir();
                File outputFile = File.createTempFile("xulu", ".jpg", outputDir);
                FileOutputStream fo = new FileOutputStream(outputFile);
                fo.write(stream.toByteArray());
                fo.close();
                this.avatarFilePath = outputFile.getAbsolutePath();

                Uri imageUri = Uri.fromFile(outputFile);
                // Shows the new file at once, clipped to a circle, before anything is uploaded.
                Global.mPicasso.load(imageUri)
                        .transform(new CircleTransformation())
                        .fit()
                        .into(mAvatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates, then uploads. isValidAvatar is true when there is neither a freshly cropped file
     * nor a saved avatar path, and isValidName is true when the trimmed name is empty. Each true
     * flag shows its own toast, so both may appear together. When offline, an indefinite snackbar
     * offers a retry that starts EditUserTask without checking connectivity again.
     */
    public void submit_click(View view) {
        fullName = ((EditText) findViewById(R.id.fullname)).getText().toString().trim();

        boolean isValidAvatar = avatarFilePath.isEmpty() && Global.getAvatarPath().isEmpty();
        boolean isValidName = fullName.isEmpty();

        if (isValidAvatar || isValidName) {
            if (isValidAvatar)
                Toast.makeText(this, R.string.msg_chose_photo, Toast.LENGTH_SHORT).show();
            if (isValidName)
                Toast.makeText(this, R.string.msg_entry_fullname, Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtil.isOnline(getApplicationContext())) {
            Snackbar snackbar = Snackbar
                    .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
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
        } else {
            new EditUserTask().execute();
        }

    }

    /**
     * In edit mode cancel just closes; in sign-up mode it opens MainActivity without finishing
     * this activity, so it stays on the back stack.
     */
    public void cancel_click(View view) {
        if (isEdit) {
            finish();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        }
    }

    /**
     * Background PATCH of the current user's profile. onPreExecute swaps the submit button for a
     * progress view, doInBackground sends the request, and onPostExecute reads the reply on the UI
     * thread and restores the button unless the flow moves on.
     */
    private class EditUserTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        /**
         * Created with the task and logged in onPostExecute's finally block, so the logged time
         * spans the request and the response handling.
         */
        private ExecutionTime executionTime;

        private EditUserTask() {
            executionTime = new ExecutionTime();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            findViewById(R.id.submit).setVisibility(View.GONE);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result;
            try {

                String userID = Global.getUserID();
                String apiUrl = String.format("https://api.profile-service.example/v1.0/users/%s", userID);

                HttpClient httpclient = new DefaultHttpClient();
                HttpPatch httpPatch = new HttpPatch(apiUrl);
                String token = Global.getAccessToken();
                httpPatch.setHeader("Authorization", token);
                httpPatch.setHeader("charset", "utf-8");
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long progress) {
                    }
                });

                if (!avatarFilePath.isEmpty()) {
                    File sourceFile = new File(avatarFilePath);
                    entity.addPart("imageFile", new FileBody(sourceFile));
                }
                entity.addPart("fullName", new StringBody(fullName, Charset.forName("UTF-8")));
                httpPatch.setEntity(entity);
                HttpResponse response = httpclient.execute(httpPatch);
                HttpEntity entityR = response.getEntity();
                String responseString = EntityUtils.toString(entityR);

                result = new WebAPIUtil.RestResult(response.getStatusLine().getStatusCode(), responseString);
            } catch (Exception e) {
                e.printStackTrace();
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);
            try {

                if (result.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                            .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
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
                    findViewById(R.id.submit).setVisibility(View.VISIBLE);
                    findViewById(R.id.progress).setVisibility(View.GONE);
                } else {
                    JSONObject jsonResult = new JSONObject(result.getResultContent());
                    if (jsonResult.has("message")) {
                        String errorMessage = jsonResult.getString("message");
                        Toast.makeText(FirstUserProfileActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.submit).setVisibility(View.VISIBLE);
                        findViewById(R.id.progress).setVisibility(View.GONE);
                    } else {

                        // Both views stay hidden on success because the screen then finishes or
                        // hands over to MainActivity.
                        findViewById(R.id.submit).setVisibility(View.GONE);
                        findViewById(R.id.progress).setVisibility(View.GONE);


                        Global.setUserID(jsonResult.getString("id"));
                        Global.setFullName(jsonResult.getString("fullName"));
                        Global.setAvatarPath(jsonResult.getString("imagePath"));
                        Global.setStatus(jsonResult.getString("status"));

                        if (isEdit) {
                            finish();
                        } else {
                            // The sign-up event records only the first four characters of the
                            // stored phone number.
                            Answers.getInstance().logSignUp(new SignUpEvent()
                                    .putCustomAttribute("PhoneNumber", Global.getPhoneNumber().substring(0, 4)));

                            Intent mainIntent = new Intent(FirstUserProfileActivity.this, MainActivity.class);
                            startActivity(mainIntent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                findViewById(R.id.submit).setVisibility(View.VISIBLE);
                findViewById(R.id.progress).setVisibility(View.GONE);
            } finally {
                executionTime.showTimeInLog("EditUserTask");
            }
        }
    }
}
