/*
 * Keeps the launcher's installed-app list and splits it into a recent row and a full list, drawing
 * on stored shortcut records that hold each app's last-use time and accumulated usage. loadAllApps
 * fills appListLiveData on a background task. Two MediatorLiveData objects then rebuild their
 * outputs whenever any of their sources change: one applies the search query, the other applies
 * shortcuts and icon size. Usage is recorded in two steps: markAppOpened stores a start time, and
 * calculateAndRecordUsageTime later writes the elapsed time into the shortcut records and requests
 * a reload.
 */
package app.zenvato.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.AppInfoModel
import com.obrinex.bigfont.model.AppListSegment
import com.obrinex.bigfont.model.ShortCutModel
import coroutines.launchIo
import coroutines.launchTask
import coroutines.onMain
import app.launcher.AppLauncher

class MideToViewModel(
    private val appContext: Context,
    private val shortCutDao: ShortCutDao
) : ViewModel() {

    /**
     * Shortcut records as a flow; the segment mediator collects it only through asLiveData, so it
     * is read only while that mediator has active observers.
     */
    private val shortcutsFlow =
        shortCutDao.getAllAppShortcutsFlow()

    private val appListLiveData = MutableLiveData<List<AppInfoModel>>(emptyList())

    private val loadingLiveData = MutableLiveData(false)

    /**
     * The default of 80 matches the mediator's initial size and the 6-item branch of buildSegment.
     */
    private val iconSizeLiveData = MutableLiveData(80)

    /**
     * Package name mapped to the time it was opened, in milliseconds; it is filled by
     * markAppOpened and emptied by calculateAndRecordUsageTime.
     */
    private val usageStartTimes = mutableMapOf<String, Long>()

    /**
     * Lets loadAllApps run again when the list is already non-empty; it is cleared as soon as a
     * load starts.
     */
    private var reloadRequested = false

    private val searchQueryLiveData = MutableLiveData("")

    val appList: LiveData<List<AppInfoModel>>
        get() = appListLiveData

    val isLoading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Recomputes on every change to either source, using the last value seen from the other
     * source.
     */
    val filteredAppsLiveData: LiveData<List<AppInfoModel>> = MediatorLiveData<List<AppInfoModel>>().apply {

        // These captured locals hold the latest list and query so each callback can rebuild the
        // result alone.
        var fullList: List<AppInfoModel> = emptyList()
        var query: String = ""

        addSource(appList) {
            fullList = it
            value = filterApps(fullList, query)
        }

        addSource(searchQueryLiveData) {
            query = it
            value = filterApps(fullList, query)
        }
    }


    /**
     * Until the shortcut flow first emits, segments are built with no shortcuts, so the recent
     * part stays empty.
     */
    val segmentLiveData: LiveData<AppListSegment> = MediatorLiveData<AppListSegment>().apply {

        var appsList = emptyList<AppInfoModel>()
        var shortcuts = emptyList<ShortCutModel>()
        var size = 80

        val shortcutsLive =
            shortcutsFlow.asLiveData()

        addSource(appListLiveData) {
            appsList = it
            value = buildSegment(
                appsList,
                shortcuts,
                size
            )
        }

        addSource(shortcutsLive) {
            shortcuts = it
            value = buildSegment(
                appsList,
                shortcuts,
                size
            )
        }

        addSource(iconSizeLiveData) {
            size = it
            value = buildSegment(
                appsList,
                shortcuts,
                size
            )
        }
    }

    /**
     * Sorting happens before filtering, so matches keep the usage order.
     */
    private fun filterApps(
        apps: List<AppInfoModel>,
        query: String
    ): List<AppInfoModel> {

        // For example, the query " Ma " becomes "ma", which matches both "Maps" and "Gmail".
        val q = query.trim().lowercase()

        val base = apps.sortedWith(
            TotalUsageComparator()
        )

        return if (q.isEmpty()) {

            base

        } else {

            // An app matches on a case-insensitive substring of its name; the package name is not
            // searched.
            base.filter {
                it.appName.lowercase().contains(q)
            }
        }
    }


    /**
     * Orders apps by totalUsageTime, highest first, because b is compared to a.
     */
    private class TotalUsageComparator :
        Comparator<AppInfoModel> {

        override fun compare(
            a: AppInfoModel,
            b: AppInfoModel
        ): Int {

            return b.totalUsageTime
                .compareTo(a.totalUsageTime)
        }
    }


    /**
     * Installed apps are read on the IO task. Each app's totalUsageTime is set from the timeAdded
     * of the shortcut whose url equals its package name, or 0 if there is none.
     */
    fun loadAllApps() {

        // Loading runs only while the list is still empty or a reload was requested, and no load
        // is in progress. This keeps repeated calls from starting parallel loads.
        if ((appListLiveData.value?.isEmpty() == true || reloadRequested) &&
            loadingLiveData.value == false
        ) {

            // Reset before launching, so a reload request made during this load needs another call
            // to take effect.
            reloadRequested = false

            launchIo(this) {

                loadingLiveData.postValue(true)

                val apps =
                    AppLauncher.getInstalledApps(
                        appContext
                    )

                val shortcuts =
                    shortCutDao.getAll()

                // The shortcut lookup is a linear search for each app. When several shortcuts
                // share a url, the first one wins.
                val result =
                    apps.map { app ->

                        val sc =
                            shortcuts.firstOrNull {
                                it.url == app.packageName
                            }

                        app.copy(
                            totalUsageTime =
                                sc?.timeAdded ?: 0L
                        )
                    }

                // The list is set directly on the main thread, so both mediators recompute there.
                onMain {

                    appListLiveData.value =
                        result

                    loadingLiveData.postValue(
                        false
                    )
                }
            }
        }
    }


    /**
     * Splits apps into a recent part and an everything-else part, so no app appears in both.
     */
    private fun buildSegment(
        apps: List<AppInfoModel>,
        shortcuts: List<ShortCutModel>,
        size: Int
    ): AppListSegment {

        // Larger icons show fewer recent apps: 40 gives 8, 80 gives 6, 120 gives 4, and any other
        // size gives 6.
        val maxRecent = when (size) {

            40 ->
                8

            80 ->
                6

            120 ->
                4

            else ->
                6
        }

        // Takes the newest shortcut urls by timeAdded. For example, with times 300, 200 and 100
        // and a size of 120, all three urls are kept in that order. A url with no installed app
        // still uses up a slot.
        val recentUrls =
            shortcuts
                .sortedWith(
                    TimeAddedComparator()
                )
                .take(maxRecent)
                .map { it.url }


        // Recent apps follow the order of recentUrls, not the order of the app list.
        val recent =
            apps
                .filter {
                    it.packageName in recentUrls
                }
                .sortedWith(
                    PackageOrderComparator(
                        recentUrls
                    )
                )


        // Sorted by the usage time stored in the shortcut, not by the app's own totalUsageTime
        // field.
        val all =
            apps.filter { it.packageName !in recentUrls }.sortedWith(
                UsageComparator(
                    shortcuts
                )
            )


        return AppListSegment(
            recent,
            all
        )
    }


    /**
     * Sorts shortcuts newest first by timeAdded.
     */
    private class TimeAddedComparator :
        Comparator<ShortCutModel> {

        override fun compare(
            a: ShortCutModel,
            b: ShortCutModel
        ): Int =
            b.timeAdded.compareTo(
                a.timeAdded
            )
    }


    /**
     * Orders apps by their shortcut's totalUsageTime, highest first; apps with no shortcut count
     * as 0.
     */
    private class UsageComparator(
        private val shortcuts:
        List<ShortCutModel>
    ) :
        Comparator<AppInfoModel> {

        override fun compare(
            a: AppInfoModel,
            b: AppInfoModel
        ): Int {

            // For example, if a has a usage time of 100 and b has 500, then ta is 500 and tb is
            // 100, so the result is positive and a sorts after b.
            val ta =
                shortcuts.firstOrNull {
                    it.url == b.packageName
                }?.totalUsageTime
                    ?: 0L

            val tb =
                shortcuts.firstOrNull {
                    it.url == a.packageName
                }?.totalUsageTime
                    ?: 0L

            return ta
                .compareTo(tb)
        }
    }


    /**
     * Every app is already filtered to one in packageOrder, so indexOf never returns -1 here.
     */
    private class PackageOrderComparator(
        private val packageOrder:
        List<String>
    ) :
        Comparator<AppInfoModel> {

        override fun compare(
            a: AppInfoModel,
            b: AppInfoModel
        ): Int =
            packageOrder
                .indexOf(
                    a.packageName
                )
                .compareTo(
                    packageOrder
                        .indexOf(
                            b.packageName
                        )
                )
    }


    /**
     * Opening the same package again before recording replaces its start time.
     */
    fun markAppOpened(
        packageName: String,
        timeMs: Long
    ) {

        usageStartTimes[packageName] =
            timeMs
    }

    fun setIconSize(
        value: Int
    ) {
        iconSizeLiveData.value =
            value
    }

    fun setSearchQuery(
        query: String
    ) {
        searchQueryLiveData.value =
            query
    }

    /**
     * Each pending entry adds the time from its start until now. For example, a start of 1000 with
     * a current time of 61000 adds 60000 ms, and timeAdded is moved to now, so the app moves to
     * the front of the recent list.
     */
    fun calculateAndRecordUsageTime() {

        val currentTimeMs =
            System.currentTimeMillis()

        for (

        (packageName, startTimeMs) in usageStartTimes

        ) {

            val usageTimeToAdd =
                currentTimeMs -
                        startTimeMs

            // One task is started per package; packageName and usageTimeToAdd are per-iteration
            // vals, so clearing the map below does not affect them.
            launchTask(this) {

                val shortcut =
                    shortCutDao
                        .getByUrl(
                            packageName
                        )

                if (
                    shortcut != null
                ) {

                    val updatedShortcut =
                        shortcut.copy(

                            totalUsageTime =
                                shortcut.totalUsageTime +
                                        usageTimeToAdd,

                            timeAdded =
                                currentTimeMs
                        )

                    shortCutDao
                        .update(
                            updatedShortcut
                        )

                } else {

                    // No shortcut yet: take the app name from the loaded app list
                    val appInfo =
                        appListLiveData.value
                            ?.firstOrNull {
                                it.packageName == packageName
                            }

                    // A package that is not in the loaded list gets no new shortcut, and its
                    // elapsed time is dropped.
                    val appName =
                        appInfo?.appName

                    if (
                        appName != null
                    ) {

                        val newShortcut =
                            ShortCutModel(

                                url =
                                    packageName,

                                title =
                                    appName,

                                iconUrl =
                                    null,

                                timeAdded =
                                    currentTimeMs,

                                totalUsageTime =
                                    usageTimeToAdd
                            )

                        shortCutDao
                            .insert(
                                newShortcut
                            )
                    }
                }
            }
        }

        // Cleared only after every task has been started; each task holds its own copy of the
        // values it uses.
        usageStartTimes.clear()

        // Forces loadAllApps to run even though the list is already filled, so the totalUsageTime
        // values from the shortcuts are read again.
        reloadRequested = true
        loadAllApps()
    }


    /**
     * The reload is started from the main thread after clearAll returns, so it reads the emptied
     * table.
     */
    fun clearRecentlyUsed() {

        launchIo(this) {

            shortCutDao.clearAll()

            onMain {

                reloadRequested = true
                loadAllApps()
            }
        }
    }
}
