package th.co.allevo.project_helderly.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeTextUtils {

    companion object {

        const val TAG = "Time"
        val current = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val formatted = formatter.format(current)

        val today = this.getDayFromDate(formatted)?.toInt()
        val currentMonth = this.getMonthFromDate(formatted)?.toInt()
        val currentYear = this.getYearFromDate(formatted)?.toInt()

        //current parts of the day
        fun getPartsOfTheDay(fromTime: String? = null): String {
            val c = Calendar.getInstance()

            fromTime?.let {
                var dateTimeArr = it.split(' ')

                if (dateTimeArr.size >= 2) {
                    val dateArr = dateTimeArr[0].split('-')
                    val timeArr = dateTimeArr[1].split(':')

                    if (dateArr.size >= 3 && timeArr.size >= 3) {
                        //we have a available date
                        val dateYear = dateArr[0].toInt()
                        val dateMonth = dateArr[1].toInt()
                        val dateDay = dateArr[2].toInt()
                        val timeHr = timeArr[0].toInt()
                        val timeMin = timeArr[1].toInt()
                        val timeSec = timeArr[2].toInt()

                        c.set(
                            dateYear, dateMonth - 1, dateDay,
                            timeHr, timeMin, timeSec
                        )
                    }
                }
            }

            val hourOfDay: Int = c.get(Calendar.HOUR_OF_DAY)
            Log.d(TAG, hourOfDay.toString())

            //localization formatting
            val isEnglish = Locale.getDefault() == Locale.ENGLISH

            if (hourOfDay in 5..11) {
                return if (isEnglish) "(Morning 05:00 - 11:59)" else ""
            } else if (hourOfDay in 12..16) {
                return if (isEnglish) "(Afternoon 12:00 - 16:59)" else ""
            } else if (hourOfDay in 17..20) {
                return if (isEnglish) "(Evening 17:00 - 20:59)" else ""
            } else {
                return if (isEnglish) "(Night 21:00 - 04:59)" else "(กลางคืน 21:00 - 04:59 น.)"
            }
        }

        //date format
        fun formatDate(date: Date): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date)
        }

        //get yesterdays full timeStamp
        fun yesterday(): Date {
            val currentDate = Calendar.getInstance() //Get the current date
            currentDate.add(Calendar.DATE, -1) //add -1 day to current date
            return currentDate.time //get yesterdays date
        }

        fun tomorrow(): Date {
            val currentDate = Calendar.getInstance() //Get the current date
            currentDate.add(Calendar.DATE, 1) //add 1 day to current date
            return currentDate.time //get tomorrows date
        }

        //get First && Last day of week
        fun getFirstDayOfWeek(): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date()

            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val monday = calendar.time
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val sunday = calendar.time

            val formattedFirstDayOfWeek = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                monday
            )
            return formattedFirstDayOfWeek
        }

        fun getLastDayOfWeek(): String {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date()

            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val monday = calendar.time

            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val sunday = calendar.time

            val formattedLastDayOfWeek = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(
                sunday
            )
            return formattedLastDayOfWeek
        }

        fun getFirstDayOfMonth(): String { //first day of month
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.set(Calendar.DATE, 1)
            val firstDayOfMonth = calendar.time

            val formattedFirstDayOfMonth = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(firstDayOfMonth)
            return formattedFirstDayOfMonth
        }

        fun getLastDayOfMonth(): String { //last day of month
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
            val lastDayOfMonth = calendar.time

            val formattedLastDayOfMonth = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(
                lastDayOfMonth
            )
            return formattedLastDayOfMonth
        }

        //cut date and time from notification
        fun getDateFromNotification(time: String): String {
            var dateTimeArr = time.split(' ')
            return dateTimeArr[0]
        }

        //receives full timeStamp w/ time and date
        //and returns date only
        fun getDateFromTime(time: String): String? {
            var dateTimeArr = time.split(' ')

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val dateArr = dateTimeArr[0].split('-')
                val timeArr = dateTimeArr[1].split(':')

                //double-check if both values meet the conditions stated
                if (dateArr.size >= 3 && timeArr.size >= 3) {
                    //we have a available date
                    val dateYear = dateArr[0].toInt()
                    val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                    val dateDay = dateArr[2].toInt()
                    val timeHr = timeArr[0].toInt()
                    val timeMin = timeArr[1].toInt()
                    val timeSec = timeArr[2].toInt()

                    return dateTimeArr[0] //date only
                } else { //no available date
                    return null
                }
            } else { //empty or incorrect data
                return null
            }
        }

        fun getDayFromDate(time: String): String? {
            var dateArr = time.split('-')

            //needs year, month and day
            if (dateArr.size >= 3) {
                //we have a available date
                val dateYear = dateArr[0].toInt()
                val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                val dateDay = dateArr[2].toInt()

                return dateDay.toString() //day only
            } else { //empty or incorrect data
                return null
            }
        }

        fun getMonthFromDate(time: String): String? {
            var dateArr = time.split('-')

            //needs year, month and day
            if (dateArr.size >= 3) {
                //we have a available date
                val dateYear = dateArr[0].toInt()
                val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                val dateDay = dateArr[2].toInt()

                return dateMonth.toString() //month only
            } else { //empty or incorrect data
                return null
            }
        }

        fun getYearFromDate(time: String): String? {
            var dateArr = time.split('-')

            //needs year, month and day
            if (dateArr.size >= 3) {
                //we have a available date
                val dateYear = dateArr[0].toInt()
                val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                val dateDay = dateArr[2].toInt()

                return dateYear.toString() //year only
            } else { //empty or incorrect data
                return null
            }
        }

        //receives a full timeStamp w/ time and date
        //and returns time only
        fun getTime(time: String): String? {
            var dateTimeArr = time.split(' ')

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val dateArr = dateTimeArr[0].split('-')
                val timeArr = dateTimeArr[1].split(':')

                //double-check if both values meet the conditions stated
                if (dateArr.size >= 3 && timeArr.size >= 3) {
                    //we have a available date
                    val dateYear = dateArr[0].toInt()
                    val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                    val dateDay = dateArr[2].toInt()
                    val timeHr = timeArr[0].toInt()
                    val timeMin = timeArr[1].toInt()
                    val timeSec = timeArr[2].toInt()

                    return dateTimeArr[1] //time only
                } else { //no available date
                    return null
                }

            } else { //empty or incorrect data
                return null
            }
        }

        //receives a full timeStamp w/ time and date
        //and returns time only hr:min
        fun getTimeHrMin(time: String): String? {
            var dateTimeArr = time.split(' ')

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val dateArr = dateTimeArr[0].split('-')
                val timeArr = dateTimeArr[1].split(':')

                //double-check if both values meet the conditions stated
                if (dateArr.size >= 3 && timeArr.size >= 3) {
                    //we have a available date
                    val dateYear = dateArr[0].toInt()
                    val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                    val dateDay = dateArr[2].toInt()
                    val timeHr = timeArr[0].toInt()
                    val timeMin = timeArr[1].toInt()
                    val timeSec = timeArr[2].toInt()

                    return "%02d:%02d".format(timeHr, timeMin) //time only
                } else { //no available date
                    return null
                }

            } else { //empty or incorrect data
                return null
            }
        }

        //receives a full timeStamp w/ time and date
        //and returns hr only
        fun getTimeHr(time: String): String? {
            var dateTimeArr = time.split(' ')

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val dateArr = dateTimeArr[0].split('-')
                val timeArr = dateTimeArr[1].split(':')

                //double-check if both values meet the conditions stated
                if (dateArr.size >= 3 && timeArr.size >= 3) {
                    //we have a available date
                    val dateYear = dateArr[0].toInt()
                    val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                    val dateDay = dateArr[2].toInt()
                    val timeHr = timeArr[0].toInt()
                    val timeMin = timeArr[1].toInt()
                    val timeSec = timeArr[2].toInt()

                    return timeHr.toString() //hr only
                } else { //no available date
                    return null
                }

            } else { //empty or incorrect data
                return null
            }
        }

        //receives a full timeStamp w/ time and date
        //and returns min only
        fun getTimeMin(time: String): String? {
            var dateTimeArr = time.split(' ')

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val dateArr = dateTimeArr[0].split('-')
                val timeArr = dateTimeArr[1].split(':')

                //double-check if both values meet the conditions stated
                if (dateArr.size >= 3 && timeArr.size >= 3) {
                    //we have a available date
                    val dateYear = dateArr[0].toInt()
                    val dateMonth = dateArr[1].toInt() //Months start w/ 1 now
                    val dateDay = dateArr[2].toInt()
                    val timeHr = timeArr[0].toInt()
                    val timeMin = timeArr[1].toInt()
                    val timeSec = timeArr[2].toInt()

                    return timeMin.toString() //min only
                } else { //no available date
                    return null
                }

            } else { //empty or incorrect data
                return null
            }
        }

        //converts a full timeStamp to its 'Month Name' MMMM format
        //input: "yyyy-MM-dd HH:mm:ss"
        fun getMonthName(input: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)

            //format as single name
            val monthNameFormat = SimpleDateFormat("MMMM", Locale("th"))

            //get final Date
            val monthName = monthNameFormat.format(date.time)
            return monthName
        }

        //converts timestamp input
        //input: "2021-06-20" return:"Jun"
        fun getMonthNameEngNoTimeInput(input: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(input)

            //format as single name
            val monthNameFormat = SimpleDateFormat("MMM", Locale.ENGLISH)

            //get final Date
            val monthName = monthNameFormat.format(date.time)

            Log.d("MONTH_NAME", "${monthName}")

            return monthName
        }

        //converts timestamp input
        //input: "yyyy-MM-dd"
        fun getMonthNameTHNoTimeInput(input: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale("th")).parse(input)

            //format as single name
            val monthNameFormat = SimpleDateFormat("MMM", Locale("th"))

            //get final Date
            val monthName = monthNameFormat.format(date.time)

            Log.d("MONTH_NAME", "${monthName}")

            return monthName
        }

        //formats the time of a full timeStamp for display
        fun getAmPm(input: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)

            val timeFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
            val amPmFormat = SimpleDateFormat("aa")

            //get final Date
            val timeText = timeFormat.format(date)
            val amPm = amPmFormat.format(date)

            var englishDate = ""

            if (amPm == "") {
                englishDate = ""
            } else if (amPm == "") {
                englishDate = ""
            } else {
                englishDate = ""
            }

            Log.d("MONTH_NAME", "${timeText}")

            val isEng = (Locale.getDefault() == Locale.ENGLISH)
            return if (isEng) timeText + " " + englishDate else timeText + ""
        }

        fun getAmPm(): String {
            val date = Calendar.getInstance().time
            val dateInString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

            val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateInString)

            val timeFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
            val timeFormat24h = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val amPmFormat = SimpleDateFormat("aa")

            //get final Date
            val timeText = timeFormat.format(date2)
            val timeText24h = timeFormat24h.format(date2)
            val amPm = amPmFormat.format(date2)

            var englishDate = ""

            if (amPm == "") {
                englishDate = ""
            } else if (amPm == "") {
                englishDate = ""
            } else {
                englishDate = ""
            }

            Log.d("MONTH_NAME", "${timeText}")

            val isEng = (Locale.getDefault() == Locale.ENGLISH)
            return if (isEng) timeText + " " + englishDate else timeText24h + ""
        }

        /**
         * Reformatting time to ENG localization
         */
        fun reformatTimeToENGFormat(input: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)

            val stringDate = date.toString()

            return stringDate
        }

        //formats a full timeStamp as day, month name, year and time
        fun reformatDateAndTime(input: String): String? {
            var returnFormat: String? = null
            var dateTimeArr = input.split(Regex(" "))

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val thisDate = dateTimeArr[0]

                val thisTime = dateTimeArr[1]

                //spit date into segments
                val myDate = thisDate.split("-")

                val day = myDate[2].toInt()
                val month = myDate[1]
                val year = myDate[0]

                val thisMonth = getMonthName(input)

                val isEnglish = Locale.getDefault() == Locale.ENGLISH

                returnFormat = if (isEnglish) "${day} ${thisMonth} ${year} ${getAmPm(input)}" else "${day} ${thisMonth} ${(year.toInt() + 543)} ${thisTime}" + ""
            }

            return returnFormat
        }

        //formats a full timeStamp as day, month name and year
        fun reformatDateNoReturnTime(input: String): String? {
            var returnFormat: String? = null
            var dateTimeArr = input.split(Regex(" "))

            //needs both a date part and a time part
            if (dateTimeArr.size >= 2) {
                //separate date and time
                val thisDate = dateTimeArr[0]

                val thisTime = dateTimeArr[1]

                //spit date into segments
                val myDate = thisDate.split("-")

                val day = myDate[2].toInt()
                val month = myDate[1]
                val year = myDate[0]

                val thaiYear = (year.toInt() + 543).toString()

                val isEnglish = Locale.getDefault() == Locale.ENGLISH

                val thisMonth = if (isEnglish) getMonthNameEngNoTimeInput(thisDate) else getMonthNameTHNoTimeInput(thisDate)

                returnFormat = if (isEnglish) "${day} ${thisMonth} ${year}" else "${day} ${thisMonth} ${thaiYear}"
            }

            return returnFormat
        }

        //formats a "yyyy-MM-dd" date as day, month name and year
        fun reformatDateNoInputTime(input: String): String {
            var returnFormat: String = ""

            if (input.isNotEmpty()) {
                //spit date into segments
                val day = input.split("-")[2].toInt()
                val month = input.split("-")[1]
                val year = input.split("-")[0]
                val isEnglish = Locale.getDefault() == Locale.ENGLISH
                val displayYear = if (isEnglish) year else (year.toInt() + 543).toString()
                val thisMonth = getMonthNameTHNoTimeInput(input)
                returnFormat = "${day} ${thisMonth} ${displayYear}"
            }

            return returnFormat
        }

        //returns current date
        fun getCurrentDate(): String {
            val DF = SimpleDateFormat("", Locale.getDefault())
            val DFY = SimpleDateFormat("yyy", Locale.getDefault())

            val DateToday = DF.format(Date())
            val DateTodayYearEng = DFY.format(Date())
            val DateTodayYearThai = (DateTodayYearEng.toInt() + 543).toString()

            return if (Locale.getDefault() == Locale.ENGLISH) DateToday + " " + DateTodayYearEng else DateToday + " " + DateTodayYearThai
        }

        //returns current date
        fun getCurrentDateYearMonthDay(): String {
            val DF = SimpleDateFormat("yyyy-MM-dd", Locale("th"))
            return DF.format(Date())
        }

        //returns current Time
        fun getCurrentTime(): String {
            val DF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            return DF.format(Date())
        }

        //returns current date time
        fun getCurrentDateTime(): String {
            val DF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return DF.format(Date())
        }

        //get timestamp difference as number of days
        //input: 2021-10-02 20:56:59
        fun getDateDiff(start: String): String {
            //yyyy-MM-dd HH:mm:ss
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val startDate = sdf.parse(start)
            val diff = Calendar.getInstance().timeInMillis - startDate.time
            val days = TimeUnit.MILLISECONDS.toDays(diff).toString()

            Log.d("", "date diff : $days")

            return days
        }
    }
}
