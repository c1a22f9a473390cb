/*
 * Binds one item_demo row: a LinearLayout root with six required children, namely a nested
 * LinearLayout, an ImageView and four TextViews. bind looks them up in the order layout_demo,
 * move_image, move_name, move_time, move_unit, set_name. It stops at the first that is absent and
 * throws a NullPointerException naming it. Unlike the app-bar bindings, layoutDemo is obtained by
 * ID lookup rather than taken from the root itself.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by an ID lookup in bind, while rootView is the view passed in.
   */
  @NonNull
  public final LinearLayout layoutDemo;

  @NonNull
  public final ImageView moveImage;

  @NonNull
  public final TextView moveName;

  @NonNull
  public final TextView moveTime;

  @NonNull
  public final TextView moveUnit;

  @NonNull
  public final TextView setName;

  private ItemDemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDemo,
      @NonNull ImageView moveImage, @NonNull TextView moveName, @NonNull TextView moveTime,
      @NonNull TextView moveUnit, @NonNull TextView setName) {
    this.rootView = rootView;
    this.layoutDemo = layoutDemo;
    this.moveImage = moveImage;
    this.moveName = moveName;
    this.moveTime = moveTime;
    this.moveUnit = moveUnit;
    this.setName = setName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Six sequential checks share the one id variable. With move_time and set_name both absent,
      // id holds move_time when the break happens, so only move_time is reported.
      id = R.id.layout_demo;
      LinearLayout layoutDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDemo == null) {
        break missingId;
      }

      id = R.id.move_image;
      ImageView moveImage = ViewBindings.findChildViewById(rootView, id);
      if (moveImage == null) {
        break missingId;
      }

      id = R.id.move_name;
      TextView moveName = ViewBindings.findChildViewById(rootView, id);
      if (moveName == null) {
        break missingId;
      }

      id = R.id.move_time;
      TextView moveTime = ViewBindings.findChildViewById(rootView, id);
      if (moveTime == null) {
        break missingId;
      }

      id = R.id.move_unit;
      TextView moveUnit = ViewBindings.findChildViewById(rootView, id);
      if (moveUnit == null) {
        break missingId;
      }

      id = R.id.set_name;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      // The constructor receives the root and the six children by position. Reordering its
      // parameters without updating this call would swap same-typed TextViews such as moveName and
      // moveTime without any error.
      return new ItemDemoBinding((LinearLayout) rootView, layoutDemo, moveImage, moveName, moveTime,
          moveUnit, setName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
