/*
 * Binds the history_fragment layout, a LinearLayout root holding: three AppCompatTextViews for
 * day, week and month; an AppCompatButton; an ImageView; a LineChart; a RecyclerView; a TextView;
 * a NestedScrollView; and a SwipeRefreshLayout. bind walks the ids in a fixed order and wraps the
 * app_bar include in IncludeWhiteAppBarHistoryBinding. It throws a NullPointerException naming the
 * first id it cannot find. On success every public field is set, matching their @NonNull marks.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import th.co.allevo.project_helderly.R;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWhiteAppBarHistoryBinding appBar;

  /**
   * Day, month and week are typed as AppCompatTextView, so the views behind those ids must be that
   * type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonDay;

  @NonNull
  public final AppCompatTextView buttonMonth;

  @NonNull
  public final AppCompatButton buttonSelectDate;

  @NonNull
  public final AppCompatTextView buttonWeek;

  @NonNull
  public final ImageView imageBlank;

  @NonNull
  public final LineChart linechartHistory;

  @NonNull
  public final RecyclerView rvExerciseGroupLaest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoLatestExercise;

  private HistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeWhiteAppBarHistoryBinding appBar, @NonNull AppCompatTextView buttonDay,
      @NonNull AppCompatTextView buttonMonth, @NonNull AppCompatButton buttonSelectDate,
      @NonNull AppCompatTextView buttonWeek, @NonNull ImageView imageBlank,
      @NonNull LineChart linechartHistory, @NonNull RecyclerView rvExerciseGroupLaest,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoLatestExercise) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonSelectDate = buttonSelectDate;
    this.buttonWeek = buttonWeek;
    this.imageBlank = imageBlank;
    this.linechartHistory = linechartHistory;
    this.rvExerciseGroupLaest = rvExerciseGroupLaest;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoLatestExercise = tvNoLatestExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's LinearLayout; the addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested holder's result is stored as appBar. Any exception it throws leaves this method
      // before button_day is checked.
      IncludeWhiteAppBarHistoryBinding binding_appBar = IncludeWhiteAppBarHistoryBinding.bind(appBar);

      id = R.id.button_day;
      AppCompatTextView buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.button_month;
      AppCompatTextView buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so a view under button_selectDate must be an
      // AppCompatButton.
      id = R.id.button_selectDate;
      AppCompatButton buttonSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectDate == null) {
        break missingId;
      }

      id = R.id.button_week;
      AppCompatTextView buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.image_blank;
      ImageView imageBlank = ViewBindings.findChildViewById(rootView, id);
      if (imageBlank == null) {
        break missingId;
      }

      id = R.id.linechart_history;
      // The chart is only located here; no data, axes or styling are applied, so those are left to
      // whoever holds the binding.
      LineChart linechartHistory = ViewBindings.findChildViewById(rootView, id);
      if (linechartHistory == null) {
        break missingId;
      }

      id = R.id.rv_exercise_group_laest;
      RecyclerView rvExerciseGroupLaest = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseGroupLaest == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_latest_exercise;
      TextView tvNoLatestExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLatestExercise == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup succeeds.
      return new HistoryFragmentBinding((LinearLayout) rootView, binding_appBar, buttonDay,
          buttonMonth, buttonSelectDate, buttonWeek, imageBlank, linechartHistory,
          rvExerciseGroupLaest, scrollView, swipeRefresh, tvNoLatestExercise);
    }
    // Example: if only tv_no_latest_exercise is absent, all ten earlier lookups succeed. The break
    // then leaves id at tv_no_latest_exercise, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
