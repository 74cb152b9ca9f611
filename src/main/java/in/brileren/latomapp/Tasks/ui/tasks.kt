package `in`.brileren.latomapp.Tasks.ui

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksAdapter
import `in`.brileren.latomapp.databinding.FragmentTasksBinding
import `in`.brileren.latomapp.databinding.HomeScrollCalTasksBinding

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * First tab of the tasks hub: a strip of days and the tasks due on the selected day. The list is
 * read from Room (the day's tasks, scoped to the saved company id when there is one).
 */
class tasks : Fragment(), UpdateTasksInterface {
    private lateinit var binding: FragmentTasksBinding
    /**
     * The selected day. The task query, the label and the highlighted cell all follow it, and it
     * moves together with calendar.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * "dd" pads the day number to two digits, so 5 shows as "05". "EEE" gives the short weekday
     * name in the default locale.
     */
    private val dtf = DateTimeFormatter.ofPattern("dd")
    private val dyf = DateTimeFormatter.ofPattern("EEE")

    /**
     * Follows selectedDate; the label and the date picker read it.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Null when no company id is saved, which sends the task query to the personal version.
     */
    var tskCompanyId: String? = null
    var allTasksAdapter: AllTasksAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the first list load, because the query branches on whether a company id
        // is saved.
        tskCompanyId = requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE)
            .getString("companyId", null)
        binding.rvTasks.layoutManager = LinearLayoutManager(activity)

        val calView = binding.taskscrollCalendar
        // The day label opens a date picker; the strip is rebuilt around the picked day.
        binding.tskhomeDay.setOnClickListener {
            DatePickerDialog(requireContext(), R.style.DateTimePickerTheme,
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    // The picker counts months from 0 and LocalDate from 1, so March arrives as 2
                    // and becomes 3.
                    showDate(LocalDate.of(year, month + 1, day))
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        //Current Day button
        binding.tskresetIcon.setOnClickListener {
            // A fresh Calendar also resets the time fields, not only the date.
            calendar = Calendar.getInstance()
            showDate(LocalDate.now())
        }

        //Right and left arrows move one day
        binding.tskrightCalArrow.setOnClickListener { showDate(selectedDate.plusDays(1)) }
        binding.tskleftCalArrow.setOnClickListener { showDate(selectedDate.minusDays(1)) }

        //Seven day cells fill the width
        val width = resources.displayMetrics.widthPixels / 7
        calView.daySize = Size(width, width)
        calView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time a container is reused.
            override fun bind(container: DayViewContainer, day: CalendarDay) = container.bind(day)
        }
        // Opens on today. onResume reloads the same day again straight after.
        showDate(LocalDate.now())
    }

    /**
     * Selects date, sets the strip to the months around it, scrolls there and loads its tasks.
     */
    private fun showDate(date: LocalDate) {
        selectedDate = date
        // Calendar months are 0-based, so March (monthValue 3) is set as 2.
        calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
        val month = YearMonth.from(date)
        // The strip runs from the month before to two months after, so a day in May shows April
        // through July.
        binding.taskscrollCalendar.setup(month.minusMonths(1), month.plusMonths(2), DayOfWeek.MONDAY)
        // This must follow setup, so that the date lies inside the range just set.
        binding.taskscrollCalendar.scrollToDate(date)
        updateLabel()
        displayTasksByDate()
    }

    private fun updateLabel() {
        val sdf = SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault())
        binding.tskhomeDay.text = sdf.format(calendar.time)
    }

    /**
     * Lists the tasks due on the selected day, from its midnight in the device's zone.
     */
    override fun displayTasksByDate() {
        // onResume and the adapter's callbacks can arrive while detached, and requireContext would
        // throw then.
        if (context == null) return
        // The DAO gets the epoch millis of local midnight, so the same day maps to a different
        // instant in another time zone.
        val dayStart = selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val tasksDao = AppDatabase.getDatabase(requireContext()).TasksDao()
        val taskList = if (tskCompanyId != null)
            tasksDao.getTasksbyDateCompany(dayStart, tskCompanyId!!)
        else
            tasksDao.getTasksbyDate(dayStart)

        // The empty state shows in place of the list when the day has no tasks.
        val empty = if (taskList.isEmpty()) View.VISIBLE else View.GONE
        binding.noTasks.visibility = empty
        binding.notasksimage.visibility = empty
        binding.notaskslayout.visibility = empty
        binding.rvTasks.visibility = if (taskList.isEmpty()) View.GONE else View.VISIBLE

        // A new adapter is built on every load. It gets a copy of the list.
        allTasksAdapter = AllTasksAdapter(requireContext(), ArrayList(taskList), "", this)
        binding.rvTasks.adapter = allTasksAdapter
    }

    /**
     * This tab lists by day only; the status filter belongs to the pending tab.
     */
    override fun filterTaskby(taskStatus: String) {
    }

    /**
     * Reloads on every return, so tasks added or changed on other screens show.
     */
    override fun onResume() {
        super.onResume()
        displayTasksByDate()
    }

    /**
     * Falls back to defaultColor, a color resource id, when the theme does not define attr.
     */
    private fun getColorByThemeAttr(context: Context, attr: Int, defaultColor: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, data holds the final colour value rather than a reference to it.
        return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.data
        else context.getColor(defaultColor)
    }

    /**
     * One day cell of the strip; tapping it selects that day.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val bind = HomeScrollCalTasksBinding.bind(view)

        init {
            view.setOnClickListener {
                val scrollCalendar = binding.taskscrollCalendar
                // Keep the tapped day in view when it sits on an edge
                if (scrollCalendar.findFirstVisibleDay() == day) {
                    scrollCalendar.smoothScrollToDate(day.date)
                } else if (scrollCalendar.findLastVisibleDay() == day) {
                    scrollCalendar.smoothScrollToDate(day.date.minusDays(4))
                }
                // Tapping the day already selected reloads nothing.
                if (selectedDate != day.date) {
                    val oldDate = selectedDate
                    selectedDate = day.date
                    calendar.set(day.date.year, day.date.monthValue - 1, day.date.dayOfMonth)
                    // Both cells are rebound so the highlight moves from the old day to the new
                    // one.
                    scrollCalendar.notifyDateChanged(day.date)
                    scrollCalendar.notifyDateChanged(oldDate)
                    updateLabel()
                    displayTasksByDate()
                }
            }
        }

        fun bind(day: CalendarDay) {
            // Kept for the click handler, which compares it with the first and last visible days.
            this.day = day
            val ctx = view.context
            bind.scrollDatetasks.text = dtf.format(day.date)
            bind.scrollDaytasks.text = dyf.format(day.date)
            bind.scrollDatetasks.setTextColor(
                if (day.date == selectedDate) ctx.getColor(R.color.white)
                else getColorByThemeAttr(ctx, R.attr.colorHeading, R.color.colorPrimaryDark)
            )
            bind.scrollDaytasks.setTextColor(
                if (day.date == selectedDate) getColorByThemeAttr(ctx, R.attr.colorHeading, R.color.colorPrimaryDark)
                else getColorByThemeAttr(ctx, R.attr.txtcolor, R.color.ColorBlack)
            )
            bind.scrollDatetasks.setBackgroundResource(
                if (day.date == selectedDate) R.drawable.caldtbgcolor else R.drawable.caldtbg
            )
        }
    }
}
