/*
 * Shows a full-screen image, either as one zoomable SubsamplingScaleImageView or, when the "tip"
 * extra is 3, as a swipeable pager over a JSON list of images. Picasso loads the current URL into
 * an ImageView that is never placed in the layout, and its bitmap is then handed to the zoom view.
 * In single-image mode, with saving turned on and mAvatar 0, the downloaded bitmap is written as
 * the id plus ".png" into the app's folder and added to MediaStore. The share item loads the
 * current URL again, writes it to a shared PNG and sends it through a FileProvider URI. Home
 * returns to ChatActivity.
 */
package com.elvetor.sit30;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.adapters.ImagesPagerAdapterFragment;
import com.elvetor.sit30.obj.ObjImages;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class PreviewActivity extends AppCompatActivity {

    private static String TAG = "PreviewActivity";
    SubsamplingScaleImageView imageView;
    LinearLayout coordinatorLayout;
    Context ctx;
    int mAvatar;
    MyFragmentPagerAdapter pagerAdapter;
    Snackbar snackbar;
    /**
     * iImg_url is the URL currently shown and shared, and the pager keeps it updated.
     * fileName_full and RootDir_full name the saved copy checked and written in single-image mode.
     */
    String iImg_url, fileName_full = "", RootDir_full = "", img_chat_min = "";
    View.OnClickListener mOnClickListener;
    Bitmap bitmap;
    // Picasso holds a Target only weakly, so the share's target is kept here while it loads.
    Target shareTarget;
    /**
     * Read from the "chat_preview_image_save" preference, false when unset; it gates saving to
     * storage and the gallery.
     */
    Boolean mSaveImage;
    String mId = "";

    List<ObjImages> datasets_full;
    /**
     * 3 selects pager mode; any other value, including the default 1, selects single-image mode.
     */
    int iTip = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ctx = this;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        mSaveImage = prefs.getBoolean("chat_preview_image_save", false);
        coordinatorLayout = (LinearLayout) findViewById(R.id.coordinatorLayout);

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        img_chat_min = intent.getStringExtra("img_chat_min");
        String mTitle = intent.getStringExtra("title");
        // 0 when absent. 1 keeps the "img_url" extra as the image; any other value swaps in
        // img_chat_min below. Only 0 enables saving and the share item.
        mAvatar = intent.getIntExtra("avatar", 0);
        iImg_url = intent.getStringExtra("img_url");
        iTip = intent.getIntExtra("tip", 1);
        if (actionBar != null) {
            actionBar.setTitle(mTitle);
        }
        inet.getPathSit30SD("images", false, false);

        // This view is only a Picasso target: its drawable is where the decoded bitmap is taken
        // from before it is copied into imageView.
        final ImageView iv = new ImageView(this);
        imageView = (SubsamplingScaleImageView) findViewById(R.id.imageView);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        TabLayout tabDots = (TabLayout) findViewById(R.id.tabDots);
        // The tab dots follow the pager's adapter, one dot per image.
        tabDots.setupWithViewPager(pager, true);

        fileName_full = mId + ".png";
        RootDir_full = inet.getPathSit30SD("SIT 30", true, false);

        if (iTip == 3) {
            String str_image_list = intent.getStringExtra("images");
            Gson g = new Gson();
            // The "images" extra is parsed by Gson into the list of ObjImages that backs the
            // pager.
            datasets_full = g.fromJson(str_image_list, new TypeToken<Collection<ObjImages>>() {
            }.getType());

            int index = 0;
            // The start page is the entry whose path equals img_chat_min, with the last match
            // winning. For example, paths [a, b, c] with img_chat_min b give index 1 and iImg_url
            // b; with no match, index stays 0 and iImg_url keeps the "img_url" extra.
            for (int ii = 0; ii < datasets_full.size(); ii++) {
                if (img_chat_min.equals(datasets_full.get(ii).getPath())) {
                    index = ii;
                    iImg_url = datasets_full.get(ii).getPath();
                }
            }

            pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), datasets_full);

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeping iImg_url on the visible page makes share send the image the user is
                    // looking at.
                    actionBar.setTitle("");
                    actionBar.setSubtitle(mTitle);
                    inet.Logd(TAG, "FILE_IMAGES = " + datasets_full.get(position).getPath());
                    iImg_url = datasets_full.get(position).getPath();
                }
            });

            pager.setOffscreenPageLimit(0);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(index);

            // On a fresh pager, item 0 is already current, so setCurrentItem(0) does not dispatch
            // onPageSelected; the title and subtitle are set here instead. Any other index gets
            // them from the listener.
            if (index == 0){
                actionBar.setTitle("");
                actionBar.setSubtitle(mTitle);
            }

        } else {
            pager.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            // Only mAvatar 1 keeps the "img_url" extra; every other value shows the img_chat_min
            // URL instead.
            if (mAvatar != 1) {
                iImg_url = img_chat_min;
                inet.Logd("TAG", "img_chat_min = " + img_chat_min);
            }
            inet.Logd("TAG", "RootDir_full fileName_full = " + RootDir_full + fileName_full);
            File file_check = new File(RootDir_full, fileName_full);

            // An existing saved copy only means the image was fetched before: it is still loaded
            // from iImg_url through Picasso, but without the loading snackbar and without saving
            // it again. A load error here shows nothing.
            if (file_check.exists()){
                Picasso.get().load(iImg_url).into(iv, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        inet.Logd("TAG", "onSuccess = from file ");

                        bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                        imageView.setImage(ImageSource.bitmap(bitmap));
                    }

                    @Override
                    public void onError(Exception e) {}
                });
            }else {
                LoadImage(iImg_url, iv, false);
            }
        }

        // Retry for the error snackbar: it reloads whatever iImg_url holds at the time of the tap.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadImage(iImg_url, iv, false);
            }
        };
    }

    /**
     * The bitmap is written to the shared PNG and exposed through the FileProvider authority as a
     * content URI with read permission granted, so the app the user picks can open it. If the
     * write fails, a toast is shown and no chooser opens.
     */
    public void onShareItem(Bitmap bmp_share) {
        File file;
        try {
            file =  getFileShareImage(bmp_share);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(ctx, "com.elvetor.sit30.fileprovider", file);

        if (uri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(uri, getContentResolver().getType(uri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, LC.getString("share_via", R.string.share_via)));
        }
    }

    public Uri getLocalBitmap(Bitmap bmp_share) {
        Uri bmpUri = null;
        try {
            File file =  getFileShareImage(bmp_share);
            bmpUri = Uri.fromFile(file);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(ctx, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_LONG).show();
        }
        return bmpUri;
    }

    private File getFileShareImage(Bitmap bmp_share) throws IOException {
        // The fixed name in the app-specific Pictures folder means each share overwrites the
        // previous file. PNG is lossless, so the quality value 90 has no effect.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp_share.compress(Bitmap.CompressFormat.PNG, 90, out);
        }
        return  file;
    }

    /**
     * Shows an indefinite "loading" snackbar until Picasso reports back. Success fills the zoom
     * view and may save the image; failure swaps in an error snackbar whose replay action reloads
     * through mOnClickListener.
     */
    private void LoadImage(String iImg_url, ImageView iv, boolean loaded) {
        inet.Logd(TAG, "iImg_url=" + iImg_url);

        snackbar = Snackbar
                .make(coordinatorLayout, LC.getString("loading", R.string.loading) + "...", Snackbar.LENGTH_INDEFINITE)
                .setAction("Action", null);
        snackbar.show();
        Picasso.get().load(iImg_url).into(iv, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                inet.Logd(TAG, "onSuccess = ");
                // Picasso's drawable in the ImageView is a BitmapDrawable, so the decoded bitmap
                // can be taken straight from it.
                bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();

                imageView.setImage(ImageSource.bitmap(bitmap));

                snackbar.dismiss();

                // Saving happens only for non-avatar images when the preference is on.
                if (mAvatar == 0 && mSaveImage) {
                    inet.Logd("TAG", "file=" + RootDir_full + fileName_full);
                    try {
                        File file = new File(RootDir_full, fileName_full);
                        // createNewFile does nothing if the file already exists; the stream below
                        // then overwrites its contents.
                        file.createNewFile();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                        // The image is encoded fully into memory and then written in one call; for
                        // PNG the quality value 0 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);

                        byte[] byteArray = bytes.toByteArray();
                        try (FileOutputStream fo = new FileOutputStream(file)) {
                            fo.write(byteArray);
                            fo.flush();
                        }

                    } catch (IOException e) {

                        snackbar.dismiss();

                        Snackbar
                                .make(coordinatorLayout, LC.getString("loading_error", R.string.loading_error), Snackbar.LENGTH_INDEFINITE)
                                .setAction(LC.getString("replay", R.string.replay), mOnClickListener)
                                .show();
                        // Returning here leaves a failed or partly written file out of the
                        // gallery, and the user gets the retry snackbar.
                        return;
                    }
                    File file = new File(RootDir_full, fileName_full);
                    // The gallery entry is added only after the file has been written without an
                    // IOException.
                    addImageToGallery(getContentResolver(), "png", file);
                }
            }

            @Override
            public void onError(Exception e) {
                inet.Logd(TAG, "onError = " + e.getMessage());
                snackbar.dismiss();

                Snackbar
                        .make(coordinatorLayout, LC.getString("loading_error", R.string.loading_error), Snackbar.LENGTH_INDEFINITE)
                        .setAction(LC.getString("replay", R.string.replay), mOnClickListener)
                        .show();
            }
        });
    }

    /**
     * Inserts a MediaStore row whose DATA column points at the saved file's path, with "SIT 30" as
     * title, a MIME type built from the format, and both dates set to the current time in
     * milliseconds. It returns the inserted row's URI.
     */
    public Uri addImageToGallery(ContentResolver cr, String format, File imgFile) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, "SIT 30");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "");
        values.put(MediaStore.Images.Media.DESCRIPTION, "");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + format);
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        values.put(MediaStore.Images.Media.DATA, imgFile.toString());
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        MenuItem item_share = menu.findItem(R.id.action_share);
        // Sharing is offered only when mAvatar is 0.
        item_share.setVisible(mAvatar == 0);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                inet.Logd("TAG", "Button BACK");
                // REORDER_TO_FRONT brings an existing ChatActivity forward instead of stacking a
                // new one, and finish then removes this preview.
                startActivityAfterCleanup(ChatActivity.class);
                return true;
            case R.id.action_share:
                // The current URL is loaded again as a bitmap for sharing; assigning the target to
                // shareTarget during the call keeps it referenced while the load runs.
                Picasso.get().load(iImg_url).into(shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        onShareItem(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        Toast.makeText(ctx, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {}
                });
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startActivityAfterCleanup(Class<?> cls) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Builds one ImagesPagerAdapterFragment per list entry. As a state adapter it destroys
     * fragments that go off screen and keeps only their saved state, and
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        List<ObjImages> images;
        Integer mId_otel;
        boolean is_show_map = false;

        public MyFragmentPagerAdapter(FragmentManager fm, List<ObjImages> images) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            this.images = images;
        }

        @Override
        public Fragment getItem(int pos) {
            // Each page gets its position and the whole list; the three remaining arguments are
            // passed as null.
            return new ImagesPagerAdapterFragment().newInstance(pos, images, null, null, null);
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
