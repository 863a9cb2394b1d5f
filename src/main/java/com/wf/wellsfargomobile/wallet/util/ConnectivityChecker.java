/*
 * Checks network reachability by fetching two test URLs from string resources in parallel, and
 * reports one combined status to a listener. checkConnectivity fills checkTasks with fresh
 * ConnectivityTestTask objects and starts them. Each task calls back here when it finishes: a
 * success cancels the rest, and a failure is reported only once no other task is pending.
 * checkTasks is shared with the tasks until the next round replaces it.
 */
package com.wf.wellsfargomobile.wallet.util;

import android.content.Context;
import android.os.AsyncTask;

import com.wf.wellsfargomobile.resources.AppResources;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectivityChecker
{
  /**
   * May be null, in which case results are dropped.
   */
  private final ConnectivityListener listener;
  private final ArrayList<ConnectivityTestTask> checkTasks;
  final Context context;

  public ConnectivityChecker(ConnectivityListener listener, Context context)
  {
    this.listener = listener;
    this.checkTasks = new ArrayList<ConnectivityTestTask>();
    this.context = context;
  }

  void notifyListener(boolean connected)
  {
    if (this.listener != null)
      this.listener.onReceiveConnectivityStatus(connected);
  }

  // True if any task other than the given one is still pending or running.
  boolean hasOtherRunningTask(ConnectivityTestTask exclude)
  {
    Iterator<ConnectivityTestTask> iterator = this.checkTasks.iterator();
    while (iterator.hasNext())
    {
      ConnectivityTestTask task = iterator.next();
      // A cancelled task is skipped even before its status turns FINISHED.
      if ((task != exclude) && (task.getStatus() != AsyncTask.Status.FINISHED) && (!task.isCancelled()))
        return true;
    }
    return false;
  }

  final void cancelTasks()
  {
    Iterator<ConnectivityTestTask> iterator = this.checkTasks.iterator();
    while (iterator.hasNext())
    {
      ConnectivityTestTask task = iterator.next();
      if ((task.isCancelled()) || (task.getStatus() == AsyncTask.Status.FINISHED))
        continue;
      // The true flag lets a task that is blocked in its request be interrupted.
      task.cancel(true);
    }
  }

  // Starts a fresh round of checks unless an earlier round is still in progress.
  public boolean checkConnectivity()
  {
    if (!hasOtherRunningTask(null))
    {
      // Every listed task is finished or cancelled at this point, so none of them can still
      // report.
      this.checkTasks.clear();
      this.checkTasks.add(new ConnectivityTestTask(this, this.context.getString(AppResources.url_wallet_connection_test_google)));
      this.checkTasks.add(new ConnectivityTestTask(this, this.context.getString(AppResources.url_wallet_connection_test_fargo)));
      Iterator<ConnectivityTestTask> iterator = this.checkTasks.iterator();
      while (iterator.hasNext())
        iterator.next().start();
    }
    // True is returned whether or not a new round started.
    return true;
  }
}
