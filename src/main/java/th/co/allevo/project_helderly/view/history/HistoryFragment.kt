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
import java.io.Serializable

class HistoryFragment : Fragment(), HistoryView {

    private val presenter: HistoryPresenter by inject { parametersOf(this) }
    /**
     * Inflated once per fragment instance and reused by onCreateView, so returning to this
     * fragment after its view is destroyed hands back the same root view.
     */
    private val binding by lazy { HistoryFragmentBinding.inflate(layoutInflater) }

    private lateinit var lineChartDownPatient: LineChart

    private var bDay: Int? = null
    private var bMonth: Int? = null
    private var bYear: Int? = null
    private var selectedBirthday: String? = null

    private val groupExerciseAdapter by lazy {
        RvExerciseGroupAdapter(this.requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return binding.root
    }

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
                // Flat app bar only while the list sits at the very top; any scroll offset above
                // zero lifts it to 20f.
                binding.appBar.appBarLayout.elevation = 0f
            else
                binding.appBar.appBarLayout.elevation = 20f
        })
    }


    private fun initCurrentDate() {
        binding.buttonSelectDate.setText(TimeTextUtils.reformatDateNoInputTime(TimeTextUtils.getCurrentDateYearMonthDay()))
    }

    private fun initView() {
        binding.rvExerciseGroupLaest.adapter = groupExerciseAdapter
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set on every resume because onPause clears the medal button's listener;
        // the others are simply replaced each time.
        initListener()
        presenter.onRefresh()
    }

    private fun initListener() {
        binding.appBar.buttonViewAllMedal.setOnClickListener {
            startActivity(Intent(requireContext(), AllMedalActivity::class.java))
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
            // The spinner is stopped at once, right after the refresh request is made, rather than
            // when the data comes back.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.buttonWeek.setOnClickListener {
            // Only the presenter's option changes here; the graph reloads when the presenter asks
            // for it, not from this click.
            presenter.currentOpt = "week"
            binding.buttonWeek.setTextColor(requireContext().getColor(R.color.colorPrimary))
            binding.buttonMonth.setTextColor(requireContext().getColor(R.color.gray))
        }

        binding.buttonMonth.setOnClickListener {
            presenter.currentOpt = "month"
            binding.buttonMonth.setTextColor(requireContext().getColor(R.color.colorPrimary))
            binding.buttonWeek.setTextColor(requireContext().getColor(R.color.gray))
        }

        binding.buttonSelectDate.setOnClickListener {
            showDateDialog()

        }

        groupExerciseAdapter.listener = object : RvExerciseGroupAdapter.IListener {
            override fun onClickGroup(groupData: RvExerciseGroupAdapter.ExerciseGroupData) {
                startActivity(
                        Intent(
                                this@HistoryFragment.requireContext(),
                                ExerciseGroupActivity::class.java
                        ).apply {
                            // The whole group is passed along with its alphabet and id as separate
                            // extras, so the group data class must stay Serializable or this cast
                            // throws.
                            putExtra(
                                    "groupData",
                                    groupData as Serializable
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
        // Passing the previously picked day, month and year reopens the dialog on the last choice;
        // all three are null on first use.
        val custom = BirthDateDialog(
                this@HistoryFragment.requireContext(),
                bDay,
                bMonth,
                bYear,
                "เลือกวันที่"
        )
        custom.listener = object : BirthDateDialog.IListener {

            override fun getValue(
                    day: Int,
                    month: Int,
                    year: Int
            ) {
                bDay = day
                bMonth = month
                bYear = year
                // Shown as day-month-year with no zero padding, for example 5-3-2024.
                selectedBirthday = "$day-$month-$year"
                binding.buttonSelectDate.text = selectedBirthday
            }
        }
        // A transparent window background lets the dialog's own layout shape show instead of the
        // default frame.
        custom.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
        )
        custom.show()
    }

    override fun onPause() {
        super.onPause()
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
        groupExerciseAdapter.groupList = groupList
        // A null list hides the blank image as well; only an empty, non-null list shows it.
        if (data?.isEmpty() == true) {
            binding.imageBlank.visibility = View.VISIBLE
        } else {
            binding.imageBlank.visibility = View.GONE
        }
    }

    override fun onSuccessGetGraph(data: List<GetGraphResponseData>?) {
        // The cast fails at runtime if the presenter hands over a List that is not an ArrayList.
        this.initLineChart(data as ArrayList<GetGraphResponseData>?)
    }

    private fun initLineChart(listData: ArrayList<GetGraphResponseData>?) {
        lineChartDownPatient = binding.linechartHistory

        val labels = ArrayList<String>()
        // One label per point, in the same order as the entries built in setData, so label index i
        // matches x value i.
        listData?.forEachIndexed { index, getGraphResponseData ->
            labels.add(
                    "${TimeTextUtils.getDayFromDate(getGraphResponseData.crDate.toString())}\n" +
                            TimeTextUtils.getMonthNameTHNoTimeInput(getGraphResponseData.crDate.toString())
            )
        }
        lineChartDownPatient.legend.isEnabled = true
        lineChartDownPatient.setDrawGridBackground(false)
        // IndexAxisValueFormatter maps each integer x value to labels[x]; granularity 1f keeps the
        // axis from asking for fractional positions between labels.
        lineChartDownPatient.xAxis.valueFormatter = (IndexAxisValueFormatter(labels))
        lineChartDownPatient.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChartDownPatient.xAxis.setCenterAxisLabels(false)
        lineChartDownPatient.xAxis.granularity = 1f
        lineChartDownPatient.xAxis.setDrawAxisLine(false)
        lineChartDownPatient.xAxis.setDrawGridLines(false)
        lineChartDownPatient.xAxis.axisLineColor =
                ContextCompat.getColor(this.requireContext(), R.color.gray)
        lineChartDownPatient.axisRight.isEnabled = false
        lineChartDownPatient.axisRight.setDrawLabels(false)
        lineChartDownPatient.axisRight.axisLineColor =
                ContextCompat.getColor(this.requireContext(), R.color.colorPrimary)
        lineChartDownPatient.axisRight.axisLineWidth = 1f
        lineChartDownPatient.axisLeft.setDrawGridLines(true)
        lineChartDownPatient.axisLeft.setDrawAxisLine(false)
        lineChartDownPatient.axisLeft.xOffset = 15f
        lineChartDownPatient.axisRight.setDrawGridLines(false)
        lineChartDownPatient.description.isEnabled = false
        lineChartDownPatient.setTouchEnabled(true)
        lineChartDownPatient.setDragEnabled(true)
        lineChartDownPatient.setScaleEnabled(true)
        lineChartDownPatient.setPinchZoom(false)
        lineChartDownPatient.invalidate()
        // Axis styling is applied before the data is attached, and the legend enabled above is
        // switched off again in setData.
        setData(listData)
    }

    private fun setData(listData: ArrayList<GetGraphResponseData>?) {
        val values = ArrayList<Entry>()
        // x is the list position (0, 1, 2 …), not a date; y is the time value in minutes, and a
        // null time throws here.
        listData?.indices?.forEach { index ->
            values.add(Entry(index.toFloat(), listData[index].time!!.toFloat()))
        }

        val s1 = LineDataSet(values, "นาที")
        s1.color = ContextCompat.getColor(this.requireContext(), R.color.colorPrimary)
        s1.lineWidth = 3.5f
        s1.setDrawValues(false)
        s1.setDrawCircles(false)
        // Horizontal bezier smooths the curve between points without overshooting on the x axis.
        s1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        s1.setDrawFilled(false)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(s1)
        val data = LineData(dataSets)
        lineChartDownPatient.data = data
        lineChartDownPatient.legend.isEnabled = false
    }

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
