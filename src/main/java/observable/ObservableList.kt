package observable

import androidx.lifecycle.MutableLiveData

/** A list whose observers hear (mutableListState) when clearAndAll replaces its content. */
class ObservableList<T> : ArrayList<T>() {
    val mutableListState = MutableLiveData<Long>()

    fun clearAndAll(items: Collection<T>?) {
        clear()
        if (items != null) addAll(items)
        mutableListState.postValue(System.currentTimeMillis())
    }
}
