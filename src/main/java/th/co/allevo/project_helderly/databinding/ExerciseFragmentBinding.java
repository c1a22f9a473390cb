/*
 * Binds the exercise_fragment layout, whose LinearLayoutCompat root holds an app bar include, a
 * TextView, a ProgressStepView, five RecyclerViews, a NestedScrollView and a SwipeRefreshLayout.
 * bind finds each view by id in a fixed sequence. The app bar is handed to
 * IncludeWhiteAppBarExerciseBinding.bind, so callers get a nested holder instead of a raw View. A
 * missing id aborts with a NullPointerException naming that id, and no partial holder is ever
 * returned.
 */
package th.co.allevo.project_helderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.co.allevo.project_helderly.R;
import th.co.allevo.project_helderly.view.customView.ProgressStepView;

public final class ExerciseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holder for the included app bar, built by the nested bind, so its title is reached as
   * appBar.title rather than through this class.
   */
  @NonNull
  public final IncludeWhiteAppBarExerciseBinding appBar;

  @NonNull
  public final TextView buttonViewAllNews;

  @NonNull
  public final ProgressStepView progressStep;

  @NonNull
  public final RecyclerView rvAnnounce;

  @NonNull
  public final RecyclerView rvExerciseGroup;

  @NonNull
  public final RecyclerView rvExerciseLevel;

  @NonNull
  public final RecyclerView rvExerciseRecommend;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ExerciseFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeWhiteAppBarExerciseBinding appBar, @NonNull TextView buttonViewAllNews,
      @NonNull ProgressStepView progressStep, @NonNull RecyclerView rvAnnounce,
      @NonNull RecyclerView rvExerciseGroup, @NonNull RecyclerView rvExerciseLevel,
      @NonNull RecyclerView rvExerciseRecommend, @NonNull RecyclerView rvNewsList,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonViewAllNews = buttonViewAllNews;
    this.progressStep = progressStep;
    this.rvAnnounce = rvAnnounce;
    this.rvExerciseGroup = rvExerciseGroup;
    this.rvExerciseLevel = rvExerciseLevel;
    this.rvExerciseRecommend = rvExerciseRecommend;
    this.rvNewsList = rvNewsList;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the LinearLayoutCompat from the layout rather
    // than parent.
    View root = inflater.inflate(R.layout.exercise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The include is fetched as a plain View because its concrete type is checked by the nested
      // holder's own cast.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup here. If its title is missing, its own
      // NullPointerException escapes from this line naming title, not app_bar, and none of this
      // layout's later ids are checked.
      IncludeWhiteAppBarExerciseBinding binding_appBar = IncludeWhiteAppBarExerciseBinding.bind(appBar);

      id = R.id.button_view_all_news;
      TextView buttonViewAllNews = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAllNews == null) {
        break missingId;
      }

      id = R.id.progress_step;
      // The generic lookup casts at this assignment, so a view under progress_step that is not a
      // ProgressStepView throws ClassCastException rather than reaching the null check.
      ProgressStepView progressStep = ViewBindings.findChildViewById(rootView, id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.rv_announce;
      RecyclerView rvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnounce == null) {
        break missingId;
      }

      id = R.id.rv_exercise_group;
      RecyclerView rvExerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseGroup == null) {
        break missingId;
      }

      id = R.id.rv_exercise_level;
      RecyclerView rvExerciseLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseLevel == null) {
        break missingId;
      }

      id = R.id.rv_exerciseRecommend;
      RecyclerView rvExerciseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseRecommend == null) {
        break missingId;
      }

      id = R.id.rv_newsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      // scrollView and swipeRefresh are each found from the root, not through one another, so
      // their nesting order in the layout does not affect the lookup.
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

      // The root cast comes last, after all ten lookups and the nested bind have succeeded.
      return new ExerciseFragmentBinding((LinearLayoutCompat) rootView, binding_appBar,
          buttonViewAllNews, progressStep, rvAnnounce, rvExerciseGroup, rvExerciseLevel,
          rvExerciseRecommend, rvNewsList, scrollView, swipeRefresh);
    }
    // Example: with app_bar and button_view_all_news present but progress_step absent, id is
    // progress_step here. The message names that id even if later RecyclerViews are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
