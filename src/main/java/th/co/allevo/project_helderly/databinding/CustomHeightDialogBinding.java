/*
 * Holds typed references to the height dialog: cancel and OK buttons and four NumberPicker fields
 * named heightHundreds, heightTens, heightOnes and heightFloating. inflate builds
 * R.layout.custom_height_dialog and passes the root to bind. bind looks up each child in field
 * declaration order and creates the instance only when all six exist.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import th.co.allevo.project_helderly.R;

public final class CustomHeightDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * This class only holds the four pickers; it stores no combined height and neither reads nor
   * sets their values.
   */
  @NonNull
  public final NumberPicker heightFloating;

  @NonNull
  public final NumberPicker heightHundreds;

  @NonNull
  public final NumberPicker heightOnes;

  @NonNull
  public final NumberPicker heightTens;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private CustomHeightDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull NumberPicker heightFloating,
      @NonNull NumberPicker heightHundreds, @NonNull NumberPicker heightOnes,
      @NonNull NumberPicker heightTens) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.heightFloating = heightFloating;
    this.heightHundreds = heightHundreds;
    this.heightOnes = heightOnes;
    this.heightTens = heightTens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its XML until it is added to a container.
   */
  @NonNull
  public static CustomHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_height_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeightDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Lookups follow field declaration order, so height_floating is checked before
      // height_hundreds.
      id = R.id.height_floating;
      NumberPicker heightFloating = ViewBindings.findChildViewById(rootView, id);
      if (heightFloating == null) {
        break missingId;
      }

      id = R.id.height_hundreds;
      NumberPicker heightHundreds = ViewBindings.findChildViewById(rootView, id);
      if (heightHundreds == null) {
        break missingId;
      }

      id = R.id.height_ones;
      NumberPicker heightOnes = ViewBindings.findChildViewById(rootView, id);
      if (heightOnes == null) {
        break missingId;
      }

      id = R.id.height_tens;
      NumberPicker heightTens = ViewBindings.findChildViewById(rootView, id);
      if (heightTens == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CustomHeightDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          heightFloating, heightHundreds, heightOnes, heightTens);
    }
    // For example, with height_ones missing the message ends in id/height_ones, and height_tens is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
