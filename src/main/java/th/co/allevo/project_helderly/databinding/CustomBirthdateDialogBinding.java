/*
 * Holds typed references to the birth date dialog: cancel and OK buttons, a title, one DatePicker
 * and three WheelPicker fields named day, month and year. inflate builds
 * R.layout.custom_birthdate_dialog and passes the root to bind. bind requires all seven children,
 * checked in the order the fields are declared, before it creates the instance. The root is a
 * RelativeLayout, and getRoot returns it with that type.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralviren.wheel_picker.WheelPicker;
import com.ycuwq.datepicker.date.DatePicker;

import th.co.allevo.project_helderly.R;

public final class CustomBirthdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Both the DatePicker and the three wheel pickers are required, so the layout must contain all
   * of them or bind fails.
   */
  @NonNull
  public final DatePicker datePickerBirthDate;

  @NonNull
  public final WheelPicker day;

  @NonNull
  public final WheelPicker month;

  @NonNull
  public final TextView tvTitleBirthdate;

  @NonNull
  public final WheelPicker year;

  private CustomBirthdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull DatePicker datePickerBirthDate, @NonNull WheelPicker day,
      @NonNull WheelPicker month, @NonNull TextView tvTitleBirthdate, @NonNull WheelPicker year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePickerBirthDate = datePickerBirthDate;
    this.day = day;
    this.month = month;
    this.tvTitleBirthdate = tvTitleBirthdate;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until a container adds
   * it.
   */
  @NonNull
  public static CustomBirthdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBirthdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams; attaching happens next and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_birthdate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBirthdateDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // btn_cancel and btn_ok are searched only inside this root, so the same IDs in the height
      // dialog layout refer to different views.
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

      id = R.id.datePicker_birthDate;
      DatePicker datePickerBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBirthDate == null) {
        break missingId;
      }

      id = R.id.day;
      WheelPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_title_birthdate;
      TextView tvTitleBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBirthdate == null) {
        break missingId;
      }

      id = R.id.year;
      WheelPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CustomBirthdateDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          datePickerBirthDate, day, month, tvTitleBirthdate, year);
    }
    // If only the year wheel is missing, the six earlier lookups pass and the message ends in
    // id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
