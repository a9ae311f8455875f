/*
 * Loads one package's tasks from TaskDatabase off the main thread and publishes them as three
 * observable lists: all tasks, plus record and gesture lists split by task type. The activity
 * observes only allTasks and reads the other two lists when it fires.
 */
package com.qj.zddjq.page.script

import androidx.lifecycle.viewModelScope
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.database.TaskDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import observable.ObservableList

class ScriptListViewModel : BaseViewModel() {

    val allTasks = ObservableList<DBTask>()
    val recordTasks = ObservableList<DBTask>()
    val gestureTasks = ObservableList<DBTask>()

    fun loadScript(packageName: String) {
        viewModelScope.launch {
            val dbModels = withContext(Dispatchers.IO) {
                Logger.d()
                TaskDatabase.getInstance().database.taskDao()
                    .queryTasks(packageName)
            }
            Logger.d()
            // A null query result leaves all three lists as they were. The split lists are rebuilt
            // first and allTasks last, so when its change reaches the activity the other two are
            // already current.
            if (dbModels != null) {
                recordTasks.clear()
                gestureTasks.clear()
                dbModels.forEach { task ->
                    // type 1 (made in record mode) goes to the record list, every other type to the gesture list
                    if (task.type == 1) {
                        recordTasks.add(task)
                    } else {
                        gestureTasks.add(task)
                    }
                }
                allTasks.clearAndAll(dbModels)
            }
        }
    }

}
