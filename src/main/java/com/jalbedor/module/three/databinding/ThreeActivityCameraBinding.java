/* Binding for layout three_activity_camera, same pattern as ThreeActivityMainBinding. */
package com.jalbedor.module.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.jalbedor.module.three.R;

/**
 * Holds the camera screen's views: a RelativeLayout root, three ImageViews and the CameraX
 * PreviewView that shows the live picture. The constructor is private, so every instance passes
 * through bind and has all four views non-null.
 */
public final class ThreeActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraCup;

  @NonNull
  public final ImageView cameraPicture;

  @NonNull
  public final PreviewView cameraTexture;

  @NonNull
  public final ImageView ivClose;

  private ThreeActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraCup,
      @NonNull ImageView cameraPicture, @NonNull PreviewView cameraTexture,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cameraCup = cameraCup;
    this.cameraPicture = cameraPicture;
    this.cameraTexture = cameraTexture;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only on request. This way bind always
    // gets the layout root itself, not the parent. A null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.three_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeActivityCameraBinding bind(@NonNull View rootView) {
    // The four views are checked in this order: cup, picture, texture, close. id tracks the
    // current lookup, so when a view is missing, the first one absent in that order is reported
    // and the later ones are not checked.
    int id;
    missingId: {
      id = R.id.camera_cup;
      ImageView cameraCup = rootView.findViewById(id);
      if (cameraCup == null) {
        break missingId;
      }

      id = R.id.camera_picture;
      ImageView cameraPicture = rootView.findViewById(id);
      if (cameraPicture == null) {
        break missingId;
      }

      id = R.id.camera_texture;
      // The preview must be a PreviewView in the layout; a plain View under this id fails the
      // assignment with ClassCastException instead of reaching the null check.
      PreviewView cameraTexture = rootView.findViewById(id);
      if (cameraTexture == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so changing the layout's root type means changing this
      // class too.
      return new ThreeActivityCameraBinding((RelativeLayout) rootView, cameraCup, cameraPicture,
          cameraTexture, ivClose);
    }
    // This point is reached only through break missingId, with id holding the absent view's id;
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
