@file:JvmName("ActivityTasks")

package com.calvefen.desivdo.activity

import android.content.Intent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Launchers for the screens' suspend steps, so the Java screens can start them in the activity's
 * scope.
 */

/** The splash goes on to the main screen (welcomeVopnCoroutine). */
fun launchMainTask(activity: WelcomeActivity, intent: Intent): Job =
    activity.launch { welcomeVopnCoroutine(activity, intent) }

/** After the splash ad, on to the main screen (welcomePreloadCoroutine). */
fun launchMainAfterAdTask(activity: WelcomeActivity, intent: Intent): Job =
    activity.launch { welcomePreloadCoroutine(activity, intent) }

/** Select the picked node and return to the caller (refreshNodeListCoroutine). */
fun launchRefreshNodeList(activity: NodeChooseActivity, nodeId: String): Job =
    activity.launch { refreshNodeListCoroutine(activity, nodeId) }

/** NodeSelectAction: ping the nodes again and select the best one. */
fun launchNodeSelect(activity: NodeChooseActivity): Job =
    activity.launch { NodeSelectAction(activity)() }
