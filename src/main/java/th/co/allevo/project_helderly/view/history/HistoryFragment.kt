/*
 * Shows the user's exercise history: a list of their exercise sets and a line chart of each graph
 * item's time, both filled from presenter callbacks. The view is prepared once in onViewCreated,
 * while click listeners are installed and the presenter is asked to refresh on every onResume.
 * Results come back through onSuccessGetSetExercise, which builds adapter rows, and
 * onSuccessGetGraph, which styles the chart and then plots one entry per response item. The
 * week/month buttons and the date dialog only record a choice, in the presenter or in this
 * fragment's fields.
 */
package th.co.allevo.project_helderly.view.history

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import th.co.allevo.project_helderly.R
import th.co.allevo.project_helderly.databinding.HistoryFragmentBinding
import th.co.allevo.project_helderly.model.data.api.exercise.GetGraphResponseData
import th.co.allevo.project_helderly.model.data.api.exercise.GetMyExerciseResponseData
import th.co.allevo.project_helderly.presenter.HistoryPresenter
import th.co.allevo.project_helderly.util.TimeTextUtils
import th.co.allevo.project_helderly.view.adapter.RvExerciseGroupAdapter
import th.co.allevo.project_helderly.view.customDialog.BirthDateDialog
import th.co.allevo.project_helderly.view.main.ExerciseGroupActivity
import th.co.allevo.project_helderly.view.medal.AllMedalActivity

class HistoryFragment : Fragment(), HistoryView {

    /**
     * Koin builds the presenter and passes this fragment to it through parametersOf.
     */
    private val presenter: HistoryPresenter by inject { parametersOf(this) }
    /**
     * Inflated lazily once per fragment instance, so if the view is destroyed and recreated,
     * onCreateView returns the same root view again.
     */
    private val binding by lazy { HistoryFragmentBinding.inflate(layoutInflater) }

    private lateinit var lineChart: LineChart

    /**
     * Last day, month and year picked in the dialog; null until the first pick, then passed back
     * to the dialog on the next open.
     */
    private var bDay: Int? = null
    private var bMonth: Int? = null
    private var bYear: Int? = null
    private var selectedDate: String? = null

