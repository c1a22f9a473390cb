/*
 * Shows a list of InfoData in the hint spinner, labelling each item with titleEN or titleTH
 * depending on isEnglishLanguageNow. updateList swaps the data, forgets the current choice and
 * rebuilds the adapter. setSelectedValue finds an item by id and selects it through selectedType.
 * Selections made in the view come back through the spinnerListener installed by initAdapter,
 * which reports them to listener and stores them as the current type.
 */
package th.co.allevo.project_helderly.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter

import th.co.allevo.project_helderly.R

class InfoSpinner @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : CustomSpinnerView(context, attrs, defStyleAttr) {

    var listener: IListener? = null
    /**
     * Read only when the adapter is built, so a change takes effect at the next updateList.
     */
    var isEnglishLanguageNow = false
    private var dataList: List<InfoData> = mutableListOf()

    private var currentSelectedType: InfoData? = null

    var selectedType: InfoData?
        get() = currentSelectedType
        set(value) {
            // Stored even if the value is not in the list, in which case nothing is selected.
            currentSelectedType = value
            for (i in 0..dataList.size - 1) {
                // InfoData is a plain class, so this matches by reference; a copy with equal
                // fields is not found.
                if (value == dataList[i]) {
                    setSelection(i)
                }
            }
        }

    init {
        initInstances(context)
        initAdapter()
    }

    private fun initInstances(context: Context) {
        dataList = mutableListOf()
    }

    fun updateList(dataList: List<InfoData>) {
        this.dataList = dataList
        // Cleared without notifying listener.
        currentSelectedType = null
        initAdapter()
    }

    fun setSelectedValue(selectedValue: String?) {
        for (i in 0..dataList.size - 1) {
            // Compares id strings by value; a null selectedValue matches items whose id is null.
            if (selectedValue == dataList[i].id) {
                selectedType = dataList[i]
            }
        }
    }

    private fun initAdapter() {
        val adapter = ArrayAdapter<String>(context, R.layout.custom_simple_spinner_item)
        for (data in dataList) {
            if (isEnglishLanguageNow) {
                adapter.add(data.titleEN)
            } else {
                adapter.add(data.titleTH)
            }
        }
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        setAdapter(adapter)
        // Replaced on every rebuild; the callbacks read dataList when they fire, so positions
        // index the list of the latest updateList.
        spinnerListener = object : CustomSpinnerView.ICustomSpinnerListener {
            override fun onItemSelected(position: Int) {
                listener?.onSelected(dataList[position])
                // Stored without re-selecting the item in the spinner
                currentSelectedType = dataList[position]
            }

            override fun onClearSelection() {
                listener?.onSelected(null)
                currentSelectedType = null
            }
        }
    }

    /**
     * Not a data class, so equality is by identity.
     */
    class InfoData(var id: String?,
                   val titleTH: String?,
                   val titleEN: String?)

    interface IListener {
        fun onSelected(selectedData: InfoData?)
    }

}
