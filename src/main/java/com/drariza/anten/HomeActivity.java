/*
 * Hosts the main screen: a pager that cannot be swiped, a side drawer whose toggle icon follows
 * the slide, a toolbar that swaps between a search button, a back button and a search field, and
 * an overlay layout that shows a PlayerFragment above the pager. goToPage is the central way to
 * change page: it closes any open player, resets the ProgramListFragment on page 0 and picks the
 * toolbar button. showPlayer and hideCircularAnimation open and close the overlay, with a circular
 * reveal when a touch point is known. onBackPressed unwinds these states in a fixed order before
 * it asks for a second press to exit. Image results from the camera and other pickers are cropped
 * into a square avatar file for the profile page, and repeated logo taps open an editor for the
 * base and stream URLs.
 */
package com.drariza.anten;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.adapter.ViewPagerAdapter;
import com.drariza.anten.component.DrawerArrowDrawable;
import com.drariza.anten.component.MyViewPagerCustomDuration;
import com.drariza.anten.fragment.SideMenuFragment;
import com.drariza.anten.fragment.main.PlayerFragment;
import com.drariza.anten.fragment.main.ProfileFragment;
import com.drariza.anten.fragment.main.ProgramListFragment;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    /**
     * Last arrow direction given to the drawer icon. It is set only when the slide is almost fully
     * open (true) or almost closed (false), so it keeps its old value in between.
     */
    private boolean flipped;
    /**
     * Public so fragments can drive the pager. Code here always casts page 0 to
     * ProgramListFragment and looks up page 4 as the profile fragment.
     */
    public MyViewPagerCustomDuration mPager;
    /**
     * Latest drawer slide fraction, clamped to 0..1 before it drives the icon.
     */
    private float offset;
    private FragmentManager fragmentManager;
    private LocalConfig localConfig;
    private ImageView mLogo, mDrawer;
    private View mSearch, mBack, mSearchCloseButton;
    /**
     * True for 2000 ms after a back press on the root screen. A second press inside that window
     * takes the exit path.
     */
    private boolean doubleBackPressed = false;
    private EditText mSearchContent;
    private View mSearchContainer;
    private LinearLayout main_lay;
    private LinearLayout playerFragmentLayout;
    private SideMenuFragment sideMenuFragment;
    /**
     * Mirrors whether the search field has replaced the logo and the drawer icon.
     * showSearchContainer, hideSearchContainer and showBackButton keep it in step.
     */
    private boolean isSearchShown = false;
    /**
     * Counts taps on the header logo. goToPage and showPlayer reset it, so the URL editor opens
     * only after 26 taps with no navigation in between.
     */
    private int logoClickCount = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The action bar is hidden because the layout's own header views (logo, drawer icon,
        // search and back) act as the toolbar.
        getSupportActionBar().hide();
        localConfig = new LocalConfig();
        // TV builds are locked to landscape and others to portrait. showPlayer loosens this while
        // a program plays, and goToPage restores it.
        if (Global.isTV)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fragmentManager = getSupportFragmentManager();

        playerFragmentLayout = (LinearLayout) findViewById(R.id.player_fragment_layout);
        mSearchContent = (EditText) findViewById(R.id.search_content);

        main_lay = (LinearLayout) findViewById(R.id.main_lay);

        // Runs a search only on the IME search action with non-empty text. Returning false for
        // other actions, or for empty text, leaves the event to the default handling.
        mSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handle = false;
                String content = textView.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !content.isEmpty()) {
                    handle = true;
                    ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).searchProgram(content);
                    // Hides the keyboard after a search has been sent to page 0's
                    // ProgramListFragment.
                    Global.hideKeyboard(getApplicationContext(), mSearchContent);
                }
                return handle;
            }
        });

        mLogo = (ImageView) findViewById(R.id.header_logo);
        mDrawer = (ImageView) findViewById(R.id.drawer_indicator);
        mSearchContainer = findViewById(R.id.search_container);
        mSearch = findViewById(R.id.toolbar_search);
        // The search button hides the drawer icon, the search button and the logo, and slides the
        // search field in.
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchContainer();
            }
        });
        mBack = findViewById(R.id.toolbar_back);
        // The toolbar back button goes through the same unwinding as the hardware back key.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSearchCloseButton = findViewById(R.id.search_close_btn);
        mSearchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the keyboard first, so the field does not keep focus while it slides out.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                hideSearchContainer();
            }
        });

        // addPager must run before addDrawer, which sets the offscreen limit on mPager, and before
        // any search or player code that reads the pager's adapter.
        addPager();
        addDrawer();

        // A launching intent with a non-empty programID opens the player at once. An empty or
        // missing ID leaves the home page as it is.
        if (getIntent().getExtras() != null) {
            String programID = getIntent().getExtras().getString("programID", "");
            String streamUrl = getIntent().getExtras().getString("program_url", "");
            String channelTitle = getIntent().getExtras().getString("channel_title", "");
            String channelLogoUrl = getIntent().getExtras().getString("channel_logo_url", "");
            boolean isTV = getIntent().getExtras().getBoolean("is_tv", false);
            if (!programID.isEmpty()) {
                int programPosition = getIntent().getExtras().getInt("program_position", 0);
                // x and y of 0 make showPlayer skip the circular reveal, so the overlay just
                // appears.
                showPlayer(programID, programPosition, 0, 0, streamUrl, isTV, channelTitle, channelLogoUrl);
            }
        }

        findViewById(R.id.header_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoClickCount++;
                // The count must pass 25, so the 26th tap toggles the mode. Both branches reset
                // the count, so the next toggle needs another 26 taps.
                if (logoClickCount > 25) {
                    // The mode is kept as the string "true" or "false", not as a boolean.
                    if (localConfig.getNightlyMode().equals("true")) {
                        Toast.makeText(getApplicationContext(), R.string.msg_nightly_deactivated, Toast.LENGTH_SHORT).show();
                        localConfig.setNightlyMode("false");
                        logoClickCount = 0;
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.msg_nightly_activated, Toast.LENGTH_SHORT).show();
                        localConfig.setNightlyMode("true");
                        logoClickCount = 0;
                        // Two dialogs are built and shown in sequence. The base URL dialog is
                        // shown second, so it sits above the stream URL dialog and is answered
                        // first.
                        final android.app.AlertDialog.Builder dialog2 = new android.app.AlertDialog.Builder(HomeActivity.this,
                                android.R.style.Theme_DeviceDefault_Dialog_Alert);
                        dialog2.setMessage("Stream Url");
                        // With setCancelable(false) and setCanceledOnTouchOutside(false), only the
                        // OK or Cancel buttons close the dialog.
                        dialog2.setCancelable(false);
                        final EditText input2 = new EditText(getApplicationContext());
                        input2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                        // The field starts with the stored value, so pressing OK without editing
                        // writes back the same URL.
                        input2.setText(localConfig.getStreamUrl());
                        dialog2.setView(input2);
                        dialog2.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        String streamUrl = input2.getText().toString();
                                        // Whatever text is entered is stored as it stands, with no
                                        // check on its form.
                                        localConfig.setStreamUrl(streamUrl);
                                        Log.d("Set stream url", streamUrl);
                                    }
                                });

                        dialog2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        });

                        android.app.AlertDialog alertDialog = dialog2.show();
                        alertDialog.setCanceledOnTouchOutside(false);


                        final android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(HomeActivity.this,
                                android.R.style.Theme_DeviceDefault_Dialog_Alert);
                        dialog.setMessage("Base Url");
                        dialog.setCancelable(false);
                        final EditText input = new EditText(getApplicationContext());
                        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                        // Pre-filled with the stored base URL, as the stream dialog above is.
                        input.setText(localConfig.getBaseUrl());
                        dialog.setView(input);
                        dialog.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        String baseUrl = input.getText().toString();
                                        localConfig.setBaseUrl(baseUrl);
                                        Log.d("Set base url", baseUrl);
                                    }
                                });

                        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        });

                        android.app.AlertDialog ad = dialog.show();
                        ad.setCanceledOnTouchOutside(false);
                    }
                }
            }
        });

        // May be null if no fragment carries the "side_menu" tag. goToPage checks for that before
        // it updates the current page.
        sideMenuFragment = (SideMenuFragment) getSupportFragmentManager().findFragmentByTag("side_menu");

        Log.d("PlayTime Duration:", String.valueOf(localConfig.getConfig().getPlayReportDuration()));
    }

    /**
     * Reveals the player overlay from the touch point on Lollipop and later. Older versions just
     * make it visible.
     */
    private void showCircleAnimation(float x, float y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Stores the touch point so that hideCircularAnimation can shrink the overlay back
            // toward it.
            lastX = (int) x;
            lastY = (int) y;

            int startRadius = 0;
            // The end radius is the diagonal of main_lay, so the circle covers every corner
            // wherever it starts. For example, 1080x1920 gives hypot ≈ 2202.
            int endRadius = (int) Math.hypot(main_lay.getMeasuredWidth(), main_lay.getMeasuredHeight());

            android.animation.Animator anim = android.view.ViewAnimationUtils.createCircularReveal(playerFragmentLayout, (int) x, (int) y, startRadius, endRadius);
            anim.setDuration(500);
            // The layout must be visible when the animator starts, otherwise the reveal draws
            // nothing.
            playerFragmentLayout.setVisibility(View.VISIBLE);
            anim.start();
        } else {
            playerFragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    private int lastX;
    private int lastY;

    /**
     * Closes the player overlay. On Lollipop and later it first shrinks a circle from the whole
     * layout down to the last touch point, then pops the back stack. If the player opened without
     * a touch point, lastX and lastY still hold the previous point (0,0 at first).
     */
    public void hideCircularAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The start radius is the longer side of main_lay; for a 1080x1920 layout that is
            // 1920.
            int startRadius = Math.max(main_lay.getWidth(), main_lay.getHeight());
            int endRadius = 0;
            android.animation.Animator anim = android.view.ViewAnimationUtils.createCircularReveal(playerFragmentLayout, lastX, lastY, startRadius, endRadius);
            anim.setDuration(500);
            anim.addListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(android.animation.Animator animator) {

                }

                @Override
                public void onAnimationEnd(android.animation.Animator animator) {
                    // The pop and the hide wait for the animation to end, so the player stays on
                    // screen while the circle closes. The loop then queues further pops for any
                    // remaining back stack entries.
                    try {
                        fragmentManager.popBackStack();
                        playerFragmentLayout.setVisibility(View.GONE);
                        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                            fragmentManager.popBackStack();
                        }
                    } catch (IllegalStateException e) {
                        // There's no way to avoid getting this if saveInstanceState has already been called.
                    }
                }

                @Override
                public void onAnimationCancel(android.animation.Animator animator) {

                }

                @Override
                public void onAnimationRepeat(android.animation.Animator animator) {

                }
            });
            anim.start();
        } else {
            // Without the animation the same teardown runs at once.
            fragmentManager.popBackStack();
            playerFragmentLayout.setVisibility(View.GONE);
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }


    }

    /**
     * Attaches the page adapter to the custom pager. Page changes happen only through
     * setCurrentItem in goToPage.
     */
    public void addPager() {
        mPager = (MyViewPagerCustomDuration) findViewById(R.id.pager);
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Scrolling disabled
        mPager.setPagingEnabled(false);
        // Every callback is empty; nothing here reacts to page changes.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets up the drawer toggle icon and keeps its arrow in step with the drawer's slide. mPager
     * must already be set by addPager.
     */
    public void addDrawer() {
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Keeps up to five pages on each side alive. Pages up to index 5 stay attached while page
        // 0 shows, which lets onActivityResult find the profile fragment at index 4 by tag.
        mPager.setOffscreenPageLimit(5);
        final Resources resources = getResources();

        final DrawerArrowDrawable drawerArrowDrawable = new DrawerArrowDrawable(resources);
        drawerArrowDrawable.setStrokeColor(resources.getColor(R.color.white));
        mDrawer.setImageDrawable(drawerArrowDrawable);

        assert drawer != null;
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // For example, a slide of 0.997 sets flipped to true and 0.003 sets it to false. A
                // slide of 0.5 leaves flipped as it was and only moves the icon's parameter.
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setFlip(flipped);
                } else if (slideOffset <= .005) {
                    flipped = false;
                    drawerArrowDrawable.setFlip(flipped);
                }

                // Clamps to 0..1 before the value reaches the drawable, so a reported 1.0001
                // becomes 1 and -0.0001 becomes 0.
                try {
                    if (offset >= 1) {
                        offset = 1;
                    }
                    if (offset <= 0) {
                        offset = 0;
                    }
                    drawerArrowDrawable.setParameter(offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Toggles the drawer on the END side. It also refreshes the notification badge and hides
        // the keyboard on every tap.
        mDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through sideMenuFragment, so it needs the "side_menu" fragment found in
                // onCreate.
                updateNotificationBadge();
                Global.hideKeyboard(getApplicationContext(), v);

                if (drawer.isDrawerVisible(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
            }
        });
    }

    /**
     * Switches the pager to page without animation and resets everything tied to the previous
     * state. This covers the clicked flags on page 0's lists, orientation, any open player, page
     * 0's inner back stack and tab, and the search field. Page 0 gets the search button and other
     * pages get the back button.
     */
    public void goToPage(int page) {
        Global.hideKeyboard(getApplicationContext(), mSearchContent);
        // Each adapter reset has its own try, so a failure on the live list still lets the normal
        // list reset.
        try {
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).mLiveProgramAdapter.setClicked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).mProgramAdapter.setClicked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restores the fixed orientation that showPlayer may have released to the sensor.
        if (Global.isTV)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Closes the overlay and stops playback before leaving. The fragment is found by its
        // class-name tag, which showPlayer gives it.
        if (playerFragmentLayout.getVisibility() == View.VISIBLE) {
            hideCircularAnimation();
            Fragment currentFragment = fragmentManager.findFragmentByTag(PlayerFragment.class.getName());
            if (currentFragment instanceof PlayerFragment) {
                // Both the player and the timer are null-checked, since either may not have been
                // created yet.
                if (((PlayerFragment) currentFragment).mExoPlayer != null)
                    ((PlayerFragment) currentFragment).mExoPlayer.stop();
                if (((PlayerFragment) currentFragment).timerTaskRemain != null)
                    ((PlayerFragment) currentFragment).timerTaskRemain.cancel();
            }

        }

        // Pops page 0's own fragment stack and resets its tab. Any failure is swallowed, so page
        // switching continues.
        try {
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).fragmentManager.popBackStack();
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).setTab();
        } catch (Exception e) {
        }

        if (isSearchShown) {
            hideSearchContainer();
        }

        // Page 0 is the only page with a search button. Every other page shows back, and back
        // leads to goToPage(0).
        if (page == 0) {
            Log.e("showSearchButton", "451");
            showSearchButton();
        } else {
            Log.e("showBackButton", "453");
            showBackButton();
        }

        if (sideMenuFragment != null)
            sideMenuFragment.setCurrentPage(page);
        // false jumps straight to the page with no smooth scroll.
        mPager.setCurrentItem(page, false);
        logoClickCount = 0;
    }

    /**
     * Returns a fixed file under external storage at Android/data/<package>/Files, creating the
     * folders if needed. Returns null only when they cannot be created.
     */
    private File getOutputMediaFile() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getApplicationContext().getPackageName()
                + "/Files");
        File mediaFile;
        String mImageName;

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // A single fixed name, so each new capture overwrites the previous temporary image.
        mImageName = "anten_camera_temp.jpg";
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);

        return mediaFile;
    }

    /**
     * Handles the avatar flow in two stages. Image results for request codes 5005 and 7007 are
     * sent to a square crop, and the crop result (request 203) is compressed, size-checked and
     * saved. Any exception is caught and only printed.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        try {
            // -1 is Activity.RESULT_OK. Cancelled results, or results without data, are ignored.
            if (resultCode == -1 && (requestCode == 5005 || requestCode == 7007) && data != null) {
                Uri tempUri;
                // Some sources return a content URI. Otherwise the bitmap in the "data" extra is
                // written to the temporary file so the cropper can read it from a file URI.
                if (data.getData() != null) {
                    tempUri = data.getData();
                } else {
                    Bitmap bmp = (Bitmap) data.getExtras().get("data");
                    File pictureFile = getOutputMediaFile();
                    // If no temporary file can be made, the result is dropped without any message.
                    if (pictureFile == null) {
                        return;
                    }
                    try {
                        FileOutputStream fos = new FileOutputStream(pictureFile);
                        bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.close();
                    } catch (FileNotFoundException e) {
                        Log.d("TAG", "File not found: " + e.getMessage());
                    } catch (IOException e) {
                        Log.d("TAG", "Error accessing file: " + e.getMessage());
                    }
                    Log.d("TAG", "onActivityResult: " + pictureFile.exists());
                    tempUri = Uri.fromFile(pictureFile);
                }

                // The crop is fixed at a 1:1 aspect, output at 500x500 as JPEG, with guidelines
                // shown.
                CropImage.activity(tempUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1)
                        .setRequestedSize(500, 500)
                        .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                        .start(this);
            }
            // The crop result is read through CropImage.getActivityResult, and its URI is loaded
            // as a bitmap.
            if (resultCode == -1 && requestCode == 203) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                if (photo != null) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 65, stream);
                }
                // The JPEG at quality 65 is measured in bytes. If it is larger than
                // Config.LIMIT_AVATAR_SIZE, only a toast is shown and nothing is saved. If photo
                // is null the stream stays at 0 bytes and passes the check.
                if (stream.size() > Config.LIMIT_AVATAR_SIZE) {
                    Toast.makeText(this, R.string.MSG_AVATAR_SIZE_LIMIT, Toast.LENGTH_SHORT).show();
                } else {
                    //save
                    File outputDir = getCacheDir(); // context being the Activity pointer
                    // createTempFile adds a unique part to the name, so repeated crops do not
                    // overwrite each other in the cache directory.
                    File outputFile = File.createTempFile("anten_profile_temp", ".jpg", outputDir);
                    FileOutputStream fo = new FileOutputStream(outputFile);
                    fo.write(stream.toByteArray());
                    fo.close();
                    // Looks up pager page 4 by the tag form that FragmentPagerAdapter gives its
                    // pages. If no fragment has that tag, the saved file is not passed on.
                    String tag = "android:switcher:" + mPager.getId() + ":" + 4;
                    Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (profileFragment != null) {
                        ((ProfileFragment) profileFragment).setNewAvatar(outputFile);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For request 7007, starts the camera when both requested permissions are granted. Otherwise
     * it shows a dialog explaining that the photo needs them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 7007) {
            // Requires the first two results to be granted. The capture result comes back to
            // onActivityResult under the same code, 7007.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permissions granted: open the camera
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePhotoIntent.putExtra("return-data", true);
                startActivityForResult(takePhotoIntent, 7007);
            } else {
                // Permission denied
                try {
                    // The dialog has only an OK button and cannot be cancelled, so the user must
                    // tap OK. It is wrapped in a try because showing it can throw.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.activation)
                            .setMessage(R.string.msg_take_photo_permission)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Unwinds one state per press in a fixed order. Page 0's list gets the first chance; then come
     * leaving sensor landscape, the player overlay, the back stack, the search field and a
     * non-zero page. Only after all of these does the two-press exit run.
     */
    @Override
    public void onBackPressed() {
        // When page 0 is showing with no player, its ProgramListFragment may consume the press. A
        // true result stops all further handling.
        if (mPager.getCurrentItem() == 0 && (playerFragmentLayout.getVisibility() == View.GONE)) {
            String name = "android:switcher:" + mPager.getId() + ":" + mPager.getCurrentItem();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);
            if (((ProgramListFragment) fragment).onBackPressed()) {
                return;
            }
        }
        // Sensor landscape is treated as player full screen. The full screen view's click handler
        // leaves it, and the requested orientation goes back to the sensor.
        int currentOrientation = this.getRequestedOrientation();
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            findViewById(R.id.fullScreen).performClick();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (playerFragmentLayout.getVisibility() == View.VISIBLE) {
            // With more than one entry, only the top player entry is popped and the overlay stays.
            // The last player entry is closed through goToPage(0), which also stops playback.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
                Log.e("ShowBackButton", "610");
                showBackButton();
            } else {
                goToPage(0);
            }
        } else if (fragmentManager.getBackStackEntryCount() > 1) {
            Log.e("ShowBackButton", "618");
            showBackButton();
            fragmentManager.popBackStack();
            playerFragmentLayout.setVisibility(View.VISIBLE);
        } else if (fragmentManager.getBackStackEntryCount() == 1) {
            showSearchButton();
            fragmentManager.popBackStack();
        } else if (isSearchShown) {
            hideSearchContainer();
        } else if (mPager.getCurrentItem() > 0) {
            goToPage(0);
        } else {
            // Reached only on the root screen, with no player, stack or search to close. The exit
            // runs only if the previous press was under 2000 ms ago.
            if (doubleBackPressed) {
                // Asks for a store rating only when the remote config flag is "true" and the
                // rating is still wanted. Otherwise the app exits at once.
                if (localConfig.getConfig().getBazarPoll().equals("true") && localConfig.getNeedRank()) {
                    try {
                        boolean hasMarket;
                        // The switch key is a fixed literal, so only its first case is taken. The
                        // other cases do not run as written.
                        switch ("cafeBazaar") {
                            case "cafeBazaar":
                                hasMarket = isPackageExisted("com.farsitel.bazaar");
                                break;
                            case "myket":
                                hasMarket = isPackageExisted("ir.mservices.market");
                                break;
                            case "googlePlay":
                                // Google Play is assumed to be installed
                                hasMarket = true;
                                break;
                            default:
                                hasMarket = false;
                                break;
                        }
                        // When the store app is missing, the app exits without showing the prompt.
                        if (hasMarket) {
                            final Dialog mDialog = new Dialog(HomeActivity.this, R.style.CustomDialogTheme);
                            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // A transparent window background lets the custom layout draw its own
                            // dialog shape.
                            if (mDialog.getWindow() != null)
                                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            mDialog.setCancelable(false);
                            mDialog.setContentView(R.layout.item_dialog_accept_cancel);
                            TextView mMessage = (TextView) mDialog.findViewById(R.id.message);
                            mMessage.setText(R.string.need_rank);
                            mDialog.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    // The rating is marked as done before the store opens. It is
                                    // set back to wanted if launching the store throws.
                                    localConfig.setNeedRank(false);
                                    try {
                                        final String packageName = getPackageName();
                                        Intent intent = null;
                                        switch ("cafeBazaar") {
                                            case "cafeBazaar":
                                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + packageName));
                                                intent.setAction(Intent.ACTION_EDIT);
                                                break;
                                            case "myket":
                                                intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setData(Uri.parse("myket://comment?id=" + packageName));
                                                break;
                                            case "googlePlay":
                                                intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setData(Uri.parse("market://details?id=" + packageName));
                                                break;
                                        }
                                        if (intent != null)
                                            startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        localConfig.setNeedRank(true);
                                    }
                                    // The app exits after Accept whether or not the store opened.
                                    finishAffinity();
                                }
                            });
                            mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    // Cancel leaves the rating marked as wanted, so the prompt
                                    // comes back on the next exit.
                                    finishAffinity();
                                }
                            });
                            // The window animation is set before show(), so it applies to the
                            // dialog's entrance.
                            mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            mDialog.show();
                        } else {
                            finishAffinity();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finishAffinity();
                }
            }
            // The flag and toast also run after an exit branch has been taken. On a first press
            // they start the 2000 ms window.
            doubleBackPressed = true;
            Toast.makeText(getApplicationContext(),
                    R.string.msg_double_to_exit, Toast.LENGTH_SHORT).show();
            Log.e("Exit", "Barae Khoroj");
            // Clears the flag after 2000 ms, so two presses further apart than that never exit.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackPressed = false;
                }
            }, 2000);
        }
    }

    /**
     * Resets page 0's program list so locked programs can reload. It acts only while page 0 is
     * showing and no player is open.
     */
    public void unlockProgram() {
        //For Locked Programs
        if (mPager.getCurrentItem() == 0 && (playerFragmentLayout.getVisibility() == View.GONE)) {
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).reset();
        }
    }

    /**
     * Swaps the back button for the search button. It does nothing if search is already visible or
     * page 0 is inside a sub-category (subCategoryID > 0), where back must stay.
     */
    public void showSearchButton() {
        boolean inSubCategory =
                (((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).subCategoryID > 0);
        if (mSearch.getVisibility() != View.VISIBLE && !inSubCategory) {
            // Closes any open search field first, so the toolbar does not show both the field and
            // the button.
            hideSearchContainer();
            Animation animOutUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_up);
            mBack.startAnimation(animOutUp);
            mBack.setVisibility(View.GONE);
            mBack.setEnabled(false);
            Animation animInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
            mSearch.startAnimation(animInLeft);
            mSearch.setVisibility(View.VISIBLE);
            mSearch.setEnabled(true);
        }
    }

    /**
     * Shows the back button in place of search. If the search field is open, it is first closed
     * without running a new search, and the logo and drawer icon are restored.
     */
    public void showBackButton() {
        if (mSearchContainer.getVisibility() == View.VISIBLE) {
            Animation animOutBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
            mSearchContainer.startAnimation(animOutBottom);
            mSearchContainer.setVisibility(View.GONE);
            // Clearing and disabling the field here does not call searchProgram, unlike
            // hideSearchContainer.
            mSearchContent.setText("");
            mSearchContent.setEnabled(false);
            mSearchCloseButton.setEnabled(false);
            isSearchShown = false;

            Animation animInUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            mLogo.startAnimation(animInUp);
            mLogo.setVisibility(View.VISIBLE);
            mSearchContainer.setVisibility(View.GONE);
            Animation animInRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
            mDrawer.startAnimation(animInRight);
            mDrawer.setVisibility(View.VISIBLE);
            mDrawer.setEnabled(true);
        }

        // The swap animates only when back is hidden, so repeated calls do not replay the
        // animation.
        if (mBack.getVisibility() != View.VISIBLE) {
            Animation animOutLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
            mSearch.startAnimation(animOutLeft);
            mSearch.setVisibility(View.GONE);
            mSearch.setEnabled(false);
            Animation animInUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            mBack.startAnimation(animInUp);
            mBack.setVisibility(View.VISIBLE);
            mBack.setEnabled(true);
        }
    }

    /**
     * Slides out the drawer icon, the search button and the logo, and slides the search field in.
     * It always animates and does not check the current state.
     */
    private void showSearchContainer() {
        Animation animOutRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
        mDrawer.startAnimation(animOutRight);
        mDrawer.setVisibility(View.GONE);
        mDrawer.setEnabled(false);

        Animation animOutLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
        mSearch.startAnimation(animOutLeft);
        mSearch.setVisibility(View.GONE);
        mSearch.setEnabled(false);

        Animation animOutUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_up);
        mLogo.startAnimation(animOutUp);
        mLogo.setVisibility(View.GONE);

        Animation animInBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom);
        mSearchContainer.startAnimation(animInBottom);
        mSearchContainer.setVisibility(View.VISIBLE);
        mSearchContent.setEnabled(true);
        mSearchCloseButton.setEnabled(true);
        isSearchShown = true;
    }

    /**
     * Reverses showSearchContainer only when the field is not already gone. On page 0 the search
     * button returns; on other pages the back button returns.
     */
    public void hideSearchContainer() {
        if (mSearchContainer.getVisibility() != View.GONE) {
            Animation animInRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
            mDrawer.startAnimation(animInRight);
            mDrawer.setVisibility(View.VISIBLE);
            mDrawer.setEnabled(true);

            Animation animInLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
            if (mPager.getCurrentItem() == 0) {
                mSearch.startAnimation(animInLeft);
                mSearch.setVisibility(View.VISIBLE);
                mSearch.setEnabled(true);
            } else {
                mBack.startAnimation(animInLeft);
                mBack.setVisibility(View.VISIBLE);
                mBack.setEnabled(true);
            }

            Animation animInUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            mLogo.startAnimation(animInUp);
            mLogo.setVisibility(View.VISIBLE);

            Animation animOutBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
            mSearchContainer.startAnimation(animOutBottom);
            mSearchContainer.setVisibility(View.GONE);
            mSearchContent.setText("");
            mSearchContent.setEnabled(false);
            mSearchCloseButton.setEnabled(false);
            // After clearing the flag, an empty query is sent to page 0's list, so it no longer
            // reflects the closed search.
            isSearchShown = false;
            ((ProgramListFragment) ((ViewPagerAdapter) mPager.getAdapter()).getItem(0)).searchProgram("");
        }
    }

    /**
     * Scans the full list of installed applications for an exact package name match. It returns
     * false when none is found.
     */
    private boolean isPackageExisted(String targetPackage) {
        boolean result = false;
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Opens the player with no touch point and no stream details, so the overlay appears without
     * the reveal.
     */
    public void showPlayer(String programID, int programPosition) {
        showPlayer(programID, programPosition, 0, 0, "", false, "", "");
    }

    /**
     * Opens the player revealed from the touch point at x and y, with empty stream details.
     */
    public void showPlayer(String programID, int programPosition, float x, float y) {
        showPlayer(programID, programPosition, x, y, "", false, "", "");
    }

    /**
     * Opens PlayerFragment in the overlay about 100 ms after the call. Meanwhile it closes any
     * search, releases orientation to the sensor (TV stays landscape) and shows the back button.
     * The fragment goes on the back stack under its class name, which goToPage and onBackPressed
     * rely on.
     */
    public void showPlayer(final String programID, final int programPosition, final float x, final float y,
                           final String streamUrl, final boolean isTV, final String channelTitle, final String channelLogoUrl) {
        Global.hideKeyboard(getApplicationContext(), mSearchContent);
        Log.e("HomeActivity", "showPlayer 885");
        // The delay lets the keyboard hide and the toolbar change start before the overlay and
        // fragment appear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only a positive x starts the circular reveal. A touch exactly on the left
                    // edge (x = 0) also skips it.
                    if (x > 0) {
                        showCircleAnimation(x, y);
                    } else {
                        playerFragmentLayout.setVisibility(View.VISIBLE);
                    }
                    PlayerFragment playerFragment = PlayerFragment.newInstance(programID, programPosition, streamUrl, isTV, channelTitle, channelLogoUrl);
                    // The class name is used as both the fragment tag and the back stack name.
                    // goToPage finds the running player by that tag.
                    final String backStateName = playerFragment.getClass().getName();
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.player_fragment_layout, playerFragment, backStateName);
                    transaction.addToBackStack(backStateName);
                    transaction.commit();
                    // Runs the commit at once, so the fragment is attached before showBackButton
                    // and before any lookup by tag.
                    fragmentManager.executePendingTransactions();
                    Log.e("showBackButton", "909");
                    showBackButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
        if (isSearchShown) {
            hideSearchContainer();
        }
        // Non-TV devices follow the sensor while playing, so rotating the device can reach
        // landscape.
        if (Global.isTV)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        Log.e("showBackButton", "929");
        // The back button is shown at once here and again after the delayed commit. The second
        // call changes nothing if back is already visible.
        showBackButton();
        logoClickCount = 0;
    }

    /**
     * Reloads the avatar through sideMenuFragment, which must have been found in onCreate.
     */
    public void updateUserAvatar() {
        sideMenuFragment.reloadAvatar();
    }


    /**
     * Called on every drawer toggle so the side menu shows the current notification count.
     */
    public void updateNotificationBadge() {
        sideMenuFragment.reloadNotification();
    }


}