    private val groupExerciseAdapter by lazy {
        RvExerciseGroupAdapter(this.requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * The adapter is attached before presenter.initView runs, so it is already in place if a
     * result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initScrollListener()
        initCurrentDate()
        presenter.initView()
    }

    private fun initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0)
                // Flat only at the very top of the scroll view; any offset above zero raises the
                // app bar to 20 so it casts a shadow over the content.
                binding.appBar.appBarLayout.elevation = 0f
            else
                binding.appBar.appBarLayout.elevation = 20f
        })
    }


    private fun initCurrentDate() {
        // The button starts on today's date, fetched as year-month-day and reformatted by
        // TimeTextUtils; a dialog pick later replaces it with the day-month-year form built in
        // showDateDialog.
        binding.buttonSelectDate.setText(TimeTextUtils.reformatDateNoInputTime(TimeTextUtils.getCurrentDateYearMonthDay()))
    }

    private fun initView() {
        binding.rvExerciseGroupLaest.adapter = groupExerciseAdapter
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set and the data reloaded on every resume, so coming back from
        // AllMedalActivity or ExerciseGroupActivity triggers a fresh request.
        initListener()
        presenter.onRefresh()
    }

    private fun initListener() {
        binding.appBar.buttonViewAllMedal.setOnClickListener {
            startActivity(Intent(requireContext(), AllMedalActivity::class.java))
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
            // The spinner is cleared right after asking for a refresh, not when the results
            // arrive.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.buttonWeek.setOnClickListener {
            // Only the chosen range and the button colors change here; no reload is requested.
            presenter.currentOpt = HistoryPresenter.WEEK
            binding.buttonWeek.setTextColor(requireContext().getColor(R.color.colorPrimary))
            binding.buttonMonth.setTextColor(requireContext().getColor(R.color.gray))
        }

        binding.buttonMonth.setOnClickListener {
            presenter.currentOpt = HistoryPresenter.MONTH
            binding.buttonMonth.setTextColor(requireContext().getColor(R.color.colorPrimary))
            binding.buttonWeek.setTextColor(requireContext().getColor(R.color.gray))
        }

        binding.buttonSelectDate.setOnClickListener {
            showDateDialog()

        }

        // Runs on every resume; the assignment replaces the previous listener rather than adding
        // another.
        groupExerciseAdapter.listener = object : RvExerciseGroupAdapter.IListener {
            override fun onClickGroup(groupData: RvExerciseGroupAdapter.ExerciseGroupData) {
                startActivity(
                        Intent(
                                this@HistoryFragment.requireContext(),
                                ExerciseGroupActivity::class.java
                        ).apply {
                            // The whole group is passed along with its alphabet and id as separate
                            // extras, so the group data class must stay Serializable.
                            putExtra(
                                    ExerciseGroupActivity.GROUP_DATA,
                                    groupData
                            )
                            putExtra(
                                    "alphabet",
                                    groupData.alphabet
                            )
                            putExtra(
                                    "setId",
                                    groupData.id
                            )
                        }
                )
            }
        }
    }

    fun showDateDialog() {
        // The stored day, month and year, all null on the first open, seed the dialog.
        val dateDialog = BirthDateDialog(
                this@HistoryFragment.requireContext(),
                bDay,
                bMonth,
                bYear,
                "เลือกวันที่"
        )
        dateDialog.listener = object : BirthDateDialog.IListener {

            override fun getValue(
                    day: Int,
                    month: Int,
                    year: Int
            ) {
                bDay = day
                bMonth = month
                bYear = year
                // Built without zero padding: day 5 and month 3 give a string starting with
                // "5-3-".
                selectedDate = "$day-$month-$year"
                binding.buttonSelectDate.text = selectedDate
            }
        }
        // A transparent window background means only the dialog's own layout is drawn, without the
        // default window frame.
        dateDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
        )
        dateDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Only the medal button's listener is removed; the other listeners stay set and are
        // overwritten on the next onResume.
        removeListener()
    }

    private fun removeListener() {
        binding.appBar.buttonViewAllMedal.setOnClickListener(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onSuccessGetSetExercise(data: List<GetMyExerciseResponseData?>?) {
        val groupList = mutableListOf<RvExerciseGroupAdapter.ExerciseGroupData>()
        // Each response item becomes one row; a null item still produces a row, with its id, name,
        // image and level left null.
        data?.forEach {
            val itemData = RvExerciseGroupAdapter.ExerciseGroupData(
                    id = it?.setId,
                    name = it?.name,
                    image = it?.imagePath,
                    description = "ออก ${it?.frequency} ครั้ง/สัปดาห์",
                    period = "${it?.time} นาที / รอบ",
                    alphabet = it?.level
            )
            groupList.add(
                    itemData
            )

        }
        // Assigning groupList hands the whole new list to the adapter at once.
        groupExerciseAdapter.groupList = groupList
        // The blank image shows only for a non-null empty list; a null list hides it, just as a
        // list with items does.
        if (data?.isEmpty() == true) {
            binding.imageBlank.visibility = View.VISIBLE
        } else {
            binding.imageBlank.visibility = View.GONE
        }
    }

    override fun onSuccessGetGraph(data: List<GetGraphResponseData>?) {
        this.initLineChart(data as ArrayList<GetGraphResponseData>?)
    }

    private fun initLineChart(listData: ArrayList<GetGraphResponseData>?) {
        // This lateinit field must be assigned here, before setData reads it.
        lineChart = binding.linechartHistory

        val labels = ArrayList<String>()
        // One label per item: the day number on one line and the month name on the next. Its index
        // matches the x value setData gives the same item, so IndexAxisValueFormatter shows the
        // right date under each point.
        listData?.forEachIndexed { index, getGraphResponseData ->
            labels.add(
                    "${TimeTextUtils.getDayFromDate(getGraphResponseData.crDate.toString())}\n" +
                            TimeTextUtils.getMonthNameTHNoTimeInput(getGraphResponseData.crDate.toString())
            )
        }
        lineChart.legend.isEnabled = true
        lineChart.setDrawGridBackground(false)
        lineChart.xAxis.valueFormatter = (IndexAxisValueFormatter(labels))
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.setCenterAxisLabels(false)
        // Granularity 1 keeps axis labels on whole indexes, since only integer x values map to
        // labels.
        lineChart.xAxis.granularity = 1f
        lineChart.xAxis.setDrawAxisLine(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.xAxis.axisLineColor =
                ContextCompat.getColor(this.requireContext(), R.color.gray)
        // Only the left axis is drawn, with grid lines but no axis line; the right axis is
        // switched off.
        lineChart.axisRight.isEnabled = false
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisRight.axisLineColor =
                ContextCompat.getColor(this.requireContext(), R.color.colorPrimary)
        lineChart.axisRight.axisLineWidth = 1f
        lineChart.axisLeft.setDrawGridLines(true)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.xOffset = 15f
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.description.isEnabled = false
        // Touch, drag and scaling are on, but with pinch zoom off the x and y axes scale
        // separately.
        lineChart.setTouchEnabled(true)
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(true)
        lineChart.setPinchZoom(false)
        lineChart.invalidate()
        setData(listData)
    }

    private fun setData(listData: ArrayList<GetGraphResponseData>?) {
        val values = ArrayList<Entry>()
        // x is the item's position and y is its time, so times 10, 0 and 25 give the points
        // (0,10), (1,0) and (2,25). Every item needs a non-null time, and a null or empty list
        // yields an empty data set.
        listData?.indices?.forEach { index ->
            values.add(Entry(index.toFloat(), listData[index].time!!.toFloat()))
        }

        val lineDataSet = LineDataSet(values, "นาที")
        lineDataSet.color = ContextCompat.getColor(this.requireContext(), R.color.colorPrimary)
        lineDataSet.lineWidth = 3.5f
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        // Horizontal bezier draws a smoothed curve through the points instead of straight
        // segments.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawFilled(false)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        val data = LineData(dataSets)
        lineChart.data = data
        // This overrides the legend enabled in initLineChart, so the chart ends with no legend.
        lineChart.legend.isEnabled = false
    }

    companion object {
        /**
         * Plain constructor with no arguments bundle, so there is nothing to restore from
         * arguments.
         */
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
