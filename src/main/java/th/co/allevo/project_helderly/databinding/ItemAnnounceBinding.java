/*
 * Binds one item_announce row: a LinearLayout root with three TextViews looked up by ID in the
 * order date, detail, topic. bind returns a holder only after all three are found. The first
 * missing ID is turned into a resource name and thrown in a NullPointerException, so nothing
 * partly bound is ever returned. Callers either inflate the layout through inflate or pass an
 * already inflated view to bind.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;

public final class ItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView topic;

  private ItemAnnounceBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView detail, @NonNull TextView topic) {
    this.rootView = rootView;
    this.date = date;
    this.detail = detail;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after the three lookups, so a root of another
      // type surfaces as a ClassCastException at this point.
      return new ItemAnnounceBinding((LinearLayout) rootView, date, detail, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
