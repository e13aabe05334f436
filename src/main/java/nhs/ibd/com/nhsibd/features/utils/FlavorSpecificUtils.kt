/*
 * Holds the settings for this build: compile-time feature switches, server and third-party values
 * chosen by BuildConfig.BUILD_TYPE, and the maps between more-menu buttons, bottom tabs, upper
 * tabs and fragments. Most third-party values split release from every other build type, while the
 * CMS host is chosen differently for demo and qa. getBottomTabIdByFragment and
 * getFragmentByBottomTabId map in opposite directions but are not exact inverses.
 */
package nhs.ibd.com.nhsibd.features.utils

import androidx.fragment.app.Fragment
import nhs.ibd.com.nhsibd.BuildConfig
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedsFragment
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.TrackersDragActivity
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsFragment
import nhs.ibd.com.nhsibd.features.MySymptoms.MySymptomsQuestionnaire.MySymptomsQuestionnaireActivity
import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryFragment
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllSinglesFragment
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment
import nhs.ibd.com.nhsibd.features.stats.ui.StatsFragment
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

/**
 * These are compile-time feature switches for this build, and their values are inlined wherever
 * they are read.
 */
const val shouldIgnoreSubscription = true

const val displayIbdSpecificSections = true
const val displayLanguageAndCountryFields = true
const val displayAgeOfOnsetField = false
const val isCalproIntegrationSupported = true
const val displayGoogleHealth = false
const val isStoolTrackerSupported = true
const val displayDanuFeature = true
const val displayPartnersLogo = false

/**
 * The build type picks the server. Every build type except demo and qa, debug included, gets the
 * host that the build setting BuildConfig.CMS_URL names.
 */
fun getCmsUrl(): String {
    return when (BuildConfig.BUILD_TYPE) {
        "demo" -> {
            "https://demo-server.example:1337"
        }
        "qa" -> {
            "https://test-server.example:1337"
        }
        else -> BuildConfig.CMS_URL
    }
}

/**
 * The deep link domain has three cases: release, demo, and one value shared by every other build
 * type, debug and qa included.
 */
fun getFirebaseDeepLinkDomainUrl(): String {
    return when (BuildConfig.BUILD_TYPE) {
        "release" -> "https://links.example"
        "demo" -> {
            "https://links-demo.example"
        }
        else -> "https://links-alt.example"
    }
}

fun getGoogleFitClientId(): String = when (BuildConfig.BUILD_TYPE) {
    "release" -> "YOUR_GOOGLE_FIT_CLIENT_ID.apps.googleusercontent.com"
    else -> "YOUR_GOOGLE_FIT_DEBUG_CLIENT_ID.apps.googleusercontent.com"
}

/**
 * The Fitbit pieces start with an ampersand, so they belong after a URL that already has a query
 * parameter, while the Oura client id below starts with a question mark and opens the query
 * instead.
 */
fun getFitbitClientId(): String = when (BuildConfig.BUILD_TYPE) {
    "release" -> {
        "&client_id=YOUR_FITBIT_CLIENT_ID"
    }
    else -> "&client_id=YOUR_FITBIT_DEBUG_CLIENT_ID"
}

fun getFitbitRedirectUrl(): String = when (BuildConfig.BUILD_TYPE) {
    "release" -> "&redirect_uri=https://server.example/token/fitbit/getFitbitAuth"
    else -> "&redirect_uri=https://stage-server.example/token/fitbit/getFitbitAuth"
}

fun getOuraClientId(): String = when (BuildConfig.BUILD_TYPE) {
    "release" -> {
        "?client_id=YOUR_OURA_CLIENT_ID"
    }
    else -> "?client_id=YOUR_OURA_DEBUG_CLIENT_ID"
}

fun getOuraRedirectUrl(): String = when (BuildConfig.BUILD_TYPE) {
    "release" -> "&redirect_uri=https://server.example/token/oura/getOuraAuthAndroid"
    else -> "&redirect_uri=https://stage-server.example/token/oura/getOuraAuthAndroid"
}

/**
 * Maps a more-menu button id to the activity it opens, where several ids share one target and any
 * other id gives null.
 */
fun getTargetClassForMoreBtnId(id: Int): Class<*>? {
    return when (id) {
        R.id.btnEmotionalHealth,
        R.id.btnConditionStatus,
        R.id.btnCalproTest,
        R.id.cbn_more_btn_right,
        -> RegisterStoolActivity::class.java
        R.id.btnStoolTracker,
        R.id.cbn_more_btn_top,
        -> TrackersDragActivity::class.java
        R.id.btnSymptoms,
        R.id.cbn_more_btn_left,
        -> MySymptomsQuestionnaireActivity::class.java
        else -> null
    }
}

/**
 * Any fragment not listed here, MoreFragment included, falls through to the profile tab, and a
 * TodayFragment, for example, gives bnv_home.
 */
fun getBottomTabIdByFragment(curFrag: BaseFragment): Int {
    return when (curFrag) {
        is TodayFragment,
        is FeedsFragment,
        -> R.id.bnv_home

        is MySymptomsFragment,
        is StatsFragment,
        -> R.id.bnv_stats

        is AllCoursesFragment,
        is AllSinglesFragment,
        is LibraryFragment,
        -> {
            R.id.bnv_support
        }
        is MyActivitiesFragment -> R.id.bnv_support
        else -> R.id.bnv_profile
    }
}

/**
 * Each tab opens at its first screen, so the support tab always starts at AllCoursesFragment:
 * MyActivitiesFragment maps to bnv_support but comes back as AllCoursesFragment, and unknown ids
 * give null.
 */
fun getFragmentByBottomTabId(itemId: Int): BaseFragment? {
    return when (itemId) {
        R.id.bnv_home -> TodayFragment()
        R.id.bnv_profile -> MoreFragment()
        R.id.bnv_stats -> StatsFragment()
        R.id.bnv_support -> AllCoursesFragment()
        else -> null
    }
}

/**
 * Every branch returns the same array, and the else branch also shows an info message naming the
 * fragment class, where requireContext throws if the fragment is not attached.
 */
fun getUpperTabArrayResId(selectedFragment: Fragment): Int = when (selectedFragment) {
    is AllCoursesFragment, is AllSinglesFragment, is LibraryFragment,
    -> R.array.tabs_dtx_activities
    is MyActivitiesFragment -> R.array.tabs_dtx_activities

    else -> {
        MessagesDisplayer.displayInfo(selectedFragment.requireContext(),
            "${selectedFragment::class.java.canonicalName} not found and tabs_dtx_activities returned!")
        R.array.tabs_dtx_activities
    }
}

/**
 * Gives the fragment's index among the upper tabs, from 0 to 3, or -1 for any other fragment.
 */
fun getUpperTabPositionByFragment(selectedFragment: Fragment): Int = when (selectedFragment) {
    is AllCoursesFragment -> 0
    is AllSinglesFragment -> 1
    is LibraryFragment -> 2
    is MyActivitiesFragment -> 3
    else -> -1
}
