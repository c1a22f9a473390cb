/*
 * Binds one item_all_medal row. inflate creates the tree and bind fetches its four required
 * children, medal_range_point, name, rv_sub_medal and tv_number, in that order. Each lookup is
 * typed by the local it is assigned to, so a child with the right ID but the wrong view class
 * fails with ClassCastException. The first absent ID stops the search and is reported by resource
 * name in a NullPointerException. When every child is found, the root is cast and all five views
 * go into the final fields.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemAllMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView medalRangePoint;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvSubMedal;

  @NonNull
  public final TextView tvNumber;

  private ItemAllMedalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView medalRangePoint, @NonNull TextView name, @NonNull RecyclerView rvSubMedal,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.medalRangePoint = medalRangePoint;
    this.name = name;
    this.rvSubMedal = rvSubMedal;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that
      // failed. If both name and tv_number were absent, the message would name only name, because
      // lookups stop at the first miss.
      id = R.id.medal_range_point;
      TextView medalRangePoint = ViewBindings.findChildViewById(rootView, id);
      if (medalRangePoint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_sub_medal;
      RecyclerView rvSubMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvSubMedal == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a layout missing a child reports the missing ID
      // even when its root is also the wrong type.
      return new ItemAllMedalBinding((LinearLayoutCompat) rootView, medalRangePoint, name,
          rvSubMedal, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
