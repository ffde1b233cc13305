/*
 * Displays the image whose location arrives in the "image_path" extra, loading it with Glide into
 * ivPic. Tapping the picture opens a cancelable dialog with a PhotoView loaded from the same path
 * so it can be zoomed; the back icon acts like the system back button.
 */
package com.alnotor.mvp.main;

import com.obrinex.bigfont.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import androidx.appcompat.app.AlertDialog;

public class PictureActivity extends AppCompatActivity {

  @BindView(R.id.iv_pic)
  ImageView ivPic;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  private String imagePath;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_picture);
    ButterKnife.bind(this);

    // CameraActivity sends a content URI string here; Glide accepts it as a string model.
    imagePath = getIntent().getStringExtra("image_path");
    Glide.with(this).load(imagePath).into(ivPic);
  }

  @OnClick({R.id.iv_pic, R.id.iv_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.iv_pic:
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog builder attaches the view itself.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_image_zoom, null);
        PhotoView full_img = dialogView.findViewById(R.id.full_img);

        Glide.with(this).load(imagePath).into(full_img);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        // Set after show; tapping outside the dialog dismisses it as well.
        dialog.setCanceledOnTouchOutside(true);
        break;
    }
  }
}
