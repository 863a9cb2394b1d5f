/*
 * Performs one reachability check in the background: a GET to its URL, where any 2xx status means
 * reachable. It then reports to the owning ConnectivityChecker on the main thread. The AsyncTask
 * callbacks forward to handle* methods, and only handleResult adds logic.
 */
package com.wf.wellsfargomobile.wallet.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import com.wf.wellsfargomobile.http.HttpMethod;
import com.wf.wellsfargomobile.http.HttpRequest;
import com.wf.wellsfargomobile.http.HttpResponse;

class ConnectivityTestTask extends AsyncTask<Void, Void, Boolean>
{
  final ConnectivityChecker owner;
  private final String url;

  public ConnectivityTestTask(ConnectivityChecker owner, String url)
  {
    this.owner = owner;
    this.url = url;
  }

  protected Boolean fetchReachability(Void[] params)
  {
    boolean reachable = false;
    // A task cancelled before it ran skips the request and yields false.
    if (!isCancelled())
    {
      HttpResponse response = new HttpRequest(HttpMethod.GET, this.url, null, null, this.owner.context).execute();
      // The accepted range is 200 to 299, so 204 counts as reachable while 301 or 404 do not.
      if ((response.getStatusCode() >= 200) && (response.getStatusCode() < 300))
        reachable = true;
    }
    return reachable;
  }

  @SuppressLint({"NewApi"})
  public void start()
  {
    // From Honeycomb on, plain execute() runs tasks one at a time, so the thread pool is named to
    // let both checks run together.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      return;
    }
    execute();
  }

  // The first success is reported at once; a failure only once no other check is still running.
  protected void handleResult(Boolean connected)
  {
    super.onPostExecute(connected);
    if (connected)
    {
      // Cancelling first means the other tasks get onCancelled instead of onPostExecute, so they
      // can't report as well. For example, if A fails while B runs, nothing is sent, and B's later
      // success sends true; if both fail, only the second failure sends false.
      this.owner.cancelTasks();
      this.owner.notifyListener(connected);
    }
    else if (!this.owner.hasOtherRunningTask(this))
    {
      this.owner.notifyListener(connected);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  protected void handleCancelled(Boolean result)
  {
    super.onCancelled(result);
  }

  protected void handleProgress(Void[] values)
  {
    super.onProgressUpdate(values);
  }

  @Override
  protected Boolean doInBackground(Void[] params)
  {
    return fetchReachability(params);
  }

  @Override
  protected void onCancelled()
  {
    super.onCancelled();
  }

  @Override
  protected void onCancelled(Boolean result)
  {
    handleCancelled(result);
  }

  @Override
  protected void onPostExecute(Boolean result)
  {
    handleResult(result);
  }

  @Override
  protected void onProgressUpdate(Void[] values)
  {
    handleProgress(values);
  }
}
