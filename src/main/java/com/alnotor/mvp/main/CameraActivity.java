/*
 * Shows a live camera preview with back, shutter and gallery buttons. The shutter clears earlier
 * camera listeners, starts a capture and registers a listener whose callback turns the returned
 * bytes into a Bitmap through Glide, writes it as a JPEG under the public Pictures directory and
 * asks the media scanner to index it. The gallery button checks storage permissions first and
 * opens a system image picker only when none had to be requested; the picked image comes back
 * through onActivityResult and is passed to PictureActivity as a string extra. The camera is
 * opened in onResume, closed in onPause and destroyed in onDestroy.
 */
package com.alnotor.mvp.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.obrinex.bigfont.R;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.core.app.ActivityCompat;

public class CameraActivity extends AppCompatActivity {

    @BindView(2131230789)
    CameraView camera;
    @BindView(2131230890)
    ImageView ivBackCamera;
    @BindView(2131230891)
    ImageView ivCamera;

    /**
     * Set to true when the last permission check found a storage permission missing and sent a
     * request, false when both were granted; the gallery click reads it right after the check.
     * Below API 23 it is never assigned and stays false.
     */
    private boolean permissionPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Binding must come after setContentView because it looks views up in the inflated layout;
        // it also fills the camera field that the lifecycle methods use.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window extend past the screen decorations so the preview can fill the
            // display; applied only from KitKat up.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @OnClick({2131230890, 2131230891, 2131230893})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_camera:
                onBackPressed();
                break;
            case R.id.iv_camera:
                takePicture();
                break;
            case R.id.iv_gallery:
                // If this call had to send a permission request, the click ends here without
                // opening the picker, and the user has to tap again once permissions are granted.
                requestStoragePermissions(987);
                if (!permissionPending) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // Request code 1 is the value onActivityResult matches to forward the chosen
                    // image.
                    this.startActivityForResult(intent, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects only the storage permissions not yet granted and requests them together under the
     * given code; for example, with read granted and write denied the request array holds just
     * WRITE_EXTERNAL_STORAGE. Runtime checks run only on API 23 and above.
     */
    private void requestStoragePermissions(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int read_perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write_perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<String> permissions = new ArrayList<>();
            if (write_perm != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (read_perm != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), requestCode);
                permissionPending = true;
            } else {
                permissionPending = false;
            }
        }
    }

    /**
     * Saves pictures delivered by the camera as JPEG files.
     */
    private void takePicture() {
        // Old listeners are removed first so a listener added by an earlier tap does not also fire
        // and save a second copy of the new picture.
        camera.clearCameraListeners();
        camera.takePicture();
        // The result arrives asynchronously, so the listener added right after takePicture still
        // receives it in onPictureTaken.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                byte[] picture = result.getData();
                // Glide decodes the JPEG byte array into a Bitmap and hands it to onResourceReady,
                // where it is written to storage.
                Glide.with(CameraActivity.this).asBitmap().load(picture).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveBitmap(resource);
                    }
                });
            }
        });
    }

    /**
     * Writes the bitmap at JPEG quality 100 into a "Big Font" folder under the public Pictures
     * directory, named from the current epoch milliseconds, e.g. JPEG_123456789.jpg. Returns the
     * absolute path, or null when the folder did not exist and could not be created.
     */
    private String saveBitmap(Bitmap bitmap) {
        boolean success = true;
        String mImageName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File filesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Big Font");
        if (!filesDir.exists()) {
            success = filesDir.mkdirs();
        }
        File imageFile = null;
        String path = null;
        // Proceeds when the folder already existed or mkdirs succeeded; a write error is only
        // printed, and the scan below runs either way.
        if (success) {
            imageFile = new File(filesDir, mImageName);
            path = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            scanMediaFile(path);
        }
        return path;
    }

    /**
     * Broadcasting the file URI asks the media scanner to add the picture so gallery apps can list
     * it.
     */
    private void scanMediaFile(String path) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri picUri = Uri.fromFile(file);
        scanFileIntent.setData(picUri);
        sendBroadcast(scanFileIntent);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening on every resume and closing on every pause keeps the camera held only while the
        // activity is in the foreground.
        camera.open();
    }

    @Override
    public void onPause() {
        // A running video recording is stopped before the camera is closed.
        if (camera.isTakingVideo()) {
            camera.stopVideo();
        }
        camera.close();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Clearing listeners before leaving stops a capture still in progress from reaching the
        // save callback.
        camera.clearCameraListeners();
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picked image's URI is forwarded as a string under "image_path", the key
                    // PictureActivity reads.
                    String imgPath = data.getData().toString();
                    Intent intents = new Intent(this, PictureActivity.class);
                    intents.putExtra("image_path", imgPath);
                    startActivity(intents);
                    break;
                default:
                    break;
            }
        }
    }
}
